/*
 * Lists products with a price or, for products with variants, a variant count, and on tablets
 * highlights one selected row. The selected position lives in the adapter and is set either
 * through setSelectedPos or by a row tap. onBindViewHolder paints each row light blue when its
 * position matches and white otherwise. A tap records the position, reports it to an
 * AdapterItemClickListener, and then rebinds every row so the old highlight is cleared.
 */
package id.beltalia.kasirini.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import Util.CommonUtils;
import id.beltalia.kasirini.AdapterItemClickListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;

import java.util.ArrayList;
import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProductAndSalesType> products;
    public final OnItemClickListener listener;
    /**
     * Captured from the parent in onCreateViewHolder, and used by onBindViewHolder to read the
     * is_tablet flag.
     */
    public Context context;
    /**
     * Starts at NO_POSITION, which matches no row, so nothing is highlighted until a row is
     * chosen.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Highlights the row at position, or none for NO_POSITION.
     */
    public void setSelectedPos(int position) {
        // Only stores the value; rows repaint when they are next bound, so the caller notifies the
        // adapter to see the change at once.
        selectedPosition = position;
    }

    public ProductListAdapter(
            final ArrayList<ProductAndSalesType> products,
            final AdapterItemClickListener listener
    ) {
        this.products = products;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.product_item, parent, false);
        context = parent.getContext();

        return new ProductViewHolder(view, this.listener);
    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;

        ProductAndSalesType product = this.products.get(position);
        String name = product.getName();
        holder.nameText.setText(name);

        String price;
        if (product.getProductVariantAmount() == 0) {
            // The price comes from formatLongAsRupiah, and the variant branch replaces it with a
            // count such as "2 varian".
            price = DateUtils.formatLongAsRupiah(product.getPrice());
        } else {
            price = product.getProductVariantAmount() + " varian";
        }
        holder.priceText.setText(price);

        // Phones skip this block entirely, so their rows keep the layout's own background and no
        // highlight is ever drawn.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            // With selectedPosition 2, row 2 turns light blue and every other row is set white.
            // Setting white explicitly clears the highlight from a recycled holder that was
            // selected before.
            int selectedLineColor = selectedPosition == position ? R.color.light_blue : R.color.white;
            holder.productContainer.setBackgroundResource(selectedLineColor);
        }
    }

    @Override public int getItemCount() {
        return this.products.size();
    }

    public interface OnItemClickListener {}

    public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView priceText;
        public final View productContainer;
        public final OnItemClickListener listener;

        public ProductViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;

            this.nameText = itemView.findViewById(R.id.name);
            this.priceText = itemView.findViewById(R.id.price);
            productContainer = itemView.findViewById(R.id.product_container);

            productContainer.setOnClickListener(this);
        }

        @Override public void onClick(View itemView) {
            int position = getAdapterPosition();
            // The position is stored even when it is NO_POSITION, which clears the highlight at
            // the next rebind without calling the listener.
            selectedPosition = position;
            if (selectedPosition != RecyclerView.NO_POSITION) {
                final int clickPosition = getAdapterPosition();
                final AdapterItemClickListener listener = (AdapterItemClickListener) this.listener;
                listener.onItemClick(itemView, clickPosition);
                // The listener runs first, and then every row is rebound so that both the
                // previously selected row and the new one repaint.
                notifyDataSetChanged();
            }
        }
    }
}
