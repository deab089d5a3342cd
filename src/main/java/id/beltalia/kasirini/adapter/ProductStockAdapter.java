/*
 * Lists stock levels per product variant. Each row shows "product - variant", the amount with its
 * unit, and a warning once stock reaches the alert threshold. Context is captured when holders are
 * created and used to color the warning. A tap on the row's stock container is forwarded with its
 * position to ListenerDispatcher3.onItemClick, after casting the stored listener back to that
 * type.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountItemStock;

import java.util.ArrayList;
import java.util.List;

public final class ProductStockAdapter extends RecyclerView.Adapter<ProductStockAdapter.StockViewHolder> {

    public final ItemClickListener listener;
    public final List<ProductVariantAndCountItemStock> items;
    /**
     * Assigned in onCreateViewHolder, which always runs before any bind that reads it.
     */
    public Context context;

    public ProductStockAdapter(ArrayList<ProductVariantAndCountItemStock> stockItems, ListenerDispatcher3 itemClickListener) {
        items = stockItems;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.item_stock_item, parent, false);
        context = parent.getContext();
        return new StockViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, final int listPosition) {
        ProductVariantAndCountItemStock en = items.get(listPosition);

        // The two names are joined with " - ", for example product P and variant V give "P - V".
        String name = en.getProductName();

        name += " - ";
        name += en.getName();

        holder.nameView.setText(name);

        String amount;

        // A missing unit shows as "(buah)"; otherwise the unit's name goes in the parentheses.
        if (en.getUnit() == null) {
            amount = Util.DateUtils.formatDoubleIndonesian(en.getAmount());
            amount += " (buah)";
        } else {
            amount = Util.DateUtils.formatDoubleIndonesian(en.getAmount());
            amount += " (";
            amount += en.getUnit().getName();
            amount += ")";
        }

        holder.amountView.setText(amount);

        // The warning appears when the amount is at or below the alert level. For example, with a
        // minimum of 5, an amount of 5 shows the orange "Stok Hampir Habis", an amount of 0 or
        // less shows the red "Stok Habis", and 6 hides the warning.
        if (en.getAmount() <= en.getMinStockToAlert()) {

            if (en.getAmount() <= 0) {
                holder.warningView.setText("Stok Habis");
                holder.warningView.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                holder.warningView.setText("Stok Hampir Habis");
                holder.warningView.setTextColor(context.getResources().getColor(R.color.orange));
            }

            holder.warningView.setVisibility(View.VISIBLE);
        } else {
            // GONE must be set explicitly, because a recycled holder may still show a warning from
            // its last row.
            holder.warningView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
    }

    public final class StockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;
        public final TextView amountView;
        public final TextView warningView;
        public final ItemClickListener listener;

        public StockViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            amountView = itemView.findViewById(R.id.amount);
            warningView = itemView.findViewById(R.id.stock_warning);
            View container = itemView.findViewById(R.id.stock_container);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Positions are checked first, so a row being removed never dispatches NO_POSITION.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher3) listener).onItemClick(view, getAdapterPosition());
            }
        }

    }

}
