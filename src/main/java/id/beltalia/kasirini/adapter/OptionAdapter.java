/*
 * Lists option names and sends each row tap to a CallbackDispatcher together with the adapter
 * position. The dispatcher is stored under the empty OptionClickListener type and cast back to
 * CallbackDispatcher on every click. The list passed in is kept as the adapter's data, so any
 * later changes need a matching notify call.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.option.Option;

import java.util.ArrayList;
import java.util.List;

public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Option> options;
    public final OptionClickListener listener;

    /**
     * The constructor accepts a CallbackDispatcher that it assigns to an OptionClickListener
     * field, so the dispatcher has to implement that interface, for example through
     * OnItemClickListener.
     */
    public OptionAdapter(ArrayList<Option> options, CallbackDispatcher listener) {
        this.options = options;
        this.listener = listener;
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView nameText;
        public final OptionClickListener listener;

        public OptionViewHolder(View itemView, OptionClickListener listener) {
            super(itemView);
            this.listener = listener;
            nameText = itemView.findViewById(R.id.option);
            final View parentView = itemView.findViewById(R.id.container);
            parentView.setOnClickListener(this);

        }

        @Override
        public final void onClick(View view) {
            // Taps on a row without an adapter position, such as one being removed, never reach
            // the dispatcher.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((CallbackDispatcher) listener).onItemClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the productable option layout, and its text view has the id option rather
        // than name.
        View view = Util.StaticHelpers.inflateView(parent, R.layout.productable_option_item, parent, false);
        return new OptionViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) abstractViewHolder;
        final Option option = options.get(position);

        final String name = option.getName();
        holder.nameText.setText(name);
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    public interface OptionClickListener {
    }

    /** The name the shared click dispatcher implements. */
    public interface OnItemClickListener extends OptionClickListener {
    }
}
