/*
 * Shows best-seller stock entries as rows with a name and an amount whose wording depends on the
 * entry's unit code. Clicks on a row's container record the adapter position and pass it to the
 * listener; this adapter keeps no highlight and does not redraw on click.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.Report.BestSellerIngredientStock;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.List;

import Util.StaticHelpers;
import Util.DateUtils;

public final class BestSellerIngredientStockAdapter
        extends RecyclerView.Adapter<BestSellerIngredientStockAdapter.BestSellerStockViewHolder> {

    public final List<BestSellerIngredientStock> stocks;
    public final BestSellerStockClickListener listener;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public BestSellerIngredientStockAdapter(ArrayList<BestSellerIngredientStock> stocks, BestSellerStockClickListener listener) {
        this.stocks = stocks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final BestSellerIngredientStockAdapter.BestSellerStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StaticHelpers.inflateView(parent, R.layout.report_best_seller_ingredient_stock, parent, false);

        return new BestSellerIngredientStockAdapter.BestSellerStockViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(@NonNull BestSellerIngredientStockAdapter.BestSellerStockViewHolder holder, int position) {
        BestSellerIngredientStock stock = stocks.get(position);

        // A null name falls back to the "Tanpa Jenis Penjualan" label.
        String nameString = stock.getName() == null ? "Tanpa Jenis Penjualan" : stock.getName();
        holder.nameText.setText(nameString);

        String amountString;
        // Unit 1 appends " item", 2 appends " transaksi", 3 prefixes "Rp.", and 4 appends the unit
        // name, or "buah" when that is null. Any other code shows the bare number. For example,
        // unit 4 with a null unit name and an amount formatted as "5" shows "5 buah".
        if (stock.getUnit() == 1) {
            amountString = DateUtils.formatDoubleIndonesian(stock.getFinalAmounts()) + " item";
        } else if (stock.getUnit() == 2) {
            amountString = DateUtils.formatDoubleIndonesian(stock.getFinalAmounts()) + " transaksi";
        } else if (stock.getUnit() == 3) {
            amountString = "Rp." + DateUtils.formatDoubleIndonesian(stock.getFinalAmounts());
        } else if (stock.getUnit() == 4) {
            amountString = DateUtils.formatDoubleIndonesian(stock.getFinalAmounts()) + " " + (stock.getUnitName() == null ? "buah" : stock.getUnitName());
        } else {
            amountString = DateUtils.formatDoubleIndonesian(stock.getFinalAmounts());
        }

        holder.amountText.setText(amountString);
    }

    @Override
    public final int getItemCount() {
        return stocks.size();
    }

    public interface BestSellerStockClickListener {
        void onItemClick(View v, int position);
    }

    public final class BestSellerStockViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView nameText;
        public final TextView amountText;
        public final BestSellerStockClickListener listener;


        public BestSellerStockViewHolder(View itemView, BestSellerIngredientStockAdapter.BestSellerStockClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);

            View container = itemView.findViewById(R.id.container);
            // Only the container view is clickable, not the whole itemView.
            container.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // A click on a row that has lost its adapter position is ignored, apart from resetting
            // selectedPosition to NO_POSITION.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
