/*
 * Runs one of several background or UI steps, chosen by an integer opcode given at construction
 * together with a target object and a payload. Each case casts the target and payload to the exact
 * types that case expects, so the opcode and the objects passed with it must match. Most cases
 * treat the payload as the AppDatabase, read or write rows, then post a follow-up runnable to the
 * main thread through AppExecutors so the target can update its UI. Cases 22 and 26 work directly
 * on views. Any opcode with no case of its own falls into the default branch.
 */
package Util;

import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.report.IndexedRunnable;
import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.AddUnitDialogFragment;
import id.beltalia.kasirini.CustomerGroupFormFragment;
import id.beltalia.kasirini.CustomerGroupUpdateRunnable;
import id.beltalia.kasirini.CustomerInputNameDialog;
import id.beltalia.kasirini.EndShiftDialogFragment;
import id.beltalia.kasirini.EndShiftFormFragment;
import id.beltalia.kasirini.FormResultRunnable;
import id.beltalia.kasirini.FragmentTaskRunner;
import id.beltalia.kasirini.IngredientStockAddFragment;
import id.beltalia.kasirini.IngredientStockOpnameFragment;
import id.beltalia.kasirini.IngredientStockWasteFragment;
import id.beltalia.kasirini.ItemStockFormFragment;
import id.beltalia.kasirini.ItemStockOpnameStockFragment;
import id.beltalia.kasirini.ItemStockWastedStockFragment;
import id.beltalia.kasirini.LabelItemFormDialogFragment;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.OptionFormFragment;
import id.beltalia.kasirini.OutletAttendanceLocation;
import id.beltalia.kasirini.POSCartInfoDialogFragment;
import id.beltalia.kasirini.POSJoinBillFragment;
import id.beltalia.kasirini.POSProductDetailFragment;
import id.beltalia.kasirini.POSProductListFragment;
import id.beltalia.kasirini.PointFormFragment;
import id.beltalia.kasirini.UiActionRunnable2;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import app.fragment.violation.UiTaskRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Immutable holder of one queued step; the same instance can be run again and repeats the same
 * work.
 */
