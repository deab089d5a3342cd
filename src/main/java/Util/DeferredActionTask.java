/*
 * Carries one piece of deferred work as a Runnable, chosen by kind. Kind 0 loads a transaction and
 * starts its receipt print run, while kind 1 and every other value check an ingredient SKU for one
 * of two form fragments. Both constructors fill the same generic fields with different types, and
 * run casts them back by kind. Each constructor's layout must therefore match the case that reads
 * it.
 */
package Util;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.IngredientStockFormFragment;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * A Runnable that performs one of several actions, chosen by {@code kind}:
 * <ul>
 *   <li><b>0</b>: loads a transaction and starts printing its receipts.</li>
 *   <li><b>1</b> and <b>2</b>: reports an SKU that is already used, or continues the ingredient stock form.</li>
 * </ul>
 */

public final class DeferredActionTask implements Runnable {
    public final Object target;    // Object the action works on
    public final int kind;         // Which action to run
    public final int level;        // Auxiliary integer data
    /**
     * Holds the AppDatabase for kind 0, and a conflicting product for the form kinds.
     */
    public final Object data;
    /**
     * Holds the transaction id for kind 0, and a second conflicting product for the form kinds.
     */
    public final Object text;
    /**
     * Holds the fallback PrinterCallback for kind 0, and a conflicting ingredient stock for the
     * form kinds.
     */
    public final Object extra;

    /**
     * Form-check constructor: mode becomes level, where a positive value shows the already-exists
     * toast. count becomes kind, with 1 for AddIngredientStockDialogFragment and any other value
     * for IngredientStockFormFragment.
     */
    public DeferredActionTask(Fragment fragment, int mode, Product product, Product productIngredient, IngredientStock ingredientStock, int count) {
        this.kind = count;
        this.target = fragment;
        this.level = mode;
        this.data = product;
        this.text = productIngredient;
        this.extra = ingredientStock;
    }

