/*
 * Watches a split-bill row's amount field and writes a changed amount into the matching
 * POSSplitBill. After each edit it looks up the bill by the id of the fragment's item at the
 * holder's position and parses the text as a double. Only when the text parses and differs from
 * the stored amount does it set the amount and post a DeferredFragmentTask with that position and
 * 2 to the fragment's RecyclerView. Posting queues that task to run after this text callback has
 * returned.
 */
package id.beltalia.kasirini.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import id.beltalia.kasirini.DeferredFragmentTask;
import id.beltalia.kasirini.POSSplitBillFragment;
import id.beltalia.kasirini.POSSplitBillFragment.SplitBillHandler;
import id.beltalia.kasirini.model.POSSplitBill;
import Util.DateUtils;

public final class SplitBillAmountWatcher implements TextWatcher {
    public final SplitBillAdapter.SplitBillViewHolder holder;

    public SplitBillAmountWatcher(SplitBillAdapter.SplitBillViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }


    @Override
    public void afterTextChanged(Editable s) {
        if (holder.getAdapterPosition() != -1) { // ViewHolder may not have a position
            SplitBillAdapter.SplitBillActionListener listener = holder.listener;
            int adapterPosition = holder.getAdapterPosition();
            String amountStr =  s.toString();

            // The holder's listener must be a SplitBillHandler or this cast throws; the fragment
            // is reached only through it.
            SplitBillHandler handler = (SplitBillHandler) listener;
            POSSplitBillFragment fragment = handler.fragment;
            POSSplitBill bill = POSSplitBillFragment.findSplitBill(fragment, fragment.items.get(adapterPosition).getId());
            if (bill != null) {
                // Text that does not parse gives null and leaves the bill unchanged.
                Double amount = DateUtils.parseDoubleOrNull(amountStr);
                // only update and refresh when the amount really changed
                if (amount != null && !DateUtils.isEqualDouble(bill.getAmount(), amount)) {
                    bill.setAmount(amount);
                    fragment.recyclerView.post(new DeferredFragmentTask(adapterPosition, 2, handler));
                }
            }

            // The cursor is moved to the end even when the amount did not change.
            holder.amountInput.setSelection(holder.amountInput.getText().length());
        }
    }
}
