/*
 * Shows a history of stock movements grouped by day and forwards row taps to a CallbackDispatcher.
 * getItemViewType compares each record's calendar day with the one before it, and onBindViewHolder
 * uses that type to show or hide a date divider above the row. Binding also builds the amount with
 * its unit, a created-by label, the purchase price text and an optional note. Pages are appended
 * with insertData and the list is emptied with clearData, and both refresh every row. items is the
 * caller's list and is changed in place.
 */
package id.beltalia.kasirini.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.ItemStockWaste;
import id.beltalia.kasirini.model.relation.ItemStockWasteAndRelation;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class StockHistoryAdapter extends RecyclerView.Adapter {

    public final StockHistoryListener listener;
    public final List<ItemStockWasteAndRelation> items;

    /**
     * The dispatcher is stored as a StockHistoryListener, so CallbackDispatcher must implement it;
     * the holder casts back for onItemClick.
     */
    public StockHistoryAdapter(ArrayList<ItemStockWasteAndRelation> items, CallbackDispatcher listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = Util.StaticHelpers.inflateView(parent, R.layout.item_stock_wasted_stock_history_item, parent, false);
        return new StockHistoryViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockHistoryViewHolder vh = (StockHistoryViewHolder) holder;
        ItemStockWasteAndRelation itemStockHistory = items.get(position);
        String formattedDatetime = Util.DateUtils.formatDateTimeLong(itemStockHistory.getCreatedAt(), false);

        vh.dateView.setText(formattedDatetime);
        // The summed amount is formatted first; the unit name, or "buah" when the record has no
        // unit, then follows after a space.
        String amountVal = Util.DateUtils.formatDoubleEnglish(itemStockHistory.getSumAmount());
        String unitName;
        // unitName is kept in its own variable because the waste-detail lines further down reuse
        // it.
        if(itemStockHistory.getUnit() == null){
            unitName = "buah";
            amountVal = Util.MiscUtils.concatStrings(amountVal, " buah");
        } else {
            unitName = itemStockHistory.getUnit().getName();
            amountVal += (" " + unitName);
        }
        vh.amountView.setText(amountVal);

        String createdBy;
        // An employee's full name wins; only records without an employee fall back to a label.
        // Mutationable types are checked before the creatable type, so a record with mutationable
        // type App\StockTransfer and creatable type App\User still reads "Transfer".
        if(itemStockHistory.getEmployee() == null){
            if("App\\StockTransfer".equals(itemStockHistory.getMutationableType())) {
                createdBy = "Transfer";
            } else if("App\\StockOpname".equals(itemStockHistory.getMutationableType())) {
                createdBy = "Opname";
            } else if("App\\StockWaste".equals(itemStockHistory.getMutationableType())) {
                createdBy = "Pembuangan";
            } else if("App\\ItemStockOpname".equals(itemStockHistory.getMutationableType())) {
                createdBy = "Revisi";
            } else if ("App\\ItemStockWaste".equals(itemStockHistory.getMutationableType())) {
                createdBy = "Penyesuaian Pembuangan";
            } else if ("App\\ItemStockAdd".equals(itemStockHistory.getMutationableType())) {
                createdBy = "Penyesuaian Pembelian";
            } else if("App\\User".equals(itemStockHistory.getCreatableType())) {
                createdBy = "Dashboard";
            } else {
                createdBy = "-";
            }
        } else {
            createdBy = itemStockHistory.getEmployee().getFullName();
        }
        vh.createdByView.setText(createdBy);

        String purchasePriceVal;
        // Only stock status 3 shows the stored purchase price; every other status shows the
        // placeholder text.
        if(itemStockHistory.getStockStatus() == 3){
            Long purchasePrice = itemStockHistory.getPurchasePrice();
            String purchasePriceRupiah = Util.DateUtils.formatLongAsRupiah(purchasePrice);
            purchasePriceVal = "Harga beli:\n@" + purchasePriceRupiah;
        } else {
            purchasePriceVal = "Harga beli:\nBelum dihitung";
        }
        vh.multiPurchasePriceView.setText(purchasePriceVal);

        String note = itemStockHistory.getNote();
        // Null and empty notes both hide the view; the else branch restores VISIBLE because
        // holders are reused.
        if (note == null || itemStockHistory.getNote().isEmpty()) {
            vh.noteView.setVisibility(View.GONE);
        } else {
            vh.noteView.setVisibility(View.VISIBLE);
            vh.noteView.setText(itemStockHistory.getNote());
        }
        Log.d("NNPNOTICE", "" + itemStockHistory.getMutationableId());

        // When the record has waste details, the price text set above is replaced. The heading is
        // reset, and one line per detail is appended with the absolute amount, the same unitName
        // and that detail's price. For example, amounts of -2 and 3 both print as positive
        // numbers.
        if(itemStockHistory.getItemstockWastesDetail().size() > 0){
            vh.multiPurchasePriceView.setText("Harga beli:");
            for(ItemStockWaste i : itemStockHistory.getItemstockWastesDetail()){

                vh.multiPurchasePriceView.append("\n" + Util.DateUtils.formatDoubleIndonesian(Math.abs(i.getAmount())) +
                        " " + unitName + " harga @" + Util.DateUtils.formatLongAsRupiah(i.getPurchasePrice()));
            }
        }

        // HEADER marks a row on the same day as the one above it, so no divider is shown.
        if(vh.getItemViewType() == HEADER){
            vh.dateDividerView.setVisibility(View.GONE);
        } else if(vh.getItemViewType() == DIVIDER) {
            vh.dateDividerView.setVisibility(View.VISIBLE);

            // Today comes from nowWib through toLocalDate2, and it is compared with the record's
            // date in the device's default zone.
            LocalDate today = Util.CommonUtils.toLocalDate2(Util.DateUtils.nowWib());
            if(itemStockHistory.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().isEqual(today)) {
                vh.dateDividerView.setText("Hari ini");
            } else {
                vh.dateDividerView.setText(Util.DateUtils.formatDateOnly(itemStockHistory.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Empties the list on the main thread, ahead of any page posted after this call. */
    public void clearData() {
        // Clearing and notifying inside one main-thread task keeps items and the displayed rows in
        // step.
        Util.AppExecutors.getInstance().mainThread.execute(() -> {
            items.clear();
            notifyDataSetChanged();
        });
    }

    /** Appends a loaded page. Call on the main thread. */
    public void insertData(List<ItemStockWasteAndRelation> page) {
        // addAll appends the page to items. The full notify rebinds every row and recomputes view
        // types, so a new page's first record gets a divider when its day differs from the last
        // loaded record.
        items.addAll(page);
        notifyDataSetChanged();
    }
    
    /**
     * HEADER is the type for rows without a divider and DIVIDER the type for rows that start a new
     * day.
     */
    private static final int HEADER = 0;
    private static final int DIVIDER = 1;

    // The first item of each day gets a date divider above it.
    @Override
    public int getItemViewType(int position) {
        // The first row has no predecessor, so it always gets a divider.
        if(position == 0) {
            return DIVIDER;
        }

        ItemStockWasteAndRelation currentRecord = items.get(position);
        ItemStockWasteAndRelation prevRecord = items.get(position-1);

        LocalDateTime currentDate = currentRecord.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        // The previous record's date goes through toLocalDate2 and is set to start of day; only
        // its date part is compared below.
        LocalDateTime prevDate = Util.CommonUtils.toLocalDate2(prevRecord.getCreatedAt()).atStartOfDay();

        // Example: records on day A, day A and day B get DIVIDER, HEADER and DIVIDER.
        boolean isDifferent = !currentDate.toLocalDate().isEqual(prevDate.toLocalDate());

        if(isDifferent) {
            return DIVIDER;
        } else{
            return HEADER;
        }
    }

    public final class StockHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final StockHistoryListener listener;
        public final TextView dateView;
        public final TextView amountView;
        public final TextView createdByView;
        public final TextView noteView;
        public final TextView multiPurchasePriceView;
        public final TextView dateDividerView;

        public StockHistoryViewHolder(View itemView, StockHistoryListener listener) {
            super(itemView);
            this.listener = listener;
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            createdByView = itemView.findViewById(R.id.created_by);
            noteView = itemView.findViewById(R.id.note);
            View container = itemView.findViewById(R.id.container);
            dateDividerView = itemView.findViewById(R.id.date_divider);
            multiPurchasePriceView = itemView.findViewById(R.id.multi_purchase_price);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps while the position is unknown are dropped; otherwise the dispatcher receives
            // the view and the position.
            if(getAdapterPosition() != RecyclerView.NO_POSITION){
                ((CallbackDispatcher) listener).onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface StockHistoryListener {

    }

    /** The name the shared click dispatcher implements. */
    public interface OnItemClickListener extends StockHistoryListener {
    }

}
