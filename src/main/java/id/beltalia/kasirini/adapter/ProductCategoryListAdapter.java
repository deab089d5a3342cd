/*
 * Lists product categories and routes taps on each row to a
 * ProductCategoryList.ProductCategoryListListener. Each holder listens on both the row container
 * and its preview button. Either tap stores the position in selectedPos, calls previewCategory for
 * the preview button or onItemClick for the container, and redraws all rows. On tablet layouts the
 * redraw paints the selected row light blue and the others white, using the ctx captured when
 * holders are created.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ProductCategoryList;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.ProductCategory;

import java.util.ArrayList;
import java.util.List;

public final class ProductCategoryListAdapter extends RecyclerView.Adapter {

    /**
     * Declared as the empty ProductCategoryListener, but the only constructor fills it from a
     * ProductCategoryListListener, which must therefore extend it; onClick casts back to reach its
     * methods.
     */
    public final ProductCategoryListener listener;
    public final List<ProductCategory> items;

    public Context ctx;
    /**
     * Index of the last tapped row, or NO_POSITION before any tap.
     */
    public int selectedPos = RecyclerView.NO_POSITION;

    public ProductCategoryListAdapter(ArrayList<ProductCategory> items, ProductCategoryList.ProductCategoryListListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = Util.CommonUtils.inflateView(parent, R.layout.product_category_item, parent, false);
        this.ctx = parent.getContext();

        return new ProductCategoryViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductCategoryViewHolder vh = (ProductCategoryViewHolder) holder;
        ProductCategory productExtraOption = items.get(position);

        vh.nameView.setText(productExtraOption.getName());

        if (ctx.getResources().getBoolean(R.bool.is_tablet)) {
            int bgColorRes = selectedPos == position ? R.color.light_blue : R.color.white;
            vh.containerView.setBackgroundResource(bgColorRes);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ProductCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ProductCategoryListener listener;
        public final TextView nameView;
        public final View containerView;

        public ProductCategoryViewHolder(View itemView, ProductCategoryListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            View previewButton = itemView.findViewById(R.id.preview);

            containerView = itemView.findViewById(R.id.container);

            containerView.setOnClickListener(this);
            previewButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            selectedPos = getAdapterPosition();

            if (selectedPos != RecyclerView.NO_POSITION) {
                // The preview button is told apart by its view id; a tap on the container goes to
                // onItemClick.
                if (v.getId() == R.id.preview) {
                    ((ProductCategoryList.ProductCategoryListListener) listener).previewCategory(getAdapterPosition());
                } else {
                    ((ProductCategoryList.ProductCategoryListListener) listener).onItemClick(v, getAdapterPosition());
                }

                // This refresh runs for both targets, so a preview tap also moves the highlight to
                // this row.
                notifyDataSetChanged();
            }
        }
    }

    public interface ProductCategoryListener {
    }
}
