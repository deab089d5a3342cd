/*
 * Runs the ingredient stock form's database work, then posts the outcome to the main thread. Mode
 * 0 saves the stock only when the name count is zero and no product, product variant or ingredient
 * stock is found for its SKU. Any other mode soft-deletes the item unless stock-addition records
 * exist for it. Both paths hand a task the lookup results and a numeric code.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.DeferredActionTask;

import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;

import java.util.List;

public final class IngredientStockRunnable implements Runnable {

    /**
     * <p>0 : SAVE
     * <p>1 : DELETE
     */
    public final int mode;

    public final IngredientStockFormFragment fragment;
    public final AppDatabase database;

    public IngredientStockRunnable(IngredientStockFormFragment fragment,
                                   AppDatabase database, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 ->
                    insert();
            default -> delete();
        }
    }

    private void insert() {
        // All four lookups run before deciding, so the result task receives every conflict, not
        // just the first one found.
        int count = database.ingredientStockDao().countByName(fragment.stock.getName(), fragment.stock.getId());
        Product productWithSKU = database.productDao().findBySku(fragment.stock.getSku(), fragment.stock.getId());
        Product variantProductWithSKU = database.productVariantDao().findBySku(fragment.stock.getSku(), fragment.stock.getId());
        IngredientStock stockWithSKU = database.ingredientStockDao().findBySku(fragment.stock.getSku(), fragment.stock.getId());
        if (count == 0 && productWithSKU == null && variantProductWithSKU == null && stockWithSKU == null) {
            database.ingredientStockDao().save(fragment.stock);
        }
        // The task is posted whether or not the save happened, with 2 as its code.
        AppExecutors.getInstance().mainThread.execute(new DeferredActionTask(
                fragment, count, productWithSKU, variantProductWithSKU, stockWithSKU, 2));
    }

    private void delete() {
        // Any stock-addition record found for this item blocks deletion, and the list is passed to
        // the UI task either way.
        List items = database.getIngredientStockAddDao().search(fragment.itemId, "%", 0);
        boolean deleted;
        if (items.size() > 0) {
            deleted = false;
        } else {
            // Passes the current time from DateUtils.nowWib() and the active employee to
            // softDelete.
            database.ingredientStockDao().softDelete(fragment.itemId, DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));
            deleted = true;
        }
        AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, deleted, items, 7));
    }
}
