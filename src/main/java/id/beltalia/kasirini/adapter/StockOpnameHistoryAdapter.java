/*
 * Lists stock count history entries. Each entry shows its time, the counted amount with its unit,
 * who created it and an optional note, and a date divider appears above the first entry of each
 * local day. getItemViewType makes that decision by comparing each entry's date with the previous
 * entry's, so entries from the same day must be adjacent to get a single divider. Both view types
 * use one layout, and binding shows or hides the divider text. Taps pass the entry itself to the
 * listener.
 */
package id.beltalia.kasirini.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import Util.CommonUtils;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ItemStockOpnameAndRelation;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class StockOpnameHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type values: NORMAL rows hide the date divider, and HEADER rows show it.
     */
    private static final int NORMAL = 0;
    private static final int HEADER = 1;

    public final List<ItemStockOpnameAndRelation> stockOpnames;
    public final OnItemClickListener listener;

    public StockOpnameHistoryAdapter(
            final ArrayList<ItemStockOpnameAndRelation> stockOpnames,
            final OnItemClickListener listener
    ) {
        this.stockOpnames = stockOpnames;
        this.listener = listener;
    }

    /**
     * viewType is not needed here, because both types inflate the same layout and differ only in
     * the divider's visibility, which is set at bind time.
     */
    @Override public StockOpnameHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_stock_opname_stock_history_item, parent, false);

        return new StockOpnameHistoryViewHolder(view, this.listener);
    }

    @Override public int getItemViewType(int position) {
        // The first entry always starts a day, so it always shows a divider.
        if (position == 0) return HEADER;
        else {
            // Check if it is the first item of the day
            ItemStockOpnameAndRelation previousStockOpname = this.stockOpnames.get(position - 1);
            // The previous date comes from CommonUtils.toLocalDate2, and the current one from
            // converting to the device's default zone. Entries at 09:00 and 17:00 on the same day
            // make the second NORMAL; an entry on the next day becomes HEADER.
            LocalDate previousDate = CommonUtils.toLocalDate2(previousStockOpname.getCreatedAt());
            OffsetDateTime currentDate = this.stockOpnames.get(position).getCreatedAt();
            if (previousDate.isEqual(currentDate.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate())) {
                return NORMAL;
            }
            return HEADER;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StockOpnameHistoryViewHolder holder = (StockOpnameHistoryViewHolder) viewHolder;

        ItemStockOpnameAndRelation stockOpname = this.stockOpnames.get(position);

        String formattedDateTime = DateUtils.formatDateTimeLong(stockOpname.getCreatedAt(), false);
        holder.dateText.setText(formattedDateTime);

        String formattedAmount = DateUtils.formatDoubleEnglish(stockOpname.getAmount());
        // An entry without a unit reads as the formatted amount followed by " buah", with no
        // parentheses.
        String amount = formattedAmount + (stockOpname.getUnit() == null ?
                " buah" :
                " " + stockOpname.getUnit().getName());
        holder.amountText.setText(amount);

        String createdByText;
        // An employee's full name is shown when there is one. Otherwise a creatable type of
        // "App\\User" gives "Dashboard", and anything else, null included, gives "-". Calling
        // equals on the literal keeps a null type from throwing.
        if (stockOpname.getEmployee() == null) {
            if ("App\\User".equals(stockOpname.getCreatableType())) {
                createdByText = "Dashboard";
            } else {
                createdByText = "-";
            }
        } else {
            createdByText = stockOpname.getEmployee().getFullName();
        }
        holder.createdByText.setText(createdByText);

        // Null and empty notes both hide the note view, and a visible note is set again on every
        // bind for recycled holders.
        if (stockOpname.getNote() == null || stockOpname.getNote().isEmpty()) {
            holder.noteText.setVisibility(View.GONE);
        } else {
            holder.noteText.setVisibility(View.VISIBLE);
            holder.noteText.setText(stockOpname.getNote());
        }

        // The holder's own view type, which getItemViewType assigned, selects the branch.
        switch (holder.getItemViewType()) {
            case NORMAL:
                holder.dateDividerText.setVisibility(View.GONE);
                break;
            case HEADER:
                holder.dateDividerText.setVisibility(View.VISIBLE);
                // Today is taken from DateUtils.nowWib through toLocalDate2, and it is compared
                // with the entry's date in the device's default zone. A match shows "Hari ini";
                // any other day shows the formatted date.
                LocalDate date = CommonUtils.toLocalDate2(DateUtils.nowWib());
                boolean isToday = stockOpname.getCreatedAt()
                        .atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
                        .isEqual(date);
                String text;
                if (isToday) {
                    text = "Hari ini";
                } else {
                    text = DateUtils.formatDateOnly(
                            stockOpname.getCreatedAt()
                                    .atZoneSameInstant(ZoneId.systemDefault())
                                    .toOffsetDateTime(),
                            true
                    );
                }
                holder.dateDividerText.setText(text);
                break;
        }
    }

    @Override public int getItemCount() {
        return this.stockOpnames.size();
    }

    /**
     * Receives the entry itself rather than its position.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemStockOpnameAndRelation item);
    }

    public final class StockOpnameHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView dateText;
        public final TextView amountText;
        public final TextView createdByText;
        public final TextView noteText;
        public final TextView dateDividerText;
        public final OnItemClickListener listener;

        public StockOpnameHistoryViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;

            this.dateText = itemView.findViewById(R.id.date);
            this.amountText = itemView.findViewById(R.id.amount);
            this.createdByText = itemView.findViewById(R.id.created_by);
            this.noteText = itemView.findViewById(R.id.note);
            final View container = itemView.findViewById(R.id.container);
            this.dateDividerText = itemView.findViewById(R.id.date_divider);

            container.setOnClickListener(this);
        }

        @Override public void onClick(View itemView) {
            final int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // The entry is read from the list at tap time, using the holder's current adapter
                // position.
                this.listener.onItemClick(stockOpnames.get(position));
            }
        }
    }
}
