/*
 * Shows the products that make up a composition, one row per product with its name and an amount
 * label. A tap on the product container is passed with its adapter position to the listener. The
 * listener is stored under the empty click interface and cast back to Util.DispatchListener when a
 * click arrives. The amount label switches between an ingredient amount and a variant count
 * depending on whether the product has variants in the composition.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductAndCountComposition;

import java.util.ArrayList;
import java.util.List;

public final class CompositionProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProductAndCountComposition> compositions;
    public final CompositionProductClickListener listener;

    /**
     * The list is used directly, so the caller must notify the adapter after changing it.
     */
    public CompositionProductAdapter(ArrayList<ProductAndCountComposition> compositions, Util.DispatchListener listener) {
        this.compositions = compositions;
        this.listener = listener;
    }

    public final class CompositionProductViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView nameText;
        public final TextView amountText;
        public final CompositionProductClickListener listener;

        public CompositionProductViewHolder(View itemView, CompositionProductClickListener listener) {
            super(itemView);
            this.listener = listener;
            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.composition_amount);
            final View parentView = itemView.findViewById(R.id.product_container);
            parentView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // NO_POSITION shows up while the row is being removed or re-laid out. In that case the
            // tap is dropped, so the listener only ever gets a valid index.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((Util.DispatchListener) listener).onItemClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.StaticHelpers.inflateView(parent, R.layout.composition_product_item, parent, false);
        return new CompositionProductViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        CompositionProductViewHolder holder = (CompositionProductViewHolder) abstractViewHolder;
        final ProductAndCountComposition composition = compositions.get(position);

        final String name = composition.getName();
        holder.nameText.setText(name);

        final String amountText;
        // A variant amount of zero means the product is used directly. The composition amount is
        // then formatted with the Indonesian formatter and followed by "bahan". Otherwise the
        // variant count is shown, so a product with 3 variants reads "3 varian".
        if (composition.getProductVariantAmount() == 0)
            amountText = Util.DateUtils.formatDoubleIndonesian(composition.getCompositionAmount()) + " bahan";
        else
            amountText = composition.getProductVariantAmount() + " varian";

        holder.amountText.setText(amountText);
    }

    @Override
    public final int getItemCount() {
        return compositions.size();
    }

    public interface CompositionProductClickListener {
    }
}
