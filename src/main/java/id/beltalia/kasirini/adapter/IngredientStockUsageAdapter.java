/*
 * Shows an ingredient's stock history, one row per usage entry, with its time, its amount and a
 * label that describes its source. onBindViewHolder first resets the label to "-" and the amount
 * to its default colour. It then picks colour and label from the mutationable type and the numeric
 * type. getItemViewType compares each entry's day with the entry before it, and the bind shows a
 * date divider ("Hari ini" or a formatted date) only on view type 1. Row taps go to the
 * CallbackDispatcher given at construction, which the holder casts back from the marker listener
 * type.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.IngredientStockUsageAndRelation;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class IngredientStockUsageAdapter extends RecyclerView.Adapter<IngredientStockUsageAdapter.StockUsageViewHolder> {

    /**
     * Marker type; the constructor stores a CallbackDispatcher here, so that class must implement
     * it, and onClick casts back to call onItemClick.
     */
    public interface StockUsageItemListener {

    }

    /** The name the shared click dispatcher implements. */
    public interface OnItemClickListener extends StockUsageItemListener {
    }

    /**
     * Set from the parent in onCreateViewHolder and read by onBindViewHolder to resolve the
     * colours; RecyclerView creates a holder before it binds one.
     */
    public Context context;
    public final StockUsageItemListener listener;
    public final List<IngredientStockUsageAndRelation> relations;

    /**
     * The list is kept as given, and its order decides where date dividers appear, because
     * getItemViewType only compares neighbours.
     */
    public IngredientStockUsageAdapter(ArrayList<IngredientStockUsageAndRelation> relations, CallbackDispatcher listener) {
        this.relations  = relations;
        this.listener   = listener;
    }

    @NonNull
    @Override
    public StockUsageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var view        = Util.CommonUtils.inflateView(parent, R.layout.ingredient_stock_usage_history_item, parent, false);
        context         = parent.getContext();

        return new StockUsageViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull StockUsageViewHolder holder, int position) {
        var ingredientStockUsage            = relations.get(position);
        var createdAt                       = ingredientStockUsage.getCreatedAt();
        var formattedCreatedAt              = Util.DateUtils.formatDateTimeLong(createdAt, false);
        holder.dateView.setText(formattedCreatedAt);

        // set amount text
        var formattedAmount                 = Util.DateUtils.formatDoubleEnglish(ingredientStockUsage.getAmount());
        var amountText                      = new StringBuilder();

        // Without a unit the amount is followed by "buah", otherwise by the unit's name.
        if (ingredientStockUsage.getUnit() == null) amountText.append(formattedAmount).append(" buah");
        else amountText.append(formattedAmount).append(" ").append(ingredientStockUsage.getUnit().getName());

        holder.amountView.setText(amountText.toString());

        // set transaction number
        var mutationableType            = ingredientStockUsage.getMutationableType();
        // The "-" label and the default colour are set before the branches because holders are
        // reused; a row that fits no branch below keeps them instead of the previous row's values.
        var transactionNumberText       = "-";
        holder.transactionNumberView.setText(transactionNumberText);
        holder.amountView.setTextColor(holder.defaultAmountColors);

        // With no mutationable type the label reads "transaction number - quantity x item name".
        // Type 2 adds the prefix "(Batal) " and turns green, type 1 has no prefix and turns red,
        // and type 3 adds "(Refund/Void) " and turns green. Any other type keeps "-" and the
        // default colour.
        if (mutationableType == null) {
            if (ingredientStockUsage.getType() == 2) {
                holder.amountView.setTextColor(context.getResources().getColor(R.color.green));

                var transaction         = ingredientStockUsage.getTransaction();
                var transactionItem     = ingredientStockUsage.getTransactionItem();

                // If the transaction or the item is missing, the label stays "-" but the colour
                // still changes.
                if (transaction != null && transactionItem != null) {
                    transactionNumberText    = new StringBuilder()
                            .append("(Batal) ")
                            .append(transaction.getTransactionNumber())
                            .append(" - ")
                            .append(Util.DateUtils.formatDoubleIndonesian(ingredientStockUsage.getTransactionItemQuantity()))
                            .append(" x ")
                            .append(transactionItem.getName())
                            .toString();
                }

                holder.transactionNumberView.setText(transactionNumberText);
            } else if (ingredientStockUsage.getType() == 1) {
                holder.amountView.setTextColor(context.getResources().getColor(R.color.red));

                var transaction         = ingredientStockUsage.getTransaction();
                var transactionItem     = ingredientStockUsage.getTransactionItem();

                if (transaction != null && transactionItem != null) {
                    transactionNumberText    = new StringBuilder()
                            .append(transaction.getTransactionNumber())
                            .append(" - ")
                            .append(Util.DateUtils.formatDoubleIndonesian(ingredientStockUsage.getTransactionItemQuantity()))
                            .append(" x ")
                            .append(transactionItem.getName())
                            .toString();
                }

                holder.transactionNumberView.setText(transactionNumberText);
            } else if (ingredientStockUsage.getType() == 3) {
                holder.amountView.setTextColor(context.getResources().getColor(R.color.green));

                var transaction         = ingredientStockUsage.getTransaction();
                var transactionItem     = ingredientStockUsage.getTransactionItem();

                if (transaction != null && transactionItem != null) {
                    transactionNumberText    = new StringBuilder()
                            .append("(Refund/Void) ")
                            .append(transaction.getTransactionNumber())
                            .append(" - ")
                            .append(Util.DateUtils.formatDoubleIndonesian(ingredientStockUsage.getTransactionItemQuantity()))
                            .append(" x ")
                            .append(transactionItem.getName())
                            .toString();
                }

                holder.transactionNumberView.setText(transactionNumberText);
            }
        } else {
            // For a stock transfer or stock production entry the label is fixed text. Type 1 turns
            // it red and type 3 turns it green, while other types, or any other mutationable type,
            // keep "-" and the default colour.
            if ("App\\StockTransferItem".equals(mutationableType)) {
                if (ingredientStockUsage.getType() == 1) {
                    holder.amountView.setTextColor(context.getResources().getColor(R.color.red));

                    transactionNumberText   = "Transfer Stok";
                } else if (ingredientStockUsage.getType() == 3) {
                    holder.amountView.setTextColor(context.getResources().getColor(R.color.green));

                    transactionNumberText   = "Batal Transfer Stok";
                }
            } else if ("App\\StockProductionItem".equals(mutationableType)) {
                if (ingredientStockUsage.getType() == 1) {
                    holder.amountView.setTextColor(context.getResources().getColor(R.color.red));

                    transactionNumberText   = "Produksi Stok";
                } else if (ingredientStockUsage.getType() == 3) {
                    holder.amountView.setTextColor(context.getResources().getColor(R.color.green));

                    transactionNumberText   = "Batal Produksi Stok";
                }
            }

            holder.transactionNumberView.setText(transactionNumberText);
        }


        // Visibility is set on every bind in both cases, so a reused holder never keeps an old
        // divider state.
        switch (holder.getItemViewType()) {
            case 0 -> holder.dateDividerView.setVisibility(View.GONE);
            case 1 -> {
                holder.dateDividerView.setVisibility(View.VISIBLE);

                // Today comes from toLocalDate2 applied to nowWib, and the entry's day comes from
                // converting its time into the system default zone; when the two dates are equal
                // the divider reads "Hari ini".
                var localDateNow        = Util.CommonUtils.toLocalDate2(Util.DateUtils.nowWib());

                if (ingredientStockUsage.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().isEqual(localDateNow)) {
                    holder.dateDividerView.setText("Hari ini");
                } else {
                    holder.dateDividerView.setText(Util.DateUtils.formatDateOnly(ingredientStockUsage.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return relations.size();
    }

    // 1 marks the first entry of a day (shows the date divider), 0 any following entry of the same day
    @Override
    public int getItemViewType(int position) {
        // The first row always starts a day. For example, entries at positions 0, 1 and 2 dated D,
        // D and D-1 give types 1, 0 and 1, so dividers appear above positions 0 and 2.
        if (position == 0) return 1;

        var prevItem            = relations.get(position - 1);
        // The previous entry's date goes through toLocalDate2, while the current entry's date is
        // converted into the system default zone. If entries of one day are not adjacent, that day
        // gets a divider at the start of each run.
        var localDate           = Util.CommonUtils.toLocalDate2(prevItem.getCreatedAt());
        var currentItem         = relations.get(position);
        var currentLocalDate    = currentItem.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();

        if (!localDate.isEqual(currentLocalDate)) {
            return 1;
        }

        return 0;
    }

    public final class StockUsageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final StockUsageItemListener listener;
        public final TextView dateView;
        public final TextView amountView;
        public final TextView dateDividerView;
        public final TextView transactionNumberView;
        /**
         * Read once from the inflated layout so each bind can put back the colour that a red or
         * green row replaced.
         */
        private final ColorStateList defaultAmountColors;

        public StockUsageViewHolder(View containerView, StockUsageItemListener listener) {
            super(containerView);

            this.listener               = listener;
            this.dateView               = containerView.findViewById(R.id.date);
            this.amountView             = containerView.findViewById(R.id.amount);
            this.defaultAmountColors    = amountView.getTextColors();
            var container               = containerView.findViewById(R.id.container);
            this.dateDividerView        = containerView.findViewById(R.id.date_divider);
            this.transactionNumberView  = containerView.findViewById(R.id.transaction_number);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap is forwarded only while the holder has an adapter position, together with the
            // tapped view.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) ((CallbackDispatcher) listener).onItemClick(v, getAdapterPosition());
        }

    }

}
