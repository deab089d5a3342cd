/*
 * Shows a list of item stocks, each row giving the product name and a unit in parentheses, and on
 * tablets it highlights the last tapped row. A tap on a row's container stores the adapter
 * position in selectedPosition. It then passes the view and position to the CallbackRouter given
 * to the constructor and rebinds every row, so only the new selection keeps the light blue
 * background.
 */
package id.beltalia.kasirini.adapter;

import Util.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.CallbackRouter;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import java.util.ArrayList;
import java.util.List;

public final class ChooseItemStockAdapter extends RecyclerView.Adapter<ChooseItemStockAdapter.ChooseItemStockViewHolder> {

    public final ChooseItemStockListener listener;

    /**
     * The constructor keeps a reference to the caller's list, so later changes to it only appear
     * after a notify call.
     */
    public final List<ItemStockAndUnit> items;
    /**
     * Index of the highlighted row. NO_POSITION means no row is highlighted, which is the state
     * before any tap.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Set from the parent in onCreateViewHolder. onBindViewHolder reads resources from it, and
     * each bound holder was created by this adapter first.
     */
    public Context context;

    public ChooseItemStockAdapter(ArrayList<ItemStockAndUnit> items, CallbackRouter listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChooseItemStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.choose_item_stock_item, parent, false);
        context = parent.getContext();
        return new ChooseItemStockViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseItemStockViewHolder holder, int position) {
        ItemStockAndUnit item = items.get(position);

        String name = item.getProduct().getName();
        holder.nameView.setText(name);
        String unit;
        // A stock without a unit falls back to the "(buah)" label, so the unit text is never
        // blank.
        if(item.getUnit() == null){
            unit = "(buah)";
        } else {
            unit = "(" + item.getUnit().getName() + ")";
        }

        holder.unitView.setText(unit);

        // The highlight applies only where the is_tablet resource is true. Both branches set a
        // color, so a recycled row never keeps an old highlight.
        if(context.getResources().getBoolean(R.bool.is_tablet)){
            int cId;

            if(selectedPosition == position){
                cId = R.color.light_blue;
            } else {
                cId = R.color.white;
            }

            holder.containerView.setBackgroundResource(cId);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ChooseItemStockListener {

    }

    public final class ChooseItemStockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ChooseItemStockListener listener;

        public final TextView nameView;
        public final TextView unitView;
        public final View containerView;

        public ChooseItemStockViewHolder(@NonNull View itemView, ChooseItemStockListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            unitView = itemView.findViewById(R.id.unit);
            containerView = itemView.findViewById(R.id.container);

            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // This is stored before the check, so a tap that resolves to NO_POSITION leaves no row
            // selected from the next rebind on, although nothing is refreshed here.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                int position = getAdapterPosition();
                // The field holds the constructor's CallbackRouter under the interface type, so a
                // cast back is needed to reach onItemClick.
                CallbackRouter fragmentListener = (CallbackRouter) listener;
                fragmentListener.onItemClick(view,position);
                // A full rebind repaints both the previously selected row and the new one.
                notifyDataSetChanged();
            }
        }
    }
}
