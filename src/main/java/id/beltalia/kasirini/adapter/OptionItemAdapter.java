/*
 * Lists option items by name; the row container and a delete button both send clicks to the same
 * listener. The listener is received as a CallbackRouter, stored as an OnOptionItemClickListener
 * and cast back on click. The click passes the clicked view, so the receiver can tell a delete
 * from a row selection.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.StaticHelpers;
import id.beltalia.kasirini.CallbackRouter;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.option.OptionItem;

import java.util.ArrayList;
import java.util.List;

public final class OptionItemAdapter extends RecyclerView.Adapter<OptionItemAdapter.OptionItemViewHolder> {
    public final List<OptionItem> options;
    public final OnOptionItemClickListener listener;

    @Override
    public OptionItemAdapter.OptionItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = StaticHelpers.inflateView(viewGroup, R.layout.option_item_item, viewGroup, false);
        return new OptionItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(OptionItemAdapter.OptionItemViewHolder optionItemViewHolder, int i) {
        final OptionItem data = options.get(i);

        // Menaruh konten di sini
        optionItemViewHolder.name.setText(data.getName());
    }

    public OptionItemAdapter(ArrayList<OptionItem> options, CallbackRouter listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public interface OnOptionItemClickListener {

    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public final class OptionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnOptionItemClickListener listener;
        public final TextView name;

        public OptionItemViewHolder(View v, OnOptionItemClickListener listener) {
            super(v);

            this.listener = listener;

            name = v.findViewById(R.id.name);
            // The delete button is not kept as a field, since only its click listener is needed.
            View deleteButton = v.findViewById(R.id.delete_button);

            View container = v.findViewById(R.id.container);
            // Event klik dikontrol oleh holder
            container.setOnClickListener(this);

            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A click on a row that has no adapter position (-1, for example during removal) is
            // ignored.
            if (getAdapterPosition() != -1) {
                final int clickedViewPosition = getAdapterPosition();

                ((CallbackRouter)listener).onItemClick(view,clickedViewPosition);
            }
        }
    }
}
