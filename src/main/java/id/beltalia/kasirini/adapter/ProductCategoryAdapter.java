/*
 * Lists product category names and forwards a tap on a category's container to a CallbackRouter,
 * together with the tapped row's adapter position. The router is passed into the adapter and each
 * holder under the empty OnCategoryClickListener type and cast back when a click arrives.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.CallbackRouter;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.ProductCategory;

import java.util.ArrayList;
import java.util.List;

public final class ProductCategoryAdapter extends RecyclerView.Adapter {

    public final List<ProductCategory> categories;
    public final OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
    }

    /**
     * The parameter named products holds the category list; the CallbackRouter is stored as an
     * OnCategoryClickListener, so it must implement that interface.
     */
    public ProductCategoryAdapter(ArrayList products, CallbackRouter listener) {
        this.categories = products;
        this.listener = listener;
    }

    @Override
    public ProductCategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.pos_product_category_item, parent, false);
        return new ProductCategoryAdapter.CategoryViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder vh = (CategoryViewHolder) holder;
        final ProductCategory category = categories.get(position);
        vh.nameView.setText(category.getName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final OnCategoryClickListener listener;

        public CategoryViewHolder(View itemView, OnCategoryClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameView = (TextView) itemView.findViewById(R.id.name);
            // Only the product_category_container view receives the click, not the whole item
            // view.
            itemView.findViewById(R.id.product_category_container)
                    .setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps on a holder that has no current adapter position, such as one being removed,
            // are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                int adapterPosition = getAdapterPosition();
                ((CallbackRouter) listener).onItemClick(view, adapterPosition);
            }
        }
    }
}
