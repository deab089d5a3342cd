/*
 * Binds transaction history rows and groups them under date dividers. The static
 * TransactionHistoryListFragment.sortType, read on every bind, picks between creation time (1 or
 * 2) and payment time (3 or 4) as the source of both the row date and the grouping.
 * getItemViewType returns 1 for a row that starts a new group and 0 otherwise, and
 * onBindViewHolder shows the divider only for type 1. Backgrounds mark transactions whose cashier
 * serial differs from the session's and, on tablets, the row tapped last. A tap stores
 * selectedPosition, forwards the click to the listener cast to ActionDispatcher, and rebinds every
 * row.
 */
package id.beltalia.kasirini.adapter;

import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActionDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TransactionHistoryListFragment;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {
    public Context context;
    public final List<TransactionAndItem> transactions;
    public final OnTransactionClickListener listener;
    /**
     * Starts at NO_POSITION so no row is highlighted until the first tap; holders write it
     * directly.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public interface OnTransactionClickListener {

    }
    /**
     * The listener is stored under the empty OnTransactionClickListener type and cast back to
     * ActionDispatcher when a row is clicked.
     */
    public TransactionHistoryAdapter(ArrayList<TransactionAndItem> transactions, ActionDispatcher listener) {
        this.transactions = transactions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.transaction_history_item, parent, false);
        context = parent.getContext();
        return new TransactionViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        TransactionAndItem current = transactions.get(position);
        Transaction transaction = current.getTransaction();
        List<TransactionItemAndRelation> items = current.getTransactionItem();

        String shift = "-";
        if (current.getShiftName() != null) {
            shift = current.getShiftName();
        }

        holder.shiftText.setText(shift);
        // Only the first item's sales type is shown, and a transaction with no items shows "-".
        if(items.size() > 0){
            SalesType salesType = items.get(0).getSalesType();

            holder.salesTypeText.setText(salesType == null ? "Tanpa Jenis Penjualan" : salesType.getName());
        }else{
            holder.salesTypeText.setText("-");
        }
        holder.transactionNumberText.setText(transaction.getTransactionNumber());

        String total;
        // The checks run in a fixed order of joined, canceled, paid and then in progress; e.g. a
        // transaction with both joinToId and canceledAt set shows "Gabung".
        if(transaction.getJoinToId() != null){
            total = "Gabung";
        }else{
            if(transaction.getCanceledAt() != null){
                total = "Batal";
            }else{
                if(transaction.getPaidAt() != null){
                    total = "Rp." + DateUtils.formatLongAsRupiah(transaction.getGrandTotal());
                }else{
                    total = "Masih Berlangsung";
                }

            }
        }
        holder.totalText.setText(total);

        // Sort types 1 and 2 show the creation time; 3 and 4 show the payment time, or "BELUM
        // LUNAS" when unpaid.
        if(TransactionHistoryListFragment.sortType == 1 || TransactionHistoryListFragment.sortType == 2){
            String formattedDate = DateUtils.formatDateTimeLong((transaction.getCreatedAt()), false);
            holder.dateText.setText(formattedDate);
        }else if(TransactionHistoryListFragment.sortType == 3 || TransactionHistoryListFragment.sortType == 4){

            String formattedDate = "BELUM LUNAS";

            if(transaction.getPaidAt() != null){
                formattedDate = DateUtils.formatDateTimeLong((transaction.getPaidAt()), false);
            }

            holder.dateText.setText(formattedDate);
        }

        // Payment methods are only available when the transaction is a TransactionAndRelation; any
        // other Transaction shows "-".
        if(transaction instanceof TransactionAndRelation){
            List<TransactionPaymentMethod> paymentMethods = ((TransactionAndRelation) transaction).getTransactionPaymentMethod();
            if(paymentMethods.size() > 1){
                String methodText = paymentMethods.get(0).getNameOnReceipt();
                // The first method is named and the rest are counted, e.g. three methods whose
                // first is "Tunai" give "Tunai dan 2 lainnya".
                methodText += " dan " + (paymentMethods.size() - 1) + " lainnya";
                holder.paymentMethodText.setText(methodText);
            }else if(paymentMethods.size() > 0){
                String methodText = paymentMethods.get(0).getNameOnReceipt();
                holder.paymentMethodText.setText(methodText);
            }else{
                holder.paymentMethodText.setText("-");
            }
        }else{

            holder.paymentMethodText.setText("-");
        }

        // The status badge appears only after a refund. It is red when the refunded count reaches
        // the item count (3 of 3) and orange when it does not (1 of 3).
        if(transaction.getLastRefundAt() != null){
            double totalRefundedItem = transaction.getTotalRefundedItem();
            double totalItem = transaction.getTotalItem();

            holder.statusText.setVisibility(View.VISIBLE);
            if(totalRefundedItem >= totalItem) {
                holder.statusText.setText("TRANSAKSI DIREFUND/VOID");
                holder.statusText.setBackgroundColor(context.getResources().getColor(R.color.red));
            }else{
                holder.statusText.setText("BEBERAPA ITEM DIREFUND/VOID");
                holder.statusText.setBackgroundColor(context.getResources().getColor(R.color.orange));
            }

        }else{
            holder.statusText.setVisibility(View.GONE);
        }

        // The view type comes from getItemViewType for this position, so the divider logic here
        // must agree with the grouping rules there.
        switch (holder.getItemViewType()){
            case 0:
                holder.dateDividerText.setVisibility(View.GONE);
                break;
            case 1:
                holder.dateDividerText.setVisibility(View.VISIBLE);

                String dateDivider = "";

                // Today's date is taken from DateUtils.nowWib; transaction times below are moved
                // to the system default zone before their date is compared with it.
                LocalDate today = CommonUtils.toLocalDate2(DateUtils.nowWib());

                if(TransactionHistoryListFragment.sortType == 1 || TransactionHistoryListFragment.sortType == 2){
                    //Check dates

                    LocalDate transactionCreateDate = transaction.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();

                    // A divider for the current day reads "Hari ini"; any other day shows the
                    // formatted date.
                    if(transactionCreateDate.isEqual(today)){
                        dateDivider = "Hari ini";
                    }else{
                        dateDivider = DateUtils.formatDateOnly(transaction.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true);
                    }

                    holder.dateDividerText.setText(dateDivider);
                }else if(TransactionHistoryListFragment.sortType == 3 || TransactionHistoryListFragment.sortType == 4){

                    // Unpaid transactions share one "Belum Lunas" divider instead of a date.
                    if(transaction.getPaidAt() == null){
                        dateDivider = "Belum Lunas";
                    }else{
                        //Check dates

                        LocalDate transactionPaidDate = transaction.getPaidAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();

                        if(transactionPaidDate.isEqual(today)){
                            dateDivider = "Hari ini";
                        }else{
                            dateDivider = DateUtils.formatDateOnly(transaction.getPaidAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true);
                        }
                    }

                    holder.dateDividerText.setText(dateDivider);
                }
                break;
        }

        // Transactions recorded under a different cashier serial than the current session get a
        // light yellow background.
        boolean isOwner = transaction.getCashierSerial().equals(UserSession.getCashierSerial(context));

        if(!isOwner){
            holder.itemContainer.setBackgroundResource(R.color.light_yellow);
        }else{
            holder.itemContainer.setBackgroundResource(R.color.white);
        }

        // On tablets the selected row overrides that color with light blue; other rows repeat the
        // owner coloring, so a recycled holder loses an old highlight.
        if(context.getResources().getBoolean(R.bool.is_tablet)){
            if (selectedPosition == position) {
                holder.itemContainer.setBackgroundResource(R.color.light_blue);
            }else{
                if(!transaction.getCashierSerial().equals(UserSession.getCashierSerial(context))){
                    holder.itemContainer.setBackgroundResource(R.color.light_yellow);
                }else{
                    holder.itemContainer.setBackgroundResource(R.color.white);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first row always opens a group, so it always gets a divider.
        if(position == 0){
            return 1;
        }else{
            //check if dates not matched
            LocalDate prevDate = null, currDate = null;
            switch (TransactionHistoryListFragment.sortType){
                case 1:
                case 2:
                    //check dates
                    prevDate = CommonUtils.toLocalDate2(transactions.get(position - 1).getTransaction().getCreatedAt());
                    currDate = CommonUtils.toLocalDate2(transactions.get(position).getTransaction().getCreatedAt());
                    break;
                case 3:
                case 4:

                    OffsetDateTime prevPaidAt = transactions.get(position - 1).getTransaction().getPaidAt();
                    OffsetDateTime currPaidAt = transactions.get(position).getTransaction().getPaidAt();

                    // For payment sorting, a change between unpaid and paid starts a new group,
                    // and two unpaid rows stay in one group. Dates are compared only when both
                    // rows are paid.
                    if(prevPaidAt == null && currPaidAt != null || prevPaidAt != null && currPaidAt == null){
                        return 1;
                    }else if(prevPaidAt == null && currPaidAt == null){
                        return 0;
                    }
                    //Check dates
                    prevDate = CommonUtils.toLocalDate2(prevPaidAt);
                    currDate = CommonUtils.toLocalDate2(currPaidAt);
                    break;
                default:
                    break;

            }
            Log.d("HALO HIS", ""+position);
            // Only calendar dates matter, e.g. rows paid at 09:00 and 21:00 on the same day share
            // a group and return 0.
            if(!prevDate.isEqual(currDate)){

                return 1;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView transactionNumberText, totalText, dateText, shiftText, paymentMethodText, salesTypeText, dateDividerText, statusText;
        public final View itemContainer;
        public final OnTransactionClickListener listener;
        public TransactionViewHolder(@NonNull View itemView, OnTransactionClickListener listener) {
            super(itemView);
            this.listener = listener;
            transactionNumberText = itemView.findViewById(R.id.transaction_number);
            totalText = itemView.findViewById(R.id.total);
            itemContainer = itemView.findViewById(R.id.item_container);
            dateText = itemView.findViewById(R.id.date);
            dateDividerText = itemView.findViewById(R.id.date_divider);
            shiftText = itemView.findViewById(R.id.shift);
            paymentMethodText = itemView.findViewById(R.id.payment_method);
            salesTypeText = itemView.findViewById(R.id.sales_type);
            statusText = itemView.findViewById(R.id.status);

            itemContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Stored before the check, so a tap without a position sets selectedPosition to
            // NO_POSITION without a rebind.
            selectedPosition = getAdapterPosition();
            if(selectedPosition != RecyclerView.NO_POSITION){
                ((ActionDispatcher) listener).onItemClick(v, getAdapterPosition());

                // A full rebind clears the old highlight and also recomputes every row's view
                // type.
                notifyDataSetChanged();
            }
        }
    }
}
