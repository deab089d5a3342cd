/*
 * Runnable that updates a POS product detail fragment. It either rewrites the unit and total price
 * labels from the fragment's transaction item, or clears the stock and hides its container. Both
 * branches do nothing if the fragment is no longer added.
 */
package id.beltalia.kasirini;

import android.view.View;

import Util.DateUtils;

public final class POSProductPriceUpdater implements Runnable {

    public final int mode;
    public final POSProductDetailFragment fragment;

    // mode 0 refreshes the prices, any other mode hides the stock info
    public POSProductPriceUpdater(POSProductDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

@Override
    public final void run() {

        POSProductDetailFragment fragment = this.fragment;

        switch (this.mode) {
            default: {

    int i2= POSProductDetailFragment.NO_INDEX;

                if(fragment.isAdded()){
                    // stock is set to null along with hiding its container, so the field and the
                    // view stay in step.
                    fragment.stock = null;
                    fragment.stockContainer.setVisibility(View.GONE);
                }
                break;
            }
            case 0: {

    int i= POSProductDetailFragment.NO_INDEX;

                if(fragment.isAdded()){
                    // The unit price label gets a suffix that depends on the case. A cashier-set
                    // price adds "(Kasir)". A wholesale price adds the minimum amount, so
                    // wholesaleAmount 12 appends "(≥ 12)". A normal price adds nothing. The
                    // cashier price wins even when a wholesale id is set.
                    if(fragment.transactionItem.isCashierPrice()){
                        fragment.tvPrice.setText(DateUtils.formatLongAsRupiah(fragment.transactionItem.getPrice()) + "(Kasir)");
                    } else if(fragment.transactionItem.getWholesaleId() == null){
                        fragment.tvPrice.setText(DateUtils.formatLongAsRupiah(fragment.transactionItem.getPrice()));
                    } else {
                        fragment.tvPrice.setText(DateUtils.formatLongAsRupiah(fragment.transactionItem.getPrice()) + "(\u2265 " + fragment.transactionItem.getWholesaleAmount() + ")");
                    }

                    // The total comes from getTotalPrice and is shown without a suffix.
                    fragment.tvTotalPrice.setText(DateUtils.formatLongAsRupiah(fragment.transactionItem.getTotalPrice()));
                }
                break;
            }
        }
    }
}
