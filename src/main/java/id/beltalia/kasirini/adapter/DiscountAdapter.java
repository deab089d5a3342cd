/*
 * Lists discounts with their name, receipt name and amount, and highlights the selected row on
 * tablets. A container click stores the position in selectedPosition, passes the view and position
 * to the listener as a DispatchListener, and rebinds every row so the highlight moves. The context
 * is captured when holders are created and is read during binding to check the tablet flag.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import Util.CommonUtils;
import Util.DispatchListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Discount;

import java.util.ArrayList;
import java.util.List;

public final class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder> {
    public Context context;
    public int selectedPosition=-1;
    public final List<Discount> discounts;
    public final OnDiscountClickListener listener;
    @Override
    public DiscountAdapter.DiscountViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = CommonUtils.inflateView(viewGroup, R.layout.discount_item, viewGroup, false);

        context = viewGroup.getContext();
        return new DiscountViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(DiscountAdapter.DiscountViewHolder discountViewHolder, int i) {
        final Discount data = discounts.get(i);

        // Menaruh konten di sini
        discountViewHolder.name.setText(data.getName());
        discountViewHolder.nameOnReceipt.setText(data.getNameOnReceipt());
        String value;
        // Type 1 is a fixed amount, shown as "Rp." plus the formatted number. Type 2 is a
        // percentage, made by appending "%" to the amount as Java turns it into text. Any other
        // type leaves the amount text untouched.
        if(data.getType()==1){
            value="Rp."+DateUtils.formatDoubleIndonesian(data.getAmount());
            discountViewHolder.amount.setText(value);
        }else if(data.getType()==2){
            value=data.getAmount()+"%";
            discountViewHolder.amount.setText(value);
        }
        // Only tablet layouts show the selection: the selected row gets light_blue and every other
        // row is set back to white.
        if(context.getResources().getBoolean(R.bool.is_tablet)){
            discountViewHolder.container.setBackgroundResource(selectedPosition==i?R.color.light_blue:R.color.white);
        }
    }

    /**
     * The listener is stored as an OnDiscountClickListener and cast back to DispatchListener on
     * click, so the object passed in must be a DispatchListener.
     */
    public DiscountAdapter(ArrayList<Discount> discounts, DispatchListener listener) {
        this.discounts = discounts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    public interface OnDiscountClickListener {

    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public final class DiscountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnDiscountClickListener listener;
        public final TextView name;
        public final TextView nameOnReceipt;
        public final TextView amount;
        public final View container;

        public DiscountViewHolder(View v, OnDiscountClickListener listener) {
            super(v);

            this.listener = listener;

            name = v.findViewById(R.id.name);
            nameOnReceipt = v.findViewById(R.id.name_on_receipt);
            amount = v.findViewById(R.id.amount);
            container = v.findViewById(R.id.container);
            // Event klik dikontrol oleh holder
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int clickedViewPosition = getAdapterPosition();
            selectedPosition = clickedViewPosition;
            if(selectedPosition!=-1){
                ((DispatchListener)listener).onItemClick(view,getAdapterPosition());
                notifyDataSetChanged();
            }
        }
    }
}
