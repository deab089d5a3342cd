/*
 * Lists product variants inside a composition, each labelled with its product name, a hyphen and
 * the variant name, plus an ingredient amount. A tap on the row container writes a log entry and
 * then passes the view and adapter position to a FragmentCallbackHandler through onRowClick. The
 * handler is kept under the empty click interface and cast back when a click arrives. Each row
 * reads its variant's parent product, so every item has to have getProduct set before it is bound.
 */
package id.beltalia.kasirini.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountComposition;

import input.content.FragmentCallbackHandler;

import java.util.ArrayList;
import java.util.List;

public final class ProductVariantCompositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProductVariantAndCountComposition> compositions;
    public final ProductVariantCompositionClickListener listener;

    /**
     * The handler must implement ProductVariantCompositionClickListener, since it is assigned to
     * that field.
     */
    public ProductVariantCompositionAdapter(ArrayList<ProductVariantAndCountComposition> compositions, FragmentCallbackHandler listener) {
        this.compositions = compositions;
        this.listener = listener;
    }

    public final class ProductVariantCompositionViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView nameText;
        public final TextView amountText;
        public final ProductVariantCompositionClickListener listener;

        public ProductVariantCompositionViewHolder(View itemView, ProductVariantCompositionClickListener listener) {
            super(itemView);
            this.listener = listener;
            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.composition_amount);
            final View container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            Log.d("COMPOS","click");
            // The log entry is written for every tap, but the handler is called only when the row
            // still has a position.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((FragmentCallbackHandler) listener).onRowClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.StaticHelpers.inflateView(parent, R.layout.composition_product_variant_item, parent, false);
        return new ProductVariantCompositionViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        ProductVariantCompositionViewHolder holder = (ProductVariantCompositionViewHolder) abstractViewHolder;
        final ProductVariantAndCountComposition composition = compositions.get(position);

        // A variant named "Large" under a product named "Tea" is shown as "Tea - Large".
        final String name =
                composition.getProduct().getName() + " - " + composition.getName();
        holder.nameText.setText(name);

        // Unlike the product adapter, there is no branch on a variant count. The amount is always
        // the formatted composition amount followed by "bahan".
        final String amountText = Util.DateUtils.formatDoubleIndonesian(composition.getCompositionAmount()) + " bahan";

        holder.amountText.setText(amountText);
    }

    @Override
    public final int getItemCount() {
        return compositions.size();
    }

    public interface ProductVariantCompositionClickListener {
    }
}
