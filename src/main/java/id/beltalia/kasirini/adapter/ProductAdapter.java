/*
 * Lists products by name so one can be picked. Rows are inflated from choose_product_item and
 * bound with the product name. A tap on a row's container is reported as
 * FragmentCallbackHandler.onRowClick with the adapter position, which indexes the same items list.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Product;
import input.content.FragmentCallbackHandler;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

	public final List<Product> items;
	public final ProductSelectListener listener;

	public interface ProductSelectListener {
	}

	/**
	 * The FragmentCallbackHandler is stored as a ProductSelectListener, and onClick casts it back
	 * to reach onRowClick.
	 */
	public ProductAdapter(@androidx.annotation.NonNull ArrayList<Product> items, @androidx.annotation.NonNull FragmentCallbackHandler listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public ProductViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		var itemView = Util.StaticHelpers.inflateView(parent, R.layout.choose_product_item, parent, false);
		return new ProductViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(@androidx.annotation.NonNull ProductViewHolder holder, int position) {
		var itemData = items.get(position);
		holder.nameView.setText(itemData.getName());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}


	public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final ProductSelectListener listener;
		public final TextView nameView;

		public ProductViewHolder(View itemView, ProductSelectListener listener) {
			super(itemView);
			this.listener = listener;

			nameView = itemView.findViewById(R.id.name);
			View container = itemView.findViewById(R.id.container);

			container.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			int position = getAdapterPosition();
			// A pending adapter update makes getAdapterPosition() return NO_POSITION; such a tap
			// is ignored rather than reported with a wrong index.
			if (position != RecyclerView.NO_POSITION) {
				((FragmentCallbackHandler) listener).onRowClick(v, position);
			}
		}
	}
}
