/*
 * Lists point-of-sale transactions, showing customer name, total quantity, sync state, time and a
 * send button for transactions that have a cashier serial. A date divider appears above the first
 * transaction of each calendar day. getItemViewType returns 1 where a transaction's local date
 * differs from the one before it, and onBindViewHolder shows or hides the divider on the single
 * row layout from that type. Taps on the receipt area and on the send button both reach
 * CallbackRouter.onItemClick with the tapped view, so the router can tell them apart. The divider
 * logic expects the list in creation-time order.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.CallbackRouter;
import id.beltalia.kasirini.R;
import Util.DateUtils;
import Util.CommonUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class TransactionListAdapter extends RecyclerView.Adapter {

    public final List<TransactionAndItem> transactions;
    /**
     * Set from a CallbackRouter, which must implement this empty interface; onClick casts it back.
     */
    public final OnTransactionClickListener listener;

    public interface OnTransactionClickListener {
    }

    // View type 1 shows a date divider above the first transaction of each day
    @Override
    public int getItemViewType(int position) {
        // Position 0 always starts a new day and shows the divider.
        if (position == 0) return 1;

        // Only dates are compared: 09:00 and 21:00 on one day give type 0 for the second row, and
        // a change of date gives type 1.
        LocalDate prev = CommonUtils.toLocalDate2(transactions.get(position - 1).getTransaction().getCreatedAt());
        LocalDate current = transactions.get(position).getTransaction().getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();

        return prev.isEqual(current) ? 0 : 1;
    }

    public TransactionListAdapter(ArrayList<TransactionAndItem> context, CallbackRouter calls) {
        this.transactions = context;
        listener = calls;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        TransactionViewHolder holder = (TransactionViewHolder) holders;
        final Transaction transaction = transactions.get(position).getTransaction();
        List<TransactionItemAndRelation> items = transactions.get(position).getTransactionItem();

        String customerName = transaction.getCustomerName();

        holder.nameText.setText(customerName);

        // Adds up line quantities rather than counting lines, for example quantities 1.5 and 2
        // give 3.5, then formatted and followed by " item".
        double totalItem = 0;
        // Looping as TransactionItem over TransactionItemAndRelation entries compiles only because
        // that relation type is a TransactionItem.
        for (TransactionItem item : items) {
            totalItem = totalItem + item.getQuantity();
        }

        String totalItemText = DateUtils.formatDoubleIndonesian(totalItem) + " item";

        holder.totalItemText.setText(totalItemText);

        // The synced icon is shown only for transactions whose isSync is true, and hidden with
        // GONE otherwise.
        if (transaction.isSync()) holder.syncedIcon.setVisibility(View.VISIBLE);
        else holder.syncedIcon.setVisibility(View.GONE);

        String serial = transaction.getCashierSerial();

        // The send button is hidden when the transaction has no cashier serial.
        if (serial == null) holder.sendButton.setVisibility(View.GONE);
        else holder.sendButton.setVisibility(View.VISIBLE);

        ZonedDateTime transactionDate = transaction.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault());

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");

        String timeText = transactionDate.format(formatter);

        holder.timeText.setText(timeText);

        // Recycled holders keep their last divider state, so it is set again on every bind from
        // the view type.
        switch (holder.getItemViewType()) {
            case 0 -> holder.dateDividerText.setVisibility(View.GONE);
            case 1 -> {
                holder.dateDividerText.setVisibility(View.VISIBLE);
                // "Hari ini" is shown when the transaction's date matches today's date from
                // DateUtils.nowWib in the default zone; other days use formatDateOnly.
                String dateText = CommonUtils.toLocalDate2(transaction.getCreatedAt()).isEqual(DateUtils.nowWib().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()) ? "Hari ini" : DateUtils.formatDateOnly(transactionDate.toOffsetDateTime(), true);

                holder.dateDividerText.setText(dateText);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = StaticHelpers.inflateView(parent, R.layout.pos_bill_list_item, parent, false);
        return new TransactionViewHolder(v, listener);
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView totalItemText;
        public final TextView dateDividerText;
        public final TextView timeText;
        public final View syncedIcon;
        public final View sendButton;
        public final OnTransactionClickListener listener;

        public TransactionViewHolder(@NonNull View itemView, OnTransactionClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            totalItemText = itemView.findViewById(R.id.total_item);
            timeText = itemView.findViewById(R.id.date);
            View receiptContainer = itemView.findViewById(R.id.receipt_container);
            dateDividerText = itemView.findViewById(R.id.date_divider);
            syncedIcon = itemView.findViewById(R.id.synced_icon);
            sendButton = itemView.findViewById(R.id.send);

            receiptContainer.setOnClickListener(this);
            // The send button uses the same handler as the receipt area, and the router gets the
            // tapped view to tell the two apart.
            sendButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No callback is made while the holder has no adapter position.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((CallbackRouter) listener).onItemClick(view, getAdapterPosition());
            }
        }
    }
}
