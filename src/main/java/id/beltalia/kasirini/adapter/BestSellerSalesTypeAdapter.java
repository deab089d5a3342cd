/*
 * Shows best-seller report rows, one per sales type, in a RecyclerView. Each row gets the type's
 * name and its final amount, labelled according to the unit. A tap on a row's container records
 * that row as selected and passes the view and position to the BestSellerClickListener given at
 * construction. The adapter keeps the caller's list by reference, not as a copy, so every count
 * and bind reflects that list's current contents, and the owner must notify the adapter after
 * changing it.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.List;

public final class BestSellerSalesTypeAdapter extends RecyclerView.Adapter {
    public final BestSellerClickListener listener;
    public final List<BestSellerSalestype> salesTypes;
    /**
     * Written by the view holder's onClick before the position is checked, so a tap during a
     * pending layout change leaves it at NO_POSITION.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public BestSellerSalesTypeAdapter(ArrayList salesTypes, BestSellerClickListener listener) {
        this.salesTypes = salesTypes;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = Util.StaticHelpers.inflateView(parent, R.layout.report_best_seller_salestype, parent, false);
        return new BestSellerViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         final BestSellerViewHolder viewHolder = (BestSellerViewHolder) holder;
         BestSellerSalestype salestype = salesTypes.get(position);
         // A null name falls back to a fixed placeholder label so the row is never blank.
         String name = salestype.getName() == null ? "Tanpa Jenis Penjualan" : salestype.getName();
         viewHolder.nameView.setText(name);
         String amount;
         // The unit picks the label: 1 appends " item", 2 appends " transaksi", 3 prefixes "Rp.",
         // and any other value shows the bare formatted number; for example, unit 2 with a final
         // amount of 12 yields the formatted 12 followed by " transaksi".
         if (salestype.getUnit() == 1) { // qty
             amount = Util.DateUtils.formatDoubleIndonesian(salestype.getFinalAmounts()) +
                     " item";
         } else if (salestype.getUnit() == 2) {
             amount = Util.DateUtils.formatDoubleIndonesian(salestype.getFinalAmounts()) +
                     " transaksi";
         } else if (salestype.getUnit() == 3) {
             amount = "Rp." + Util.DateUtils.formatDoubleIndonesian(
                     salestype.getFinalAmounts());
         } else {
             amount = Util.DateUtils.formatDoubleIndonesian(
                     salestype.getFinalAmounts());
         }
        viewHolder.amountView.setText(amount);
    }

    @Override
    public int getItemCount() {
        return salesTypes.size();
    }

    public final class BestSellerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BestSellerClickListener listener;
        public final TextView nameView;
        public final TextView amountView;
        public BestSellerViewHolder(View itemView, BestSellerClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            nameView = (TextView) itemView.findViewById(R.id.name);
            amountView = (TextView) itemView.findViewById(R.id.amount);
            itemView.findViewById(R.id.container).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                // Only positions that map to a current item reach the listener, so the listener
                // can safely index the list it supplied.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface BestSellerClickListener {
        void onItemClick(View v, int position);
    }
}
