/*
 * Lists saved transactions for joining bills, showing the customer name, the number of item lines,
 * the transaction number and the time. A date divider appears above the first transaction of each
 * calendar day. getItemViewType compares each transaction's local date with the one before it and
 * returns 1 where a new day starts. onBindViewHolder shows or hides the divider from that type on
 * the same layout. Taps on the receipt area go through the ListenerDispatcher2 passed to the
 * constructor. The divider logic assumes the list is ordered by creation time.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.R;
import Util.DateUtils;
import Util.CommonUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class JoinBillListAdapter extends RecyclerView.Adapter {

    public final List<TransactionAndItem> transactions;
    /**
     * Set from a ListenerDispatcher2, which must implement this empty interface; onClick casts it
     * back.
     */
    public final OnJoinBillClickListener listener;

    public interface OnJoinBillClickListener {
    }

    // View type 1 shows a date divider above the first transaction of each day
    @Override
    public int getItemViewType(int position) {
        // The first row always starts a day, so it always shows the divider.
        if (position == 0) return 1;

        // Only the day part matters: two transactions on the same date give type 0 whatever their
        // times, and a change of date gives type 1.
        LocalDate prev = CommonUtils.toLocalDate2(transactions.get(position - 1).getTransaction().getCreatedAt());
        LocalDate current = transactions.get(position).getTransaction().getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();

        return prev.isEqual(current) ? 0 : 1;
    }

    public JoinBillListAdapter(ArrayList<TransactionAndItem> context, ListenerDispatcher2 calls) {
        this.transactions = context;
        listener = calls;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        JoinBillViewHolder holder = (JoinBillViewHolder) holders;
        final Transaction transaction = transactions.get(position).getTransaction();
        List<TransactionItemAndRelation> items = transactions.get(position).getTransactionItem();

        String customerName = transaction.getCustomerName();

        holder.nameText.setText(customerName);

        // This counts item lines, not quantities: three lines give "3 item" whatever each line's
        // quantity.
        String totalItemText = items.size() + " item";

        holder.totalItemText.setText(totalItemText);

        holder.transactionNumberText.setText(transaction.getTransactionNumber());

        ZonedDateTime transactionDate = transaction.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault());

        // Shows hours and minutes in 24-hour form in the device's default time zone, for example
        // 14:05.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");

        String timeText = transactionDate.format(formatter);

        holder.timeText.setText(timeText);

        // Both view types use the same layout, so a recycled holder must have its divider hidden
        // or shown again on every bind.
        switch (holder.getItemViewType()) {
            case 0 -> holder.dateDividerText.setVisibility(View.GONE);
            case 1 -> {
                holder.dateDividerText.setVisibility(View.VISIBLE);
                // The divider reads "Hari ini" when the transaction's date equals today's date
                // from DateUtils.nowWib in the default zone; otherwise it shows the date from
                // formatDateOnly.
                String dateText = CommonUtils.toLocalDate2(transaction.getCreatedAt()).isEqual(DateUtils.nowWib().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()) ? "Hari ini" : DateUtils.formatDateOnly(transactionDate.toOffsetDateTime(), true);

                holder.dateDividerText.setText(dateText);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is the same for both view types; viewType only changes what onBindViewHolder
        // does with the divider.
        View v = StaticHelpers.inflateView(parent, R.layout.join_bill_list_item, parent, false);
        return new JoinBillViewHolder(v, listener);
    }

    public final class JoinBillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView totalItemText;
        public final TextView dateDividerText;
        public final TextView timeText;
        public final TextView transactionNumberText;
        public final OnJoinBillClickListener listener;

        public JoinBillViewHolder(@NonNull View itemView, OnJoinBillClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            totalItemText = itemView.findViewById(R.id.total_item);
            transactionNumberText = itemView.findViewById(R.id.transaction_number);
            timeText = itemView.findViewById(R.id.date);
            View receiptContainer = itemView.findViewById(R.id.receipt_container);
            dateDividerText = itemView.findViewById(R.id.date_divider);

            // Only the receipt area takes taps; the date divider does not.
            receiptContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps made while the row has no adapter position are dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher2) listener).dispatchItemClick(view, getAdapterPosition());
            }
        }
    }
}
