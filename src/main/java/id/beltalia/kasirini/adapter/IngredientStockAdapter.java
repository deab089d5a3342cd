/*
 * Lists ingredient stocks with a formatted amount, a unit label and a low-stock warning, and on
 * tablets it highlights the last tapped row. A row tap stores the position in selectedPosition and
 * passes the view and position to the ListenerDispatcher2 given to the constructor. It then
 * rebinds all rows so the highlight follows the selection.
 */
package id.beltalia.kasirini.adapter;

import Util.DateUtils;
import Util.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;

import java.util.ArrayList;
import java.util.List;

public final class IngredientStockAdapter extends RecyclerView.Adapter<IngredientStockAdapter.IngredientStockViewHolder> {

    public final IngredientStockListener listener;

    public final List<IngredientStockAndUnit> stocks;
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Set in onCreateViewHolder, and binding reads colors and the is_tablet flag from it.
     */
    public Context context;

    public IngredientStockAdapter(ArrayList<IngredientStockAndUnit> stocks, ListenerDispatcher2 listener) {
        this.stocks = stocks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public IngredientStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.ingredient_stock_item, parent, false);
        context = parent.getContext();
        return new IngredientStockViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull IngredientStockViewHolder holder, int position) {
        // Each IngredientStockAndUnit is read through its IngredientStock type for the name and
        // amounts, while the unit is read from the list element itself.
        IngredientStock s = stocks.get(position);

        String name = s.getName();
        holder.nameView.setText(name);
        String amount;
        // A stock without a unit falls back to the "(buah)" label.
        if(stocks.get(position).getUnit() == null) {
            amount = DateUtils.formatDoubleIndonesian(s.getAmount()) + " (buah)";
        } else {
            amount = DateUtils.formatDoubleIndonesian(s.getAmount()) + " (" + stocks.get(position).getUnit().getName() + ")";
        }

        holder.amountView.setText(amount);

        // Hidden by default and applied on every bind, so a recycled row that showed a warning
        // hides it when its new stock is above the threshold.
        int stockWarningVisibility = View.GONE;

        // The threshold is inclusive: with minStockToAlert 5, an amount of 5 warns and 6 does not.
        // Inside that range, 0 or below gets the red "Stok Habis" text and anything else, such as
        // 3, gets the orange "Stok Hampir Habis" text. With a negative minStockToAlert, an amount
        // of 0 shows no warning at all.
        if(s.getAmount() <= s.getMinStockToAlert()){
            stockWarningVisibility = View.VISIBLE;
            int textColorId;
            String warnMessage;

            if(s.getAmount() <= 0){
                warnMessage = "Stok Habis";
                textColorId = R.color.red;
            } else {
                warnMessage = "Stok Hampir Habis";
                textColorId = R.color.orange;
            }

            holder.stockWarningView.setText(warnMessage);

            int color = context.getResources().getColor(textColorId);

            holder.stockWarningView.setTextColor(color);
        }

        holder.stockWarningView.setVisibility(stockWarningVisibility);

        // Tablet-only highlight. Both branches set a color, so a recycled row does not keep an old
        // one.
        if(context.getResources().getBoolean(R.bool.is_tablet)){
            int cId;

            if(selectedPosition == position){
                cId = R.color.light_blue;
            } else {
                cId = R.color.white;
            }

            holder.stockContainerView.setBackgroundResource(cId);
        }
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public interface IngredientStockListener {


    }

    public final class IngredientStockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final IngredientStockListener listener;

        public final TextView nameView;
        public final TextView amountView;
        public final TextView stockWarningView;
        public final View stockContainerView;

        public IngredientStockViewHolder(@NonNull View itemView, IngredientStockListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            amountView = itemView.findViewById(R.id.amount);
            stockWarningView = itemView.findViewById(R.id.stock_warning);
            stockContainerView = itemView.findViewById(R.id.stock_container);

            stockContainerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Recorded before the check, so a NO_POSITION tap clears the selection but does not
            // refresh the list.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                int position = getAdapterPosition();
                ((ListenerDispatcher2) listener).dispatchItemClick(view, position);
                // Rebinding every row moves the light blue background from the old selection to
                // the new one.
                notifyDataSetChanged();
            }
        }
    }
}
