/*
 * Lists access rights in a RecyclerView and keeps one row selected. A tap records the row position
 * in the adapter-wide selectedPosition field, forwards the tap to the listener and redraws every
 * row. On tablets, binding paints the selected row light blue and the others white. The context
 * used for that check is captured when a row view is created, so binding depends on
 * onCreateViewHolder having run first.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.AccessRight;

import java.util.ArrayList;
import java.util.List;

public final class AccessRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first onCreateViewHolder call, which assigns it from the parent.
     */
    public Context context;
    public final List<AccessRight> accessRights;
    public final AccessRightClickListener listener;
    /**
     * Shared by all holders and onBindViewHolder. It starts at NO_POSITION, so no row is
     * highlighted at first.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * The callback is stored as an AccessRightClickListener and cast back to Util.DialogCallback
     * on each click.
     */
    public AccessRightAdapter(ArrayList<AccessRight> accessRights, Util.DialogCallback listener) {
        this.accessRights = accessRights;
        this.listener = listener;
    }

    public final class AccessRightViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView nameText;
        public final View containerView;
        public final AccessRightClickListener listener;

        public AccessRightViewHolder(View itemView, AccessRightClickListener listener) {
            super(itemView);
            this.listener = listener;
            nameText = itemView.findViewById(R.id.name);
            containerView = itemView.findViewById(R.id.container);
            containerView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // The position is stored before the check, so a tap with no position also clears the
            // selection.
            selectedPosition = getAdapterPosition();

            if (selectedPosition != -1) {
                ((Util.DialogCallback) listener).onItemClick(view, getAdapterPosition());
                // Every row is redrawn, not just the tapped one, so the previously selected row
                // loses its highlight as the new one gains it.
                notifyDataSetChanged();
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.employee_access_item, parent, false);
        context = parent.getContext();
        return new AccessRightViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        AccessRightViewHolder holder = (AccessRightViewHolder) abstractViewHolder;
        AccessRight accessRight = accessRights.get(position);

        String name = accessRight.getName();
        holder.nameText.setText(name);

        // Only tablets set the background. Phones keep the background from the inflated layout.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            final int colorResource = selectedPosition == position ? R.color.light_blue : R.color.white;
            holder.containerView.setBackgroundResource(colorResource);
        }
    }

    @Override
    public final int getItemCount() {
        return accessRights.size();
    }

    public interface AccessRightClickListener {
    }
}
