/*
 * Shows a shift's totals grouped by sales type, one row per group, with its name, its item count
 * and its money total. A group with a null id is labelled "Tanpa Jenis Penjualan". It uses the
 * same row layout as the payment-method grouping, and taps anywhere on the row go directly to this
 * adapter's OnItemClickListener with the view and position.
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
import id.beltalia.kasirini.model.relation.ShiftGroupSalesType;

import java.util.ArrayList;
import java.util.List;

public final class ShiftGroupSalesTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ShiftGroupSalesType> salesTypes;
    public final OnItemClickListener listener;

    public ShiftGroupSalesTypeAdapter(
            final ArrayList<ShiftGroupSalesType> salesTypes,
            final OnItemClickListener listener
    ) {
        this.salesTypes = salesTypes;
        this.listener = listener;
    }

    @Override public ShiftGroupSalesTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.shift_group_item, parent, false);

        return new ShiftGroupSalesTypeViewHolder(view, this.listener);
    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShiftGroupSalesTypeViewHolder holder = (ShiftGroupSalesTypeViewHolder) viewHolder;

        ShiftGroupSalesType shiftGroupSalesType = this.salesTypes.get(position);
        // Only the id decides the label: a null id gives "Tanpa Jenis Penjualan", and any other id
        // uses the group's name.
        String salesTypeName = shiftGroupSalesType.getId() == null ?
                "Tanpa Jenis Penjualan" :
                shiftGroupSalesType.getName();
        holder.nameText.setText(salesTypeName);

        // The item total is formatted by formatDoubleIndonesian and followed by " item".
        String totalItem = DateUtils.formatDoubleIndonesian(shiftGroupSalesType.getTotalItem()) + " item";
        holder.totalItemText.setText(totalItem);

        // The "Rp." prefix is added in front of the formatLongAsRupiah output.
        String totalMoney = "Rp." + DateUtils.formatLongAsRupiah(shiftGroupSalesType.getTotalMoney());
        holder.totalMoneyText.setText(totalMoney);
    }

    @Override public int getItemCount() {
        return this.salesTypes.size();
    }

    /**
     * Receives the tapped row view and its adapter position; the caller looks up the group from
     * its own list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final class ShiftGroupSalesTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView totalItemText;
        public final TextView totalMoneyText;
        public final OnItemClickListener listener;

        public ShiftGroupSalesTypeViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            // The listener is attached to the row view itself, so any part of the row reports the
            // tap.
            itemView.setOnClickListener(this);

            this.nameText = itemView.findViewById(R.id.name);
            // The shared shift_group_item layout has no separate item-count view, so the item
            // total goes into the total_transaction view.
            this.totalItemText = itemView.findViewById(R.id.total_transaction);
            this.totalMoneyText = itemView.findViewById(R.id.total_money);
        }

        @Override public void onClick(View itemView) {
            final int position = getAdapterPosition();
            // Rows without a current position are skipped, so a tap during removal reports
            // nothing.
            if (position != RecyclerView.NO_POSITION) {
                this.listener.onItemClick(itemView, position);
            }
        }
    }
}
