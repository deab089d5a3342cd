/*
 * Lists products with points. Each row shows the product name and either its point value or, when
 * the product has variants, how many variants it has. Taps on a row's container go, with their
 * adapter position, to the PointProductClickListener given at construction.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductAndCountPoint;

import java.util.ArrayList;
import java.util.List;

public final class PointProductAdapter extends RecyclerView.Adapter {
    public final List<ProductAndCountPoint> items;
    public final PointProductClickListener listener;

    /**
     * The position passed here indexes items, so the host can look up the tapped product there.
     */
    public interface PointProductClickListener {
        void onItemClick(View view, int position);
    }

    public PointProductAdapter(ArrayList<ProductAndCountPoint> items, PointProductClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var inflateView = Util.CommonUtils.inflateView(parent, R.layout.point_product_item, parent, false);
        return new PointProductViewHolder(inflateView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = ((PointProductViewHolder)holder);
        var item = items.get(position);

        String nameText = item.getName();
        viewHolder.nameView.setText(nameText);

        // A product with zero variants shows its own points, formatted by formatLongAsRupiah with
        // " poin" appended. Otherwise only the variant count is shown: a product with 3 variants
        // reads "3 varian", and its point value is not displayed.
        String pointText;
        if (item.getProductVariantAmount() == 0){
            var pointValue = Util.DateUtils.formatLongAsRupiah(Long.valueOf(item.getPoint()));
            pointText = new StringBuilder().append(pointValue).append(" poin").toString();
        }else{
            pointText = new StringBuilder().append(item.getProductVariantAmount()).append(" varian").toString();
        }
        viewHolder.pointView.setText(pointText);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class PointProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final TextView nameView;
        public final TextView pointView;
        public final PointProductClickListener listener;

        public PointProductViewHolder(View itemView, PointProductClickListener listener) {
            super(itemView);

            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            pointView = itemView.findViewById(R.id.point);

            // The whole row container is the tap target; the name and point views are display
            // only.
            itemView.findViewById(R.id.container).setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // A tap during removal or a pending layout has no position and is dropped instead of
            // reporting a stale index.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, adapterPosition);
            }
        }
    }
}
