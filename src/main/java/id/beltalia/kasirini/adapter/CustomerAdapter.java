/*
 * Lists customers by name with an optional code and keeps track of a single selected row. On
 * tablets (R.bool.is_tablet) the selected row is painted light blue and the others white; on other
 * devices the background is left alone. A click records its position, tells the listener, and then
 * redraws every row so that the old highlight clears and the new one shows.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Customer;

import java.util.ArrayList;
import java.util.List;

public final class CustomerAdapter extends RecyclerView.Adapter {

    /**
     * Index into customers of the highlighted row; -1 highlights nothing, and callers may reset it
     * and then call notifyChanged.
     */
    public int selectedPosition = -1;

    public final List<Customer> customers;
    public final CustomerClickListener listener;
    public Context context;

    public CustomerAdapter(ArrayList<Customer> customers, CustomerClickListener listener) {
        this.customers = customers;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.customers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = Util.CommonUtils.inflateView(viewGroup, R.layout.customer_item, viewGroup, false);
        // Kept for the tablet check during binding; it is valid because a holder is always created
        // before it is bound.
        context = viewGroup.getContext();
        return new CustomerViewHolder(v, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        Customer customer = this.customers.get(position);
        CustomerViewHolder viewHolder = (CustomerViewHolder) vh;
        viewHolder.nameView.setText(customer.getName());
        // Hides the code for null or empty codes so the row collapses instead of showing a blank
        // line.
        if (customer.getCustomerCode() != null && !customer.getCustomerCode().equals("")) {
            viewHolder.codeView.setVisibility(View.VISIBLE);
            viewHolder.codeView.setText(customer.getCustomerCode());
        } else {
            viewHolder.codeView.setVisibility(View.GONE);
        }
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            // Both cases set a background because recycled holders keep the one from their
            // previous row.
            int background = selectedPosition == position ? R.color.light_blue : R.color.white;
            viewHolder.container.setBackgroundResource(background);
        }
    }

    public interface CustomerClickListener {
        void onItemClick(View v, int position);
    }

    public final class CustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final TextView codeView;
        public final View container;
        public final CustomerClickListener listener;

        public CustomerViewHolder(View itemView, CustomerClickListener listener) {
            super(itemView);
            this.listener = listener;
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.codeView = (TextView) itemView.findViewById(R.id.code);
            this.container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            selectedPosition = getAdapterPosition();
            if (selectedPosition == -1) {
                return;
            }
            listener.onItemClick(v, getAdapterPosition());
            // The previous selection's position is not kept, so only a full rebind can repaint
            // that row white.
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws every row, e.g. after the selection was cleared.
     */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
