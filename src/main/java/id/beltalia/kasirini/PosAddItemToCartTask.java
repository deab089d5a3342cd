/*
 * Adds the currently looked-up product or variant to the cart as a new transaction item, using the
 * sales type and quantity supplied at construction. The selection lives in the fragment fields
 * productWithSalesType, variantWithSalesType and product. run reads them, prices the item and
 * inserts it through Transaction.insertItemToCart, then clears all three so the next lookup starts
 * empty. Nothing happens at all if the fragment is no longer added.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.UserSession;

import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;

public final class PosAddItemToCartTask implements Runnable {
    public final POSOtherCashRegisterModeFragment fragment;
    public final String salesTypeId;
    public final double quantity;

    public PosAddItemToCartTask(POSOtherCashRegisterModeFragment fragment, String str, double qty) {
        this.fragment = fragment;
        this.salesTypeId = str;
        this.quantity = qty;
    }

    @Override
    public final void run() {
        int i6 = POSOtherCashRegisterModeFragment.DEFAULT_INDEX;
        POSOtherCashRegisterModeFragment fragment = this.fragment;

        if (fragment.isAdded()) {
            // With nothing selected, a toast is shown and no item is built. If the wrong-input
            // sound is enabled, a beep also plays at its volume with the second flag true.
            if (fragment.productWithSalesType == null && fragment.variantWithSalesType == null) {
                DateUtils.showToast(fragment.context, "Tidak ditemukan");
                if (fragment.soundSettings.isCashRegisterWrongInputSound()) {
                    fragment.playBeep(fragment.soundSettings.getCashRegisterWrongInputVolume(), true);
                }
            } else {
                TransactionItem item;

                if (fragment.soundSettings.isCashRegisterInputSound()) {
                    fragment.playBeep(fragment.soundSettings.getCashRegisterInputVolume(), false);
                }

                item = new TransactionItem();

                // The created and updated fields both take DateUtils.nowWib and the active
                // employee id from UserSession, with the type string App\\Employee.
                item.setCreatedAt(DateUtils.nowWib());
                item.setCreatableId(UserSession.getActiveEmployee(fragment.context));
                item.setCreatableType("App\\Employee");

                item.setUpdatedAt(DateUtils.nowWib());
                item.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
                item.setUpdatableType("App\\Employee");

                item.setSalesTypeId(salesTypeId);
                item.setSync(false);

                item.setQuantity(quantity);

                long price;
                // The variant path needs both variantWithSalesType and product, because the item
                // name joins the product name and the variant name with " - ". It sets no stock
                // type or purchase price.
                if (fragment.variantWithSalesType != null && fragment.product != null) {
                    item.setName(fragment.product.getName() + " - " + fragment.variantWithSalesType.getName());
                    item.setProductId(fragment.variantWithSalesType.getProductId());
                    item.setProductVariantId(fragment.variantWithSalesType.getId());
                    if (fragment.variantWithSalesType.getProductableSalesType() == null) {
                        // A variant with no sales-type entry of its own is priced from
                        // its own base price.
                        price = fragment.variantWithSalesType.getPrice();
                    } else {
                        price = fragment.variantWithSalesType.getProductableSalesType().getPriceAfter();
                    }
                } else {
                    // The plain product path also records the stock method and the purchase price,
                    // which is 0 when there is no productable detail.
                    item.setName(fragment.productWithSalesType.getName());
                    item.setProductId(fragment.productWithSalesType.getId());
                    item.setStockType(fragment.productWithSalesType.getStockMethod());

                    if (fragment.productWithSalesType.getProductableDetail() == null) {
                        item.setPurchasePrice(0L);
                    } else {
                        item.setPurchasePrice(fragment.productWithSalesType.getProductableDetail().getPurchasePrice());
                    }

                    // A sales-type entry's priceAfter takes precedence over the product's own
                    // price.
                    if (fragment.productWithSalesType.getProductableSalesType() == null) {
                        price = fragment.productWithSalesType.getPrice();
                    } else {
                        price = fragment.productWithSalesType.getProductableSalesType().getPriceAfter();
                    }
                }

                // Normal price and selling price start equal and the discount fields are zeroed,
                // so the line total is just quantity times price.
                item.setNormalPrice(price);
                item.setPrice(item.getNormalPrice());

                item.setDiscountType(0);
                item.setDiscount(0);
                item.setTotalDiscount(0L);

                // Rounded to the nearest whole unit: quantity 1.5 at price 10000 gives 15000, and
                // quantity 0.333 at price 1000 gives 333.
                item.setTotalPrice(Math.round(item.getQuantity() * item.getPrice()));

                Transaction.insertItemToCart(fragment.context, item);
            }

            // Cleared whether or not an item was found, but only while the fragment is added.
            fragment.productWithSalesType = null;
            fragment.variantWithSalesType = null;
            fragment.product = null;
        }
    }
}
