/*
 * Runnable that fills the transaction history detail screen from a loaded transaction and its
 * related lists. It first sets the status banner and action buttons from the cancel and refund
 * fields, then swaps the other container for the detail container and fills dates, customer,
 * totals, additional costs, the first payment method, sales type and staff name. Finally it
 * replaces the fragment's item, canceled-item and refunded-item lists and notifies their adapters.
 * Nothing happens if the fragment is no longer added.
 */
package id.beltalia.kasirini;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import Util.DateUtils;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.List;

public final class TransactionHistoryUpdater implements Runnable {

    public final TransactionHistoryFormFragment fragment;
    public final TransactionAndRelation transaction;
    public final List<TransactionAdditionalCost> additionalCosts;
    public final String staffName;
    public final List<TransactionItemAndRelation> canceledItems;
    public final List<TransactionItemAndRelation> refundedItems;

    public TransactionHistoryUpdater(TransactionHistoryFormFragment fragment,
                              TransactionAndRelation transaction,
                              List<TransactionAdditionalCost> additionalCosts,
                              String staffName,
                              List<TransactionItemAndRelation> canceledItems,
                              List<TransactionItemAndRelation> refundedItems) {
        this.fragment = fragment;
        this.transaction = transaction;
        this.additionalCosts = additionalCosts;
        this.staffName = staffName;
        this.canceledItems = canceledItems;
        this.refundedItems = refundedItems;
    }

