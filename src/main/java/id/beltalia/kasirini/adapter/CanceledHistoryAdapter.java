/*
 * Shows canceled transaction items as rows with the item name and cancel reason, the quantity, the
 * unit price, the total price and an optional note. A sales type header appears on a row only when
 * that row's sales type id differs from the previous row's. Rows that share a sales type are
 * therefore grouped under one header, provided the list arrives ordered by sales type. The view
 * holder looks up the six text views once per inflated row, and onBindViewHolder only fills them
 * and sets their visibility.
 */
package id.beltalia.kasirini.adapter;

import Util.DateUtils;
import Util.CommonUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class CanceledHistoryAdapter extends RecyclerView.Adapter<CanceledHistoryAdapter.CanceledItemViewHolder> {
    /**
     * The list is kept by reference, so getItemCount and each bind read the caller's current
     * contents.
     */
    public final List<TransactionItemAndRelation> items;

    public CanceledHistoryAdapter(ArrayList<TransactionItemAndRelation> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CanceledItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.history_canceled_item, parent, false);
        return new CanceledItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CanceledItemViewHolder holder, int position) {
        TransactionItemAndRelation current = items.get(position);

        // The reason is appended in parentheses, e.g. name "Teh" and reason "Habis" give "Teh
        // (Habis)".
        String name = current.getName() + " (" + current.getReason() + ")";

        holder.nameText.setText(name);

        // Two spaces and an "x" follow the formatted quantity.
        String amount = DateUtils.formatDoubleIndonesian(current.getQuantity()) + "  x";
        holder.amountText.setText(amount);

        String price = DateUtils.formatLongAsRupiah(current.getPrice());
        holder.priceText.setText(price);

        // Only the total gets the "Rp." prefix; the unit price above is shown without it.
        String totalPrice = "Rp." + DateUtils.formatLongAsRupiah(current.getTotalPrice());
        holder.totalPriceText.setText(totalPrice);

        // Both branches set visibility because holders are recycled, and a row without a note
        // could otherwise keep a previous row's visible note.
        if(current.getNote() != null && !current.getNote().isEmpty()){
            holder.noteText.setVisibility(View.VISIBLE);
            holder.noteText.setText(current.getNote());
        }else{
            holder.noteText.setVisibility(View.GONE);
        }

        boolean showSalesType;

        // The first row always starts a group; later rows compare sales type ids with the row
        // above, e.g. ids 2 then 2 hide the header and 2 then 5 show it.
        if(position == 0){
            showSalesType = true;
        }else{
            TransactionItemAndRelation prevItem = items.get(position - 1);
            if(!DateUtils.equalsNullable(prevItem.getSalesTypeId(), current.getSalesTypeId())){
                showSalesType = true;
            }else{
                showSalesType = false;
            }
        }

        if(showSalesType){
            holder.salesTypeText.setVisibility(View.VISIBLE);
            String salesType = null;

            if (current.getSalesType() != null) {
                salesType = current.getSalesType().getName();
            }

            // The fallback text is used when the item has no sales type object or its name is
            // null.
            holder.salesTypeText.setText(salesType == null ? "Tanpa Jenis Penjualan" : salesType);
        }else{
            // Hiding is explicit so a recycled holder that showed a header does not keep it.
            holder.salesTypeText.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public final class CanceledItemViewHolder extends RecyclerView.ViewHolder{
        public final TextView nameText, amountText, priceText, totalPriceText, noteText, salesTypeText;
        public CanceledItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);
            priceText = itemView.findViewById(R.id.price);
            totalPriceText = itemView.findViewById(R.id.total_price);
            salesTypeText = itemView.findViewById(R.id.sales_type);
            noteText = itemView.findViewById(R.id.note);
        }
    }
}
