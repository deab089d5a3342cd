/*
 * Lists product variants for picking, reusing the product-picking row layout. Each row shows the
 * parent product name joined with the variant name, and the variant-count label is always hidden.
 * Taps are passed by adapter position to a FragmentCallbackHandler, held under the empty
 * OnItemClickListener type and cast back on click.
 */
package id.beltalia.kasirini.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import input.content.FragmentCallbackHandler;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

import java.util.ArrayList;
import java.util.List;

public final class ProductVariantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProductVariantAndSalesType> productVariants;
    public final OnItemClickListener listener;

    public ProductVariantAdapter(
            final ArrayList<ProductVariantAndSalesType> productVariants,
            final FragmentCallbackHandler listener
    ) {
        this.productVariants = productVariants;
        this.listener = listener;
    }

    @Override public ProductVariantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.choose_product_list_item, parent, false);

        return new ProductVariantViewHolder(view, this.listener);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductVariantViewHolder holder = (ProductVariantViewHolder) viewHolder;

        ProductVariantAndSalesType productVariant = this.productVariants.get(position);
        // A variant named "Large" of product "Tea" is shown as "Tea - Large".
        String name = productVariant.getProduct().getName() + " - " + productVariant.getName();
        holder.nameText.setText(name);
        // The shared layout includes a variant-count label that has no meaning for a single
        // variant, so it is hidden on every bind.
        holder.variantAmountText.setVisibility(View.GONE);
    }

    @Override public int getItemCount() {
        return this.productVariants.size();
    }

    public interface OnItemClickListener {}

    public final class ProductVariantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;
        public final TextView variantAmountText;
        public final OnItemClickListener listener;

        public ProductVariantViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;

            this.nameText = itemView.findViewById(R.id.name);
            // Kept only so that binding can hide the label.
            this.variantAmountText = itemView.findViewById(R.id.variant_amount);
            final View container = itemView.findViewById(R.id.container);

            container.setOnClickListener(this);
        }

        /**
         * Rows without a current position are ignored. The handler gets the tapped container view
         * and the position, and it resolves the variant itself.
         */
        @Override public void onClick(View itemView) {
            final int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                final FragmentCallbackHandler listener = (FragmentCallbackHandler) this.listener;
                listener.onRowClick(itemView, position);
            }
        }
    }
}
