/*
 * Lists a customer's transactions with their number, item count and grand total, and puts a date
 * header above the first row of each calendar day. The view type records whether a header is
 * needed by comparing each row's creation date with the previous row's. The list should therefore
 * be ordered by date for the headers to group rows. Clicking a row records it in selectedPosition,
 * notifies the listener and redraws the whole list.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import Util.CommonUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class CustomerTransactionAdapter extends RecyclerView.Adapter<CustomerTransactionAdapter.CustomerTransactionViewHolder> {
    public final OnCustomerTransactionClickListener listener;
    public final List<TransactionAndRelation> transactions;
    public int selectedPosition=-1;

    @Override
    public int getItemViewType(int position) {
        // The first row always starts a group and gets type 1. A later row gets 0 when the
        // previous row's date from CommonUtils.toLocalDate2 equals this row's creation date in the
        // system zone, and 1 otherwise. Rows created on the 3rd, 3rd and 4th get types 1, 0 and 1.
        if(position==0){
            return 1;
        }
        else{
            return CommonUtils.toLocalDate2(transactions.get(position-1).getCreatedAt()).isEqual(transactions.get(position).getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()) ? 0 : 1;
        }
    }

    @Override
    public CustomerTransactionAdapter.CustomerTransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = StaticHelpers.inflateView(viewGroup, R.layout.customer_transaction_item, viewGroup, false);
        return new CustomerTransactionViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(CustomerTransactionAdapter.CustomerTransactionViewHolder customerTransactionViewHolder, int i) {
        final Transaction data = transactions.get(i);

        // Menaruh konten di sini

        String value = data.getCanceledAt() != null ? "(Batal) " + data.getTransactionNumber() : data.getTransactionNumber();
        customerTransactionViewHolder.transactionNumber.setText(value);

        value = "Total item: " + DateUtils.formatDoubleIndonesian(data.getTotalItem());
        customerTransactionViewHolder.totalItem.setText(value);

        value = "Rp." + DateUtils.formatLongAsRupiah(data.getGrandTotal());
        customerTransactionViewHolder.grandTotal.setText(value);
        // Type 1 rows show the header. It reads "Hari ini" when the row's date in the system zone
        // equals the date of DateUtils.nowWib(), and the formatted date otherwise. Type 0 rows
        // hide the header explicitly, because holders are reused.
        switch (customerTransactionViewHolder.getItemViewType()){
            case 0:
                customerTransactionViewHolder.dateDivider.setVisibility(View.GONE);
                break;
            case 1:
                customerTransactionViewHolder.dateDivider.setVisibility(View.VISIBLE);
                LocalDate currentDate = CommonUtils.toLocalDate2(DateUtils.nowWib());
                customerTransactionViewHolder.dateDivider.setText(data.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().isEqual(currentDate)?"Hari ini": DateUtils.formatDateOnly(data.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(),true));
                break;
        }
    }

    public CustomerTransactionAdapter(ArrayList<TransactionAndRelation> transactions, OnCustomerTransactionClickListener listener) {
        this.transactions = transactions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public interface OnCustomerTransactionClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public final class CustomerTransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnCustomerTransactionClickListener listener;
        public final TextView transactionNumber;
        public final TextView totalItem;
        public final TextView grandTotal;
        public final TextView dateDivider;

        public CustomerTransactionViewHolder(View v, OnCustomerTransactionClickListener listener) {
            super(v);

            this.listener = listener;

            transactionNumber = v.findViewById(R.id.transaction_number);
            totalItem = v.findViewById(R.id.total_item);
            grandTotal = v.findViewById(R.id.grand_total);
            dateDivider = v.findViewById(R.id.date_divider);

            View container = v.findViewById(R.id.container);
            // Event klik dikontrol oleh holder
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            final int clickedViewPosition = getAdapterPosition();
            selectedPosition = clickedViewPosition;
            if(selectedPosition!=-1){
                listener.onItemClick(view,getAdapterPosition());
                // The list is rebound only after the listener has run with selectedPosition
                // already updated.
                notifyDataSetChanged();
            }

        }
    }
}
