package Util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.activity.OnBackPressedDispatcher;

import com.journeyapps.barcodescanner.a$c;

import checks.NullChecks;
import compat.ActivityRelauncher;
import compat.ActivityUtils;
import compat.TokenCallbackRunnable;
import compat.UnregisterCallbacksRunnable;
import app.db.core.Database;
import app.db.core.InvalidationTracker;
import app.db.core.LiveDataObserverTask;
import dropdown.DropdownPopupHandler;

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
 * Runs one of several unrelated deferred actions, chosen by taskKind. The type of target must
 * match the kind, or run throws ClassCastException at the cast.
 */
public final class RunnableTask implements Runnable {
    public final Object target;
    public final int taskKind;

    @Override
    public final void run() {
        switch (taskKind) {
            // Once connected, hands the connect thread's printer to its callback.
            case 0:
                ((PrinterConnector.ConnectThread) target).this$0.callback.onPrinterReady(((PrinterConnector.ConnectThread) target).this$0.printer);
                break;
            case 1:
                PrintJob printTask = (PrintJob) target;
                // Asks for confirmation only when the item at printIndex has both a printer and a
                // receipt; otherwise this kind does nothing. printIndex must be a valid index into
                // receiptPrintItems, or get throws IndexOutOfBoundsException.
                if (printTask.receiptPrintItems.get(printTask.printIndex).getBluetoothPrinter() != null && printTask.receiptPrintItems.get(printTask.printIndex).getReceipt() != null) {
                    Log.d("PRINTING", "6.5 CREATE ALERT DIALOG");
                    // The prompt names the current item's receipt and printer.
                    String extraInfos = "Cetak " + printTask.receiptPrintItems.get(printTask.printIndex).getReceipt().getName() + " di " + printTask.receiptPrintItems.get(printTask.printIndex).getBluetoothPrinter().getName() + "?";
                    ActionClickListener listener = new ActionClickListener(1, printTask);
                    DateUtils.showDialogWithCancel(printTask.context, extraInfos, "CETAK", listener, false);
                }
                break;
            case 2:
                // Same check and prompt as kind 1, reached through the PrintStep's outer print
                // task; the answer goes to a DialogClickHandler instead of an ActionClickListener.
                PrintJob.ItemListener printStep = (PrintJob.ItemListener) target;
                PrintJob printTask1 = printStep.this$0.printTask;
                if (printTask1.receiptPrintItems.get(printTask1.printIndex).getBluetoothPrinter() != null) {
                    printTask1 = printStep.this$0.printTask;
                    if (printTask1.receiptPrintItems.get(printTask1.printIndex).getReceipt() != null) {
                        printTask1 = printStep.this$0.printTask;
                        String extraInfos1 = "Cetak " + printTask1.receiptPrintItems.get(printTask1.printIndex).getReceipt().getName() + " di " + printTask1.receiptPrintItems.get(printTask1.printIndex).getBluetoothPrinter().getName() + "?";
                        PrintCancelListener handler = new PrintCancelListener(1, printStep);
                        DateUtils.showDialogWithCancel(printTask1.context, extraInfos1, "CETAK", handler, false);
                    }
                }
                break;
            case 3:
                ((OnBackPressedDispatcher) target).onBackPressed();
                break;
            case 4: {
                // Recreates the activity; on API 26/27 it relaunches through the activity thread by reflection.
                Activity activity = (Activity) target;
                int stateCode = ActivityUtils.stateCode;
                // Nothing is done for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    int recreated = 1;
                    int sdkInt = Build.VERSION.SDK_INT;
                    done: {
                        // From API 28 the public recreate is used directly and the reflective path
                        // below is skipped.
                        if (sdkInt >= 28) {
                            Class<?> threadClass = ActivityRelauncher.activityThreadClass;
                            activity.recreate();
                        } else {
                            Class<?> threadClass = ActivityRelauncher.activityThreadClass;
                            // Only API 26 and 27 use the reflected relaunch method. Older levels
                            // still go through recreate, but with the lifecycle callbacks wrapped
                            // around it.
                            int legacyRelaunch = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                            Method relaunchMethod = ActivityRelauncher.relaunchMethod;
                            unavailable: {
                                // The reflective path runs only when every member it needs was
                                // resolved; otherwise control drops to the plain recreate at the
                                // end.
                                if ((legacyRelaunch == 0 || relaunchMethod != null) && (ActivityRelauncher.stopActivityFallbackMethod != null || ActivityRelauncher.stopActivityMethod != null)) {
                                    failed: {
                                        Object token;
                                        Throwable error;
                                        Object activityThread;
                                        Application application;
                                        ActivityRelauncher.LifecycleCheckCallbacks callbacks;
                                        try {
                                            // A null token or a null activity thread also drops to
                                            // the plain recreate.
                                            token = ActivityRelauncher.tokenField.get(activity);
                                            if (token == null) {
                                                break unavailable;
                                            }
                                            activityThread = ActivityRelauncher.mainThreadField.get(activity);
                                            if (activityThread == null) {
                                                break unavailable;
                                            }
                                            application = activity.getApplication();
                                            // The callbacks are registered before the relaunch so
                                            // they can watch the activity while it happens; the
                                            // finally block below removes them again.
                                            callbacks = new ActivityRelauncher.LifecycleCheckCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                        } catch (Throwable e1) {
                                            error = e1;
                                            break failed;
                                        }
                                        Handler mainHandler = ActivityRelauncher.mainHandler;
                                        try {
                                            // Posted rather than called, so it runs later on
                                            // mainHandler's thread.
                                            mainHandler.post(new TokenCallbackRunnable(callbacks, token));
                                            int useRelaunch = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                                            try {
                                                if (useRelaunch != 0) {
                                                    // Nine arguments with the token first. Their count
                                                    // and types must match the method ActivityRelauncher
                                                    // resolved, or invoke throws and the plain recreate
                                                    // runs instead.
                                                    Object[] args = new Object[9];
                                                    args[0] = token;
                                                    args[1] = null;
                                                    args[2] = null;
                                                    args[3] = 0;
                                                    Boolean falseValue = Boolean.FALSE;
                                                    args[4] = falseValue;
                                                    args[5] = null;
                                                    args[6] = null;
                                                    args[7] = falseValue;
                                                    args[8] = falseValue;
                                                    relaunchMethod.invoke(activityThread, args);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                // Also posted, after the token task. Messages on one
                                                // handler run in posting order, so the callbacks
                                                // receive the token before they are unregistered.
                                                // This runs even when the relaunch throws.
                                                mainHandler.post(new UnregisterCallbacksRunnable(application, callbacks));
                                            }
                                            // On success the fallback recreate below is skipped.
                                            break done;
                                        } catch (Throwable e1) {
                                            error = e1;
                                        }
                                    }
                                }
                            }
                            // Reached on any missing piece or any failure. recreated becomes 0, so
                            // the public recreate runs. If the relaunch itself threw, this is a
                            // second attempt.
                            recreated = 0;
                        }
                    }
                    if (recreated == 0) {
                        activity.recreate();
                    }
                }
                break;
            }
            case 5:
                LiveDataObserverTask liveDataObserverTask = (LiveDataObserverTask) target;
                NullChecks.requireNotNull(liveDataObserverTask, "this$0");
                InvalidationTracker invalidationTracker = liveDataObserverTask.tracker;
                InvalidationTracker.InvalidationObserver invalidationObserver = liveDataObserverTask.observer;
                if (invalidationObserver != null) {
                    invalidationTracker.getClass();
                    InvalidationTracker.ObserverWrapper observerWrapper;
                    // Removal happens under the map's own lock. Only the thread that gets the
                    // wrapper back goes on to release its tables, so removing the same observer
                    // twice does nothing the second time.
                    synchronized (invalidationTracker.observerMap) {
                        observerWrapper = invalidationTracker.observerMap.remove(invalidationObserver);
                    }
                    if (observerWrapper != null) {
                        InvalidationTracker.ChangeChecker changeChecker = invalidationTracker.changeChecker;
                        int[] tableIds = observerWrapper.tableIds;
                        // A copy of the table ids is passed, so the wrapper's array is not shared
                        // with changeChecker. Tables are synced only when removeTables returns
                        // true and the database is still open; a closed database skips the sync.
                        if (changeChecker.removeTables(Arrays.copyOf(tableIds, tableIds.length))) {
                            Database database = invalidationTracker.database;
                            if (database.isOpen()) {
                                invalidationTracker.syncTables(database.getOpenHelper().getWritableDatabase());
                            }
                        }
                    }
                    break;
                } else {
                    // A null observer is never skipped silently; this branch always ends in an
                    // exception.
                    NullChecks.throwUninitialized("observer");
                    throw null;
                }
            case 6:
                DropdownPopupHandler handler2 = (DropdownPopupHandler) target;
                // lastShowing keeps the popup state read here, after setShowing has received the
                // same value.
                boolean showing = handler2.popup.isPopupShowing();
                handler2.setShowing(showing);
                handler2.lastShowing = showing;
                break;
            case 7:
                ((com.google.android.material.timepicker.c_2) target).h();
                break;
            case 8:
                com.journeyapps.barcodescanner.a.a(((a$c) target).this$0);
                break;
            case 9:
                com.journeyapps.barcodescanner.b_2 scanner = (com.journeyapps.barcodescanner.b_2) target;
                scanner.getClass();
                // Result code 0 is Activity.RESULT_CANCELED; the intent carries TIMEOUT set to
                // true.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                scanner.a.setResult(0, intent);
                scanner.a();
                break;
            case 10:
                EmployeeRoleFormFragment employeeRoleFormFragment = (EmployeeRoleFormFragment) target;
                int i = employeeRoleFormFragment.EMPLOYEE_ROLE_KEY;
                // This kind and the fragment kinds below act only while the fragment is still
                // added. After detach they do nothing, so no views or listeners are touched.
                if (employeeRoleFormFragment.isAdded()) {
                    employeeRoleFormFragment.listener.onSaved("EmployeeRole");
                    break;
                }
                break;
            case 11:
                EndShiftFormFragment endShiftFormFragment = (EndShiftFormFragment) target;
                int i1 = endShiftFormFragment.EMPLOYEE_KEY;
                if (endShiftFormFragment.isAdded()) {
                    endShiftFormFragment.incomeAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 12:
                IngredientStockFormFragment ingredientStockFormFragment = (IngredientStockFormFragment) target;
                int i2 = ingredientStockFormFragment.INGREDIENT_KEY;
                if (ingredientStockFormFragment.isAdded()) {
                    // stock and unit must both be non-null when this runs.
                    ingredientStockFormFragment.etSku.setText(ingredientStockFormFragment.stock.getSku());
                    ingredientStockFormFragment.etName.setText(ingredientStockFormFragment.stock.getName());
                    ingredientStockFormFragment.etUnit.setText(ingredientStockFormFragment.unit.getName());
                    ingredientStockFormFragment.etMinAmountToAlert.setText(DateUtils.formatDoubleEnglish(ingredientStockFormFragment.stock.getMinStockToAlert()));
                    break;
                }
                break;
            case 13:
                IngredientStockOpnameFragment ingredientStockOpnameFragment = (IngredientStockOpnameFragment) target;
                int i3 = ingredientStockOpnameFragment.INGREDIENT_KEY;
                if (ingredientStockOpnameFragment.isAdded()) {
                    ingredientStockOpnameFragment.tvTitle.setText("Revisi Stok " + ingredientStockOpnameFragment.ingredientStock.getName());
                    // Without a unit, the hint falls back to the label "Buah".
                    ingredientStockOpnameFragment.amountContainer.setHint("Stok Fisik (" + (ingredientStockOpnameFragment.ingredientStock.getUnit() == null ? "Buah" : ingredientStockOpnameFragment.ingredientStock.getUnit().getName()) + ")");
                    break;
                }
                break;
            case 14:
                IngredientStockWasteFragment ingredientStockWasteFragment = (IngredientStockWasteFragment) target;
                int i4 = ingredientStockWasteFragment.INGREDIENT_KEY;
                if (ingredientStockWasteFragment.isAdded()) {
                    ingredientStockWasteFragment.tvTitle.setText("Buang Stok " + ingredientStockWasteFragment.ingredientStock.getName());
                    ingredientStockWasteFragment.amountContainer.setHint("Stok Terbuang (" + (ingredientStockWasteFragment.ingredientStock.getUnit() == null ? "Buah" : ingredientStockWasteFragment.ingredientStock.getUnit().getName()) + ")");
                    break;
                }
                break;
            case 15:
                ItemStockWastedStockFragment itemStockWastedStockFragment = (ItemStockWastedStockFragment) target;
                int i5 = itemStockWastedStockFragment.ITEM_STOCK_KEY;
                if (itemStockWastedStockFragment.isAdded()) {
                    ProductVariant productVariant = itemStockWastedStockFragment.itemStock.getProductVariant();
                    // The variant name is appended after " - " only when the item stock has a
                    // variant.
                    if (productVariant != null) {
                        itemStockWastedStockFragment.tvTitle.setText("Buang Stok " + itemStockWastedStockFragment.itemStock.getProduct().getName() + " - " + productVariant.getName());
                    } else {
                        itemStockWastedStockFragment.tvTitle.setText("Buang Stok " + itemStockWastedStockFragment.itemStock.getProduct().getName());
                    }
                    itemStockWastedStockFragment.amountContainer.setHint("Stok Terbuang (" + (itemStockWastedStockFragment.itemStock.getUnit() == null ? "Buah" : itemStockWastedStockFragment.itemStock.getUnit().getName()) + ")");

                    break;
                }
                break;
            case 16:
                LabelFormFragment labelFormFragment = (LabelFormFragment) target;
                int i6 = labelFormFragment.LABEL_KEY;
                if (labelFormFragment.isAdded()) {
                    labelFormFragment.loadItems();
                    break;
                }
                break;
            case 17:
                LabelItemFormDialogFragment labelItemFormDialogFragment = (LabelItemFormDialogFragment) target;
                int i7 = labelItemFormDialogFragment.LABEL_KEY;
                if (labelItemFormDialogFragment.isAdded()) {
                    // An empty Bundle is handed to the parent fragment manager under the key
                    // "LabelItemFormDialogFragment" before the dialog call that follows.
                    labelItemFormDialogFragment.getParentFragmentManager().setFragmentResult("LabelItemFormDialogFragment", new Bundle());
                    labelItemFormDialogFragment.dismiss();
                    break;
                }
                break;
            case 18:
                ((MainActivity) target).backPressedOnce = false;
                break;
            case 19:
                OptionFormFragment optionFormFragment = (OptionFormFragment) target;
                int i8 = optionFormFragment.KEY_OPTION;
                if (optionFormFragment.isAdded())
                    optionFormFragment.listener.onComplete();
                break;
            case 20:
                DateUtils.showToast(((POSCartListFragment) target).context, "Gagal Menyimpan Ke Gallery");
                break;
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
                int i10 = paymentMethodFormFragment.paymentMethodId;
                if (paymentMethodFormFragment.isAdded()) {
                    paymentMethodFormFragment.resultListener.onComplete();
                    break;
                }
                break;
            case 23:
                PointCustomFormFragment pointCustomFormFragment = (PointCustomFormFragment) target;
                int i11 = pointCustomFormFragment.POINT_KEY;
                if (pointCustomFormFragment.isAdded()) {
                    pointCustomFormFragment.etAmount.setText(String.valueOf(pointCustomFormFragment.point.getAmount()));
                    pointCustomFormFragment.etPoint.setText(String.valueOf(pointCustomFormFragment.point.getPoint()));
                    // Type 2 selects bt_item; type 1 and any other value select bt_rp. Here i5
                    // only holds the chosen button id.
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
            case 24:
                PromoBuyGetFormFragment promoBuyGetFormFragment = (PromoBuyGetFormFragment) target;
                int i12 = promoBuyGetFormFragment.promoId;
                if (promoBuyGetFormFragment.isAdded()) {
                    promoBuyGetFormFragment.callbacks.onFinish();
                    break;
                }
                break;
            case 25:
                PromoBuyGetListFragment promoBuyGetListFragment = (PromoBuyGetListFragment) target;
                int i13 = promoBuyGetListFragment.promoType;
                if (promoBuyGetListFragment.isAdded()) {
                    promoBuyGetListFragment.promos.clear();
                    promoBuyGetListFragment.adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 26:
                PromoCustomFormFragment promoCustomFormFragment = (PromoCustomFormFragment) target;
                int i14 = promoCustomFormFragment.PROMO_KEY;
                if (promoCustomFormFragment.isAdded()) {
                    promoCustomFormFragment.listener.onComplete();
                    break;
                }
                break;
            case 27:
                PromoCustomListFragment promoCustomListFragment = (PromoCustomListFragment) target;
                int i15 = promoCustomListFragment.promoType;
                if (promoCustomListFragment.isAdded()) {
                    promoCustomListFragment.promos.clear();
                    promoCustomListFragment.promoAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 28:
                PromoFixedPriceFormFragment promoFixedPriceFormFragment = (PromoFixedPriceFormFragment) target;
                int i16 = promoFixedPriceFormFragment.promoId;
                if (promoFixedPriceFormFragment.isAdded()) {
                    promoFixedPriceFormFragment.listener.onResult(promoFixedPriceFormFragment.promoType);
                    break;
                }
                break;
            // Every taskKind not listed above lands here, including negatives and values past 28,
            // and needs a SettingEReceiptFormFragment target.
            default:
                SettingEReceiptFormFragment settingEReceiptFormFragment = (SettingEReceiptFormFragment) target;
                int i17 = settingEReceiptFormFragment.SETTING_ERECEIPT_KEY;
                if (settingEReceiptFormFragment.isAdded()) {
                    settingEReceiptFormFragment.listener.finishWithResult(-2);
                }
        }
    }

    /**
     * Nothing is validated here; a kind and target that do not match surface only when run
     * executes.
     */
    public RunnableTask(int taskKind, Object target) {
        this.taskKind = taskKind;
        this.target = target;
    }
}
