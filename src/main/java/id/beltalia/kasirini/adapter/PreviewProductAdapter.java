/*
 * Shows a list of product names. Each row has two tap targets, the row container and a remove
 * button, and one click method tells them apart by view id. Taps are reported by adapter position
 * to the preview dialog's ProductClickListener, held under the empty OnItemClickListener type. The
 * adapter itself never changes its product list, so acting on a removal and notifying the adapter
 * is left to the listener.
 */
package id.beltalia.kasirini.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.PreviewProductByProductCategoryDialogFragment.ProductClickListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Product;

import java.util.ArrayList;
import java.util.List;

public final class PreviewProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Product> products;
    public final OnItemClickListener listener;

    public PreviewProductAdapter(
            final ArrayList<Product> products,
            final ProductClickListener listener
    ) {
        this.products = products;
        this.listener = listener;
    }

    @Override public PreviewProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.preview_product_item, parent, false);

        return new PreviewProductViewHolder(view, this.listener);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PreviewProductViewHolder holder = (PreviewProductViewHolder) viewHolder;

        Product product = this.products.get(position);
        String name = product.getName();
        holder.nameText.setText(name);
    }

    @Override public int getItemCount() {
        return this.products.size();
    }

    public interface OnItemClickListener {}

    public final class PreviewProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;
        public final OnItemClickListener listener;

        public PreviewProductViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;

            final View container = itemView.findViewById(R.id.container);
            this.nameText = itemView.findViewById(R.id.name);
            final View removeButton = itemView.findViewById(R.id.remove);

            // Both views share this holder as their listener, and onClick separates them by the id
            // of the view that was tapped.
            container.setOnClickListener(this);
            removeButton.setOnClickListener(this);
        }

        /**
         * Any view other than the remove button, which in practice means the container, counts as
         * a row click. In both branches, NO_POSITION taps are dropped, such as a second tap on a
         * row that is already being removed.
         */
        @Override public void onClick(View itemView) {
            final ProductClickListener clickListener = (ProductClickListener) this.listener;
            final int clickId = itemView.getId();

            if (clickId == R.id.remove) {
                final int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onRemoveRowClick(position);
                }
            } else {
                final int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onRowClick(position);
                }
            }
        }
    }
}
