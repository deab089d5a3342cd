/*
 * Shows labels with the number of items in each. On tablets (R.bool.is_tablet), the row tapped
 * last is highlighted light blue and every other row is white. Tapping a row stores
 * selectedPosition on the adapter and forwards the click to the listener cast to
 * ListenerDispatcher3. It then rebinds all rows so the old highlight is cleared. context comes
 * from onCreateViewHolder and is read by every bind for the tablet check.
 */
package id.beltalia.kasirini.adapter;

import Util.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.LabelAndCountItem;

import java.util.ArrayList;
import java.util.List;

public final class LabelCountAdapter extends RecyclerView.Adapter<LabelCountAdapter.LabelCountViewHolder> {
    public Context context;
    public final List<LabelAndCountItem> labels;
    public final OnLabelClickListener listener;

    /**
     * Starts at NO_POSITION so no row is highlighted before the first tap; the holders write it
     * directly because they are inner classes of this adapter.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public interface OnLabelClickListener{

    }

    public LabelCountAdapter(ArrayList<LabelAndCountItem> labels, ListenerDispatcher3 listener) {
        this.labels = labels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LabelCountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.label_item, parent, false);
        context = parent.getContext();
        return new LabelCountViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelCountViewHolder holder, int position) {
        LabelAndCountItem label = labels.get(position);
        String name = label.getLabel().getName();

        holder.nameText.setText(name);

        // The count is followed by the word "label", e.g. 3 gives "3 label".
        String text = label.getItemAmount() + " label";
        holder.amountText.setText(text);


        // On phones the background is never touched, so there is no selection highlight there.
        if(context.getResources().getBoolean(R.bool.is_tablet)){
            // White is reapplied on every bind so a recycled holder does not keep a highlight from
            // the row it showed before.
            int containerColor = R.color.white;

            if(selectedPosition == position){
                containerColor = R.color.light_blue;
            }
            holder.container.setBackgroundResource(containerColor);
        }
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public final class LabelCountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText, amountText;
        public final View container;
        public final OnLabelClickListener listener;
        public LabelCountViewHolder(@NonNull View itemView, OnLabelClickListener listener) {
            super(itemView);
            this.listener = listener;
            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);
            container = itemView.findViewById(R.id.container);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Stored before the check, so a tap that resolves to NO_POSITION leaves
            // selectedPosition at NO_POSITION without a rebind.
            selectedPosition = getAdapterPosition();
            if(selectedPosition != RecyclerView.NO_POSITION){
                ((ListenerDispatcher3) listener).onItemClick(v, getAdapterPosition());

                // Rebinding every row is what resets the previously selected row back to white.
                notifyDataSetChanged();
            }
        }
    }
}
