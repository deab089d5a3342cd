/*
 * Lists refunded items grouped by their refund transaction. Each row shows "amount  x  name", and
 * only the first item of each group shows the transaction container with its date, reason and
 * refunded money. Every bind also queues a TaskRunnable2 on the disk-I/O executor with the
 * database, the record and the holder. The context saved in onCreateViewHolder supplies display
 * metrics and the database instance.
 */
package id.beltalia.kasirini.adapter;

import Util.AppDatabase;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.RefundTransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;

import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.TaskRunnable2;

public final class RefundedItemAdapter extends RecyclerView.Adapter<RefundedItemAdapter.RefundedItemViewHolder> {
    public final List<RefundTransactionItemAndRelation> refunds;
    public Context context;

    public RefundedItemAdapter(ArrayList<RefundTransactionItemAndRelation> refunds) {
        this.refunds = refunds;
    }

    @NonNull
    @Override
    public final RefundedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.history_refunded_item, parent, false);
        context = parent.getContext();

        return new RefundedItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RefundedItemViewHolder holder, int position) {
        RefundTransactionItemAndRelation refund = refunds.get(position);

        // For example, an amount formatted as "2" and an item named N give "2  x  N".
        String nameString = DateUtils.formatDoubleIndonesian(refund.getAmount()) + "  " + "x" + "  " + refund.getTransactionItem().getName();
        holder.nameText.setText(nameString);

        // spacing
        if (position == 0) {
            // Margins are set on every bind because holders are recycled: the first row gets no
            // top margin and later rows get 24dp.
            if (holder.containerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.containerView.getLayoutParams();
                p.setMargins(0, 0, 0, 0);
                holder.containerView.requestLayout();
            }
        } else {
            int marginTopDp = 24;
            // Converts 24dp to pixels; at a density of 2.0 this is 48px, rounded to the nearest
            // whole pixel.
            int marginTopPixel = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTopDp, context.getResources().getDisplayMetrics()));

            if (holder.containerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.containerView.getLayoutParams();
                p.setMargins(0, marginTopPixel, 0, 0);
                holder.containerView.requestLayout();
            }
        }

        // separator
        int currentSeparator;
        if (position == 0) {
            currentSeparator = 1;
        } else {
            String now = refunds.get(position).getRefundedTransactionId();
            String before = refunds.get(position - 1).getRefundedTransactionId();

            // Rows sharing the previous row's refunded transaction id hide the container;
            // equalsNullable is used for the comparison.
            currentSeparator = DateUtils.equalsNullable(before, now) ? 0 : 1;
        }

        switch (currentSeparator) {
            case 0:
                // The whole transaction container is hidden, not just the date text.
                holder.containerView.setVisibility(View.GONE);
                break;
            case 1:
                // show date
                holder.containerView.setVisibility(View.VISIBLE);

                // set date
                String refundedDateStr = DateUtils.formatDateTimeLong(refund.getRefundedTransaction().getCreatedAt(), true) + " (" + refund.getRefundedTransaction().getReason() + ")";

                // Shows the transaction's creation time in the long format, followed by the refund
                // reason in parentheses.
                holder.dateText.setText(refundedDateStr);

                // set refunded money
                String refundedMoneyStr = "Rp." + DateUtils.formatLongAsRupiah(refund.getRefundedTransaction().getRefundedMoney());
                // The refunded money is formatted as rupiah and prefixed with "Rp.".
                holder.refundedMoneyText.setText(refundedMoneyStr);
                break;
        }

        AppDatabase db = AppDatabase.getInstance(context);
        // Each bind queues a new task and returns without waiting for it.
        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(25, db, refund, holder));
    }

    @Override
    public final int getItemCount() {
        return refunds.size();
    }

    public final class RefundedItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView refundedMoneyText;
        public final TextView paymentMethodText;
        public final TextView dateText;
        public final View containerView;

        public RefundedItemViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name);
            refundedMoneyText = itemView.findViewById(R.id.refunded_money);
            paymentMethodText = itemView.findViewById(R.id.payment_method);
            dateText = itemView.findViewById(R.id.date);
            containerView = itemView.findViewById(R.id.refunded_transaction_container);
        }
    }
}
