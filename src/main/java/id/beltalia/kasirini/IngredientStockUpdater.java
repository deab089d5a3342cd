/*
 * Fills an ingredient stock detail fragment's name, unit, available stock and daily usage once
 * these values are ready, and does nothing if the fragment has detached.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

public final class IngredientStockUpdater implements Runnable {
    public final IngredientStockDetailFragment fragment;
    public final double dailyUsed;

    public IngredientStockUpdater(IngredientStockDetailFragment fragment, double ingredientUsed) {
        this.fragment = fragment;
        this.dailyUsed = ingredientUsed;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.tvName.setText(fragment.stockAndUnit.getName());

            // When the stock has no unit, the unit label falls back to Buah.
            if (fragment.stockAndUnit.getUnit() == null)
                fragment.tvUnit.setText("Buah");
            else
                fragment.tvUnit.setText(fragment.stockAndUnit.getUnit().getName());
            fragment.tvAvailableStock.setText(DateUtils.formatDoubleIndonesian(fragment.stockAndUnit.getAmount()));
            // Only the daily usage comes from the constructor; the other values are read from the
            // fragment's stockAndUnit.
            fragment.tvDailyUsedStock.setText(DateUtils.formatDoubleIndonesian(dailyUsed));
        }
    }
}