    /**
     * Print constructor, always kind 0; times becomes level, and 0 lets run choose the receipt
     * counter from the transaction's print history.
     */
    public DeferredActionTask(PrintJob owner, AppDatabase database, String transactionId, BluetoothPrinterManager.PrinterCallback callback, int times) {
        this.kind = 0;
        this.target = owner;
        this.data = database;
        this.text = transactionId;
        this.extra = callback;
        this.level = times;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Does its database reads and its write on whatever thread runs the task, then hands
            // control to printJob.printNextItem.
            case 0: {
                PrintJob printJob = (PrintJob) this.target;
                AppDatabase database = (AppDatabase) this.data;
                String transactionId = (String) this.text;
                BluetoothPrinterManager.PrinterCallback callback = (BluetoothPrinterManager.PrinterCallback) this.extra;

                TransactionAndItem result;

                // An unknown transaction id ends the task with no print and no callback.
                Transaction transaction = database.getTransactionItemDao().getById(transactionId);

                if (transaction != null) {
                    Log.d("PRINTING", "2");
                    ArrayList<TransactionItemAndRelation> transactionItem = database.getTransactionItemDao().getUnfinished(transaction.getId());
                    result = new TransactionAndItem(transaction, transactionItem);
                    printJob.pendingTransaction = result;
                    printJob.fallbackCallback = callback;
                    int i = this.level;
                    // With times 0, the counter is 2 if the transaction was printed before and 1
                    // otherwise; any other value, such as 3, is used as the counter unchanged.
                    if (i == 0) {
                        printJob.counter = result.getTransaction().getLastPrintAt() != null ? 2 : 1;
                    } else {
                        printJob.counter = i;
                    }

                    Log.d("PRINTING", "3");

                    // Loads the print items for this cashier serial and counter, replacing the
                    // job's list rather than appending to it.
                    List<ReceiptPrintItemWithRelation> receiptPrintItems = database.getReceiptPrintItemDao().getByTransactionId(UserSession.getCashierSerial(printJob.context), printJob.counter);
                    printJob.receiptPrintItems.clear();
                    printJob.receiptPrintItems.addAll(receiptPrintItems);

                    // Counter 3 also appends the items that counter 2 or counter 1 would load,
                    // chosen by the same print-history test. The first appended item is marked as
                    // not automatic, so for a transaction printed before, counter-2 items are
                    // added.
                    if (printJob.counter == 3) {
                        List<ReceiptPrintItemWithRelation> automaticReceiptPrintItems;

                        if (printJob.pendingTransaction.getTransaction().getLastPrintAt() != null) {
                            automaticReceiptPrintItems = database.getReceiptPrintItemDao().getByTransactionId(UserSession.getCashierSerial(printJob.context), 2);
                        } else {
                            automaticReceiptPrintItems = database.getReceiptPrintItemDao().getByTransactionId(UserSession.getCashierSerial(printJob.context), 1);
                        }

                        if (automaticReceiptPrintItems.size() > 0) {
                            ReceiptPrintItemWithRelation automaticBill = automaticReceiptPrintItems.get(0);
                            automaticBill.setAutomaticPrint(false);

                            printJob.receiptPrintItems.addAll(automaticReceiptPrintItems);
                        }
                    }

                    Log.d("PRINTING", "4");

                    // The print time is stamped and saved only after the counter was chosen, so
                    // the history tests above saw the previous print time.
                    printJob.pendingTransaction.getTransaction().setLastPrintAt(DateUtils.nowWib());
                    database.getTransactionItemDao().insert(printJob.pendingTransaction.getTransaction());

                    // Starts the item-by-item print run from the first receipt item.
                    printJob.printIndex = 0;
                    printJob.printNextItem(false);
                }
                return;
            }
            case 1: {
                // Continues the add-ingredient dialog only if it is still attached and no conflict
                // was found. Checks run in the order level, product, second product, ingredient
                // stock, and the first hit shows its toast and stops.
                AddIngredientStockDialogFragment fragment = (AddIngredientStockDialogFragment) this.target;

                Product product = (Product) this.data;
                Product product2 = (Product) this.text;
                IngredientStock ingredientStock = (IngredientStock) this.extra;

                int i2 = AddIngredientStockDialogFragment.DEFAULT_MODE;
                if (!fragment.isAdded()) {
                    return;
                }

                int mode = this.level;
                if (mode > 0) {
                    DateUtils.showToast(fragment.context, "Bahan sudah ada");
                    return;
                }

                if (product != null) {
                    DateUtils.showToast(fragment.context, "SKU sudah digunakan untuk produk " + product.getName());
                    return;
                }

                if (product2 != null) {
                    DateUtils.showToast(fragment.context, "SKU sudah digunakan untuk produk " + product2.getName());
                    return;
                }

                if (ingredientStock != null) {
                    DateUtils.showToast(fragment.context, "SKU sudah digunakan untuk bahan " + ingredientStock.getName());
                    return;
                }

                // No conflict: the dialog's ingredient stock and unit are wrapped with Parceler
                // and sent as a fragment result under the dialog's name, and then the dialog
                // closes.
                Bundle bundle = new Bundle();
                bundle.putParcelable("INGREDIENT_STOCK", Parcels.wrap(fragment.ingredientStock));
                bundle.putParcelable("UNIT", Parcels.wrap(fragment.unit));

                fragment.getParentFragmentManager().setFragmentResult("AddIngredientStockDialogFragment", bundle);
                fragment.dismiss();
                return;
            }
            case 2:
            // Kind 2 and every unrecognised kind run the same checks for
            // IngredientStockFormFragment.
            default: {
                IngredientStockFormFragment fragment2 = (IngredientStockFormFragment) this.target;
                Product product3 = (Product) this.data;
                Product product4 = (Product) this.text;
                IngredientStock ingredientStock2 = (IngredientStock) this.extra;

                int i3 = IngredientStockFormFragment.DEFAULT_VALUE;
                if (!fragment2.isAdded()) {
                    return;
                }

                int mode2 = this.level;
                if (mode2 > 0) {
                    DateUtils.showToast(fragment2.context, "Bahan sudah ada");
                    return;
                }

                if (product3 != null) {
                    DateUtils.showToast(fragment2.context, "SKU sudah digunakan untuk produk " + product3.getName());
                    return;
                }

                if (product4 != null) {
                    DateUtils.showToast(fragment2.context, "SKU sudah digunakan untuk produk " + product4.getName());
                    return;
                }

                if (ingredientStock2 != null) {
                    DateUtils.showToast(fragment2.context, "SKU sudah digunakan untuk bahan " + ingredientStock2.getName());
                    return;
                }

                // With no conflict, the form's listener receives the form's mode instead of a
                // fragment result.
                fragment2.listener.onOptionSelected(fragment2.mode);
                return;
            }
        }
    }
}
