/*
 * Lists report detail rows and puts a date heading above the first row of each calendar day.
 * getItemViewType compares a row's paid-at date with the previous row's and returns 1 when they
 * differ, and onBindViewHolder reads that type back from the holder to show or hide the divider.
 * The divider reads "Hari ini" for today's date and a formatted date otherwise. Only neighbouring
 * rows are compared, so rows must be in date order to get one heading per day. Row clicks store
 * the position in selectedPosition and forward to ReportDetailListener.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.R;
import Util.DateUtils;
import Util.CommonUtils;
import Util.StaticHelpers;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class ReportDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Last clicked adapter position, -1 until a row is clicked, and -1 again if a click came from
     * an unpositioned holder.
     */
    public int selectedPosition = -1;
    public final List<DetailItem> items;
    public final ReportDetailListener listener;

    public ReportDetailAdapter(ArrayList<DetailItem> items, ReportDetailListener listener) {
        this.items = items;
        this.listener = listener;
    }

    // view type 1 shows a date divider above the item, 0 hides it
    @Override
    public int getItemViewType(int position) {
        // Example: rows paid at 10:00 and 15:00 on one day, then 09:00 the next day, get types 1,
        // 0, 1.
        if (position == 0) {
            return 1;
        }  else {
            // The previous row's date goes through CommonUtils.toLocalDate2, while the current
            // row's is converted in the system default zone.
            OffsetDateTime date = items.get(position - 1).getPaidAt();
            LocalDate localDate = CommonUtils.toLocalDate2(date);

            OffsetDateTime currDate = items.get(position).getPaidAt();
            LocalDate localCurrDate = currDate
                    .atZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDate();
            if (!localDate.isEqual(localCurrDate)) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same layout; the type only toggles the divider at bind time.
        View view = StaticHelpers.inflateView(parent, R.layout.report_item_detail, parent, false);

        return new DetailViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        final DetailItem item = items.get(position);


        final String transactNumber =  item.getTransactionNumber();


        detailViewHolder.transactionNumberText.setText(transactNumber);



        final String date = DateUtils.formatDateTimeLong(item.getPaidAt(), true);

        detailViewHolder.dateText.setText(date);

        // unit: 1 = items, 2 = transactions, 3 = money
        final String amount;
        if (item.getUnit() == 1) {
            amount = DateUtils.formatDoubleIndonesian(item.getFinalAmounts().doubleValue()) + " item";
        } else if (item.getUnit() == 2) {
            // For unit 2 a null amount is shown as one transaction.
            amount = DateUtils.formatDoubleIndonesian(item.getFinalAmounts() == null ? 1 : item.getFinalAmounts()) + " transaksi";
        } else if (item.getUnit() == 3) {
            // Money gets a "Rp." prefix and no suffix.
            amount =  "Rp." + DateUtils.formatDoubleIndonesian(item.getFinalAmounts());
        } else {
            // Any other unit value shows the bare formatted number.
            amount = DateUtils.formatDoubleIndonesian(item.getFinalAmounts());
        }

        detailViewHolder.totalText.setText(amount);


        // Uses the type RecyclerView stored from getItemViewType instead of recomputing the
        // neighbour comparison.
        switch (holder.getItemViewType()) {
            case 0:
                detailViewHolder.dateDividerText.setVisibility(View.GONE);
                break;

            case 1:

                detailViewHolder.dateDividerText.setVisibility(View.VISIBLE);
                // Today comes from DateUtils.nowWib through CommonUtils.toLocalDate2, while the
                // row date below uses the system default zone.
                LocalDate now = CommonUtils.toLocalDate2(DateUtils.nowWib());
                LocalDate localDate = item.getPaidAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                detailViewHolder.dateDividerText.setText(localDate.isEqual(now) ? "Hari ini" : DateUtils.formatDateOnly(item.getPaidAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true));
                break;
        }



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView transactionNumberText;
        public final TextView totalText;
        public final TextView dateText;
        public final TextView dateDividerText;


        public final ReportDetailListener listener;

        public DetailViewHolder(final View parent, ReportDetailListener listener) {
            super(parent);

            this.listener = listener;
            transactionNumberText = parent.findViewById(R.id.transaction_number);
            totalText = parent.findViewById(R.id.total);
            dateText = parent.findViewById(R.id.date);
            dateDividerText = parent.findViewById(R.id.date_divider);

            // Clicks are taken on the container view inside the item.
            View container = parent.findViewById(R.id.container);
            container.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Assigned before the check, so a click without a position leaves -1 here.
            selectedPosition = getAdapterPosition();

            if (selectedPosition != -1) { // ViewHolder may not have a position
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface ReportDetailListener {
        void onItemClick(View view, int position);
    }
}
