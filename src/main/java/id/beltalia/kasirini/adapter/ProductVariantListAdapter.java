/*
 * Lists product variants with their name and price, and forwards row taps to an
 * AdapterItemClickListener. It keeps no selection and does not redraw on tap. Each row holder
 * listens on its container view and passes the current adapter position, skipping taps while that
 * position is unknown.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.AdapterItemClickListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

import java.util.ArrayList;
import java.util.List;

public final class ProductVariantListAdapter extends RecyclerView.Adapter {

    /**
     * Typed as the empty ProductVariantListener; the constructor's AdapterItemClickListener must
     * extend it, and onClick casts back to reach onItemClick.
     */
    public final ProductVariantListener listener;
    public final List<ProductVariantAndSalesType> items;

    public ProductVariantListAdapter(ArrayList<ProductVariantAndSalesType> items, AdapterItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = Util.StaticHelpers.inflateView(parent, R.layout.product_variant_item, parent, false);
        return new ProductVariantViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductVariantViewHolder vh = (ProductVariantViewHolder) holder;
        // Each ProductVariantAndSalesType is read here as a ProductVariant, so only the variant's
        // own name and price are shown.
        ProductVariant productVariant = items.get(position);
        String productVariantName = productVariant.getName();
        vh.nameView.setText(productVariantName);
        // The long price goes straight to the rupiah formatter.
        String productVariantPrice = Util.DateUtils.formatLongAsRupiah(productVariant.getPrice());
        vh.priceView.setText(productVariantPrice);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ProductVariantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ProductVariantListener listener;
        public final TextView nameView;
        public final TextView priceView;

        public ProductVariantViewHolder(View itemView, ProductVariantListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            priceView = itemView.findViewById(R.id.price);

            View container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or the data was just reset; such taps are
            // dropped.
            if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((AdapterItemClickListener) listener).onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface ProductVariantListener  {

    }
}
