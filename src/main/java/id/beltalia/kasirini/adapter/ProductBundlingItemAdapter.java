/*
 * Lists the products inside a bundle, one row per ProductBundlingItem. The row container and its
 * delete button both use the holder as their click handler. Either tap goes to
 * ListenerDispatcher2.dispatchItemClick with the clicked view and the adapter position, so the
 * receiver can tell the two targets apart by the view. The listener is stored as an
 * ItemClickListener and cast back on click.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.productBundling.ProductBundlingItem;

import java.util.ArrayList;
import java.util.List;

public final class ProductBundlingItemAdapter extends RecyclerView.Adapter<ProductBundlingItemAdapter.BundlingItemViewHolder> {

    public final ItemClickListener listener;
    public final List<ProductBundlingItem> items;

    /**
     * The list is kept by reference, so later changes by the caller need a notify call on this
     * adapter.
     */
    public ProductBundlingItemAdapter(ArrayList<ProductBundlingItem> bundlingItems, ListenerDispatcher2 itemClickListener) {
        items = bundlingItems;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public BundlingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Util.StaticHelpers.inflateView(parent, R.layout.product_bundling_item_item, parent, false);
        return new BundlingItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull BundlingItemViewHolder holder, final int listPosition) {
        ProductBundlingItem en = items.get(listPosition);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
    }

    public final class BundlingItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public final ItemClickListener listener;

        public BundlingItemViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            final TextView nameView = itemView.findViewById(R.id.name);
            View deleteButton = itemView.findViewById(R.id.delete_button);
            View container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
            // Both targets share one handler; the view passed on is the only thing that
            // distinguishes a delete tap from a row tap.
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped while the holder has no adapter position.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher2) listener).dispatchItemClick(view, getAdapterPosition());
            }
        }

    }

}
