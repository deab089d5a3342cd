/*
 * Shows customer groups as a tappable list of names and passes each tap, with its row position, to
 * a listener supplied by the caller. A tap first stores the row's position in the adapter-wide
 * selectedPosition, then calls the listener, then redraws every row. On tablets, as decided by the
 * is_tablet boolean resource, binding paints the selected row light blue and every other row
 * white. The Context used for that check is only set in onCreateViewHolder, so binding depends on
 * a holder having been created before it.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.CustomerGroup;

import java.util.ArrayList;
import java.util.List;

public final class ChooseCustomerGroupAdapter extends RecyclerView.Adapter {
    public final List<CustomerGroup> customerGroups;
    public final OnCustomerGroupClickListener listener;

    public Context context;
    /**
     * Starts at NO_POSITION, so no row is highlighted until the first tap.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public interface OnCustomerGroupClickListener {
        void onItemClick(View view, int position);
    }

    public ChooseCustomerGroupAdapter(ArrayList customers, OnCustomerGroupClickListener listener) {
        this.customerGroups = customers;
        this.listener = listener;
    }

    @Override
    public CustomerGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.choose_customer_group_item, parent, false);
        this.context = parent.getContext();
        return new CustomerGroupViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerGroupViewHolder vh = (CustomerGroupViewHolder) holder;
        CustomerGroup customerGroup = customerGroups.get(position);
        vh.nameView.setText(customerGroup.getName());

        // Phones skip this block, so the row background is never changed there and selection is
        // not shown.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            int color = selectedPosition == position ? R.color.light_blue : R.color.white;
            vh.container.setBackgroundResource(color);
        }
    }

    @Override
    public int getItemCount() {
        return customerGroups.size();
    }

    public final class CustomerGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final View container;
        public final OnCustomerGroupClickListener listener;

        public CustomerGroupViewHolder(View itemView, OnCustomerGroupClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameView = (TextView) itemView.findViewById(R.id.name);
            container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Writes straight into the enclosing adapter's field, which is possible because the
            // holder is an inner (non-static) class.
            selectedPosition = getAdapterPosition();

            if (selectedPosition != RecyclerView.NO_POSITION) {
                int adapterPosition = getAdapterPosition();
                listener.onItemClick(view, adapterPosition);
                // Rebinding every row, not just the tapped one, is what clears the highlight from
                // the row that was selected before.
                notifyDataSetChanged();
            }
        }
    }
}
