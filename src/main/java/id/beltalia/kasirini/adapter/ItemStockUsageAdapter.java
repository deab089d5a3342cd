/*
 * Shows a history of one item's stock movements, grouped by day under a date divider, with the
 * amount colored by direction. getItemViewType compares each row's local date with the previous
 * row's, and onBindViewHolder uses that type to show or hide the divider. Each row's label comes
 * from its mutationable type and numeric type code: transaction-linked rows show the transaction
 * number, quantity and item name, while stock transfer and production rows show a fixed title.
 * Rows are filled by updateAll and then addAll for each later page. Taps go to
 * AppInitCallbacks.onItemClick with the row position.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.AppInitCallbacks;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ItemStockUsageAndRelation;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class ItemStockUsageAdapter extends RecyclerView.Adapter<ItemStockUsageAdapter.ItemStockUsageViewHolder> {

    public final ItemClickListener listener;
    public final List<ItemStockUsageAndRelation> items;
    /**
     * Set in onCreateViewHolder and used in onBindViewHolder for colors. That is valid because a
     * holder is always created before it is bound.
     */
    public Context context;

    /**
     * The AppInitCallbacks argument is stored as an ItemClickListener and cast back when a row is
     * tapped.
     */
    public ItemStockUsageAdapter(ArrayList<ItemStockUsageAndRelation> sup, AppInitCallbacks itemClickListener) {
        items = sup;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemStockUsageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.item_stock_used_stock_history_item, parent, false);
        context = parent.getContext();
        return new ItemStockUsageViewHolder(view, listener);
    }

    // Type 1 marks the first entry of a day, which shows a date divider.
    @Override
    public int getItemViewType(int position) {
        // The first row always starts a day group, so it always shows a divider.
        if (position == 0) {
            return 1;
        }
        // A row gets type 0, meaning no divider, only when its local date equals the previous
        // row's. For example, a previous row on day N and this row on day N+1 gives 1. Grouping
        // therefore relies on the list already being in date order.
        LocalDate earlier = Util.CommonUtils.toLocalDate2(items.get(position - 1).getCreatedAt());
        LocalDate current = items.get(position).getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
        return earlier.isEqual(current) ? 0 : 1;

    }

    @Override
    public void onBindViewHolder(@NonNull ItemStockUsageViewHolder holder, final int listPosition) {
        ItemStockUsageAndRelation vn = items.get(listPosition);

        String date = Util.DateUtils.formatDateTimeLong(vn.getCreatedAt(), false);
        holder.dateView.setText(date);

        String amount = Util.DateUtils.formatDoubleIndonesian(vn.getAmount());

        // Without a unit the amount gets the suffix " buah"; otherwise it gets the unit's name.
        if (vn.getUnit() == null) {
            amount += " buah";
        } else {
            amount += " " + vn.getUnit().getName();
        }

        holder.amountView.setText(amount);

        // A null mutationable type means a transaction-linked movement, and the type code picks
        // the color and prefix: 1 is red with no prefix, 2 is green with "(Batal) ", and 3 is
        // green with "(Refund/Void) ". For example, type 1 with transaction number T, quantity 2
        // and item X reads "T - 2 x X", with the quantity as formatted by formatDoubleIndonesian.
        if (vn.getMutationableType() == null) {
            if (vn.getType() == 2) {
                holder.amountView.setTextColor(context.getResources().getColor(R.color.green));

                // Both the transaction and its item are needed to build the label; if either is
                // missing the row shows "-".
                if (vn.getTransaction() != null && vn.getTransactionItem() != null) {
                    final StringBuilder transactionNumberBuilder = new StringBuilder();
                    transactionNumberBuilder.append("(Batal) ");
                    transactionNumberBuilder.append(vn.getTransaction().getTransactionNumber());
                    transactionNumberBuilder.append(" - ");
                    transactionNumberBuilder.append(Util.DateUtils.formatDoubleIndonesian(vn.getTransactionItemQuantity()));
                    transactionNumberBuilder.append(" x ");
                    transactionNumberBuilder.append(vn.getTransactionItem().getName());

                    holder.transactionNumberView.setText(transactionNumberBuilder.toString());
                } else {
                    holder.transactionNumberView.setText("-");
                }

            } else if (vn.getType() == 1) {
                holder.amountView.setTextColor(context.getResources().getColor(R.color.red));

                if (vn.getTransaction() != null && vn.getTransactionItem() != null) {
                    final StringBuilder transactionNumberBuilder = new StringBuilder();
                    transactionNumberBuilder.append(vn.getTransaction().getTransactionNumber());
                    transactionNumberBuilder.append(" - ");
                    transactionNumberBuilder.append(Util.DateUtils.formatDoubleIndonesian(vn.getTransactionItemQuantity()));
                    transactionNumberBuilder.append(" x ");
                    transactionNumberBuilder.append(vn.getTransactionItem().getName());

                    holder.transactionNumberView.setText(transactionNumberBuilder.toString());
                } else {
                    holder.transactionNumberView.setText("-");
                }

            } else if (vn.getType() == 3) {
                holder.amountView.setTextColor(context.getResources().getColor(R.color.green));

                if (vn.getTransaction() != null && vn.getTransactionItem() != null) {
                    final StringBuilder transactionNumberBuilder = new StringBuilder();
                    transactionNumberBuilder.append("(Refund/Void) ");
                    transactionNumberBuilder.append(vn.getTransaction().getTransactionNumber());
                    transactionNumberBuilder.append(" - ");
                    transactionNumberBuilder.append(Util.DateUtils.formatDoubleIndonesian(vn.getTransactionItemQuantity()));
                    transactionNumberBuilder.append(" x ");
                    transactionNumberBuilder.append(vn.getTransactionItem().getName());

                    holder.transactionNumberView.setText(transactionNumberBuilder.toString());
                } else {
                    holder.transactionNumberView.setText("-");
                }

            }
        } else {

            // The text color is reset to the colors captured in the holder's constructor, so a
            // recycled row does not keep red or green from an earlier bind. Types other than 1 and
            // 3, and other mutationable types, keep that default color and the "-" title.
            String transactionNumberTitle = "-";
            holder.amountView.setTextColor(holder.defaultAmountColors);

            // For stock transfer and stock production items, type 1 is shown red as an outgoing
            // movement and type 3 green as a cancellation.
            if ("App\\StockTransferItem".equals(vn.getMutationableType())) {

                if (vn.getType() == 1) {
                    transactionNumberTitle = "Transfer Stok";
                    holder.amountView.setTextColor(context.getResources().getColor(R.color.red));
                } else if (vn.getType() == 3) {
                    transactionNumberTitle = "Batal Transfer Stok";
                    holder.amountView.setTextColor(context.getResources().getColor(R.color.green));
                }
            } else if ("App\\StockProductionItem".equals(vn.getMutationableType())) {
                if (vn.getType() == 1) {
                    transactionNumberTitle = "Produksi Stok";
                    holder.amountView.setTextColor(context.getResources().getColor(R.color.red));
                } else if (vn.getType() == 3) {
                    transactionNumberTitle = "Batal Produksi Stok";
                    holder.amountView.setTextColor(context.getResources().getColor(R.color.green));
                }
            }

            holder.transactionNumberView.setText(transactionNumberTitle);

        }

        // The view type is read from the holder, so it is the value getItemViewType returned for
        // this row when it was bound.
        switch (holder.getItemViewType()) {
            case 0:
                holder.dateDividerView.setVisibility(View.GONE);
                break;
            case 1:
                holder.dateDividerView.setVisibility(View.VISIBLE);
                // Only rows whose local date equals today show "Hari ini"; other rows show the
                // formatted date.
                LocalDate today = Util.CommonUtils.toLocalDate2(Util.DateUtils.nowWib());
                LocalDate createdAt = vn.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                if (createdAt.isEqual(today)) {
                    holder.dateDividerView.setText("Hari ini");
                } else {
                    holder.dateDividerView.setText(Util.DateUtils.formatDateOnly(vn.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true));
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Replaces the rows with a freshly loaded first page. Call on the main thread. */
    public void updateAll(List<ItemStockUsageAndRelation> page) {
        // Clearing first, then going through addAll, gives a single notifyDataSetChanged for the
        // whole replacement.
        items.clear();
        addAll(page);
    }

    /** Appends a loaded page. Call on the main thread. */
    public void addAll(List<ItemStockUsageAndRelation> page) {
        // A full refresh, rather than a range insert, also recomputes the view type of the first
        // appended row. That row's divider depends on the last row of the previous page.
        items.addAll(page);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
    }

    public final class ItemStockUsageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView transactionNumberView;
        public final TextView dateView;
        public final TextView amountView;
        public final TextView dateDividerView;
        /**
         * Captured before any setTextColor call, so bind can restore the layout's original amount
         * color.
         */
        private final ColorStateList defaultAmountColors;
        public final ItemClickListener listener;

        public ItemStockUsageViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            defaultAmountColors = amountView.getTextColors();
            View container = itemView.findViewById(R.id.container);
            dateDividerView = itemView.findViewById(R.id.date_divider);
            transactionNumberView = itemView.findViewById(R.id.transaction_number);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps while the holder has no adapter position are dropped; otherwise the cast
            // requires the listener to be an AppInitCallbacks.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((AppInitCallbacks) listener).onItemClick(view, getAdapterPosition());
            }
        }

    }

}
