/*
 * Finishes product form work on the fragment. Type 0 fills the name, formatted price and status
 * switch from the loaded product and refreshes the category name. Any other type reports a save
 * error for "Product" to the form's listener. Both branches do nothing once the fragment is no
 * longer added.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.model.Product;

public final class ProductFormTask implements Runnable
{
    public final ProductFormFragment fragment;
    public final int type;

    public ProductFormTask(ProductFormFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        switch (type) {
            case 0: {
                if (fragment.isAdded()) {
                    fragment.etName.setText(fragment.product.getName());
                    fragment.etPrice.setText(Util.DateUtils.formatLongAsRupiah(fragment.product.getPrice()));
                    // The switch is on only when the status equals STATUS_ACTIVE, and every other
                    // status shows it off.
                    fragment.switchStatus.setChecked(fragment.product.getStatus() == Product.STATUS_ACTIVE);

                    fragment.refreshCategoryName();
                }
                break;
            }
            default: {
                if (fragment.isAdded()) {
                    fragment.listener.onSaveError("Product");
                }
                break;
            }
        }
    }
}
