/*
 * Lists label items by name and passes taps on each row to a ListenerDispatcher2. The row
 * container and its delete button share one click handler. The dispatcher receives the tapped view
 * and the adapter position and tells the two actions apart by the view. The listener is kept under
 * the empty LabelItemClickListener type and cast back to ListenerDispatcher2 when a click arrives.
 * The list is not copied, so the caller edits it and then calls refresh.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.label.LabelItem;

import java.util.ArrayList;
import java.util.List;

public final class LabelItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<LabelItem> labelItems;
    public final LabelItemClickListener listener;

    /**
     * The dispatcher has to be a LabelItemClickListener, since it is assigned to that field.
     */
    public LabelItemAdapter(ArrayList<LabelItem> labelItems, ListenerDispatcher2 listener) {
        this.labelItems = labelItems;
        this.listener = listener;
    }

    public final class LabelItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView nameText;
        public final LabelItemClickListener listener;

        public LabelItemViewHolder(View itemView, LabelItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            nameText = itemView.findViewById(R.id.name);
            final View deleteButton = itemView.findViewById(R.id.delete_button);

            final View container = itemView.findViewById(R.id.container);
            // The container and the delete button use the same handler, so any branching on which
            // was tapped happens in the dispatcher through the view argument.
            container.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Taps on a row that is being removed or animated have no position and are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher2) listener).dispatchItemClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.StaticHelpers.inflateView(parent, R.layout.label_item_item, parent, false);
        return new LabelItemViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        LabelItemViewHolder holder = (LabelItemViewHolder) abstractViewHolder;
        final LabelItem labelItem = labelItems.get(position);

        final String name = labelItem.getName();
        holder.nameText.setText(name);
    }

    @Override
    public final int getItemCount() {
        return labelItems.size();
    }

    public interface LabelItemClickListener {
    }

    /** Redraws every row after the item list changed. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
