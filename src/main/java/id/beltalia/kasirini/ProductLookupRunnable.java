/*
 * Resolves a code to a product for the active sales type and stores what it finds in fields of the
 * POSOtherCashRegisterModeFragment. It then posts PosAddItemToCartTask with that sales type and
 * the amount to the main thread.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.UserSession;

import app.report2.ProductDao;

public final class ProductLookupRunnable
implements Runnable {
    public final POSOtherCashRegisterModeFragment fragment;
    public final AppDatabase database;
    public final String code;
    public final double amount;

    public ProductLookupRunnable(POSOtherCashRegisterModeFragment fragment, AppDatabase database, String code, double amount) {
        this.fragment = fragment;
        this.database = database;
        this.code = code;
        this.amount = amount;
    }

    @Override
    public final void run() {
        POSOtherCashRegisterModeFragment pOSOtherCashRegisterModeFragment = this.fragment;
        String salesType = UserSession.getActiveSalesType(pOSOtherCashRegisterModeFragment.context);
        ProductDao productDao = this.database.productDao();
        // A direct product match leaves variantWithSalesType and product unwritten, because those
        // two are set only on the variant fallback.
        pOSOtherCashRegisterModeFragment.productWithSalesType = productDao.getSalesTypeByIds(this.code, salesType);
        // Fall back to a variant carrying the code when no product matches it
        if (pOSOtherCashRegisterModeFragment.productWithSalesType == null) {
            pOSOtherCashRegisterModeFragment.variantWithSalesType = this.database.productVariantDao().findByCodeAndSalesType(this.code, salesType);
            if (pOSOtherCashRegisterModeFragment.variantWithSalesType != null) {
                // The variant's productId gives the product. If no variant matches either,
                // productWithSalesType stays null and the task is still posted.
                pOSOtherCashRegisterModeFragment.product = this.database.productDao().getById(pOSOtherCashRegisterModeFragment.variantWithSalesType.getProductId());
            }
        }
        // The task is posted after the lookups, so it runs only once every field above has been
        // written.
        AppExecutors.getInstance().mainThread.execute(new PosAddItemToCartTask(pOSOtherCashRegisterModeFragment, salesType, this.amount));
    }
}
