/*
 * Shows refund line items, each resolved against the transaction items by id through findRelation
 * so that the row can show the amount, the item name and a sales-type header. The header appears
 * on the first row and wherever the sales type id differs from the previous row's. Clicks pass the
 * adapter position to the listener, and the adapter keeps no selection state.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.TransactionItemRefund;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;

import Util.DateUtils;
import Util.StaticHelpers;

public final class TransactionRefundAdapter
        extends RecyclerView.Adapter<TransactionRefundAdapter.RefundViewHolder> {

    public final List<TransactionItemAndRelation> transactionItems;
    public final List<TransactionItemRefund> refundItems;
    public final TransactionRefundAdapter.RefundItemClickListener listener;

    public TransactionRefundAdapter(ArrayList<TransactionItemAndRelation> transactionItems,
                                    ArrayList<TransactionItemRefund> refundItems,
                                    RefundItemClickListener listener) {
        this.transactionItems = transactionItems;
        this.refundItems = refundItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RefundViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View view = StaticHelpers.inflateView(parent, R.layout.transaction_history_refund_summary_item,
                parent, false);
        return new RefundViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(@NonNull RefundViewHolder holder, int position) {
        TransactionItemRefund refundItem = refundItems.get(position);
        // Every refund item's transactionItemId must match an id in transactionItems; otherwise
        // findRelation returns null and getName throws.
        TransactionItemAndRelation refundedItem = findRelation(refundItem.getTransactionItemId());

        String amountString = DateUtils.formatDoubleIndonesian(refundItem.getAmount());
        // An amount formatted as "2" is shown as "2  x".
        holder.amountText.setText(amountString + "  " + "x");

        String nameString = refundedItem.getName();
        holder.nameText.setText(nameString);

        int currentSeparator;

        if (position == 0) {
            currentSeparator = 1;
        } else {
            TransactionItemAndRelation before = findRelation(refundItems.get(position - 1).getTransactionItemId());
            TransactionItemAndRelation now = findRelation(refundItems.get(position).getTransactionItemId());

            // For example, refunds whose items have the sales types A, A, B get headers on rows 0
            // and 2 only; a null id on both sides counts as equal.
            currentSeparator = DateUtils.equalsNullable(before.getSalesTypeId(), now.getSalesTypeId()) ? 0 : 1;
        }

        // separator
        TextView salesTypeText = holder.salesTypeText;

        switch (currentSeparator) {
            case 0:
                salesTypeText.setVisibility(View.GONE);


                break;
            case 1:
                salesTypeText.setVisibility(View.VISIBLE);

                // With no sales type, or a null name, the header falls back to "Tanpa Jenis
                // Penjualan".
                String salesTypeString = refundedItem.getSalesType() == null ? null : refundedItem.getSalesType().getName();
                salesTypeText.setText(salesTypeString == null ? "Tanpa Jenis Penjualan" : salesTypeString);

                break;
        }
    }

    @Override
    public final int getItemCount() {
        // With no transaction items the list shows no rows, so binding never tries to look up
        // items in an empty list.
        if (transactionItems.size() > 0) {
            return refundItems.size();
        }

        return 0;
    }

    /**
     * A linear scan that runs up to three times per bind; the id must be non-null because equals
     * is called on it.
     */
    public final TransactionItemAndRelation findRelation(String id) {
        for (TransactionItemAndRelation relation : transactionItems) {
            if (id.equals(relation.getId())) {
                return relation;
            }
        }

        return null;
    }

    public final class RefundViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView nameText;
        public final TextView amountText;
        public final TextView salesTypeText;
        public final RefundItemClickListener listener;

        public RefundViewHolder(View itemView, RefundItemClickListener listener) {
            super(itemView);

            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);

            itemView.findViewById(R.id.container).setOnClickListener(this);

            salesTypeText = itemView.findViewById(R.id.sales_type);
        }

        @Override
        public final void onClick(View v) {
            // Clicks on a row that has lost its adapter position are dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                int clickedPosition = getAdapterPosition();
                listener.onItemClick(v, clickedPosition);
            }
        }
    }

    public interface RefundItemClickListener {
        void onItemClick(View view, int position);

    }
}
