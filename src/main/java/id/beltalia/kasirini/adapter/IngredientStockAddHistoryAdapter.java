/*
 * Lists stock additions for an ingredient. Each row shows supplier, timestamp, signed amount with
 * unit, who or what created it, purchase price and an optional note. getItemViewType marks a row 1
 * when it starts a new calendar day compared with the row above, and 0 otherwise. onBindViewHolder
 * uses that type only to show or hide a date divider, and both types share one layout. Only
 * neighbours are compared, so dividers group consecutive same-day rows in list order. Row taps go
 * to the CallbackDispatcher given at construction, which is stored as the empty
 * StockAddHistoryClickListener type and cast back on click.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.IngredientStockAddAndRelation;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class IngredientStockAddHistoryAdapter extends RecyclerView.Adapter {
    public final List<IngredientStockAddAndRelation> items;
    public final StockAddHistoryClickListener listener;

    /**
     * The first row is always type 1, so the list opens with a date. Example: rows dated Monday,
     * Monday, Tuesday get types 1, 0, 1, so dividers appear above the first and third rows.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            var prevItem = items.get(position - 1);
            // The previous row's date goes through toLocalDate2, while the current one is moved to
            // the system zone before its date is taken. Both must land on the same calendar for
            // the comparison to group rows correctly.
            var prevCreatedAt = Util.CommonUtils.toLocalDate2(prevItem.getCreatedAt());

            var currentItem = items.get(position);
            var createdAt = currentItem.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault());
            var isEquals = prevCreatedAt.isEqual(createdAt.toLocalDate());

            // As a view type, this lets RecyclerView keep divider and non-divider holders in
            // separate pools. Binding still sets the divider's visibility each time.
            return !isEquals ? 1 : 0;
        }
    }

    public IngredientStockAddHistoryAdapter(ArrayList<IngredientStockAddAndRelation> items, CallbackDispatcher listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var inflateView = Util.CommonUtils.inflateView(parent, R.layout.ingredient_stock_add_history_item, parent, false);
        return new StockAddHistoryViewHolder(inflateView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final var viewHolder = ((StockAddHistoryViewHolder)holder);
        final var item = items.get(position);

        // A missing supplier shows the fixed label "Tanpa Supplier" instead of calling getName on
        // null.
        var supplierName = item.getSupplier() == null ? "Tanpa Supplier" : item.getSupplier().getName();
        viewHolder.supplierView.setText(supplierName);

        var dateText = Util.DateUtils.formatDateTimeLong(item.getCreatedAt(), false);
        viewHolder.dateView.setText(dateText);

        // Every row's amount starts with "+ ". With no unit, " buah" is appended; otherwise the
        // unit's name follows, built through newBuilderWith with a space.
        var amountText = "+ " + Util.DateUtils.formatDoubleEnglish(item.getAmount());
        if (item.getUnit() == null) {
            amountText = Util.StaticHelpers.newBuilder(amountText).append(" buah").toString();
        } else {
            amountText = Util.StaticHelpers.newBuilderWith(amountText," ").append(item.getUnit().getName()).toString();
        }
        viewHolder.amountView.setText(amountText);

        var createdByName = "-";
        // With no employee, the label comes from the mutationable type, checked in this order, and
        // only after that from the creatable type. For example, a record with mutationable type
        // App\StockPurchase shows "Pembelian" even if its creatable type is App\User. Anything
        // unmatched stays "-".
        if (item.getEmployee() == null) {
            if ("App\\StockTransfer".equals(item.getMutationableType()))
                createdByName = "Transfer";
            else if ("App\\StockProduction".equals(item.getMutationableType()))
                createdByName = "Produksi";
            else if ("App\\StockPurchase".equals(item.getMutationableType()))
                createdByName = "Pembelian";
            else if ("App\\StockOpname".equals(item.getMutationableType()))
                createdByName = "Opname";
            else if ("App\\IngredientStockOpname".equals(item.getMutationableType()))
                createdByName = "Revisi";
            else if ("App\\IngredientStockWaste".equals(item.getMutationableType()))
                createdByName = "Penyesuaian Pembuangan";
            else if ("App\\User".equals(item.getCreatableType()))
                createdByName = "Dashboard";
        }else{
            createdByName = item.getEmployee().getFullName();
        }
        viewHolder.createdByView.setText(createdByName);

        // This placeholder stays unless the stock status is 3. Only that status shows the price,
        // prefixed with "@" and formatted by formatLongAsRupiah.
        String purchasePriceText = "Harga beli:\nBelum dihitung";
        if (item.getStockStatus() == 3) {
            var price = Long.valueOf(item.getPurchasePrice());
            purchasePriceText = "Harga beli:\n@" + Util.DateUtils.formatLongAsRupiah(price);
        }
        viewHolder.purchasePriceView.setText(purchasePriceText);

        var noteText = item.getNote();
        var noteView = viewHolder.noteView;
        // Null or empty notes hide the view with GONE. The else branch is needed because recycled
        // holders may still show an earlier note.
        if (noteText != null && !item.getNote().isEmpty()) {
            noteView.setVisibility(View.VISIBLE);
            noteView.setText(item.getNote());
        } else {
            noteView.setVisibility(View.GONE);
        }

        var dateDividerView = viewHolder.dateDividerView;
        // The holder's own view type comes from getItemViewType, so the divider shown here agrees
        // with the day grouping.
        switch (viewHolder.getItemViewType()) {
            case 0:
                dateDividerView.setVisibility(View.GONE);
                break;
            case 1:
                dateDividerView.setVisibility(View.VISIBLE);

                // The divider reads "Hari ini" when the row's system-zone date equals the date
                // derived from nowWib, and shows the formatDateOnly text otherwise.
                var todayDate = Util.CommonUtils.toLocalDate2(Util.DateUtils.nowWib());
                var createdAt = item.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault());

                if (createdAt.toLocalDate().isEqual(todayDate)) {
                    dateDividerView.setText("Hari ini");
                } else {
                    var formattedDate = Util.DateUtils.formatDateOnly(createdAt.toOffsetDateTime(),true);
                    dateDividerView.setText(formattedDate);
                }

                break;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class StockAddHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final TextView supplierView;
        public final TextView dateView;
        public final TextView amountView;
        public final TextView createdByView;
        public final TextView noteView;
        public final TextView dateDividerView;
        public final TextView purchasePriceView;
        public final StockAddHistoryClickListener listener;

        public StockAddHistoryViewHolder(View itemView, StockAddHistoryClickListener listener) {
            super(itemView);

            this.listener = listener;
            supplierView = itemView.findViewById(R.id.supplier);
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            createdByView = itemView.findViewById(R.id.created_by);
            noteView = itemView.findViewById(R.id.note);

            var itemContainer = itemView.findViewById(R.id.container);
            dateDividerView = itemView.findViewById(R.id.date_divider);
            purchasePriceView = itemView.findViewById(R.id.purchase_price);

            // Only the container is a tap target; the text views are display only.
            itemContainer.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Taps that land while the row has no adapter position, during removal or before a
            // pending layout, are dropped.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                ((CallbackDispatcher)listener).onItemClick(view, adapterPosition);
            }
        }
    }

    public interface StockAddHistoryClickListener {}

    /** The name the shared click dispatcher implements. */
    public interface OnItemClickListener extends StockAddHistoryClickListener {
    }
}
