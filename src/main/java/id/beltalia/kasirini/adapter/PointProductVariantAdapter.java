/*
 * Lists product variants that carry points. Each row is titled "product - variant" and shows the
 * variant's point value. Taps on the row container go, with their adapter position, to the
 * ListenerDispatcher2 given at construction. It is held as the method-less
 * PointProductVariantClickListener type and cast back when a tap arrives.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountPoint;

import java.util.ArrayList;
import java.util.List;

public final class PointProductVariantAdapter extends RecyclerView.Adapter {
    public final List<ProductVariantAndCountPoint> items;
    public final PointProductVariantClickListener listener;

    public interface PointProductVariantClickListener {}

    /**
     * Because only ListenerDispatcher2 is accepted, the stored listener is of that class whenever
     * it is non-null, which the cast in onClick depends on. ListenerDispatcher2 must therefore
     * implement PointProductVariantClickListener.
     */
    public PointProductVariantAdapter(ArrayList<ProductVariantAndCountPoint> items, ListenerDispatcher2 listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var inflateView = Util.CommonUtils.inflateView(parent, R.layout.point_product_variant_item, parent, false);
        return new PointProductVariantViewHolder(inflateView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = ((PointProductVariantViewHolder)holder);
        var item = items.get(position);

        // Each variant needs a non-null product for the title to be built. Example: product "A"
        // with variant "B" reads "A - B".
        var titleText = item.getProduct().getName() + " - " + item.getName();
        viewHolder.nameView.setText(titleText);

        // Unlike the product list, variants always show points and never a count. The value goes
        // through formatLongAsRupiah and gets " poin" appended.
        var pointValue = Util.DateUtils.formatLongAsRupiah(item.getPoint());
        var pointText = pointValue + " poin";
        viewHolder.pointView.setText(pointText);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class PointProductVariantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final TextView nameView;
        public final TextView pointView;
        public final PointProductVariantClickListener listener;

        public PointProductVariantViewHolder(View itemView, PointProductVariantClickListener listener) {
            super(itemView);

            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            pointView = itemView.findViewById(R.id.point);

            itemView.findViewById(R.id.container).setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Taps without a valid adapter position, such as on a row being removed, are ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher2)listener).dispatchItemClick(view, adapterPosition);
            }
        }
    }
}