public final class ActionRunnable2 implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object payload;

    /**
     * The argument order (target, opcode, payload) differs from the field order; callers must pass
     * the target first.
     */
    public ActionRunnable2(Object target, int opcode, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // A wrong opcode for the supplied target fails with a ClassCastException at the first cast
        // of the chosen case.
        switch (opcode) {
            // Reports a connection failure: the exception's message is handed to the manager's
            // callback together with the printer it was connecting to.
            case 0: {
                BluetoothPrinterManager.ConnectThread target = (BluetoothPrinterManager.ConnectThread) this.target;
                Exception e = (Exception) this.payload;
                BluetoothPrinterManager manager = target.manager;
                manager.callback.onError(manager.printer, e.getMessage());
                break;
            }

            // Loads the print settings into the job: the receipt design from the first receipt
            // row, the outlet and a logo.
            case 1: {
                PrintJob target = (PrintJob) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                List<Receipt> receipts = db.getReceiptDao().findAll();
                // With no receipt rows, the job keeps whatever settingReceipt it already had.
                if(receipts.size() != 0) {
                    Receipt receiptItem = receipts.get(0);
                    target.settingReceipt = SettingReceipt.fromReceipt(receiptItem.getReceiptDesign());
                }
                Outlet outlet = db.getOutletDao().getOutlet();
                OutletLogo logo = db.getOutletLogoDao().getById(2);
                // A missing outlet row leaves the job's previous outlet in place, while the logo
                // below is assigned even when the lookup returns null.
                if (outlet != null) {
                    target.outlet = outlet;
                }
                target.outletLogo = logo;
                break;
            }

            // Validates and saves an ingredient stock. Its name must be unused and its SKU must
            // not already appear on an item stock, a product variant or another ingredient stock,
            // each lookup also being given the record's own id.
            case 8: {
                AddIngredientStockDialogFragment target = (AddIngredientStockDialogFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = AddIngredientStockDialogFragment.DEFAULT_MODE;

                target.getClass();
                int isNameUse = db.getIngredientStockDao().countByName(target.ingredientStock.getName(), target.ingredientStock.getId());
                Product productUseSKu = db.getItemStockDao().findBySku(target.ingredientStock.getSku(), target.ingredientStock.getId());
                Product productUseAddonSku = db.getProductVariantDao().findBySku(target.ingredientStock.getSku(), target.ingredientStock.getId());
                IngredientStock ingredientStockUseSku = db.getIngredientStockDao().findBySku(target.ingredientStock.getSku(), target.ingredientStock.getId());

                // Saving happens only when all four checks pass; the results are still posted
                // afterwards so the dialog can tell which check failed.
                if(isNameUse == 0 && productUseSKu == null && productUseAddonSku == null && ingredientStockUseSku == null) {
                    db.getIngredientStockDao().save(target.ingredientStock);
                }

                AppExecutors.getInstance().mainThread.execute(new DeferredActionTask(target, isNameUse, productUseSKu, productUseAddonSku, ingredientStockUseSku, 1));
                break;
            }

            // Saves a unit only when countByName returns zero for its name and id; the count goes
            // to the dialog on the main thread either way.
            case 9: {
                AddUnitDialogFragment target = (AddUnitDialogFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = AddUnitDialogFragment.DEFAULT_MODE;

                target.getClass();
                int isNameUse = db.getUnitDao().countByName(target.unit.getName(), target.unit.getId());
                if(isNameUse == 0) {
                    db.getUnitDao().save(target.unit);
                }

                AppExecutors.getInstance().mainThread.execute(new FormResultRunnable(isNameUse, 0, target));
                break;
            }

            // Soft-deletes a customer group, stamping the current time and the active employee,
            // then tells the form on the main thread.
            case 11: {
                CustomerGroupFormFragment target = (CustomerGroupFormFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = CustomerGroupFormFragment.DEFAULT_MODE;

                target.getClass();
                db.getCustomerGroupDao().markDeleted(target.customerId, DateUtils.nowWib(), UserSession.getActiveEmployee(target.context));

                AppExecutors.getInstance().mainThread.execute(new CustomerGroupUpdateRunnable(target, 1));
                break;
            }

            // All work for this case is delegated to the dialog's static saveTransactionWithName.
            case 12: {
                CustomerInputNameDialog target = (CustomerInputNameDialog) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                CustomerInputNameDialog.saveTransactionWithName(target, db);
                break;
            }

            // Runs opcode 14 of IndexedRunnable inside runInTransaction, so the database work it
            // does is committed or rolled back as one unit.
            case 13: {
                EndShiftDialogFragment target = (EndShiftDialogFragment) this.target;
                AppDatabase payload = (AppDatabase) this.payload;
                int type = EndShiftDialogFragment.DEFAULT_VALUE;

                target.getClass();
                payload.runInTransaction(new app.report.IndexedRunnable(target, 14, payload));
                break;
            }

            // Closes a shift. For each payment method in labels, the system total is computed from
            // stored cash flows and sales, compared with the amount the user entered at the same
            // index in amounts, and saved as an EndShiftDifference row; the sums of all rows are
            // then written onto the shift itself.
            case 14: {
                EndShiftFormFragment target = (EndShiftFormFragment) this.target;
                AppDatabase payload = (AppDatabase) this.payload;
                int type = EndShiftFormFragment.DEFAULT_FLAG;

                target.getClass();
                Shift shift = payload.getShiftEmployeeDao().getShift(target.shiftId);

                long cashInSum = 0, cashOutSum = 0, refundedSum = 0, salesIncomeSum = 0, totalBySystemSum = 0, totalByInputSum = 0;
                // labels and amounts are read in parallel by index, so amounts needs at least as
                // many entries as labels.
                for (int index = 0; index < target.labels.size(); index++) {
                    PaymentMethod selectedPaymentMethod = target.labels.get(index);

                    long cashIn = payload.getShiftCashFlowDao().sumCashIn(target.shiftId, selectedPaymentMethod.getId());
                    long cashOut = payload.getShiftCashFlowDao().sumCashOut(target.shiftId, selectedPaymentMethod.getId());
                    long refunded = payload.getShiftCashFlowDao().sumRefunded(target.shiftId, selectedPaymentMethod.getId());
                    long salesIncome = payload.getShiftEmployeeDao().sumSalesIncome(target.shiftId, selectedPaymentMethod.getId());
                    // Only the payment method whose id is null gets the shift's start money; every
                    // other method starts from zero.
                    long startMoney = 0;
                    if(selectedPaymentMethod.getId() == null) {
                        startMoney = shift.getStartMoney();
                    }
                    // Example: start 100000, cash in 20000, cash out 5000, refunded 0, sales
                    // 300000 gives (100000 + 20000) - 5000 - 0 + 300000 = 415000. An entered
                    // 410000 then records a difference of 410000 - 415000 = -5000.
                    long totalBySystem = ((startMoney + cashIn) - cashOut - refunded) + salesIncome;
                    long totalByInput = target.amounts.get(index);

                    EndShiftDifference endDifferenceShiftItem = new EndShiftDifference();
                    endDifferenceShiftItem.setShiftId(target.shiftId);
                    endDifferenceShiftItem.setPaymentMethodId(selectedPaymentMethod.getId());
                    endDifferenceShiftItem.setStartMoney(startMoney);
                    endDifferenceShiftItem.setSalesIncome(salesIncome);
                    endDifferenceShiftItem.setCashIn(cashIn);
                    endDifferenceShiftItem.setCashOut(cashOut);
                    endDifferenceShiftItem.setRefunded(refunded);
                    endDifferenceShiftItem.setSystemMoney(totalBySystem);
                    endDifferenceShiftItem.setEndMoney(totalByInput);
                    endDifferenceShiftItem.setOriginalEndMoney(totalByInput);
                    endDifferenceShiftItem.setEndMoneyDifference(totalByInput - totalBySystem);
                    endDifferenceShiftItem.setCreatedAt(DateUtils.nowWib());
                    endDifferenceShiftItem.setCreatableId(UserSession.getActiveEmployee(target.context));
                    endDifferenceShiftItem.setCreatableType("App\\Employee");
                    endDifferenceShiftItem.setUpdatedAt(DateUtils.nowWib());
                    endDifferenceShiftItem.setUpdatableId(UserSession.getActiveEmployee(target.context));
                    endDifferenceShiftItem.setUpdatableType("App\\Employee");
                    endDifferenceShiftItem.setSync(false);
                    payload.getShiftEmployeeDao().insertDifference(endDifferenceShiftItem);

                    // Running totals across all methods, written to the shift after the loop.
                    cashInSum = cashInSum + cashIn;
                    cashOutSum = cashOutSum + cashOut;
                    refundedSum = refundedSum + refunded;
                    salesIncomeSum = salesIncomeSum + salesIncome;
                    totalBySystemSum = totalBySystemSum + totalBySystem;
                    totalByInputSum = totalByInputSum + totalByInput;
                }

                // The shift's difference is total entered minus total by system, the same sign
                // rule as each per-method row; with an empty labels list every total stays zero.
                shift.setCashIn(cashInSum);
                shift.setCashOut(cashOutSum);
                shift.setRefunded(refundedSum);
                shift.setSalesIncome(salesIncomeSum);
                shift.setTotalBySystem(totalBySystemSum);
                shift.setEndMoney(totalByInputSum);
                shift.setOriginalEndMoney(totalByInputSum);
                shift.setEndMoneyDifference(totalByInputSum - totalBySystemSum);
                shift.setUpdatedAt(DateUtils.nowWib());
                shift.setUpdatableId(UserSession.getActiveEmployee(target.context));
                shift.setUpdatableType("App\\Employee");
                shift.setSync(false);
                // setSync(false) on both the difference rows and the shift marks them as changed
                // locally.
                shift.setShiftEndAt(DateUtils.nowWib());
                shift.setShiftEndNote(DateUtils.getTrimmedTextOrEmpty(target.etNote));
                payload.getShiftEmployeeDao().updateShift(shift);

                // The listener and the fragment manager are only touched after the shift row has
                // been updated, on the main thread. The manager is taken before the listener runs,
                // as the listener may already take the form off.
                final EndShiftFormFragment endShiftTarget = target;
                AppExecutors.getInstance().mainThread.execute(new Runnable() {
                    @Override
                    public void run() {
                        FragmentManager supportFragmentManager2 = endShiftTarget.getParentFragmentManager();
                        endShiftTarget.listener.onEndShiftConfirmed();
                        supportFragmentManager2.popBackStack();
                    }
                });
                return;
            }

            // Saves the ingredient stock first, then inserts the stock-add record, then hands
            // control back to the fragment on the main thread.
            case 15: {
                IngredientStockAddFragment target = (IngredientStockAddFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = IngredientStockAddFragment.INITIAL_PAGE;

                target.getClass();

                db.getIngredientStockDao().save(target.ingredientStock);
                db.getIngredientStockAddDao().insert(target.ingredientStockAdd);
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(17, target));
                break;
            }

            // Passes an IndexedRunnable carrying opcode 18 and the database to the database's o
            // method.
            case 16: {
                IngredientStockOpnameFragment target = (IngredientStockOpnameFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = IngredientStockOpnameFragment.DEFAULT_FLAG;

                target.getClass();
                db.o(new IndexedRunnable(target, 18, db));
                break;
            }

            // Loads the ingredient stock by id on this thread and stores it on the fragment before
            // the main-thread step runs, so that step sees the loaded value.
            case 17: {
                IngredientStockWasteFragment target = (IngredientStockWasteFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = IngredientStockWasteFragment.DEFAULT_FLAG;

                target.getClass();

                target.ingredientStock = db.getIngredientStockDao().getById(target.ingredientStockId);
                AppExecutors.getInstance().mainThread.execute(new RunnableTask(14, target));
                break;
            }

            // Passes a UiTaskRunnable carrying opcode 17 and the database to the database's o
            // method.
            case 18: {
                ItemStockFormFragment target = (ItemStockFormFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = ItemStockFormFragment.DEFAULT_INT;
                target.getClass();
                db.o(new UiTaskRunnable(target, 17, db));
                break;
            }

            // Loads the item stock with its unit into the fragment, then continues on the main
            // thread with DispatchRunnable opcode 25.
            case 19: {
                ItemStockOpnameStockFragment target = (ItemStockOpnameStockFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = ItemStockOpnameStockFragment.DEFAULT_VALUE;
                target.getClass();
                target.itemStockAndUnit = db.getItemStockDao().getWithUnit(target.itemStockId);
                AppExecutors.getInstance().mainThread.execute(new DispatchRunnable(25, target));
                break;
            }

            // Updates the item stock row, then inserts the waste record, then notifies the
            // fragment on the main thread.
            case 20: {
                ItemStockWastedStockFragment target = (ItemStockWastedStockFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = ItemStockWastedStockFragment.DEFAULT_VALUE;
                target.getClass();
                db.getItemStockDao().update(target.itemStock);
                db.getItemStockWasteDao().insert(target.stockWaste);
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(18, target));
                break;
            }

            // Saves the label item and continues on the main thread with RunnableTask opcode 17.
            case 21: {
                LabelItemFormDialogFragment target = (LabelItemFormDialogFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = LabelItemFormDialogFragment.DEFAULT_CODE;

                target.getClass();
                db.getLabelDao().saveItem(target.labelItem);

                AppExecutors.getInstance().mainThread.execute(new RunnableTask(17, target));
                break;
            }

            // Refreshes the header of the main screen; it changes views, so it must run on the
            // main thread.
            case 22: {
                MainActivity target = (MainActivity) this.target;
                ShiftEmployee shiftEmployee = (ShiftEmployee) this.payload;
                String name = target.outlet.getName();
                // A null outlet name is shown as the literal text Outlet.
                target.binding.tvOutletName.setText(name == null ? "Outlet" : name);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: the shift indicator shows only
                // while a shift employee is present, and activeShift follows the same value.
                if(shiftEmployee == null) {
                    target.activeShift = null;
                    target.binding.shiftIndicator.setVisibility(8);
                }else {
                    target.activeShift = shiftEmployee;
                    target.binding.shiftIndicator.setVisibility(0);
                }
                AppDatabase db2 = AppDatabase.getInstance(target.getApplicationContext());
                // Further database work for the activity is pushed to the single disk executor
                // with opcode 20 of UiTaskRunnable.
                AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(target, 20, db2));
                break;
            }

            // Soft-deletes an option in three steps, the option, its sales-type links and its
            // items, each stamped with the current time and the active employee, then notifies the
            // form.
            case 23: {
                OptionFormFragment target = (OptionFormFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = OptionFormFragment.DEFAULT_MODE;

                target.getClass();

                db.getOptionDao().softDeleteOption(target.optionId, DateUtils.nowWib(), UserSession.getActiveEmployee(target.context));
                db.getOptionSalesTypeDao().softDeleteByOptionId(target.optionId, DateUtils.nowWib(), UserSession.getActiveEmployee(target.context));
                db.getOptionDao().softDeleteItemsByOption(target.optionId, DateUtils.nowWib(), UserSession.getActiveEmployee(target.context));

                AppExecutors.getInstance().mainThread.execute(new RunnableTask(19, target));
                break;
            }

            // Reads the outlet row and hands it, possibly null, to the attendance screen on the
            // main thread.
            case 24: {
                OutletAttendanceLocation target = (OutletAttendanceLocation) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = OutletAttendanceLocation.zero;
                target.getClass();
                Outlet outlet = db.getOutletDao().getOutlet();
                AppExecutors.getInstance().mainThread.execute(new UiTaskRunnable(target, 23, outlet));
                break;
            }

            // Looks up the customer linked to the cart's transaction and passes it, possibly null,
            // to the dialog on the main thread.
            case 25: {
                POSCartInfoDialogFragment target = (POSCartInfoDialogFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = POSCartInfoDialogFragment.DEFAULT_MODE;

                target.getClass();
                Customer customer = db.getCustomerDao().getById(target.transaction.getCustomerId());
                AppExecutors.getInstance().mainThread.execute(new UiTaskRunnable(target, 24, customer));
                break;
            }

            // Replaces the list of joinable bills with the payload; it touches the adapter and
            // views directly.
            case 26: {
                POSJoinBillFragment target = (POSJoinBillFragment) this.target;
                List<TransactionAndItem> transactions = (List<TransactionAndItem>) this.payload;
                int type = POSJoinBillFragment.DEFAULT_MODE;

                // Nothing is changed while the fragment is not added, so a late result for a
                // detached fragment is dropped.
                if (target.isAdded()) {
                    target.items.clear();
                    target.adapter.notifyDataSetChanged();

                    target.items.addAll(transactions);
                    target.adapter.notifyDataSetChanged();

                    // The empty view is shown only when the new list has no entries.
                    if (target.items.size() == 0) {
                        target.emptyView.setVisibility(View.VISIBLE);
                    }else {
                        target.emptyView.setVisibility(View.GONE);
                    }
                    // The refresh spinner is stopped only when a swipe container exists.
                    if (target.swipeContainer != null) {
                        target.swipeContainer.setRefreshing(false);
                    }
                }
                break;
            }

            // Loads the sales type for itemLabel and, when a product is set, refills its variants,
            // extras and option categories before the main-thread step.
            case 27: {
                POSProductDetailFragment target = (POSProductDetailFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = POSProductDetailFragment.NO_INDEX;
                target.getClass();
                SalesType selectedSalesType = db.getSalesTypeDao().getById(target.itemLabel);

                if(target.productDetail != null) {
                    ArrayList variants;
                    // Without an itemLabel every variant of the product is loaded; with one, only
                    // variants for that label.
                    if(target.itemLabel == null) {
                        variants = db.getVariantDao().getByProduct(target.productDetail.getId());
                    }else {
                        variants = db.getVariantDao().getByLabelAndProduct(target.itemLabel, target.productDetail.getId());
                    }

                    // Each list is cleared and refilled rather than replaced, so other holders of
                    // the same list objects see the new contents.
                    target.variantList.clear();
                    target.variantList.addAll(variants);

                    ArrayList extraList = db.getExtraDao().getAll();
                    target.extraList.clear();
                    target.extraList.addAll(extraList);

                    ArrayList options = db.getOptionCategoryDao().getByProduct(target.productDetail.getId());
                    target.optionList.clear();
                    target.optionList.addAll(options);
                }

                // The sales type is posted even when productDetail is null, in which case the
                // three lists keep their old contents.
                AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(target, selectedSalesType, 6));
                break;
            }

            // Resets the active transaction of the session, if one exists, together with its
            // items.
            case 28: {
                POSProductListFragment target = (POSProductListFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = POSProductListFragment.DEFAULT_MODE;

                target.getClass();

                Transaction transaction = db.getTransactionItemDao().getById(UserSession.getActiveTransaction(target.context));
                // When no active transaction is found nothing is reset and no main-thread step is
                // posted.
                if (transaction != null) {
                    ArrayList transactionItems = db.getTransactionItemDao().getItems(transaction.getId());
                    TransactionAndItem transactionAndItem = new TransactionAndItem(transaction, transactionItems);

                    // Items are reset before the transaction itself, both by the same transaction
                    // id.
                    db.getTransactionItemDao().resetItems(transactionAndItem.getTransaction().getId());
                    db.getTransactionItemDao().resetTransaction(transactionAndItem.getTransaction().getId());

                    AppExecutors.getInstance().mainThread.execute(new ActionRunnable(25, target));
                }

                break;
            }

            // Reached by every opcode not listed above, so any of those must come with a
            // PointFormFragment target and a database payload.
            default: {
                PointFormFragment target = (PointFormFragment) this.target;
                AppDatabase db = (AppDatabase) this.payload;
                int type = PointFormFragment.DEFAULT_VALUE;

                target.getClass();
                // Writes the form's point item through updateAll, then continues on the main
                // thread with UiActionRunnable2 opcode 9.
                db.getPointItemDao().updateAll(target.pointItem);
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(9, target));
                break;
            }
        }
    }
}
