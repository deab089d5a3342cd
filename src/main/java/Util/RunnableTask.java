/*
 * A Runnable that carries one deferred action, chosen by an integer kind and applied to a target
 * object given at construction. run() switches on taskKind, casts target to the type that kind
 * expects, and then either notifies a printer callback, shows a print-confirmation dialog, or
 * updates a fragment's views, list or listener. Most fragment kinds first check isAdded(), so the
 * work is skipped once the fragment is no longer attached. The kind and the target's type must
 * match: a mismatched pair throws ClassCastException when the task runs, not when it is built.
 */
package Util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;




import id.beltalia.kasirini.EmployeeRoleFormFragment;
import id.beltalia.kasirini.EndShiftFormFragment;
import id.beltalia.kasirini.IngredientStockFormFragment;
import id.beltalia.kasirini.IngredientStockOpnameFragment;
import id.beltalia.kasirini.IngredientStockWasteFragment;
import id.beltalia.kasirini.ItemStockWastedStockFragment;
import id.beltalia.kasirini.LabelFormFragment;
import id.beltalia.kasirini.LabelItemFormDialogFragment;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.OptionFormFragment;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSProductFragment;
import id.beltalia.kasirini.PaymentMethodFormFragment;
import id.beltalia.kasirini.PointCustomFormFragment;
import id.beltalia.kasirini.PromoBuyGetFormFragment;
import id.beltalia.kasirini.PromoBuyGetListFragment;
import id.beltalia.kasirini.PromoCustomFormFragment;
import id.beltalia.kasirini.PromoCustomListFragment;
import id.beltalia.kasirini.PromoFixedPriceFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingEReceiptFormFragment;
import id.beltalia.kasirini.model.ProductVariant;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Each instance is single-purpose. Kinds 3 to 9, and any value above 28, are not listed in the
 * switch, so they fall through to the default branch, which treats target as a
 * SettingEReceiptFormFragment.
 */
public final class RunnableTask implements Runnable {
    /**
     * The object the action runs against. Its runtime type must be the one the chosen taskKind
     * casts to, for example PrintJob for kind 1 or MainActivity for kind 18.
     */
    public final Object target;
    /**
     * Selects the switch branch in run(). It is fixed at construction, so the same instance always
     * repeats the same action.
     */
    public final int taskKind;

