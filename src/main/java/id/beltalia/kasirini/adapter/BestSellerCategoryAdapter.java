/*
 * Lists best-selling categories with a name and a formatted amount, and reports row clicks to a
 * CategoryClickListener. The amount text depends on the category's unit code: 1 appends " item", 2
 * appends " transaksi", 3 prefixes "Rp.", and any other value shows the bare number. A click
 * stores its position in selectedPosition before the listener is called.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.Report.BestSellerCategory;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.List;

public final class BestSellerCategoryAdapter extends RecyclerView.Adapter {

    public final List<BestSellerCategory> categories;
    public final CategoryClickListener listener;
    /**
     * -1 means no row is selected; only clicks write it, and binding does not read it, so it has
     * no effect on how a row looks.
     */
    public int selectedPosition = -1;

    public BestSellerCategoryAdapter(ArrayList<BestSellerCategory> bestSellerItems, CategoryClickListener listener) {
        this.categories = bestSellerItems;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = Util.CommonUtils.inflateView(viewGroup, R.layout.report_best_seller_category, viewGroup, false);
        return new BestSellerCategoryViewHolder(v, this.listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        BestSellerCategory category = this.categories.get(position);
        BestSellerCategoryViewHolder viewHolder = (BestSellerCategoryViewHolder) vh;

        // A null name falls back to the fixed label; an empty name is shown as it is.
        String name = category.getName() == null ? "Tanpa Kategori" : category.getName();
        viewHolder.nameView.setText(name);
        String amount;
        // Example: unit 3 with a final amount of 15000 shows "Rp." followed by that number as
        // formatDoubleIndonesian renders it.
        if (category.getUnit() == 1) {
            amount = Util.DateUtils.formatDoubleIndonesian(category.getFinalAmounts()) + " item";
        } else if (category.getUnit() == 2) {
            amount = Util.DateUtils.formatDoubleIndonesian(category.getFinalAmounts()) + " transaksi";
        } else if (category.getUnit() == 3) {
            amount = "Rp." + Util.DateUtils.formatDoubleIndonesian(category.getFinalAmounts());
        } else {
            amount = Util.DateUtils.formatDoubleIndonesian(category.getFinalAmounts());
        }

        viewHolder.amountView.setText(amount);
    }

    public interface CategoryClickListener {
        void onItemClick(View v, int position);
    }

    public final class BestSellerCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final TextView amountView;
        public final CategoryClickListener listener;

        public BestSellerCategoryViewHolder(View itemView, CategoryClickListener listener) {
            super(itemView);
            this.listener = listener;

            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.amountView = (TextView) itemView.findViewById(R.id.amount);
            View container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // The assignment comes before the -1 check, so a click on a detached holder resets the
            // selection to -1 and does not reach the listener.
            selectedPosition = getAdapterPosition();
            if (selectedPosition == -1) {
                return;
            }
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
