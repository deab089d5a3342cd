/*
 * Lists units by name, marking the default unit with a filled star and the others with an outlined
 * star. On tablets the last tapped row is also highlighted. onCreateViewHolder stores the parent's
 * Context, and onBindViewHolder uses it for drawables and the is_tablet resource. A tap on the row
 * or its set-default button stores selectedPosition, calls the listener with the tapped view and
 * redraws every row, so the highlight follows the tap.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import Util.CommonUtils;
import id.beltalia.kasirini.model.Unit;

import java.util.ArrayList;
import java.util.List;

public final class UnitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Unit> units;
    public final OnUnitClickListener listener;
    /**
     * Last tapped position, NO_POSITION before any tap; onBindViewHolder compares it to highlight
     * the row on tablets.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Captured in onCreateViewHolder; onBindViewHolder relies on it having been set, which holds
     * since a holder is always created before it is bound.
     */
    public Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        UnitViewHolder holder = (UnitViewHolder) holders;
        Unit unit = units.get(position);

        String name = unit.getName();
        holder.nameText.setText(name);

        // Both stars are loaded and mutate()d on every bind so that each row gets its own drawable
        // state.
        Drawable star = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_star_fill).mutate();
        Drawable starBorder = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_star_border).mutate();

        if (unit.isDefault()) {
            holder.starIcon.setImageDrawable(star);
        } else {
            holder.starIcon.setImageDrawable(starBorder);
        }

        boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet);

        // Only tablets get a background here, light blue for the selected row and white for the
        // others; on phones the row keeps its layout background.
        if (isTablet) {
            int bg = selectedPosition == position ? R.color.light_blue : R.color.white;
            holder.containerView.setBackgroundResource(bg);
        }
    }

    public UnitListAdapter(ArrayList<Unit> context, OnUnitClickListener calls) {
        this.units = context;
        listener = calls;
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = CommonUtils.inflateView(parent, R.layout.unit_item, parent, false);
        context = parent.getContext();
        return new UnitViewHolder(v, listener);
    }

    /** Redraws every row after the list changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public interface OnUnitClickListener {
        void onItemClick(View view, int position);
    }

    public final class UnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final ImageView starIcon;
        public final OnUnitClickListener listener;
        public final View containerView;

        public UnitViewHolder(@NonNull View itemView, OnUnitClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            containerView = itemView.findViewById(R.id.container);

            View setDefaultButton = itemView.findViewById(R.id.set_default);
            starIcon = itemView.findViewById(R.id.star);

            containerView.setOnClickListener(this);
            // The row and the set-default button share one handler, and the listener gets the
            // tapped view to tell them apart.
            setDefaultButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Stored even when it is NO_POSITION, in which case no row matches it and none is
            // highlighted.
            selectedPosition = getAdapterPosition();

            if (selectedPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, getAdapterPosition());
                // Every row is redrawn so the old highlight is cleared and the new one is drawn.
                notifyDataSetChanged();
            }
        }
    }
}
