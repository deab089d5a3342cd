/*
 * Renders report summary cards: a title and unit picked from the summary's type code, the amount,
 * an optional refund breakdown, a note on uncalculated profit, and a percentage change with a red
 * or green trend icon. onCreateViewHolder stores the parent's Context in the context field, which
 * onBindViewHolder then uses for colors, so binding relies on a holder having been created first.
 * Clicks record selectedPosition and forward to SummaryItemListener.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.R;
import Util.DateUtils;
import Util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Last clicked adapter position, -1 until a row is clicked.
     */
    public int selectedPosition = -1;
    public final List<Summary> summaries;
    public final SummaryItemListener listener;


    public SummaryAdapter(ArrayList<Summary> summaries, SummaryItemListener listener) {
        this.summaries = summaries;
        this.listener = listener;
    }

    /**
     * Overwritten by each onCreateViewHolder call and null before the first one.
     */
    public Context context;
    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.summary_item, parent, false);
        context = parent.getContext();

        return new SummaryViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
        Summary item = summaries.get(position);

        // Type codes not handled below, such as 11, leave title null and unit 0.
        String title = null;
        // unit: 1 = items, 2 = transactions, 3 = money
        int unit = 0;

        // Each type code maps to a title and a unit, e.g. 2 gives "Jumlah Transaksi" counted in
        // transactions and 4 gives "Keuntungan" in money.
        if (item.getType() == 1) {
            title = "Penjualan";
            unit = 3;
        } else if (item.getType() == 2) {
            title = "Jumlah Transaksi";
            unit = 2;
        } else if (item.getType() == 3) {
            title = "Item Terjual";
            unit = 1;
        } else if (item.getType() == 4) {
            title = "Keuntungan";
            unit = 3;
        } else if (item.getType() == 9) {
            title = "Kas Masuk";
            unit = 3;
        } else if (item.getType() == 10) {
            title = "Kas Keluar";
            unit = 3;
        } else if (item.getType() == 12) {
            title = "Jenis Produk";
            unit = 1;
        } else if (item.getType() == 5) {
            title = "Rata-rata Penjualan/Transaksi";
            unit = 3;
        } else if (item.getType() == 6) {
            title = "Rata-rata Penjualan/Item";
            unit = 3;
        } else if (item.getType() == 7) {
            title = "Rata-rata Item/Transaksi";
            unit = 1;
        } else if (item.getType() == 8) {
            title = "Pajak dan biaya";
            unit = 3;
        }

        summaryViewHolder.titleText.setText(title);

        // The custom text is placed into a note, e.g. custom text 3 gives "Keuntungan 3 transaksi
        // belum dihitung"; with null text both the info icon and the note are hidden.
        if (item.getCustomText() != null) {
            summaryViewHolder.infoView.setVisibility(View.VISIBLE);
            summaryViewHolder.uncalculatedContainer.setVisibility(View.VISIBLE);
            String customTotalUncalculated = "Keuntungan " + item.getCustomText() + " transaksi belum dihitung";
            summaryViewHolder.uncalculatedText.setText(customTotalUncalculated);
        } else {
            summaryViewHolder.infoView.setVisibility(View.GONE);
            summaryViewHolder.uncalculatedContainer.setVisibility(View.GONE);
        }


        // Money is prefixed with "Rp.", items and transactions get a suffix, and unit 0 sets no
        // amount text.
        if (unit == 3) {
            summaryViewHolder.amountText.setText(
                    "Rp." + DateUtils.formatDoubleIndonesian(item.getAmount())
            );
        } else if (unit == 1) {
            summaryViewHolder.amountText.setText(  DateUtils.formatDoubleIndonesian(item.getAmount()) + " item"
            );

        } else  if (unit == 2) {
            summaryViewHolder.amountText.setText( DateUtils.formatDoubleIndonesian(item.getAmount()) + " transaksi"
            );
        }

        // A refund of exactly 0 hides the breakdown; any other value, negative included, shows
        // "Total awal" and "Refund/Void" lines in the same unit as the amount.
        if (item.getRefund() == 0) {
            summaryViewHolder.refundDetailContainer.setVisibility(View.GONE);
        } else {
            summaryViewHolder.refundDetailContainer.setVisibility(View.VISIBLE);
            if (unit == 3) {
                summaryViewHolder.totalText.setText(
                        "Total awal:\n" + "Rp." + DateUtils.formatDoubleIndonesian(item.getTotal())
                );


                summaryViewHolder.refundText.setText(
                        "Refund/Void:\n" + "Rp." + DateUtils.formatDoubleIndonesian(item.getRefund())
                );
            } else if (unit == 1) {
                summaryViewHolder.totalText.setText(
                        "Total awal:\n" + DateUtils.formatDoubleIndonesian(item.getTotal()) + " item"
                );

                summaryViewHolder.refundText.setText(
                        "Refund/Void:\n" + DateUtils.formatDoubleIndonesian(item.getRefund()) + " item"
                );

            } else  if (unit == 2) {
                summaryViewHolder.totalText.setText(
                        "Total awal:\n" + DateUtils.formatDoubleIndonesian(item.getTotal()) + " transaksi"
                );

                summaryViewHolder.refundText.setText(
                        "Refund/Void:\n" + DateUtils.formatDoubleIndonesian(item.getRefund()) + " transaksi"
                );

            }
        }


        // The cast to long drops the fraction before formatting, e.g. 12.7 becomes 12 and -3.9
        // becomes -3.
        summaryViewHolder.differenceText.setText(
              DateUtils.formatLongAsRupiah((long) item.getDifferentPercentage()) + "%"
        );

        int icon;
        // The sign is tested on the unrounded value, so -0.4 shows red with a down icon even
        // though the shown figure is 0.
        if (item.getDifferentPercentage() < 0) {
            // Uses the context captured in onCreateViewHolder.
            summaryViewHolder.differenceText.setTextColor(context.getResources().getColor(R.color.red));
            icon = R.drawable.ic_trending_down;
        } else {
            summaryViewHolder.differenceText.setTextColor(context.getResources().getColor(R.color.green));
            icon = R.drawable.ic_trending_up;
        }

        summaryViewHolder.trendIcon.setImageResource(icon);
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    public interface SummaryItemListener {
        void onItemClick(View view, int position);
    }

    public final class SummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText;
        public final TextView amountText;
        public final TextView totalText;
        public final TextView refundText;
        public final TextView differenceText;
        public final ImageView trendIcon;
        public final SummaryItemListener listener;
        public final View refundDetailContainer;
        public final View infoView;
        public final TextView uncalculatedText;
        public final View uncalculatedContainer;

        public SummaryViewHolder(final View parent, SummaryItemListener listener) {
            super(parent);

            this.listener = listener;
            titleText = parent.findViewById(R.id.title);
            amountText = parent.findViewById(R.id.amount);
            totalText = parent.findViewById(R.id.total);
            refundText = parent.findViewById(R.id.refund);
            differenceText = parent.findViewById(R.id.different);
            trendIcon = parent.findViewById(R.id.icon_trending);
            refundDetailContainer = parent.findViewById(R.id.refund_detail_container);
            infoView = parent.findViewById(R.id.info);
            uncalculatedText = parent.findViewById(R.id.total_uncalculated);
            uncalculatedContainer = parent.findViewById(R.id.total_uncalculated_container);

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
}
