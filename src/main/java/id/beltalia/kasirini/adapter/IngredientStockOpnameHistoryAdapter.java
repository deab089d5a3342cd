/*
 * Lists stock opname records for an ingredient, each row showing timestamp, amount with unit,
 * creator and an optional note. It groups rows by day the same way as the stock-add history.
 * getItemViewType returns 1 for the first row and for any row whose local date differs from the
 * previous row's, and 0 otherwise. Binding turns that type into a visible or hidden date divider,
 * and both types inflate the same layout. Row taps go, with their position, to the AppCallbacks
 * object passed in, which is stored as the empty StockOpnameHistoryClickListener type and cast
 * back on click.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.AppCallbacks;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.IngredientStockOpnameAndRelation;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class IngredientStockOpnameHistoryAdapter extends RecyclerView.Adapter {
    public final List<IngredientStockOpnameAndRelation> items;
    public final StockOpnameHistoryClickListener listener;

    /**
     * Example: rows dated on days A, B, B, C get types 1, 1, 0, 1, so dividers sit above rows 0, 1
     * and 3.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            var prevItem = items.get(position - 1);
            var prevCreatedAt = Util.CommonUtils.toLocalDate2(prevItem.getCreatedAt());

            var currentItem = items.get(position);
            // The current row is moved to the system default zone before its date is taken and
            // compared with the previous row's toLocalDate2 result.
            var createdAt = currentItem.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault());
            var isEquals = prevCreatedAt.isEqual(createdAt.toLocalDate());

            return !isEquals ? 1 : 0;
        }
    }

    public IngredientStockOpnameHistoryAdapter(ArrayList<IngredientStockOpnameAndRelation> items, AppCallbacks listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var inflateView = Util.CommonUtils.inflateView(parent, R.layout.ingredient_stock_opname_history_item, parent, false);
        return new StockOpnameHistoryViewHolder(inflateView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final var viewHolder = ((StockOpnameHistoryViewHolder)holder);
        final var item = items.get(position);

        var dateText = Util.DateUtils.formatDateTimeLong(item.getCreatedAt(), false);
        viewHolder.dateView.setText(dateText);

        // Unlike the add history, the amount has no sign prefix. With no unit, " buah" is
        // appended; otherwise the unit name follows a space.
        var amountText = Util.DateUtils.formatDoubleEnglish(item.getAmount());
        if (item.getUnit() == null) {
            amountText = Util.StaticHelpers.newBuilder(amountText).append(" buah").toString();
        } else {
            amountText = Util.StaticHelpers.newBuilderWith(amountText," ").append(item.getUnit().getName()).toString();
        }
        viewHolder.amountView.setText(amountText);

        var createdByName = "-";
        // Without an employee, the only recognised origin is an App\User creatable type, shown as
        // "Dashboard"; anything else shows "-".
        if (item.getEmployee() == null) {
            if ("App\\User".equals(item.getCreatableType()))
                createdByName = "Dashboard";
        }else{
            createdByName = item.getEmployee().getFullName();
        }
        viewHolder.createdByView.setText(createdByName);

        var noteText = item.getNote();
        var noteView = viewHolder.noteView;
        // Null or empty notes collapse the view, and the else branch resets recycled holders.
        if (noteText != null && !item.getNote().isEmpty()) {
            noteView.setVisibility(View.VISIBLE);
            noteView.setText(item.getNote());
        } else {
            noteView.setVisibility(View.GONE);
        }

        var dateDividerView = viewHolder.dateDividerView;
        // Type 0 hides the divider. Type 1 shows "Hari ini" when the row's system-zone date
        // matches the date from nowWib, and the formatDateOnly text otherwise.
        switch (viewHolder.getItemViewType()) {
            case 0:
                dateDividerView.setVisibility(View.GONE);
                break;
            case 1:
                dateDividerView.setVisibility(View.VISIBLE);

                var todayDate = Util.CommonUtils.toLocalDate2(Util.DateUtils.nowWib());
                var createdAt = item.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault());

                if (createdAt.toLocalDate().isEqual(todayDate)) {
                    dateDividerView.setText("Hari ini");
                } else {
                    var formattedDate = Util.DateUtils.formatDateOnly(createdAt.toOffsetDateTime(), true);
                    dateDividerView.setText(formattedDate);
                }

                break;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class StockOpnameHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final TextView dateView;
        public final TextView amountView;
        public final TextView createdByView;
        public final TextView noteView;
        public final TextView dateDividerView;
        public final StockOpnameHistoryClickListener listener;

        public StockOpnameHistoryViewHolder(View itemView, StockOpnameHistoryClickListener listener) {
            super(itemView);

            this.listener = listener;
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            createdByView = itemView.findViewById(R.id.created_by);
            noteView = itemView.findViewById(R.id.note);

            var itemContainer = itemView.findViewById(R.id.container);
            dateDividerView = itemView.findViewById(R.id.date_divider);

            // Only the container forwards taps, and onClick ignores a tap without a valid adapter
            // position.
            itemContainer.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                ((AppCallbacks)listener).onItemClick(view, adapterPosition);
            }
        }
    }

    /**
     * Has no methods; it only types the listener field. The constructor takes only AppCallbacks,
     * so the cast in onClick matches whenever the listener is non-null.
     */
    public interface StockOpnameHistoryClickListener {}
}
