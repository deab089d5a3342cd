/*
 * Recomputes a refund line whenever its amount field is edited in the refund dialog. The watcher
 * is tied to one row holder. After each edit it reaches the dialog fragment through the holder's
 * listener and finds the refund record that matches the row's transaction item. It stores the new
 * amount, refunded money and refunded profit, refreshes the dialog totals and schedules a redraw
 * of the row. It then moves the cursor to the end of the field.
 */
package id.beltalia.kasirini.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.TransactionHistoryRefundDialogFragment;
import id.beltalia.kasirini.model.TransactionItemRefund;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;


public final class RefundAmountTextWatcher implements TextWatcher {
    /**
     * The watcher reads the holder's live adapter position on every edit, so it follows the holder
     * as rows are recycled.
     */
    public final TransactionHistoryRefundAdapter.RefundItemViewHolder target;

    public RefundAmountTextWatcher(TransactionHistoryRefundAdapter.RefundItemViewHolder target) {
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // An edit on a holder that has no position is ignored entirely, including the cursor move
        // below.
        if (target.getAdapterPosition() != RecyclerView.NO_POSITION) {
            TransactionHistoryRefundAdapter.RefundItemListener listener = target.listener;
            EditText editText = target.amountEditText;
            final int position = target.getAdapterPosition();
            final String inputtedAmount = s.toString();

            // The listener has to be the dialog's RefundItemHandler, because its outer reference
            // gives access to the items, the adapter and the totals.
            TransactionHistoryRefundDialogFragment.RefundItemHandler listener2 = (TransactionHistoryRefundDialogFragment.RefundItemHandler) listener;
            TransactionHistoryRefundDialogFragment outer = listener2.outer;
            final TransactionItemAndRelation item = outer.items.get(position);
            final TransactionItemRefund refund = TransactionHistoryRefundDialogFragment.findRefundByItemId(outer, outer.items.get(position).getId());

            // Items with no matching refund record are not changed.
            if (refund != null) {
                final Double amount = Util.DateUtils.parseDoubleOrNull(inputtedAmount);
                // A null parse skips the update. So does an amount equal to the stored one, which
                // means retyping the same value does no work.
                if (amount != null && !Util.DateUtils.isEqualDouble(refund.getAmount(), amount)) {

                    refund.setAmount(amount);
                    // Refunded money is the amount times the unit price, rounded. For example, an
                    // amount of 2 at a price of 15000 gives 30000.
                    refund.setRefundedMoney(Math.round(refund.getAmount() * item.getPrice()));
                    Log.d("REFUNDEDPROFIT", refund.getRefundedMoney()+" /"+refund.getAmount() * item.getPurchasePrice()+ "/" +refund.getAmount() * (item.getSharingRevenue()/item.getQuantity()) +" " + item.getPurchasePrice()+" /"+item.getQuantity());
                    // profit = refunded money - purchase cost - share of the sharing revenue
                    refund.setRefundedProfit(Math.round(refund.getRefundedMoney() - refund.getAmount() * item.getPurchasePrice()-refund.getAmount() * (item.getSharingRevenue()/item.getQuantity())));
                    // Totals are refreshed before the row redraw is queued, so they already
                    // include the new amounts.
                    outer.updateTotals();
                    // Posting the notify defers the rebind to the view's message queue, so the row
                    // is not redrawn from inside its own text callback.
                    outer.recyclerView.post(() -> outer.adapter.notifyItemChanged(position));
                }
            }

            // Putting the cursor after the last character keeps typing at the end of the field
            // after each change.
            if (target.amountEditText.getText().length() > 0) {
                EditText editText2 = target.amountEditText;
                editText2.setSelection(editText2.getText().length());
            }
        }
    }
}
