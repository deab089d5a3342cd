/*
 * Lists refund transactions, showing each one's transaction number, refunded amount in rupiah,
 * time and payment method. Unlike the neighboring adapters it declares its own callback. A tap on
 * the whole row passes the refund object itself, looked up from items at tap time, rather than a
 * position.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.RefundTransactionAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.RefundViewHolder> {

    public final ItemClickListener listener;
    public final List<RefundTransactionAndRelation> items;

    /**
     * The list is kept by reference, so taps and binds read its current contents.
     */
    public RefundAdapter(ArrayList<RefundTransactionAndRelation> modelItems, ItemClickListener itemClickListener) {
        items = modelItems;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public RefundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Util.StaticHelpers.inflateView(parent, R.layout.shift_refund_item, parent, false);
        return new RefundViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RefundViewHolder holder, final int listPosition) {

        RefundTransactionAndRelation en = items.get(listPosition);

        // Each row must have a transaction, because it is dereferenced here without a check.
        String transactionNumber = en.getTransaction().getTransactionNumber();
        holder.transactionNumberView.setText(transactionNumber);

        // The formatted amount gets an "Rp." prefix.
        String refundedMoney = "Rp." + Util.DateUtils.formatLongAsRupiah(en.getRefundedMoney());
        holder.refundedMoneyView.setText(refundedMoney);

        String date = Util.DateUtils.formatDateTimeLong(en.getCreatedAt(), true);
        holder.dateView.setText(date);

        // A refund with no payment method is shown as "Tunai".
        String paymentMethod = "Tunai";

        if (en.getPaymentMethod() != null) {
            paymentMethod = en.getPaymentMethod().getName();
        }

        holder.paymentMethodView.setText(paymentMethod);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        /**
         * Receives the tapped refund row itself.
         */
        void onItemClick(RefundTransactionAndRelation item);
    }

    public final class RefundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView transactionNumberView;
        public final TextView dateView;
        public final TextView paymentMethodView;
        public final TextView refundedMoneyView;
        public final ItemClickListener listener;

        public RefundViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            transactionNumberView = itemView.findViewById(R.id.transaction_number);
            dateView = itemView.findViewById(R.id.date);
            paymentMethodView = itemView.findViewById(R.id.payment_method);
            refundedMoneyView = itemView.findViewById(R.id.refunded_money);
            // The whole row is the click target, not an inner container.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The item is read at tap time using the current adapter position, so it matches
                // the row as it is shown now.
                listener.onItemClick(items.get(getAdapterPosition()));
            }
        }
    }

}
