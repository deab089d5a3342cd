/*
 * Lists the cash movements of a shift, and a tap on a row forwards its position to the
 * CashFlowClickListener. Each row shows the amount coloured by direction, the creation time, the
 * payment method name and the note. Binding resolves colours through the Context captured while
 * creating view holders. It therefore relies on RecyclerView creating a holder before it binds
 * one.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.ShiftCashFlow;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class CashFlowAdapter extends RecyclerView.Adapter {
    public final CashFlowClickListener listener;
    public final List<ShiftCashFlowAndRelation> cashFlows;
    /**
     * Set from the parent in onCreateViewHolder; null until the first holder is created.
     */
    public Context context;
    public CashFlowAdapter(ArrayList cashFlows, CashFlowClickListener listener) {
        this.cashFlows = cashFlows;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = Util.CommonUtils.inflateView(parent, R.layout.cash_flow_item, parent, false);
        context = parent.getContext();
        return new CashFlowViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         final CashFlowViewHolder viewHolder = (CashFlowViewHolder) holder;
         ShiftCashFlowAndRelation cashFlow = cashFlows.get(position);
         // CASH_IN amounts are drawn green and CASH_OUT amounts red; the amount text itself is
         // built the same way for both, with a "Rp." prefix.
         if (cashFlow.getType() == ShiftCashFlow.CASH_IN) {
             viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.green));
         } else if (cashFlow.getType() == ShiftCashFlow.CASH_OUT) {
             viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.red));
         }
         viewHolder.amountView.setText("Rp." + Util.DateUtils.formatLongAsRupiah(cashFlow.getAmount()));
         viewHolder.dateView.setText(Util.DateUtils.formatDateTimeLong(cashFlow.getCreatedAt(), true));
         // A cash flow without a payment method falls back to the fixed label "Tunai" instead of
         // calling getName on null.
         viewHolder.paymentMethodView.setText(cashFlow.getPaymentMethod() == null ? "Tunai" : cashFlow.getPaymentMethod().getName());
         viewHolder.noteView.setText(cashFlow.getNote());
    }

    @Override
    public int getItemCount() {
        return cashFlows.size();
    }

    public final class CashFlowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CashFlowClickListener listener;
        public final TextView amountView;
        public final TextView dateView;
        public final TextView paymentMethodView;
        public final TextView noteView;
        /**
         * this constructor registers the holder as the click listener of the item view
         */
        public CashFlowViewHolder(View itemView, CashFlowClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            amountView = (TextView) itemView.findViewById(R.id.amount);
            dateView = (TextView) itemView.findViewById(R.id.date);
            paymentMethodView = (TextView) itemView.findViewById(R.id.payment_method);
            noteView = (TextView) itemView.findViewById(R.id.note);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive while the row has no adapter position, such as during a pending
            // layout change, are dropped rather than passed on.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface CashFlowClickListener {
        void onItemClick(View v, int position);
    }
}
