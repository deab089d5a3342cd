/*
 * Lists shift cash-flow entries with amount, time, shift name, payment method and note, and
 * inserts a date heading above the first entry of each day. getItemViewType compares each entry's
 * local date with that of the previous entry. The returned type, 1 for "starts a new day" and 0
 * for "same day", is then read back from the holder in onBindViewHolder to show or hide the
 * heading. Headings only group correctly when the list is ordered by time, because only adjacent
 * entries are compared. A tap records the row in selectedPosition and redraws all rows. The colors
 * come from the Context captured when a holder is created.
 */
package id.beltalia.kasirini.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class ReportCashFlowAdapter extends RecyclerView.Adapter {
    public final List<ShiftCashFlowAndRelation> cashFlows;
    public final OnCashFlowClickListener listener;

    public Context context;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public interface OnCashFlowClickListener {
    }

    public ReportCashFlowAdapter(ArrayList cashFlows, OnCashFlowClickListener listener) {
        this.cashFlows = cashFlows;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The first row always starts a group, so it always gets a heading.
        if (position == 0) {
            return 1;
        }

        // The previous entry's date goes through toLocalDate2, while the current entry's is
        // converted in the system default zone. For example, two entries on one day followed by
        // one on the next give the types 1, 0, 1.
        LocalDate date1 = Util.CommonUtils.toLocalDate2(cashFlows.get(position - 1).getCreatedAt());
        OffsetDateTime date2 = cashFlows.get(position).getCreatedAt();
        if (!date1.isEqual(date2.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate())) {
            return 1;
        }

        return 0;
    }

    @Override
    public CashFlowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.report_cash_flow_item, parent, false);
        this.context = parent.getContext();
        return new CashFlowViewHolder(view, listener);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CashFlowViewHolder vh = (CashFlowViewHolder) holder;
        ShiftCashFlowAndRelation cashFlow = cashFlows.get(position);
        vh.shiftNameView.setText(cashFlow.getShiftName());
        // Type 1 is shown in green and type 2 in red. Any other value sets no color, so a recycled
        // holder keeps the color from the entry it showed before.
        switch (cashFlow.getType()) {
            case 1:
                vh.totalView.setTextColor(context.getResources().getColor(R.color.green3));
                break;
            case 2:
                vh.totalView.setTextColor(context.getResources().getColor(R.color.red2));
                break;
        }

        vh.totalView.setText(Util.DateUtils.formatDoubleIndonesian(cashFlow.getAmount()));
        String time = Util.DateUtils.formatTime(cashFlow.getCreatedAt(), true);
        vh.dateView.setText(time);
        // With no payment method the fixed label "Tunai" is shown; otherwise the method's receipt
        // name is used.
        String name = cashFlow.getPaymentMethod() == null ? "Tunai" : cashFlow.getPaymentMethod().getNameOnReceipt();
        vh.paymentMethodView.setText(name);
        vh.noteView.setText(cashFlow.getNote());

        // This view type was fixed when the holder was created from getItemViewType, so it matches
        // this position's grouping.
        switch (vh.getItemViewType()) {
            case 0:
                // GONE must be set on every same-day row, because a recycled holder may have shown
                // a heading before.
                vh.dateDividerView.setVisibility(View.GONE);
                break;
            case 1:
                vh.dateDividerView.setVisibility(View.VISIBLE);

                // "Today" is taken from nowWib, and the entry's own date is converted in the
                // system default zone before the two are compared.
                LocalDate today = Util.CommonUtils.toLocalDate2(Util.DateUtils.nowWib());
                if (cashFlow.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().isEqual(today)) {
                    vh.dateDividerView.setText("Hari ini");
                } else {
                    // Days other than today show a formatted date, using the same system-zone
                    // conversion as the comparison.
                    vh.dateDividerView.setText(Util.DateUtils.formatDateOnly(cashFlow.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true));
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return cashFlows.size();
    }

    public final class CashFlowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView totalView;
        public final TextView dateView;
        public final TextView dateDividerView;
        public final TextView shiftNameView;
        public final TextView paymentMethodView;
        public final TextView noteView;
        public final OnCashFlowClickListener listener;

        public CashFlowViewHolder(View itemView, OnCashFlowClickListener listener) {
            super(itemView);
            this.listener = listener;

            totalView = (TextView) itemView.findViewById(R.id.total);
            View container = itemView.findViewById(R.id.item_container);
            dateView = (TextView) itemView.findViewById(R.id.date);
            dateDividerView = (TextView) itemView.findViewById(R.id.date_divider);
            shiftNameView = (TextView) itemView.findViewById(R.id.name);
            paymentMethodView = (TextView) itemView.findViewById(R.id.payment_method);
            noteView = (TextView) itemView.findViewById(R.id.note);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is stored even when it is NO_POSITION, but a redraw is only triggered
            // for a real position.
            selectedPosition = getAdapterPosition();

            if (selectedPosition != RecyclerView.NO_POSITION) {
                getAdapterPosition();
                // The whole list is rebound, not just the tapped row.
                notifyDataSetChanged();
            }
        }
    }
}
