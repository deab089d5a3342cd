/*
 * Lists the items of one transaction with quantity, unit price, line total, an optional discount
 * line and an optional note. A sales type header appears above the first item, and above each item
 * whose sales type id differs from the one before it, so items should be grouped by sales type.
 * The rows have no click handling.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class HistoryTransactionAdapter extends RecyclerView.Adapter<HistoryTransactionAdapter.HistoryTransactionViewHolder> {
    public final List<TransactionItemAndRelation> items;

    @Override
    public HistoryTransactionAdapter.HistoryTransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = StaticHelpers.inflateView(viewGroup, R.layout.history_transaction_item, viewGroup, false);
        return new HistoryTransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryTransactionAdapter.HistoryTransactionViewHolder historyTransactionViewHolder, int i) {
        final TransactionItemAndRelation data = items.get(i);

        // Menaruh konten di sini
        historyTransactionViewHolder.name.setText(data.getName());
        String value=DateUtils.formatDoubleIndonesian(data.getQuantity())+"  x";
        historyTransactionViewHolder.amount.setText(value);
        value=DateUtils.formatLongAsRupiah(data.getNormalPrice());
        historyTransactionViewHolder.price.setText(value);
        // The line total is the unit price times the quantity, rounded to a whole number; a price
        // of 15000 and a quantity of 2.5 give 37500.
        value="Rp." + DateUtils.formatLongAsRupiah(Math.round((data.getNormalPrice()*data.getQuantity())));
        historyTransactionViewHolder.totalPrice.setText(value);

        // Discount type 0 means no discount and hides the line. Type 1 labels the value as an
        // amount and type 2 as a percentage. The amount shown is getTotalDiscount times the
        // quantity, negated, so 500 and 3 give -1500.
        if (data.getDiscountType() != 0) {
            historyTransactionViewHolder.discountContainer.setVisibility(View.VISIBLE);
            // Label and amount are only filled for the known discount types
            boolean knownDiscountType = true;
            if(data.getDiscountType()==1) {
                value="Diskon(" + DateUtils.formatDoubleIndonesian(data.getDiscount()) + ")";
            }else if(data.getDiscountType()==2) {
                value="Diskon(" + DateUtils.formatDoubleIndonesian(data.getDiscount()) + "%)";
            }else {
                knownDiscountType = false;
            }
            if (knownDiscountType) {
                historyTransactionViewHolder.discountLabel.setText(value);
                value=DateUtils.formatDoubleIndonesian(-1 * data.getTotalDiscount() * data.getQuantity());
                historyTransactionViewHolder.discountAmount.setText(value);
            }
        } else {
            historyTransactionViewHolder.discountContainer.setVisibility(View.GONE);
        }

        // A null note and an empty note both hide the note view.
        if (data.getNote()!= null && !data.getNote().isEmpty()) {
            historyTransactionViewHolder.note.setVisibility(View.VISIBLE);
            historyTransactionViewHolder.note.setText(data.getNote());
        } else {
            historyTransactionViewHolder.note.setVisibility(View.GONE);
        }
        // The first row always shows the header. A later row shows it only when its sales type id
        // differs from the previous row's, as compared through DateUtils.equalsNullable. For ids
        // A, A and B, the headers appear on rows 0 and 2.
        boolean showSalesType=i==0;
        if(!showSalesType){
            showSalesType=!DateUtils.equalsNullable(items.get(i - 1).getSalesTypeId(),items.get(i).getSalesTypeId());
        }
        if(showSalesType){
            historyTransactionViewHolder.salesType.setVisibility(View.VISIBLE);
            // A null sales type shows "Tanpa Jenis Penjualan" instead of a name.
            value= data.getSalesType()!=null?data.getSalesType().getName():null;
            historyTransactionViewHolder.salesType.setText(value!=null?value:"Tanpa Jenis Penjualan");
        }
        else{
            historyTransactionViewHolder.salesType.setVisibility(View.GONE);
        }
    }

    public HistoryTransactionAdapter(ArrayList<TransactionItemAndRelation> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public final class HistoryTransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView amount;
        public final TextView price;
        public final TextView totalPrice;
        public final TextView salesType;
        public final TextView note;
        public final TextView discountLabel;
        public final View discountContainer;
        public final TextView discountAmount;

        public HistoryTransactionViewHolder(View v) {
            super(v);

            name = v.findViewById(R.id.name);
            amount = v.findViewById(R.id.amount);
            price = v.findViewById(R.id.price);
            totalPrice = v.findViewById(R.id.total_price);
            salesType = v.findViewById(R.id.sales_type);
            note = v.findViewById(R.id.note);
            discountLabel = v.findViewById(R.id.discount_label);
            discountContainer = v.findViewById(R.id.discount_container);
            discountAmount = v.findViewById(R.id.discount_amount);
        }
    }
}
