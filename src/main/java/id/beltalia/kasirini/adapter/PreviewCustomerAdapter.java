/*
 * Lists customers by name in a preview that does not act on taps. onCreateViewHolder inflates
 * preview_customer_item and CustomerViewHolder finds the name view. onBindViewHolder then writes
 * each customer's name into it. Taps on a row's container reach onClick, whose body is empty.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.PreviewCustomerByCustomerGroupDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Customer;

import java.util.ArrayList;
import java.util.List;

public final class PreviewCustomerAdapter extends RecyclerView.Adapter<PreviewCustomerAdapter.CustomerViewHolder> {

	public final CustomerClickListener listener;
	public final List<Customer> items;

	public interface CustomerClickListener {
	}

	/**
	 * The CustomerItemListener passed in is stored in a CustomerClickListener field, so it has to
	 * be a subtype of that method-less interface.
	 */
	public PreviewCustomerAdapter(@androidx.annotation.NonNull ArrayList<Customer> items, @androidx.annotation.NonNull PreviewCustomerByCustomerGroupDialogFragment.CustomerItemListener listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public CustomerViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		var itemView = Util.StaticHelpers.inflateView(parent, R.layout.preview_customer_item, parent, false);
		return new CustomerViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(@androidx.annotation.NonNull CustomerViewHolder holder, int position) {
		// Only the name is bound; no other customer field appears in the row.
		var itemData = items.get(position);
		holder.nameView.setText(itemData.getName());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}


	public final class CustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final CustomerClickListener listener;
		public final TextView nameView;

		public CustomerViewHolder(View itemView, CustomerClickListener listener) {
			super(itemView);
			this.listener = listener;

			// The click listener goes on the container view rather than on the whole inflated
			// item.
			View container = itemView.findViewById(R.id.container);
			nameView = itemView.findViewById(R.id.name);
			itemView.findViewById(R.id.remove);

			container.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// A click on a previewed customer has no action
		}
	}
}
