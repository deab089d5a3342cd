/*
 * Lists labels as single-name rows in a choose_label_item layout. A tap on a row's container is
 * reported, with its adapter position, to the FragmentCallbackHandler passed in.
 * LabelClickListener declares no methods. The constructor stores the handler under that type,
 * which compiles only because FragmentCallbackHandler is a subtype of it, and the holder casts
 * back to reach onRowClick.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import input.content.FragmentCallbackHandler;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.label.LabelAndAllItem;

import java.util.ArrayList;
import java.util.List;

public final class ChooseLabelAdapter extends RecyclerView.Adapter {
    public final List<LabelAndAllItem> items;
    public final LabelClickListener listener;

    /**
     * Has no methods; it only types the stored listener fields, and the real callback lives on
     * FragmentCallbackHandler.
     */
    public interface LabelClickListener {}

    public ChooseLabelAdapter(ArrayList<LabelAndAllItem> items, FragmentCallbackHandler listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var inflateView = Util.CommonUtils.inflateView(parent, R.layout.choose_label_item, parent, false);
        return new LabelViewHolder(inflateView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final var viewHolder = ((LabelViewHolder)holder);
        final var item = items.get(position);

        // Only the label name is bound; nothing else from LabelAndAllItem is shown.
        viewHolder.nameView.setText(item.getName());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final TextView nameView;
        public final LabelClickListener listener;

        public LabelViewHolder(View itemView, LabelClickListener listener) {
            super(itemView);

            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);

            var itemContainer = itemView.findViewById(R.id.container);
            itemContainer.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Taps that arrive while the row has no adapter position, because it is leaving or the
            // list awaits a layout pass, are ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                ((FragmentCallbackHandler) listener).onRowClick(view, adapterPosition);
            }
        }
    }
}
