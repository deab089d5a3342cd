/*
 * Shows a shift's totals grouped by payment method, one row per group, with its name, its
 * transaction count and its money total. A group with a null id is labelled "Tunai" rather than by
 * its own name. The OnItemClickListener here declares onItemClick itself, so a tap anywhere on the
 * row view calls it directly with that view and the position.
 */
package id.beltalia.kasirini.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ShiftGroupPaymentMethod;

import java.util.ArrayList;
import java.util.List;

public final class ShiftGroupPaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ShiftGroupPaymentMethod> paymentMethods;
    public final OnItemClickListener listener;

    public ShiftGroupPaymentMethodAdapter(
            final ArrayList<ShiftGroupPaymentMethod> paymentMethods,
            final OnItemClickListener listener
    ) {
        this.paymentMethods = paymentMethods;
        this.listener = listener;
    }

    @Override public ShiftGroupPaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.shift_group_item, parent, false);

        return new ShiftGroupPaymentMethodViewHolder(view, this.listener);
    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShiftGroupPaymentMethodViewHolder holder = (ShiftGroupPaymentMethodViewHolder) viewHolder;

        ShiftGroupPaymentMethod shiftGroupPaymentMethod = this.paymentMethods.get(position);
        // Only the id decides the label: a null id gives "Tunai", even if the group has a name,
        // and any other id uses getName.
        String paymentMethodName = shiftGroupPaymentMethod.getId() == null ?
                "Tunai" :
                shiftGroupPaymentMethod.getName();
        holder.nameText.setText(paymentMethodName);

        // The count is a number formatted by formatDoubleIndonesian and followed by " transaksi".
        String totalTransaction = DateUtils.formatDoubleIndonesian(shiftGroupPaymentMethod.getTotalTransaction()) + " transaksi";
        holder.totalTransactionText.setText(totalTransaction);

        // The "Rp." prefix is added here in front of the formatLongAsRupiah output.
        String totalMoney = "Rp." + DateUtils.formatLongAsRupiah(shiftGroupPaymentMethod.getTotalMoney());
        holder.totalMoneyText.setText(totalMoney);
    }

    @Override public int getItemCount() {
        return this.paymentMethods.size();
    }

    /**
     * Implemented by the caller; it receives the tapped row view and the adapter position, not the
     * group object.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final class ShiftGroupPaymentMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;
        public final TextView totalTransactionText;
        public final TextView totalMoneyText;
        public final OnItemClickListener listener;

        public ShiftGroupPaymentMethodViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            // The whole row view is the tap target, unlike adapters that attach the listener to an
            // inner container.
            itemView.setOnClickListener(this);

            this.nameText = itemView.findViewById(R.id.name);
            this.totalTransactionText = itemView.findViewById(R.id.total_transaction);
            this.totalMoneyText = itemView.findViewById(R.id.total_money);
        }

        @Override public void onClick(View itemView) {
            final int position = getAdapterPosition();
            // Taps on a row with no current position, such as one being removed, never reach the
            // listener.
            if (position != RecyclerView.NO_POSITION) {
                this.listener.onItemClick(itemView, position);
            }
        }
    }
}
