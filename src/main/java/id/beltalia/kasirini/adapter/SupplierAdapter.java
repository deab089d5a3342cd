/*
 * Lists suppliers, showing each supplier's name and, when present, their code. On devices where
 * the is_tablet resource is true, the last tapped row is highlighted light blue and every other
 * row is white. A tap on the row container or the phone icon records selectedPosition and goes to
 * ActionDispatcher.onItemClick with the clicked view. It then redraws all rows so the highlight
 * moves. The owner can change selectedPosition and call refreshItems to redraw.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActionDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.SupplierViewHolder> {

    public final ItemClickListener listener;
    public final List<Supplier> items;
    public Context context;
    /**
     * -1 means no row is selected; it equals RecyclerView.NO_POSITION, so it matches no row during
     * bind.
     */
    public int selectedPosition = -1;

    public SupplierAdapter(ArrayList<Supplier> sup, ActionDispatcher itemClickListener) {
        items = sup;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public SupplierViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.supplier_item, parent, false);
        // Captured here because bind needs resources to check the is_tablet flag.
        context = parent.getContext();
        return new SupplierViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplierViewHolder holder, final int listPosition) {
        Supplier em = items.get(listPosition);

        String name = em.getName();
        holder.nameView.setText(name);

        final String supplierCode = em.getSupplierCode();

        // A null or empty code hides the code view. The VISIBLE branch is needed because a
        // recycled holder may have had its code view hidden.
        if (supplierCode == null || em.getSupplierCode().equals("")) {
            holder.codeView.setVisibility(View.GONE);
        } else {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText(em.getSupplierCode());
        }

        // On tablets the selected supplier stays highlighted.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            // Non-selected rows are set back to white, so a recycled row loses an old highlight.
            // On non-tablet devices the background is never changed.
            final int color = selectedPosition == listPosition ? R.color.light_blue : R.color.white;
            holder.containerView.setBackgroundResource(color);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
    }

    public final class SupplierViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;
        public final TextView codeView;
        public final ItemClickListener listener;
        public final View containerView;

        public SupplierViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            codeView = itemView.findViewById(R.id.code);
            containerView = itemView.findViewById(R.id.container);
            containerView.setOnClickListener(this);
            View imgPhoneView = itemView.findViewById(R.id.img_phone);
            // The phone icon shares the row's handler; the view passed on lets the receiver tell
            // the icon from the row.
            imgPhoneView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is recorded before the check, so a tap on a detached holder leaves
            // selectedPosition at -1.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                ((ActionDispatcher) listener).onItemClick(view, getAdapterPosition());
                // A full redraw is used because both the old and the new highlighted rows must be
                // rebound.
                SupplierAdapter.this.notifyDataSetChanged();
            }
        }

    }


    /** Redraws every row, for example after the selection was cleared. */
    public void refreshItems() {
        notifyDataSetChanged();
    }
}
