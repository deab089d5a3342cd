/*
 * Lists best-selling entries with a name and an amount, whose prefix or suffix depends on the
 * entry's unit code. A click on a row's container records the position in selectedPosition and
 * forwards the view and position to the listener. The adapter does not redraw itself on selection.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.List;

public final class BestSellerAdapter extends RecyclerView.Adapter<BestSellerAdapter.BestSellerViewHolder> {
    /**
     * Holds the last clicked adapter position; it is -1 before any click, or when the clicked row
     * had no position.
     */
    public int selectedPosition=-1;
    public final List<BestSellerItem> items;
    public final OnBestSellerClickListener listener;

    @Override
    public BestSellerAdapter.BestSellerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = StaticHelpers.inflateView(viewGroup, R.layout.report_best_seller_item, viewGroup, false);
        return new BestSellerViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(BestSellerAdapter.BestSellerViewHolder bestSellerViewHolder, int i) {
        final BestSellerItem data = items.get(i);

        // Menaruh konten di sini
        bestSellerViewHolder.name.setText(data.getName());
        String value;
        // Unit 1 appends " item", 2 appends " transaksi" and 3 prefixes "Rp."; any other code
        // shows the bare number. For unit 2 and an amount of 12, the text is the formatted 12
        // followed by " transaksi".
        if(data.getUnit()==1){
            value= DateUtils.formatDoubleIndonesian(data.getFinalAmounts()) + " item";
        }else if(data.getUnit()==2){
            value= DateUtils.formatDoubleIndonesian(data.getFinalAmounts()) + " transaksi";
        }else if(data.getUnit()==3){
            value= "Rp." + DateUtils.formatDoubleIndonesian(data.getFinalAmounts());
        }else{
            value= DateUtils.formatDoubleIndonesian(data.getFinalAmounts());
        }
        bestSellerViewHolder.amount.setText(value);
    }

    public BestSellerAdapter(ArrayList<BestSellerItem> items, OnBestSellerClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnBestSellerClickListener {
        void onItemClick(View view,int position);
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public final class BestSellerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnBestSellerClickListener listener;
        public final TextView name;
        public final TextView amount;

        public BestSellerViewHolder(View v, OnBestSellerClickListener listener) {
            super(v);

            this.listener = listener;

            name = v.findViewById(R.id.name);
            amount = v.findViewById(R.id.amount);

            View container = v.findViewById(R.id.container);
            // Event klik dikontrol oleh holder
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // selectedPosition is overwritten even when the position is -1, but only a valid
            // position reaches the listener.
            int clickedViewPosition = getAdapterPosition();
            selectedPosition = clickedViewPosition;
            if(selectedPosition!=-1){
                listener.onItemClick(view,getAdapterPosition());
            }
        }
    }
}
