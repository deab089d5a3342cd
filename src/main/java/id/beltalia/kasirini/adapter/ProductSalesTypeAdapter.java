/*
 * Shows products as tiles with a name and a price. The price text depends on variants and on a
 * sales-type-specific price: products without variants show a rupiah price, and products with
 * variants show their variant count. Taps go to the ListenerDispatcher2 passed to the constructor.
 * It is stored as a ProductClickListener, and because that interface declares no methods, the
 * holder casts it back to ListenerDispatcher2 to call dispatchItemClick.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;

import java.util.ArrayList;
import java.util.List;

public final class ProductSalesTypeAdapter extends RecyclerView.Adapter {
    public final List<ProductAndSalesType> productAndSalesTypes;
    public final ProductClickListener listener;
    public ProductSalesTypeAdapter(ArrayList productAndSalesTypes, ListenerDispatcher2 listener) {
        this.productAndSalesTypes = productAndSalesTypes;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = Util.StaticHelpers.inflateView(parent, R.layout.pos_product_item, parent, false);
        return new ProductViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         final ProductViewHolder viewHolder = (ProductViewHolder) holder;
         viewHolder.nameView.setText(productAndSalesTypes.get(position).getName());
         // With no variants, a productable sales type whose salesable id is set supplies
         // priceAfter; otherwise the product's own price is used. With variants, for example 3,
         // the text becomes "3 varian" and no price is shown.
         if (productAndSalesTypes.get(position).getProductVariantAmount() == 0) {
             // Both the productable sales type and its salesable id must be non-null for the
             // sales-type price to apply; if either is missing, the base price is used.
             if (productAndSalesTypes.get(position).getProductableSalesType() != null &&
                     productAndSalesTypes.get(position).getProductableSalesType().getSalesableId() != null) {
                 viewHolder.priceView.setText("Rp." + Util.DateUtils
                         .formatLongAsRupiah(productAndSalesTypes.get(position)
                                 .getProductableSalesType()
                                 .getPriceAfter()));
             } else {
                 viewHolder.priceView.setText("Rp." + Util.DateUtils.formatLongAsRupiah(productAndSalesTypes.get(position).getPrice()));
             }
         } else {
             viewHolder.priceView.setText(productAndSalesTypes.get(position).getProductVariantAmount() + " varian");
         }
    }

    @Override
    public int getItemCount() {
        return productAndSalesTypes.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ProductClickListener listener;
        public final TextView nameView;
        public final TextView priceView;
        public ProductViewHolder(View itemView, ProductClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            nameView = (TextView) itemView.findViewById(R.id.name);
            priceView = (TextView) itemView.findViewById(R.id.price);
            itemView.findViewById(R.id.product_container).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Positions are passed on only when they map to a current item.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher2) listener).dispatchItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface ProductClickListener {
    }
}
