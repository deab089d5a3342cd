/*
 * Shows payment-method rows from a report, each with a name and an amount whose wording depends on
 * the row's unit code. onCreateViewHolder inflates one layout per row and passes the adapter's
 * listener to the holder. onBindViewHolder fills in the name and the formatted amount. A tap on
 * the row's container stores the position in selectedPosition and forwards it to the listener. The
 * constructor stores the caller's list as given, so later changes to it show only after the caller
 * notifies the adapter.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.R;
import Util.DateUtils;
import Util.StaticHelpers;

import java.util.ArrayList;
import java.util.List;

public final class BestSellerPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, read directly by getItemCount and onBindViewHolder, so removing
     * entries without a notify call lets get(position) run out of range.
     */
    public final List<BestSellerPaymentMethod> methods;
    /**
     * Last tapped adapter position, or NO_POSITION until the first tap; only the view holder's
     * onClick writes it.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public final OnBestSellerPaymentClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        // This cast holds because onCreateViewHolder only creates BestSellerPaymentViewHolder.
        BestSellerPaymentViewHolder holder = (BestSellerPaymentViewHolder) holders;
        BestSellerPaymentMethod method = methods.get(position);

        // A method with a null name is shown as "Tunai".
        String name = method.getName() == null ? "Tunai" : method.getName();

        holder.nameText.setText(name);

        String amount;

        // The unit code picks the wording: 1 appends " item", 2 appends " transaksi", 3 puts "Rp."
        // in front, and any other code shows the bare formatted number.
        if (method.getUnit() == 1) {
            amount = DateUtils.formatDoubleIndonesian(method.getFinalAmounts()) + " item";
        } else if (method.getUnit() == 2) {
            amount = DateUtils.formatDoubleIndonesian(method.getFinalAmounts()) + " transaksi";
        } else if (method.getUnit() == 3) {
            amount = "Rp." + DateUtils.formatDoubleIndonesian(method.getFinalAmounts());
        } else {
            amount = DateUtils.formatDoubleIndonesian(method.getFinalAmounts());
        }
        holder.amountText.setText(amount);
    }

    public BestSellerPaymentAdapter(ArrayList<BestSellerPaymentMethod> context, OnBestSellerPaymentClickListener calls) {
        this.methods = context;
        listener = calls;
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = StaticHelpers.inflateView(parent, R.layout.report_best_seller_payment_method, parent, false);
        return new BestSellerPaymentViewHolder(v, listener);
    }

    /**
     * An inner, non-static class, so onClick can write the adapter's selectedPosition.
     */
    public final class BestSellerPaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView amountText;
        public final OnBestSellerPaymentClickListener listener;

        public BestSellerPaymentViewHolder(@NonNull View itemView, OnBestSellerPaymentClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);
            View containerView = itemView.findViewById(R.id.container);

            // Taps are handled only on the container view found in the row layout.
            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives NO_POSITION while the row is being removed or re-laid out;
            // that value is stored too, but the listener is only called for a real position.
            selectedPosition = getAdapterPosition();

            if (selectedPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnBestSellerPaymentClickListener {
        void onItemClick(View view, int position);
    }
}
