/*
 * Fills an item stock detail fragment's text views from its itemStock and from a daily used amount
 * fixed at construction, but only while the fragment is added. The name gets " - " and the variant
 * name appended when a variant exists. A null unit is shown as "Buah". Both amounts are formatted
 * with DateUtils.formatDoubleIndonesian.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import id.beltalia.kasirini.model.ProductVariant;

public final class ItemStockDetailUpdater implements Runnable {

    public final ItemStockDetailFragment fragment;
    public final double dailyUsedStock;

    public ItemStockDetailUpdater(final ItemStockDetailFragment fragment, final double dailyUsedStock) {
        this.fragment = fragment;
        this.dailyUsedStock = dailyUsedStock;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            ProductVariant productVariant = fragment.itemStock.getProductVariant();
            // Example: product "Kopi" with variant "Susu" displays as "Kopi - Susu".
            if (productVariant != null) {
                fragment.tvName.setText(fragment.itemStock.getProduct().getName() + " - " + productVariant.getName());
            } else {
                fragment.tvName.setText(fragment.itemStock.getProduct().getName());
            }
            fragment.tvUnit.setText(fragment.itemStock.getUnit() == null ? "Buah" : fragment.itemStock.getUnit().getName());
            fragment.tvAvailableStock.setText(DateUtils.formatDoubleIndonesian(fragment.itemStock.getAmount()));
            fragment.tvDailyUsedStock.setText(DateUtils.formatDoubleIndonesian(dailyUsedStock));
        }
    }
}
