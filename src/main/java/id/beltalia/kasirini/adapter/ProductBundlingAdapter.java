/*
 * Lists product bundles, showing each bundle's name and how many items it contains. A tap on a
 * row's container is forwarded with its adapter position to ListenerDispatcher2.dispatchItemClick.
 * The constructor takes a ListenerDispatcher2 and stores it as an ItemClickListener; each holder
 * casts it back before dispatching.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ProductBundlingAndCountItem;

import java.util.ArrayList;
import java.util.List;

public final class ProductBundlingAdapter extends RecyclerView.Adapter<ProductBundlingAdapter.BundlingViewHolder> {

    public final ItemClickListener listener;
    public final List<ProductBundlingAndCountItem> items;

    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it.
     */
    public ProductBundlingAdapter(ArrayList<ProductBundlingAndCountItem> bundlingItems, ListenerDispatcher2 itemClickListener) {
        items = bundlingItems;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public BundlingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Util.StaticHelpers.inflateView(parent, R.layout.product_bundling_item, parent, false);
        return new BundlingViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull BundlingViewHolder holder, final int listPosition) {
        ProductBundlingAndCountItem en = items.get(listPosition);

        String name = en.getProductBundling().getName();
        holder.nameView.setText(name);

        // The count is appended as is: for example, 3 becomes "3 item", with the same word for any
        // count.
        String itemAmount = en.getItemAmount() + " item";
        holder.amountView.setText(itemAmount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
    }

    public final class BundlingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public final TextView nameView;
        public final TextView amountView;
        public final ItemClickListener listener;

        public BundlingViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            amountView = itemView.findViewById(R.id.amount);
            View container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder without an adapter position is being removed or rebound, so the tap is
            // ignored rather than sent with a stale index.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher2) listener).dispatchItemClick(view, getAdapterPosition());
            }
        }

    }

}
