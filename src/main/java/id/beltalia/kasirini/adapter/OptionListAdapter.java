/*
 * Shows options with their item counts and highlights the clicked row on tablets. The listener is
 * supplied as a ListenerDispatcher3 and stored under the OptionClickListener type, which declares
 * no methods. The click handler casts it back to reach onItemClick, then redraws all rows so that
 * the highlight moves.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.OptionAndCountItem;

import java.util.ArrayList;
import java.util.List;

import Util.CommonUtils;

public final class OptionListAdapter
        extends RecyclerView.Adapter<OptionListAdapter.OptionViewHolder> {

    public final List<OptionAndCountItem> options;
    public final OptionListAdapter.OptionClickListener listener;
    public Context context;
    public int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * The assignment compiles because ListenerDispatcher3 is an OptionClickListener; the holder
     * casts it back when a row is clicked.
     */
    public OptionListAdapter(ArrayList<OptionAndCountItem> options, ListenerDispatcher3 listener) {
        this.options = options;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final OptionListAdapter.OptionViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.option_item, parent, false);
        context = parent.getContext();

        return new OptionListAdapter.OptionViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(@NonNull OptionListAdapter.OptionViewHolder holder, int position) {
        OptionAndCountItem option = options.get(position);

        holder.nameText.setText(option.getOption().getName());
        // The item count gets the " opsi" suffix, for example 3 gives "3 opsi".
        holder.amountText.setText((option.getItemAmount() + " opsi"));

        // highlight when tablet
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            // The white branch resets recycled holders that were highlighted for an earlier
            // position.
            holder.containerView.setBackgroundResource(selectedPosition == position ? R.color.light_blue : R.color.white);
        }
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    public final class OptionViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView nameText;
        public final TextView amountText;
        public final View containerView;
        public final OptionListAdapter.OptionClickListener listener;

        public OptionViewHolder(View itemView, OptionListAdapter.OptionClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);

            containerView = itemView.findViewById(R.id.container);

            containerView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            selectedPosition = getAdapterPosition();
            // Rows that have lost their adapter position are skipped, leaving selectedPosition at
            // NO_POSITION.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher3) listener).onItemClick(v, getAdapterPosition());
                OptionListAdapter.this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Declares no methods; click behaviour reaches the listener only through the cast to
     * ListenerDispatcher3.
     */
    public interface OptionClickListener {
    }
}
