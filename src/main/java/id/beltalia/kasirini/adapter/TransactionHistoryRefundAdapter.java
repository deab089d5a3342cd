/*
 * Lets the user pick refund quantities for a past transaction's items: each row has a checkbox, an
 * amount with add and subtract buttons, and a header where the sales type changes. Rows come from
 * relations, and refunds holds the chosen quantities, matched to items by transaction item id. The
 * holder's handlers reach the owning dialog fragment through the RefundItemHandler's outer field,
 * change outer.refunds, then rebind via outer.adapter and call outer.updateTotals(). Binding reads
 * this adapter's own lists, so edits show only if these are the same lists as outer.items and
 * outer.refunds.
 */
package id.beltalia.kasirini.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TransactionHistoryRefundDialogFragment;
import id.beltalia.kasirini.model.TransactionItemRefund;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class TransactionHistoryRefundAdapter extends RecyclerView.Adapter {

    public final List<TransactionItemRefund> refunds;
    public final RefundItemListener listener;
    public final List<TransactionItemAndRelation> relations;

    /**
     * The handlers use a row's position as an index into outer.items, so that list must be in the
     * same order as relations.
     */
    public TransactionHistoryRefundAdapter(ArrayList<TransactionItemAndRelation> items, ArrayList<TransactionItemRefund> refunds, TransactionHistoryRefundDialogFragment.RefundItemHandler listener) {
        this.relations = items;
        this.refunds = refunds;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.relations.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = Util.CommonUtils.inflateView(viewGroup, R.layout.transaction_history_refund_item, viewGroup, false);
        return new RefundItemViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        final TransactionItemAndRelation relation = TransactionHistoryRefundAdapter.this.relations.get(position);
        RefundItemViewHolder viewHolder = (RefundItemViewHolder) vh;
        // Remaining refundable quantity; for example, 5 sold with 2 already refunded leaves 3. At
        // 0 or below, the row is dimmed to 30% alpha and its checkbox and amount are hidden.
        double maxAmount = relation.getQuantity() - relation.getRefundQuantity();
        if (maxAmount <= 0) {
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
            viewHolder.amountContainer.setVisibility(View.INVISIBLE);
            viewHolder.container.setAlpha(0.3f);
        }else{
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.container.setAlpha(1);
        }
        viewHolder.nameView.setText(relation.getName());

        if (relation.getNote() != null && !relation.getNote().equals("")) {
            viewHolder.noteView.setVisibility(View.VISIBLE);
            viewHolder.noteView.setText(relation.getNote());
        } else {
            viewHolder.noteView.setVisibility(View.GONE);
        }
        viewHolder.priceView.setText("Rp." + Util.DateUtils.formatLongAsRupiah(relation.getPrice()));
        TransactionItemRefund refund = null;
        String id = relation.getId();
        // Linear search by transaction item id; the first matching refund is used, and a null
        // relation id would throw.
        for (TransactionItemRefund item : this.refunds) {
            if (id.equals(item.getTransactionItemId())) {
                refund = item;
                break;
            }
        }
        // setChecked may fire onCheckedChanged, but because the refund's presence already matches
        // the new state, that handler returns without changing anything.
        if (refund == null) {
            viewHolder.checkBox.setChecked(false);
            viewHolder.amountContainer.setVisibility(View.INVISIBLE);
            viewHolder.totalAmountView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.checkBox.setChecked(true);
            viewHolder.amountContainer.setVisibility(View.VISIBLE);
            viewHolder.totalAmountView.setVisibility(View.VISIBLE);
            // The edit field gets the English-formatted amount, which also fires the attached text
            // watcher. The label shows that amount over the remaining quantity, for example 2 over
            // a remaining 3.
            viewHolder.amountEditText.setText(Util.DateUtils.formatDoubleEnglish(refund.getAmount()));
            viewHolder.totalAmountView.setText(Util.DateUtils.formatDoubleIndonesian(refund.getAmount()) + "/" +
                    Util.DateUtils.formatDoubleIndonesian(relation.getQuantity() - relation.getRefundQuantity()));
        }

        // A sales type header is shown at the start of each group of items sharing a sales type
        switch (position == 0 || !Util.DateUtils.equalsNullable(relations.get(position - 1).getSalesTypeId(), relations.get(position).getSalesTypeId()) ? 1 : 0) {
            case 1:
                viewHolder.salesTypeView.setVisibility(View.VISIBLE);

                String salesTypeName = null;
                if (relation.getSalesType() != null) {
                    salesTypeName = relation.getSalesType().getName();
                }

                // Uses the fixed label when there is no sales type or its name is null.
                if (salesTypeName == null) {
                    salesTypeName = "Tanpa Jenis Penjualan";
                }

                viewHolder.salesTypeView.setText(salesTypeName);
                break;
            case 0:
                viewHolder.salesTypeView.setVisibility(View.GONE);

        }
    }

    public interface RefundItemListener {
    }

    public final class RefundItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        public final TextView nameView;
        public final TextView noteView;
        public final TextView priceView;
        public final TextView totalAmountView;
        public final EditText amountEditText;
        public final View amountContainer;
        public final View container;
        public final MaterialCheckBox checkBox;
        public final RefundItemListener listener;
        public final TextView salesTypeView;


        public RefundItemViewHolder(View view, RefundItemListener listener) {
            super(view);
            this.listener = listener;
            this.nameView = (TextView) view.findViewById(R.id.name);
            TextView detailView = (TextView) view.findViewById(R.id.detail);
            this.noteView = (TextView) view.findViewById(R.id.note);
            this.priceView = (TextView) view.findViewById(R.id.price);
            this.totalAmountView = (TextView) view.findViewById(R.id.total_amount);
            this.amountEditText = (EditText) view.findViewById(R.id.et_amount);
            this.amountContainer = view.findViewById(R.id.amount_container);
            this.container = view.findViewById(R.id.container);
            View btnSubtract = view.findViewById(R.id.subtract);
            View btnAdd = view.findViewById(R.id.add);
            this.checkBox = (MaterialCheckBox) view.findViewById(R.id.enable);
            this.salesTypeView = (TextView) view.findViewById(R.id.sales_type);
            btnAdd.setOnClickListener(this);
            btnSubtract.setOnClickListener(this);
            this.checkBox.setOnCheckedChangeListener(this);
            // One watcher is attached per holder, so it stays in place as the holder is rebound to
            // other rows.
            amountEditText.addTextChangedListener(new RefundAmountTextWatcher(this));
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // Changes are ignored while the holder has no adapter position.
            if (getAdapterPosition() != -1) {
                int position = this.getAdapterPosition();
                TransactionHistoryRefundDialogFragment outer = ((TransactionHistoryRefundDialogFragment.RefundItemHandler) this.listener).outer;
                TransactionItemRefund refund = TransactionHistoryRefundDialogFragment.findRefundByItemId(outer, outer.items.get(position).getId());
                // Unchecking removes the refund, sets outer.enabled and unticks the choose-all
                // box.
                if (refund != null && !b) {
                    outer.enabled = true;
                    outer.cbChooseAll.setChecked(false);
                    outer.refunds.remove(refund);
                } else if (refund == null && b) {
                    TransactionItemRefund refund1 = new TransactionItemRefund();
                    refund1.setTransactionItemId(outer.items.get(position).getId());
                    TransactionItemAndRelation transactionItemAndRelation = outer.items.get(position);
                    if (transactionItemAndRelation.getQuantity() - transactionItemAndRelation.getRefundQuantity() >= 1)
                        refund1.setAmount(1);
                    else
                        refund1.setAmount(transactionItemAndRelation.getQuantity() - transactionItemAndRelation.getRefundQuantity());

                    // Refunded money is the amount times the unit price, rounded; for example, 2
                    // units at 15000 give 30000.
                    refund1.setRefundedMoney(Math.round(refund1.getAmount() * transactionItemAndRelation.getPrice()));
                    // Logs the three terms of the profit formula below, plus purchase price and
                    // quantity.
                    Log.d("REFUNDEDPROFIT", refund1.getRefundedMoney() + " /" + refund1.getAmount() * (transactionItemAndRelation.getPurchasePrice()) + "/" + refund1.getAmount() * (transactionItemAndRelation.getSharingRevenue() / transactionItemAndRelation.getQuantity()) + " " + transactionItemAndRelation.getPurchasePrice() + " /" + transactionItemAndRelation.getQuantity());
                    // Profit is refunded money minus amount × purchase price minus amount ×
                    // (sharing revenue ÷ quantity); for example, 30000 − 2×10000 − 2×(3000÷3) =
                    // 8000.
                    refund1.setRefundedProfit(Math.round((double) refund1.getRefundedMoney() - refund1.getAmount() * (transactionItemAndRelation.getPurchasePrice()) - refund1.getAmount() * (transactionItemAndRelation.getSharingRevenue() / transactionItemAndRelation.getQuantity())));
                    outer.refunds.add(refund1);
                } else {
                    // The refund list already matches the checkbox state, so nothing is redrawn.
                    return;
                }
                outer.adapter.notifyDataSetChanged();
                outer.updateTotals();
            }
        }

        @Override
        public final void onClick(View view) {
            if (this.getAdapterPosition() == -1) {
                return;
            }
            int position = this.getAdapterPosition();
            TransactionHistoryRefundDialogFragment outer = ((TransactionHistoryRefundDialogFragment.RefundItemHandler) this.listener).outer;
            // The buttons have no effect on rows without a refund entry, that is, unchecked rows.
            TransactionItemRefund refund = TransactionHistoryRefundDialogFragment.findRefundByItemId(outer, outer.items.get(position).getId());
            if (refund == null)
                return;
            TransactionItemAndRelation transactionItemAndRelation = outer.items.get(position);
            switch (view.getId()) {
                case R.id.add:

                    // Adds 1 but clamps to the remaining quantity; for example, a remainder of 2.5
                    // with an amount of 2 gives 2.5, not 3.
                    if ((refund.getAmount() + 1) > (transactionItemAndRelation.getQuantity() - transactionItemAndRelation.getRefundQuantity())) {
                        refund.setAmount(transactionItemAndRelation.getQuantity() - transactionItemAndRelation.getRefundQuantity());
                    } else {
                        refund.setAmount(refund.getAmount() + 1);
                    }
                    refund.setRefundedMoney(Math.round(refund.getAmount() * transactionItemAndRelation.getPrice()));
                    break;
                case R.id.subtract:
                    // Never goes below 1; an amount already under 1, left from a fractional
                    // remainder, stays as it is.
                    if (refund.getAmount() > 1) {
                        refund.setAmount(refund.getAmount() - 1);
                    }
                    refund.setRefundedMoney(Math.round(refund.getAmount() * transactionItemAndRelation.getPrice()));
                    break;
                default:
                    // Clicks from any other view return early and skip the recalculation.
                    return;
            }
            Log.d("REFUNDEDPROFIT", refund.getRefundedMoney() + " /" + refund.getAmount() * (transactionItemAndRelation.getPurchasePrice()) + "/" + refund.getAmount() * (transactionItemAndRelation.getSharingRevenue() / transactionItemAndRelation.getQuantity()) + " " + transactionItemAndRelation.getPurchasePrice() + " /" + transactionItemAndRelation.getQuantity());
            // The same profit formula used on checking, recomputed from the new amount.
            refund.setRefundedProfit(Math.round((double) refund.getRefundedMoney() - refund.getAmount() * (transactionItemAndRelation.getPurchasePrice()) - refund.getAmount() * (transactionItemAndRelation.getSharingRevenue() / transactionItemAndRelation.getQuantity())));

            outer.updateTotals();
            outer.adapter.notifyDataSetChanged();

        }

    }
}
