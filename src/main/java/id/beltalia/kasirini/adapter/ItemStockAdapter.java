/*
 * Lists product stock levels. A product without variants shows its amount and unit, plus a warning
 * when the amount is at or under its alert threshold. A product with variants shows only its
 * variant count. onCreateViewHolder captures the parent's context, and binding later uses it to
 * resolve the warning colors. Taps on a row's stock container go by position to an
 * AdapterItemClickListener, held under the empty OnItemClickListener type.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import Util.CommonUtils;
import id.beltalia.kasirini.AdapterItemClickListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductAndCountItemStock;

import java.util.ArrayList;
import java.util.List;

public final class ItemStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProductAndCountItemStock> stocks;
    public final OnItemClickListener listener;
    /**
     * Reassigned from the parent each time a holder is created, so it holds the most recent
     * parent's context; onBindViewHolder needs it for colors.
     */
    public Context context;

    public ItemStockAdapter(
            final ArrayList<ProductAndCountItemStock> stocks,
            final AdapterItemClickListener listener
    ) {
        this.stocks = stocks;
        this.listener = listener;
    }

    @Override public ItemStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.item_stock_item, parent, false);
        context = parent.getContext();

        return new ItemStockViewHolder(view, this.listener);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemStockViewHolder holder = (ItemStockViewHolder) viewHolder;

        ProductAndCountItemStock stock = this.stocks.get(position);
        String name = stock.getName();
        holder.nameText.setText(name);

        String amount;
        // Hidden first on every bind so a recycled holder does not keep a warning from its
        // previous item; only the low-stock branch shows it again.
        holder.stockWarningText.setVisibility(View.GONE);
        if (stock.getProductVariantAmount() == 0) {
            // The amount formatted by formatDoubleIndonesian is followed by the unit name in
            // parentheses, or by "(buah)" when the product has no unit.
            amount = DateUtils.formatDoubleIndonesian(stock.getAmount()) + (stock.getUnit() == null ? " (buah)" : " (" + stock.getUnit().getName() + ")");
            // With a threshold of 5, an amount of 6 shows nothing, 5 shows the orange "Stok Hampir
            // Habis", and 0 or -1 shows the red "Stok Habis". With a negative threshold such as
            // -1, an amount of 0 shows no warning, because the outer test already fails.
            if (stock.getAmount() <= stock.getMinStockToAlert()) {
                if (stock.getAmount() <= 0) {
                    holder.stockWarningText.setText("Stok Habis");
                    holder.stockWarningText.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    holder.stockWarningText.setText("Stok Hampir Habis");
                    holder.stockWarningText.setTextColor(context.getResources().getColor(R.color.orange));
                }
                holder.stockWarningText.setVisibility(View.VISIBLE);
            }
        } else {
            // Products with variants show "N varian" and never get a stock warning.
            amount = stock.getProductVariantAmount() + " varian";
        }
        holder.amountText.setText(amount);
    }

    @Override public int getItemCount() {
        return this.stocks.size();
    }

    public interface OnItemClickListener {}

    public final class ItemStockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final OnItemClickListener listener;
        
        public final TextView nameText;
        public final TextView amountText;
        public final TextView stockWarningText;

        public ItemStockViewHolder(
                View itemView,
                OnItemClickListener listener
        ) {
            super(itemView);
            
            this.listener = listener;

            this.nameText = itemView.findViewById(R.id.name);
            this.amountText = itemView.findViewById(R.id.amount);
            this.stockWarningText = itemView.findViewById(R.id.stock_warning);
            View stockContainer = itemView.findViewById(R.id.stock_container);

            stockContainer.setOnClickListener(this);
        }

        /**
         * itemView here is the stock container. Rows without a current position are ignored, and
         * otherwise the listener resolves the item from the position.
         */
        @Override public void onClick(View itemView) {
            final int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                final AdapterItemClickListener listener = (AdapterItemClickListener) this.listener;
                listener.onItemClick(itemView, position);
            }
        }
    }
}