    @Override
    public final void run() {
        if(!fragment.isAdded()){return;}

        //show status label and adjust the buttons
        if(transaction.getCanceledAt() != null) {
            // Cancellation wins over refunds: a canceled transaction shows the red banner and
            // hides the whole button row, whatever its refund fields hold.
            fragment.tvInfo.setVisibility(View.VISIBLE);
            fragment.tvInfo.setText("TRANSAKSI DIBATALKAN");
            fragment.tvInfo.setBackgroundColor(fragment.getResources().getColor(R.color.red));
            fragment.buttonContainer.setVisibility(View.GONE);
        }else if(transaction.getLastRefundAt() != null){
            // Full versus partial refund: with 5 items and 5 refunded the red full-refund banner
            // shows; with 2 refunded the orange partial banner shows and refunds stay possible.
            if(transaction.getTotalRefundedItem() >= transaction.getTotalItem()){
                fragment.tvInfo.setVisibility(View.VISIBLE);
                fragment.tvInfo.setText("TRANSAKSI DIREFUND/VOID");
                fragment.tvInfo.setBackgroundColor(fragment.getResources().getColor(R.color.red));
                fragment.buttonContainer.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the refund button's space in the row while
                // stopping further refunds.
                fragment.refundButton.setVisibility(View.INVISIBLE);
            }else{
                fragment.tvInfo.setVisibility(View.VISIBLE);
                fragment.tvInfo.setText("BEBERAPA ITEM DIREFUND/VOID");
                fragment.tvInfo.setBackgroundColor(fragment.getResources().getColor(R.color.orange));
                fragment.buttonContainer.setVisibility(View.VISIBLE);
                fragment.refundButton.setVisibility(View.VISIBLE);
            }
        }else{
            fragment.tvInfo.setVisibility(View.GONE);
            fragment.buttonContainer.setVisibility(View.VISIBLE);
            fragment.refundButton.setVisibility(View.VISIBLE);
        }

        // The detail container replaces the other container only once data is ready.
        fragment.otherContainer.setVisibility(View.GONE);
        fragment.transactionContainer.setVisibility(View.VISIBLE);

        fragment.tvTransactionNumber.setText(transaction.getTransactionNumber());
        fragment.tvTransactionDate.setText(DateUtils.formatDateTimeLong(
                transaction.getCreatedAt(),
                false));

        // A null paid date means unpaid, shown as a text label instead of a date.
        if(transaction.getPaidAt() != null){
            fragment.tvPaidDate.setText(DateUtils.formatDateTimeLong(
                    transaction.getPaidAt(),
                    false));
        }else{
            fragment.tvPaidDate.setText("BELUM LUNAS");
        }

        fragment.tvCustomerName.setText(transaction.getCustomerName() == null ? "-" : transaction.getCustomerName());
        // With a linked customer record, the code is shown with that record's name in parentheses
        // on a second line; otherwise a dash.
        if(transaction.getCustomer() != null){
            fragment.tvCustomerCode.setText(transaction.getCustomer().getCustomerCode()
                + "\n("+transaction.getCustomer().getName()+")");
        }else{
            fragment.tvCustomerCode.setText("-");
        }

        fragment.tvSubtotal.setText("Rp."+ DateUtils.formatLongAsRupiah(
                transaction.getSubTotal()));
        fragment.tvTotal.setText("Rp."+DateUtils.formatLongAsRupiah(
                transaction.getTotal()));
        fragment.tvGrandTotal.setText("Rp."+DateUtils.formatLongAsRupiah(
                transaction.getGrandTotal()));

        // The section shows only when the transaction's total additional cost is non-zero; its
        // rows come from the additionalCosts list.
        if(transaction.getTotalAdditionalCost() != 0){
            LayoutInflater inflater = LayoutInflater.from(fragment.context);
            fragment.additionalCostContainer.setVisibility(View.VISIBLE);
            // Old rows are removed first so running this again does not duplicate the
            // additional-cost rows.
            fragment.additionalCostContainer.removeAllViews();
            for(TransactionAdditionalCost cost : additionalCosts){
                View childContainer = inflater.inflate(R.layout.transaction_history_additional_cost,
                        null,
                        false);
                TextView tvAdditionalCostName = childContainer.findViewById(R.id.tv_additional_cost_name);
                TextView tvAdditionalCost = childContainer.findViewById(R.id.tv_additional_cost_amount);

                // The maximum amount is added in parentheses only when it is set, positive and
                // compares equal to the cost total; example: max 5000 with total 3000 shows the
                // plain receipt name.
                tvAdditionalCostName.setText(
                        cost.getMaxAmount() == null
                                || cost.getMaxAmount() <= 0L
                                || cost.getMaxAmount() != cost.getTotalAdditionalCost()
                                ? cost.getNameOnReceipt()
                                : cost.getNameOnReceipt() + "(".concat(DateUtils.formatLongAsRupiah(cost.getMaxAmount())).concat(")")
                );
                tvAdditionalCost.setText("Rp"+ DateUtils.formatLongAsRupiah(
                        cost.getTotalAdditionalCost()));
                fragment.additionalCostContainer.addView(childContainer);
            }
        }else{
            fragment.additionalCostContainer.setVisibility(View.GONE);
        }

        fragment.tvRounding.setText("Rp."+ DateUtils.formatLongAsRupiah(
                transaction.getRounding()));

        //payment method
        if(transaction.getTransactionPaymentMethod() != null
                && transaction.getTransactionPaymentMethod().size() > 0){
            // Only the first payment method is shown; any further entries are not displayed.
            TransactionPaymentMethod paymentMethod = transaction.getTransactionPaymentMethod().get(0);
            fragment.tvPayment.setText("Rp."+ DateUtils.formatLongAsRupiah(
                    paymentMethod.getPayment()));
            fragment.tvChange.setText("Rp."+ DateUtils.formatLongAsRupiah(
                    paymentMethod.getChange()));
            fragment.tvPaymentMethod.setText(paymentMethod.getNameOnReceipt());
        }else{
            //no payment method
            fragment.tvPayment.setText("-");
            fragment.tvChange.setText("-");
            fragment.tvPaymentMethod.setText("-");
        }

        //sales type and staff name
        // Read from the new transaction's items: fragment.items still holds the previous list here.
        List<TransactionItemAndRelation> newItems = fragment.transaction.getTransactionItem();
        // Sales type is taken from the first item; an item without one shows the no-sales-type
        // label, and no items shows a dash.
        if(newItems.size() > 0){
            SalesType salesType = newItems.get(0).getSalesType();
            fragment.tvSalesType.setText(salesType == null ? "Tanpa Jenis Penjualan" : salesType.getName());
        }else{
            fragment.tvSalesType.setText("-");
        }
        fragment.tvStaffName.setText(staffName);

        //item list
        fragment.items.clear();
        // Rows come from the fragment's own transaction, not from the transaction field of this
        // runnable.
        fragment.items.addAll(fragment.transaction.getTransactionItem());
        fragment.itemAdapter.notifyDataSetChanged();

        //canceledItemList
        fragment.canceledItems.clear();
        // The canceled-item toggle is shown only when there is at least one canceled item.
        fragment.canceledItems.addAll(canceledItems);
        fragment.canceledItemAdapter.notifyDataSetChanged();
        //show or hide item
        if(fragment.canceledItems.size() > 0){
            fragment.switchShowCanceledItem.setVisibility(View.VISIBLE);
        }else{
            fragment.switchShowCanceledItem.setVisibility(View.GONE);
        }

        //refunded item list
        fragment.refundedItems.clear();
        // The refunded label and its list are shown or hidden together, based on whether any
        // refunded items exist.
        fragment.refundedItems.addAll(this.refundedItems);
        fragment.refundedItemAdapter.notifyDataSetChanged();
        if(fragment.refundedItems.size() > 0){
            fragment.refundedLabel.setVisibility(View.VISIBLE);
            fragment.recyclerViewRefundedItem.setVisibility(View.VISIBLE);
        }else{
            fragment.refundedLabel.setVisibility(View.GONE);
            fragment.recyclerViewRefundedItem.setVisibility(View.GONE);
        }

    }
}
