/*
 * Runs one of two actions on whatever thread executes it, chosen by `type`, using five untyped
 * constructor arguments. For type 0 it shows the result of a product uniqueness check on a product
 * form. It reports the first clash it finds: barcode, then SKU on a product, then SKU on another
 * product, then SKU on an ingredient. If there is no clash, it closes the form. Any other type
 * adds a transaction item to the cart through `Transaction.insertItemToCart`.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.DateUtils;

import android.content.Context;

import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;

public final class ProductSkuCheckTask implements Runnable {
    /**
     * Type 0 treats `first` through `fifth` as the fragment, barcode match, SKU match, other-SKU
     * match and ingredient match. Other types read `second` through `fourth` as context, item and
     * listener. A wrong pairing fails with ClassCastException in `run`.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ProductableDetailFormFragment fragment = (ProductableDetailFormFragment) this.first;
                Product barcodeProduct = (Product) this.second;
                Product skuProduct = (Product) this.third;
                Product otherSkuProduct = (Product) this.fourth;
                IngredientStock skuIngredient = (IngredientStock) this.fifth;
                // The check skips all UI work once the fragment is detached, so a late result
                // neither pops a back stack nor shows a toast for a form that is gone.
                if (fragment.isAdded()) {
                    StringBuilder builder;
                    String name;
                    Context context;
                    String message;
                    // The checks run in priority order. If both `barcodeProduct` and `skuProduct`
                    // are non-null, only the barcode message is shown.
                    if (barcodeProduct != null) {
                        context = fragment.context;
                        builder = new StringBuilder("Kode/barcode sudah digunakan untuk produk ");
                        name = barcodeProduct.getName();
                        message = builder.append(name).toString();
                    } else if (skuProduct != null) {
                        context = fragment.context;
                        message = "SKU sudah digunakan untuk produk " + skuProduct.getName();
                    } else if (otherSkuProduct == null) {
                        if (skuIngredient != null) {
                            context = fragment.context;
                            message = "SKU sudah digunakan untuk bahan " + skuIngredient.getName();
                        } else {
                            // The form is popped only when every match is null, and this happens
                            // before the toast is shown.
                            fragment.getParentFragmentManager().popBackStackImmediate();
                            context = fragment.context;
                            message = "Berhasil Disimpan";
                        }
                    } else {
                        context = fragment.context;
                        builder = new StringBuilder("SKU sudah digunakan untuk produk ");
                        name = otherSkuProduct.getName();
                        message = builder.append(name).toString();
                    }
                    DateUtils.showToast(context, message);
                }
                break;
            }
            default:
                // In this branch `first` and `fifth` are ignored.
                Transaction.insertItemToCart((Context) this.second, (TransactionItem) this.third, (Transaction.TransactionStatusListener) this.fourth);
                break;
        }
    }

    public ProductSkuCheckTask(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
