/*
 * Shows a list of ShiftGroupAdditionalCost rows, each with a name, a transaction count and a money
 * total. RecyclerView first calls onCreateViewHolder, which inflates shift_group_item and has
 * ShiftGroupViewHolder look up its three text views once. It then calls onBindViewHolder to fill
 * them from the item at that position. A tap anywhere on a row is passed back as
 * AppCallbacks.onItemClick with the row's adapter position.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.AppCallbacks;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ShiftGroupAdditionalCost;

import java.util.ArrayList;
import java.util.List;

public final class AdditionalCostAdapter extends RecyclerView.Adapter<AdditionalCostAdapter.ShiftGroupViewHolder> {

	public final ShiftGroupClickListener listener;
	/**
	 * The caller's own list is kept, so any change the caller makes to it needs a matching
	 * RecyclerView notify call before the rows show it.
	 */
	public final List<ShiftGroupAdditionalCost> items;

	/**
	 * Declares no methods and only types the listener field, which holds the AppCallbacks given to
	 * the constructor, so AppCallbacks has to be a subtype of it.
	 */
	public interface ShiftGroupClickListener {
	}

	public AdditionalCostAdapter(@androidx.annotation.NonNull ArrayList<ShiftGroupAdditionalCost> items, @androidx.annotation.NonNull AppCallbacks listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public ShiftGroupViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		var itemView = Util.StaticHelpers.inflateView(parent, R.layout.shift_group_item, parent, false);
		return new ShiftGroupViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(@androidx.annotation.NonNull ShiftGroupViewHolder holder, int position) {
		var itemData = items.get(position);

		var nameText = itemData.getName();
		holder.nameView.setText(nameText);

		var totalTransactionText = Util.DateUtils.formatDoubleIndonesian(itemData.getTotalTransaction()) + " transaksi";
		holder.totalTransactionView.setText(totalTransactionText);

		var totalAdditionalCost = "Rp." + Util.DateUtils.formatLongAsRupiah(itemData.getTotalMoney());
		holder.totalMoneyView.setText(totalAdditionalCost);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class ShiftGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final ShiftGroupClickListener listener;
		public final TextView nameView;
		public final TextView totalTransactionView;
		public final TextView totalMoneyView;

		public ShiftGroupViewHolder(View itemView, ShiftGroupClickListener listener) {
			super(itemView);
			this.listener = listener;
			nameView = itemView.findViewById(R.id.name);
			totalTransactionView = itemView.findViewById(R.id.total_transaction);
			totalMoneyView = itemView.findViewById(R.id.total_money);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			int position = getAdapterPosition();

			// getAdapterPosition() returns NO_POSITION while an adapter update is still pending,
			// and such a tap is dropped rather than reported with a stale index.
			if (position != RecyclerView.NO_POSITION) {
				((AppCallbacks) listener).onItemClick(v, position);
			}
		}
	}
}