    @Override
    public final void run() {
        switch (taskKind) {
            // Passes the manager's printer to its callback's onConnected, reached through the
            // ConnectThread held as target.
            case 0:
                ((BluetoothPrinterManager.ConnectThread) target).manager.callback.onConnected(((BluetoothPrinterManager.ConnectThread) target).manager.printer);
                break;
            // Asks before printing the receipt at the job's current printIndex. With receipt
            // "Dapur" and printer "BT-01" the prompt reads "Cetak Dapur di BT-01?". If either the
            // printer or the receipt is null, no dialog is shown.
            case 1:
                PrintJob printTask = (PrintJob) target;
                if (printTask.receiptPrintItems.get(printTask.printIndex).getBluetoothPrinter() != null && printTask.receiptPrintItems.get(printTask.printIndex).getReceipt() != null) {
                    Log.d("PRINTING", "6.5 CREATE ALERT DIALOG");
                    String extraInfos = "Cetak " + printTask.receiptPrintItems.get(printTask.printIndex).getReceipt().getName() + " di " + printTask.receiptPrintItems.get(printTask.printIndex).getBluetoothPrinter().getName() + "?";
                    // The confirm button's listener receives the PrintJob itself, so the dialog's
                    // response acts on that same job and its printIndex.
                    ActionClickListener listener = new ActionClickListener(1, printTask);
                    DateUtils.showDialogWithCancel(printTask.context, extraInfos, "CETAK", listener, false);
                }
                break;
            // Same prompt as kind 1, but the target is an ItemListener and the job is read through
            // its printJob field. The dialog listener wraps the ItemListener rather than the job.
            case 2:
                PrintJob.ItemListener printStep = (PrintJob.ItemListener) target;
                PrintJob printTask1 = printStep.printJob;
                // Printer and receipt are checked one after the other, and the dialog appears only
                // when both are non-null.
                if (printTask1.receiptPrintItems.get(printTask1.printIndex).getBluetoothPrinter() != null) {
                    printTask1 = printStep.printJob;
                    if (printTask1.receiptPrintItems.get(printTask1.printIndex).getReceipt() != null) {
                        printTask1 = printStep.printJob;
                        String extraInfos1 = "Cetak " + printTask1.receiptPrintItems.get(printTask1.printIndex).getReceipt().getName() + " di " + printTask1.receiptPrintItems.get(printTask1.printIndex).getBluetoothPrinter().getName() + "?";
                        PrintCancelListener handler = new PrintCancelListener(1, printStep);
                        DateUtils.showDialogWithCancel(printTask1.context, extraInfos1, "CETAK", handler, false);
                    }
                }
                break;
            // The deletion is reported to the listener under the name "EmployeeRole" only while
            // the fragment is attached.
            case 10:
                EmployeeRoleFormFragment employeeRoleFormFragment = (EmployeeRoleFormFragment) target;
                int i = employeeRoleFormFragment.EMPLOYEE_ROLE_KEY;
                if (employeeRoleFormFragment.isAdded()) {
                    employeeRoleFormFragment.listener.onDeleted("EmployeeRole");
                    break;
                }
                break;
            // Redraws the income list from whatever data its adapter currently holds.
            case 11:
                EndShiftFormFragment endShiftFormFragment = (EndShiftFormFragment) target;
                int i1 = endShiftFormFragment.EMPLOYEE_KEY;
                if (endShiftFormFragment.isAdded()) {
                    endShiftFormFragment.incomeAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Copies the loaded stock's SKU, name, unit and alert threshold into the form fields.
            // This needs both stock and unit to be set before the task runs.
            case 12:
                IngredientStockFormFragment ingredientStockFormFragment = (IngredientStockFormFragment) target;
                int i2 = ingredientStockFormFragment.INGREDIENT_KEY;
                if (ingredientStockFormFragment.isAdded()) {
                    ingredientStockFormFragment.etSku.setText(ingredientStockFormFragment.stock.getSku());
                    ingredientStockFormFragment.etName.setText(ingredientStockFormFragment.stock.getName());
                    ingredientStockFormFragment.etUnit.setText(ingredientStockFormFragment.unit.getName());
                    // The threshold is a double, so it is formatted before it goes into the text
                    // field.
                    ingredientStockFormFragment.etMinAmountToAlert.setText(DateUtils.formatDoubleEnglish(ingredientStockFormFragment.stock.getMinStockToAlert()));
                    break;
                }
                break;
            // Sets the stock-revision title and a hint that names the unit. When the ingredient
            // has no unit, the hint falls back to "Buah".
            case 13:
                IngredientStockOpnameFragment ingredientStockOpnameFragment = (IngredientStockOpnameFragment) target;
                int i3 = ingredientStockOpnameFragment.INGREDIENT_KEY;
                if (ingredientStockOpnameFragment.isAdded()) {
                    ingredientStockOpnameFragment.tvTitle.setText("Revisi Stok " + ingredientStockOpnameFragment.ingredientStock.getName());
                    ingredientStockOpnameFragment.amountContainer.setHint("Stok Fisik (" + (ingredientStockOpnameFragment.ingredientStock.getUnit() == null ? "Buah" : ingredientStockOpnameFragment.ingredientStock.getUnit().getName()) + ")");
                    break;
                }
                break;
            // The same pattern as kind 13, but for discarded stock. The title and hint wording
            // differ, and the "Buah" fallback for a missing unit is kept.
            case 14:
                IngredientStockWasteFragment ingredientStockWasteFragment = (IngredientStockWasteFragment) target;
                int i4 = ingredientStockWasteFragment.INGREDIENT_KEY;
                if (ingredientStockWasteFragment.isAdded()) {
                    ingredientStockWasteFragment.tvTitle.setText("Buang Stok " + ingredientStockWasteFragment.ingredientStock.getName());
                    ingredientStockWasteFragment.amountContainer.setHint("Stok Terbuang (" + (ingredientStockWasteFragment.ingredientStock.getUnit() == null ? "Buah" : ingredientStockWasteFragment.ingredientStock.getUnit().getName()) + ")");
                    break;
                }
                break;
            // The title names the product and adds " - variant" only when the item stock has a
            // variant, for example "Buang Stok Kopi - Large" or just "Buang Stok Kopi".
            case 15:
                ItemStockWastedStockFragment itemStockWastedStockFragment = (ItemStockWastedStockFragment) target;
                int i5 = itemStockWastedStockFragment.ITEM_STOCK_KEY;
                if (itemStockWastedStockFragment.isAdded()) {
                    ProductVariant productVariant = itemStockWastedStockFragment.itemStock.getProductVariant();
                    if (productVariant != null) {
                        itemStockWastedStockFragment.tvTitle.setText("Buang Stok " + itemStockWastedStockFragment.itemStock.getProduct().getName() + " - " + productVariant.getName());
                    } else {
                        itemStockWastedStockFragment.tvTitle.setText("Buang Stok " + itemStockWastedStockFragment.itemStock.getProduct().getName());
                    }
                    itemStockWastedStockFragment.amountContainer.setHint("Stok Terbuang (" + (itemStockWastedStockFragment.itemStock.getUnit() == null ? "Buah" : itemStockWastedStockFragment.itemStock.getUnit().getName()) + ")");

                    break;
                }
                break;
            // Reloads the label's items while the fragment is attached.
            case 16:
                LabelFormFragment labelFormFragment = (LabelFormFragment) target;
                int i6 = labelFormFragment.LABEL_KEY;
                if (labelFormFragment.isAdded()) {
                    labelFormFragment.loadItems();
                    break;
                }
                break;
            // An empty Bundle is published under the key "LabelItemFormDialogFragment" before the
            // dialog is dismissed. A parent listening on that key can then refresh itself when the
            // dialog closes.
            case 17:
                LabelItemFormDialogFragment labelItemFormDialogFragment = (LabelItemFormDialogFragment) target;
                int i7 = labelItemFormDialogFragment.LABEL_KEY;
                if (labelItemFormDialogFragment.isAdded()) {
                    labelItemFormDialogFragment.getParentFragmentManager().setFragmentResult("LabelItemFormDialogFragment", new Bundle());
                    labelItemFormDialogFragment.dismiss();
                    break;
                }
                break;
            // Clears the flag with no attachment check. A later back press is then treated as a
            // first press again.
            case 18:
                ((MainActivity) target).backPressedOnce = false;
                break;
            case 19:
                OptionFormFragment optionFormFragment = (OptionFormFragment) target;
                int i8 = optionFormFragment.KEY_OPTION;
                if (optionFormFragment.isAdded())
                    optionFormFragment.listener.onOptionDeleted();
                break;
            // Shows the save-to-gallery failure toast using the fragment's stored context. No
            // isAdded() check is made.
            case 20:
                DateUtils.showToast(((POSCartListFragment) target).context, "Gagal Menyimpan Ke Gallery");
                break;
            // Empties the product list and notifies the adapter, so the grid shows nothing until
            // it is filled again.
            case 21:
                POSProductFragment postProductFragment = (POSProductFragment) target;
                int i9 = postProductFragment.productIndex;
                if (postProductFragment.isAdded()) {
                    postProductFragment.products.clear();
                    postProductFragment.productAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 22:
                PaymentMethodFormFragment paymentMethodFormFragment = (PaymentMethodFormFragment) target;
                String i10 = paymentMethodFormFragment.paymentMethodId;
                if (paymentMethodFormFragment.isAdded()) {
                    paymentMethodFormFragment.resultListener.onComplete();
                    break;
                }
                break;
            // Fills the point form from the loaded point. Amount and point are written as decimal
            // strings, and the type toggle and allow-multiple checkbox are set to match.
            case 23:
                PointCustomFormFragment pointCustomFormFragment = (PointCustomFormFragment) target;
                int i11 = pointCustomFormFragment.POINT_KEY;
                if (pointCustomFormFragment.isAdded()) {
                    pointCustomFormFragment.etAmount.setText(String.valueOf(pointCustomFormFragment.point.getAmount()));
                    pointCustomFormFragment.etPoint.setText(String.valueOf(pointCustomFormFragment.point.getPoint()));
                    // Picks the button to check: type 2 selects bt_item, while type 1 and any
                    // other value select bt_rp. The chosen id is held in i5 until the check call.
                    switch (pointCustomFormFragment.point.getType()) {
                        case 1:
                        default:
                            i5 = R.id.bt_rp;
                            break;
                        case 2:
                            i5 = R.id.bt_item;
                            break;
                        }
                    pointCustomFormFragment.toggleType.check(i5);
                    pointCustomFormFragment.cbAllowMultiple.setChecked(pointCustomFormFragment.point.isAllowMultiple());
                    break;
                }
                break;
            // Reports completion to the form's callbacks while the fragment is attached.
            case 24:
                PromoBuyGetFormFragment promoBuyGetFormFragment = (PromoBuyGetFormFragment) target;
                int i12 = promoBuyGetFormFragment.NO_ID;
                if (promoBuyGetFormFragment.isAdded()) {
                    promoBuyGetFormFragment.callbacks.onFinish();
                    break;
                }
                break;
            // Clears the buy-get promo list and refreshes its adapter.
            case 25:
                PromoBuyGetListFragment promoBuyGetListFragment = (PromoBuyGetListFragment) target;
                int i13 = promoBuyGetListFragment.INITIAL_PAGE;
                if (promoBuyGetListFragment.isAdded()) {
                    promoBuyGetListFragment.promos.clear();
                    promoBuyGetListFragment.adapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Tells the listener the custom promo form has completed.
            case 26:
                PromoCustomFormFragment promoCustomFormFragment = (PromoCustomFormFragment) target;
                int i14 = promoCustomFormFragment.DEFAULT_VALUE;
                if (promoCustomFormFragment.isAdded()) {
                    promoCustomFormFragment.listener.onComplete();
                    break;
                }
                break;
            // Clears the custom promo list and notifies its adapter, the same as kind 25.
            case 27:
                PromoCustomListFragment promoCustomListFragment = (PromoCustomListFragment) target;
                int i15 = promoCustomListFragment.DEFAULT_INDEX;
                if (promoCustomListFragment.isAdded()) {
                    promoCustomListFragment.promos.clear();
                    promoCustomListFragment.promoAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Returns the fragment's current mode to the listener through onResult.
            case 28:
                PromoFixedPriceFormFragment promoFixedPriceFormFragment = (PromoFixedPriceFormFragment) target;
                int i16 = promoFixedPriceFormFragment.DEFAULT_INDEX;
                if (promoFixedPriceFormFragment.isAdded()) {
                    promoFixedPriceFormFragment.listener.onResult(promoFixedPriceFormFragment.mode);
                    break;
                }
                break;
            // Reached by every kind not matched above. It passes -2 to onItemSelected while the
            // fragment is attached.
            default:
                SettingEReceiptFormFragment settingEReceiptFormFragment = (SettingEReceiptFormFragment) target;
                int i17 = settingEReceiptFormFragment.DEFAULT_VALUE;
                if (settingEReceiptFormFragment.isAdded()) {
                    settingEReceiptFormFragment.listener.onItemSelected(-2);
                }
        }
    }

    /**
     * Only stores the two values. All casting and any failure from a mismatched target happen
     * later, in run().
     */
    public RunnableTask(int taskKind, Object target) {
        this.taskKind = taskKind;
        this.target = target;
    }
}
