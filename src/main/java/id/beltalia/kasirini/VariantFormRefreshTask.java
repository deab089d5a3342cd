/*
 * Updates a product variant form; it touches views, so it must run on the main thread. Type 0
 * fills the name field and the formatted price field from the fragment's variant. Any other type
 * tells the fragment's listener that the form was dismissed.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

public final class VariantFormRefreshTask implements Runnable {
    public final int type;
    public final ProductVariantFormFragment fragment;

    public VariantFormRefreshTask(ProductVariantFormFragment productVariantFormFragment, int i) {
        this.type = i;
        this.fragment = productVariantFormFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        ProductVariantFormFragment productVariantFormFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ProductVariantFormFragment.NO_FLAGS;
                // The isAdded check makes a task that runs after the fragment has detached do
                // nothing, so it never touches views that are gone.
                if (productVariantFormFragment.isAdded()) {
                    productVariantFormFragment.etName.setText(productVariantFormFragment.productVariant.getName());
                    // The long price is shown in the form that DateUtils.formatLongAsRupiah
                    // returns.
                    productVariantFormFragment.etPrice.setText(DateUtils.formatLongAsRupiah(Long.valueOf(productVariantFormFragment.productVariant.getPrice())));
                    return;
                }
                return;
            default:
                int i3 = ProductVariantFormFragment.NO_FLAGS;
                if (productVariantFormFragment.isAdded()) {
                    // The listener is notified only while the fragment is still added.
                    productVariantFormFragment.listener.onDismissed();
                    return;
                }
                return;
        }
    }
}
