/*
 * Shows stock rows from a best-seller report, each with a name and an amount worded by the row's
 * unit code. It works like the payment-method list, with one extra unit code that takes its label
 * from the row. onCreateViewHolder inflates the row and passes the listener to the holder.
 * onBindViewHolder formats the row. A tap on the container records selectedPosition and reports
 * the position to the listener.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.Report.BestSellerItemStock;
import id.beltalia.kasirini.R;
import Util.DateUtils;
import Util.StaticHelpers;

import java.util.ArrayList;
import java.util.List;

public final class BestSellerStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, kept as given; the caller must notify the adapter after changing it so
     * item count and get(position) stay in step.
     */
    public final List<BestSellerItemStock> stocks;
    /**
     * Position of the last tap, NO_POSITION before any tap; written only in the view holder's
     * onClick.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public final OnBestSellerItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        // The cast is valid because onCreateViewHolder only returns BestSellerStockViewHolder.
        BestSellerStockViewHolder holder = (BestSellerStockViewHolder) holders;
        BestSellerItemStock stock = stocks.get(position);

        // A null stock name is shown as "Tanpa Stok".
        String name = stock.getName() == null ? "Tanpa Stok" : stock.getName();
        holder.nameText.setText(name);

        String amount;

        // Unit code 1 appends " item", 2 appends " transaksi", 3 prefixes "Rp.", 4 appends the
        // row's own unit name, and any other code shows only the number.
        if (stock.getUnit() == 1) {
            amount = DateUtils.formatDoubleIndonesian(stock.getFinalAmounts()) + " item";
        } else if (stock.getUnit() == 2) {
            amount = DateUtils.formatDoubleIndonesian(stock.getFinalAmounts()) + " transaksi";
        } else if (stock.getUnit() == 3) {
            amount = "Rp." + DateUtils.formatDoubleIndonesian(stock.getFinalAmounts());
        } else if (stock.getUnit() == 4) {
            // When code 4 has no unit name, "buah" is used, so a quantity is never followed by the
            // text "null".
            String customName = stock.getUnitName() == null ? "buah" : stock.getUnitName();
            amount = DateUtils.formatDoubleIndonesian(stock.getFinalAmounts()) + " " + customName;
        } else {
            amount = DateUtils.formatDoubleIndonesian(stock.getFinalAmounts());
        }
        holder.amountText.setText(amount);
    }

    public BestSellerStockAdapter(ArrayList<BestSellerItemStock> context, OnBestSellerItemClickListener calls) {
        this.stocks = context;
        listener = calls;
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = StaticHelpers.inflateView(parent, R.layout.report_best_seller_item_stock, parent, false);
        return new BestSellerStockViewHolder(v, listener);
    }

    /**
     * Non-static, so the click handler can update the adapter's selectedPosition.
     */
    public final class BestSellerStockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView amountText;
        public final OnBestSellerItemClickListener listener;

        public BestSellerStockViewHolder(@NonNull View itemView, OnBestSellerItemClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);
            View containerView = itemView.findViewById(R.id.container);

            // Only the container view inside the row takes taps.
            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is stored even when it is NO_POSITION, but the listener is only called
            // when the holder is still bound to a real row.
            selectedPosition = getAdapterPosition();

            if (selectedPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnBestSellerItemClickListener {
        void onItemClick(View view, int position);
    }
}
