/*
 * Shows one card per payment method for a shift's closing figures: starting money, sales income,
 * cash in and out, refunds, the amount the system expected, the amount the cashier entered and the
 * difference between them. When a revision exists, the card also shows the revised end amount. The
 * revise button on each card leads to ShiftDetailCallback's fragment, which receives the id of the
 * matching end-shift difference through its listener's onReviseEndMoney. The adapter reads rows
 * from its own list, but the click path reads the id from the fragment's endShiftDifferences, so
 * both lists must hold the same rows in the same order.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.DispatchClickListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ShiftDetailCallback;
import id.beltalia.kasirini.ShiftDetailFragment;
import id.beltalia.kasirini.model.relation.EndShiftDifferenceAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class EndShiftDifferenceAdapter extends RecyclerView.Adapter {

    public final List<EndShiftDifferenceAndRelation> differences;
    public final OnRevisionClickListener listener;

    public interface OnRevisionClickListener {
    }

    /**
     * A ShiftDetailCallback is accepted and stored as an OnRevisionClickListener, so that class
     * must implement the interface; the click handler later casts it back.
     */
    public EndShiftDifferenceAdapter(ArrayList differences, ShiftDetailCallback listener) {
        this.differences = differences;
        this.listener = listener;
    }

    @Override
    public EndShiftDifferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.end_shift_difference_item, parent, false);
        return new EndShiftDifferenceViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EndShiftDifferenceViewHolder vh = (EndShiftDifferenceViewHolder) holder;

        EndShiftDifferenceAndRelation difference = this.differences.get(position);
        // A row with no payment method gets the fixed label "Tunai" instead of a method name.
        String name = difference.getPaymentMethod() == null ? "Tunai" : difference.getPaymentMethod().getName();
        vh.nameView.setText(name);

        // Every money figure on the card goes through formatLongAsRupiah, so all columns use the
        // same number format.
        String startMoney = Util.DateUtils.formatLongAsRupiah(difference.getStartMoney());
        vh.startMoneyView.setText(startMoney);

        String income = Util.DateUtils.formatLongAsRupiah(difference.getSalesIncome());
        vh.incomeView.setText(income);

        String cashIn = Util.DateUtils.formatLongAsRupiah(difference.getCashIn());
        vh.cashInView.setText(cashIn);

        String cashOut = Util.DateUtils.formatLongAsRupiah(difference.getCashOut());
        vh.cashOutView.setText(cashOut);

        String refunded = Util.DateUtils.formatLongAsRupiah(difference.getRefunded());
        vh.refundedView.setText(refunded);

        String systemMoney = Util.DateUtils.formatLongAsRupiah(difference.getSystemMoney());
        vh.systemMoneyView.setText(systemMoney);

        // The cashier column always shows the original end money, even after a revision; the
        // revised amount appears separately below.
        String originalEndMoney = Util.DateUtils.formatLongAsRupiah(difference.getOriginalEndMoney());
        vh.cashierMoneyView.setText(originalEndMoney);

        String endMoneyDifference = Util.DateUtils.formatLongAsRupiah(difference.getEndMoneyDifference());
        vh.differenceView.setText(endMoneyDifference);

        // A non-null revision time is the only thing that decides whether the revised amount is
        // shown.
        if (difference.getRevisionAt() != null) {
            vh.reviseContainer.setVisibility(View.VISIBLE);
            String endMoney = Util.DateUtils.formatLongAsRupiah(difference.getEndMoney());
            vh.reviseMoneyView.setText(endMoney);

        } else {
            // Hiding it explicitly is needed because a recycled holder may still have the
            // container visible from a revised row.
            vh.reviseContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.differences.size();
    }

    public final class EndShiftDifferenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final TextView startMoneyView;
        public final TextView incomeView;
        public final TextView cashInView;
        public final TextView cashOutView;
        public final TextView refundedView;
        public final TextView systemMoneyView;
        public final TextView cashierMoneyView;
        public final TextView differenceView;
        public final TextView reviseMoneyView;
        public final View reviseContainer;
        public final OnRevisionClickListener listener;

        public EndShiftDifferenceViewHolder(View itemView, OnRevisionClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameView = (TextView) itemView.findViewById(R.id.name);
            startMoneyView = (TextView) itemView.findViewById(R.id.start_money);
            incomeView = (TextView) itemView.findViewById(R.id.income);
            cashInView = (TextView) itemView.findViewById(R.id.cash_in);
            cashOutView = (TextView) itemView.findViewById(R.id.cash_out);
            refundedView = (TextView) itemView.findViewById(R.id.refunded);
            systemMoneyView = (TextView) itemView.findViewById(R.id.system_money);
            cashierMoneyView = (TextView) itemView.findViewById(R.id.cashier_money);
            differenceView = (TextView) itemView.findViewById(R.id.difference);
            reviseMoneyView = (TextView) itemView.findViewById(R.id.revise_money);

            // Only the revise button is clickable; the rest of the card does not react to taps.
            Button reviseMoneyButton = itemView.findViewById(R.id.revise_money_button);
            reviseContainer = itemView.findViewById(R.id.revise_container);

            // The click goes through a DispatchClickListener built with the code 21 and this
            // holder as its target.
            reviseMoneyButton.setOnClickListener(new DispatchClickListener(21, this));


        }

        @Override
        public void onClick(View view) {
            // A holder whose row is being removed or not yet laid out reports NO_POSITION, and
            // such clicks are dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                int adapterPosition = getAdapterPosition();
                // This cast succeeds only because the constructor's parameter type is
                // ShiftDetailCallback; the field's declared type is the empty interface.
                ShiftDetailFragment fragment = ((ShiftDetailCallback) listener).fragment;
                // The id comes from the fragment's list at the adapter position, not from this
                // adapter's differences list.
                fragment.listener.onReviseEndMoney(fragment.endShiftDifferences.get(adapterPosition).getId());
            }
        }
    }
}
