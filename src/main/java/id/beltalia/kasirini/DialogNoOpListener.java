/*
 * A dialog click listener that does nothing for any index. The index only picks an empty branch,
 * and each branch carries a comment naming the screen it belongs to.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;

public final class DialogNoOpListener implements DialogInterface.OnClickListener {

    public final int index;

    public DialogNoOpListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Indexes 0 to 11 each have their own branch. Any other value, whether negative or 12 and
        // up, falls to default, which is just as empty, so a click never changes any state here.
        switch (index) {
            case 0 -> {
                // CompositionProductVariantListFragment
            }
            case 1 -> {
                // CustomerContainerRootFragment
            }
            case 2 -> {
                // DiscountListFragment
            }
            case 3 -> {
                // ItemStockAddStockHistoryListFragment
            }
            case 4 -> {
                // OutletAttendanceLocation
            }
            case 5 -> {
                // POSPaymentSuccessful
            }
            case 6 -> {
                // ProductBundlingListFragment
            }
            case 7 -> {
                // ProductContainerRootFragment
            }
            case 8 -> {
                // ProductStockFragment
            }
            case 9 -> {
                // ProductVariantListFragment
            }
            case 10 -> {
                // SettingReceiptPrintFormFragment
            }
            case 11 -> {
                // SupplierListFragment
            }
            default -> {
                // TaxAndAdditionalCostListFragment
            }
        }
    }
}
