/*
 * Shows editable amount and price fields for each ProductableWholesale in a RecyclerView. Edits in
 * the two fields go to WholesaleAmountTextWatcher and WholesalePriceTextWatcher, each built with
 * the holder and the PriceChangeHandler. Taps on the row container or its delete button go to the
 * handler's onItemClick with the tapped view and the position.
 */
package id.beltalia.kasirini.adapter;

import Util.DateUtils;
import Util.StaticHelpers;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.WholeSalePriceFragment.PriceChangeHandler;
import id.beltalia.kasirini.model.ProductableWholesale;

import java.util.ArrayList;
import java.util.List;

final public class WholesalePriceAdapter extends RecyclerView.Adapter<WholesalePriceAdapter.WholesaleViewHolder> {
	final public List<ProductableWholesale> items;
	final public WholesaleActionListener listener;

	public WholesalePriceAdapter(ArrayList<ProductableWholesale> items, PriceChangeHandler listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public WholesaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = StaticHelpers.inflateView(parent, R.layout.wholesale_price_item, parent, false);
		return new WholesaleViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(final WholesaleViewHolder holder, final int pos) {
		final ProductableWholesale s = items.get(pos);
		// The amount uses English number formatting, while the price, a long, is formatted as
		// rupiah.
		final String am = DateUtils.formatDoubleEnglish(s.getAmount());
		holder.amountInput.setText(am);
		final String ppi = DateUtils.formatLongAsRupiah(s.getPrice());
		holder.priceInput.setText(ppi);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	final public class WholesaleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		final public WholesaleActionListener _listener;
		final public TextInputEditText amountInput;
		final public TextInputEditText priceInput;

		public WholesaleViewHolder(View itemView, final WholesaleActionListener listener) {
			super(itemView);
			_listener = listener;
			this.amountInput = itemView.findViewById(R.id.et_amount);
			this.priceInput = itemView.findViewById(R.id.et_price_per_item);
			View container = itemView.findViewById(R.id.sales_type_price_container);
			View deleteButton = itemView.findViewById(R.id.delete_button);
			// Both views share this holder's onClick, so the handler can only tell them apart by
			// the view it receives.
			container.setOnClickListener(this);
			deleteButton.setOnClickListener(this);
			this.amountInput.addTextChangedListener(new WholesaleAmountTextWatcher(this, listener));
			this.priceInput.addTextChangedListener(new WholesalePriceTextWatcher(this, listener));
		}


		@Override
		public void onClick(View v) {
			// Taps while the row has no adapter position, such as during a list change, are
			// dropped.
			if (getAdapterPosition() != RecyclerView.NO_POSITION) {
				final int pos = getAdapterPosition();
				((PriceChangeHandler) _listener).onItemClick(v, pos);
			}
		}


	}

	public interface WholesaleActionListener {

	}

}
