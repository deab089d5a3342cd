/*
 * Background task for the productable detail form, choosing its work by kind. Kind 0 runs
 * FragmentListTask inside a single database transaction. Any other kind loads the detail for the
 * form's salesable, creates one when none is stored, writes it into the form and then posts a UI
 * update to the main thread.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.productBundling.ProductBundling;

public final class ProductableDetailRunnable implements java.lang.Runnable {

    /**
     * 0 selects the transactional list task; any other value selects the load path.
     */
    public final int kind;
    public final ProductableDetailFormFragment fragment;
    public final AppDatabase database;

    public ProductableDetailRunnable(ProductableDetailFormFragment fragment, AppDatabase database, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                final int defaultValue = ProductableDetailFormFragment.DEFAULT_MODE;
                this.fragment.getClass();
                this.database.runInTransaction(new FragmentListTask(this.fragment, this.database, 0));
            }
            break;
            default: {
                final int defaultMode = ProductableDetailFormFragment.DEFAULT_MODE;
                this.fragment.getClass();
                // Replaces whatever detail the form held before, so after this run the form holds
                // either the stored row or a fresh object.
                this.fragment.productableDetail = this.database.getProductDao().getProductableDetail(this.fragment.salesable.getId());
                // Read even when a detail exists, but only used to seed the SKU of a new one; a
                // null stock leaves the SKU unset.
                final ItemStock itemStock = this.database.getItemStockDao().getItemStock(this.fragment.salesable.getId());
                // No detail stored yet: create a new one for this salesable
                if (this.fragment.productableDetail == null) {
                    this.fragment.productableDetail = new ProductableDetail(this.fragment.salesable.getId());
                    // A salesable of none of the three types leaves the productable type unset.
                    if (this.fragment.salesable instanceof Product) {
                        this.fragment.productableDetail.setProductableType("App\\Product");
                    } else if (this.fragment.salesable instanceof ProductVariant) {
                        this.fragment.productableDetail.setProductableType("App\\ProductVariant");
                    } else if (this.fragment.salesable instanceof ProductBundling) {
                        this.fragment.productableDetail.setProductableType("App\\ProductBundle");
                    }
                    if (itemStock != null) {
                        this.fragment.productableDetail.setSku(itemStock.getSku());
                    }
                    this.fragment.productableDetail.setCreatedAt(Util.DateUtils.nowWib());
                    this.fragment.productableDetail.setCreatableId(Util.UserSession.getActiveEmployee(this.fragment.context));
                    this.fragment.productableDetail.setCreatableType("App\\Employee");
                }
                // Posted in both the new and existing case, after the field is set, so the UI
                // reads a filled detail.
                Util.AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(1, this.fragment));
            }
            break;
        }
    }
}
