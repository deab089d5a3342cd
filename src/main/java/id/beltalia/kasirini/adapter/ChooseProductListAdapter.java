/*
 * Shows products with their sales type in a picking list. Each row shows the product name and,
 * when the product has variants, a count of them. Row taps are forwarded by adapter position to a
 * FragmentCallbackHandler, which is stored under the empty OnItemClickListener type and cast back
 * on click. The adapter keeps the list it was given, so changes to that list show only after the
 * adapter is notified.
 */
package id.beltalia.kasirini.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import input.content.FragmentCallbackHandler;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;

import java.util.ArrayList;
import java.util.List;

public final class ChooseProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProductAndSalesType> productTypes;
    public final OnItemClickListener listener;

    public ChooseProductListAdapter(
            final ArrayList<ProductAndSalesType> productTypes,
            final FragmentCallbackHandler listener
    ) {
        this.productTypes = productTypes;
        this.listener = listener;
    }

    @Override public ChooseProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.choose_product_list_item, parent, false);

        return new ChooseProductListViewHolder(view, this.listener);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChooseProductListViewHolder holder = (ChooseProductListViewHolder) viewHolder;

        ProductAndSalesType productType = this.productTypes.get(position);
        String name = productType.getName();
        holder.nameText.setText(name);

        // With a variant amount of 3 the label reads "3 varian". Zero or a negative amount hides
        // it with GONE, which also clears a label left visible by an earlier item on a recycled
        // holder.
        if (productType.getProductVariantAmount() > 0) {
            holder.variantAmountText.setVisibility(View.VISIBLE);
            holder.variantAmountText.setText(productType.getProductVariantAmount() + " varian");
        } else {
            holder.variantAmountText.setVisibility(View.GONE);
        }
    }

    @Override public int getItemCount() {
        return this.productTypes.size();
    }

    public interface OnItemClickListener {}

    public final class ChooseProductListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;
        public final TextView variantAmountText;
        public final OnItemClickListener listener;

        public ChooseProductListViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;

            this.nameText = itemView.findViewById(R.id.name);
            this.variantAmountText = itemView.findViewById(R.id.variant_amount);
            final View container = itemView.findViewById(R.id.container);

            container.setOnClickListener(this);
        }

        /**
         * Only the container is wired to this method, so itemView is the container view. The
         * handler receives the position and resolves the product from its own data; NO_POSITION
         * taps on rows being removed are dropped.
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
