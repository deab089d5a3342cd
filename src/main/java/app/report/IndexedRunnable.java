/*
 * Runs one of many small jobs chosen by an integer action code, mostly database work for screens
 * and dialogs followed by a refresh step. Most cases cast the receiver to a specific fragment or
 * activity and the argument to AppDatabase, read or write through its DAOs, store the results on
 * the receiver's fields, and then post a follow-up runnable to the executor named mainThread.
 * Cases 23 and 27 take a list and fill form views, and case 28 takes a sales type id and builds a
 * cart line. Case 26 posts a new instance with action 27, so these two run as a pair. Any code
 * without its own case, including every value below 9 or above 28, falls to the default branch.
 */
package app.report;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.ActionRunnable2;
import Util.DateUtils;
import Util.RunnableTask;
import Util.UiActionRunnable;
import Util.UserSession;

import app.fragment.violation.UiTaskRunnable;
import chart.ChartUpdateRunnable;

import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.AddSupplierDialogFragment;
import id.beltalia.kasirini.AuthorizationConfirmationDialogFragment;
import id.beltalia.kasirini.AuthorizationDialogFragment;
import id.beltalia.kasirini.EmployeeRoleFormFragment;
import id.beltalia.kasirini.EmployeeRoleSaveTask;
import id.beltalia.kasirini.EndShiftDialogFragment;
import id.beltalia.kasirini.IngredientStockAddFragment;
import id.beltalia.kasirini.IngredientStockDetailFragment;
import id.beltalia.kasirini.IngredientStockFormFragment;
import id.beltalia.kasirini.IngredientStockOpnameFragment;
import id.beltalia.kasirini.IngredientStockUpdater;
import id.beltalia.kasirini.IngredientStockWasteFragment;
import id.beltalia.kasirini.ItemStockAddStockFragment;
import id.beltalia.kasirini.ItemStockOpnameStockFragment;
import id.beltalia.kasirini.ItemStockWastedStockFragment;
import id.beltalia.kasirini.LabelFormFragment;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.AdapterItemClickListener;
import id.beltalia.kasirini.OptionFormFragment;
import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.POSCartInfoDialogFragment;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.option.ExistOptionItem;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;
import id.beltalia.kasirini.model.relation.ShiftEmployee;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs one of several small tasks, selected by {@code action}, on the given receiver and argument.
 */
public final class IndexedRunnable implements Runnable {
    /**
     * Selects the branch in run. The constructor takes it as the second parameter, although it is
     * declared first here.
     */
    public final int action;
    /**
     * The object the chosen case works on. Its runtime type must match the cast in that case, or
     * run throws ClassCastException before any work is done.
     */
    public final Object receiver;
    /**
     * For most cases this is the AppDatabase. For 23 and 27 it is a list of form items, and for 28
     * it is the sales type id string.
     */
    public final Object argument;

    /**
     * Stores the three values without any checks. Note the order: receiver, then action, then
     * argument.
     */
    public IndexedRunnable(Object receiver, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Runs exactly one case per call and returns right after it. All database work happens on
     * whatever thread calls run, and each case posts its own follow-up.
     */
    @Override
    public final void run() {
        // Accumulator used only by case 14 for the shift's system total. It is declared outside
        // the switch and starts at zero.
        long totalBySystem = 0;
        int action = this.action;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (action) {
            case 9:
                AddIngredientStockDialogFragment addIngredientStockDialogFragment = (AddIngredientStockDialogFragment) target;
                AppDatabase appDatabase = (AppDatabase) arg;
                // Stores the first unit from the DAO on the fragment. If that is null,
                // setDefaultUnit is called instead.
                if ((addIngredientStockDialogFragment.unit = appDatabase.getUnitDao().getFirst()) == null) {
                    addIngredientStockDialogFragment.setDefaultUnit();
                }
                // Posted after the unit is assigned, so the follow-up action 7 reads the updated
                // field.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(7, addIngredientStockDialogFragment));
                return;
            case 10:
                AddSupplierDialogFragment addSupplierDialogFragment = (AddSupplierDialogFragment) target;
                AppDatabase appDatabase2 = (AppDatabase) arg;
                // Counts suppliers that match this supplier's code, passing its id as well.
                int sameCodeCount = appDatabase2.getSupplierDao().countByCode(addSupplierDialogFragment.supplier.getSupplierCode(), addSupplierDialogFragment.supplier.getId());
                // Inserts only when the count is zero, so a matching code skips the insert.
                if (sameCodeCount == 0) {
                    appDatabase2.getSupplierDao().insert(addSupplierDialogFragment.supplier);
                }
                // Passes the count on so the follow-up can tell the two outcomes apart. For
                // example, 0 means the row was inserted and 1 means it was not.
                AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(sameCodeCount, 3, addSupplierDialogFragment));
                return;
            case 11:
                AuthorizationConfirmationDialogFragment authorizationConfirmationDialogFragment = (AuthorizationConfirmationDialogFragment) target;
                AppDatabase appDatabase3 = (AppDatabase) arg;
                // The looked-up employee is stored on the dialog even when it is null.
                Employee employee = appDatabase3.getEmployeeDao().getById(authorizationConfirmationDialogFragment.employeeId);
                authorizationConfirmationDialogFragment.employee = employee;
                if (employee == null) {
                    // When no employee is found, the toast is shown from this thread and no
                    // follow-up is posted.
                    DateUtils.showToast(authorizationConfirmationDialogFragment.context, "Terjadi kesalahan otorisasi, pegawai tidak ditemukan");
                    return;
                } else {
                    AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(11, authorizationConfirmationDialogFragment));
                    return;
                }
            case 12:
                AuthorizationDialogFragment authorizationDialogFragment = (AuthorizationDialogFragment) target;
                AppDatabase appDatabase4 = (AppDatabase) arg;
                // The active employees are fetched before the list is cleared, so the shared list
                // is empty only briefly.
                ArrayList allEmployees = appDatabase4.getEmployeeDao().getAllActive();
                ArrayList employees = authorizationDialogFragment.employees;
                // Clearing first keeps repeated runs from stacking duplicate entries. With three
                // active employees the list ends at four entries, and real employees start at
                // index 1.
                employees.clear();
                // Placeholder entry shown first in the picker.
                EmployeeAndRole employeeAndRole = new EmployeeAndRole();
                employeeAndRole.setEmployee(new Employee("Pilih"));
                employees.add(employeeAndRole);
                employees.addAll(allEmployees);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(12, authorizationDialogFragment));
                return;
            case 13:
                EmployeeRoleFormFragment employeeRoleFormFragment = (EmployeeRoleFormFragment) target;
                AppDatabase appDatabase17 = (AppDatabase) arg;
                // The whole save goes through the database's runInTransaction with
                // EmployeeRoleSaveTask. This case posts no follow-up of its own.
                appDatabase17.runInTransaction(new EmployeeRoleSaveTask(employeeRoleFormFragment, appDatabase17, 0));
                return;
            case 14:
                EndShiftDialogFragment endShiftDialogFragment = (EndShiftDialogFragment) target;
                AppDatabase appDatabase5 = (AppDatabase) arg;
                // The shift is read and used below without a null check, so a shift must exist for
                // shiftId.
                Shift shift = appDatabase5.getShiftEmployeeDao().getShift(endShiftDialogFragment.shiftId);
                long totalCashOut = 0;
                long totalRefunded = 0;
                long totalSalesIncome = 0;
                long totalCashIn = 0;
                long totalEndMoney = 0;
                int index = 0;
                // Records the difference per payment method and sums the totals for the shift.
                while (index < endShiftDialogFragment.incomeLabels.size()) {
                    PaymentMethod paymentMethod = (PaymentMethod) endShiftDialogFragment.incomeLabels.get(index);
                    long cashIn = appDatabase5.getCashFlowDao().sumCashIn(endShiftDialogFragment.shiftId, paymentMethod.getId());
                    long cashOut = appDatabase5.getCashFlowDao().sumCashOut(endShiftDialogFragment.shiftId, paymentMethod.getId());
                    long refunded = appDatabase5.getCashFlowDao().sumRefunded(endShiftDialogFragment.shiftId, paymentMethod.getId());
                    long salesIncome = appDatabase5.getShiftEmployeeDao().sumSalesIncome(endShiftDialogFragment.shiftId, paymentMethod.getId());
                    // Start money goes only to the entry whose payment method id is null. Every
                    // other method starts from 0.
                    long startMoney = paymentMethod.getId() == null ? shift.getStartMoney() : 0L;
                    // For example, start 100000, cash in 20000, cash out 5000, refunded 10000 and
                    // sales income 300000 give a system amount of 405000.
                    long systemMoney = (((startMoney + cashIn) - cashOut) - refunded) + salesIncome;
                    // The amount entered on the dialog for this method. For example, 400000
                    // against the 405000 above gives a difference of -5000.
                    long longValue = endShiftDialogFragment.incomeValues.get(index).longValue();
                    EndShiftDifference difference = new EndShiftDifference();
                    difference.setShiftId(endShiftDialogFragment.shiftId);
                    difference.setPaymentMethodId(paymentMethod.getId());
                    difference.setStartMoney(startMoney);
                    difference.setSalesIncome(salesIncome);
                    difference.setCashIn(cashIn);
                    difference.setCashOut(cashOut);
                    difference.setRefunded(refunded);
                    difference.setSystemMoney(systemMoney);
                    difference.setEndMoney(longValue);
                    // The entered end money and the original end money start out equal when the
                    // row is created.
                    difference.setOriginalEndMoney(longValue);
                    difference.setEndMoneyDifference(longValue - systemMoney);
                    // Each record this class creates gets the same audit pattern: time from
                    // DateUtils.nowWib, the active employee from UserSession, the type string
                    // App\Employee, and a sync flag of false.
                    difference.setCreatedAt(DateUtils.nowWib());
                    difference.setCreatableId(UserSession.getActiveEmployee(endShiftDialogFragment.context));
                    difference.setCreatableType("App\\Employee");
                    difference.setUpdatedAt(DateUtils.nowWib());
                    difference.setUpdatableId(UserSession.getActiveEmployee(endShiftDialogFragment.context));
                    difference.setUpdatableType("App\\Employee");
                    difference.setSync(false);
                    // One difference row is inserted per payment method, before the shift itself
                    // is updated.
                    appDatabase5.getShiftEmployeeDao().insertEndShiftDifference(difference);
                    totalCashIn += cashIn;
                    totalRefunded += refunded;
                    totalSalesIncome += salesIncome;
                    totalBySystem += systemMoney;
                    totalEndMoney += longValue;
                    index++;
                    totalCashOut += cashOut;
                }
                // The shift totals are sums of the per-method values. This makes the shift
                // difference equal the sum of the per-method differences; for example, -5000 and
                // +2000 give -3000.
                shift.setCashIn(totalCashIn);
                shift.setCashOut(totalCashOut);
                shift.setRefunded(totalRefunded);
                shift.setSalesIncome(totalSalesIncome);
                shift.setTotalBySystem(totalBySystem);
                shift.setEndMoney(totalEndMoney);
                shift.setOriginalEndMoney(totalEndMoney);
                shift.setEndMoneyDifference(totalEndMoney - totalBySystem);
                shift.setUpdatedAt(DateUtils.nowWib());
                shift.setUpdatableId(UserSession.getActiveEmployee(endShiftDialogFragment.context));
                shift.setUpdatableType("App\\Employee");
                shift.setSync(false);
                // The shift gets its end time and the note field's trimmed text, or empty text
                // when there is none.
                shift.setShiftEndAt(DateUtils.nowWib());
                shift.setShiftEndNote(DateUtils.getTrimmedTextOrEmpty(endShiftDialogFragment.etNote));
                appDatabase5.getShiftEmployeeDao().updateShift(shift);
                // Posted only after updateShift returns, so the follow-up runs after both the
                // per-method rows and the shift are written.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(12, endShiftDialogFragment));
                return;
            case 15:
                IngredientStockAddFragment ingredientStockAddFragment = (IngredientStockAddFragment) target;
                AppDatabase appDatabase18 = (AppDatabase) arg;
                // The stock is loaded by id into the fragment's field before the follow-up with
                // action 20 is posted.
                ingredientStockAddFragment.ingredientStock = appDatabase18.getIngredientStockDao().getById(ingredientStockAddFragment.ingredientStockId);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(20, ingredientStockAddFragment));
                return;
            case 16:
                IngredientStockDetailFragment ingredientStockDetailFragment = (IngredientStockDetailFragment) target;
                AppDatabase appDatabase6 = (AppDatabase) arg;
                ingredientStockDetailFragment.stockAndUnit = appDatabase6.getIngredientStockDao().getById(ingredientStockDetailFragment.itemId);
                // Takes the absolute value of the quantity summed up to now, so the sign is
                // dropped. For example, a sum of -12.5 and a sum of 12.5 both give 12.5.
                double abs = Math.abs(appDatabase6.getIngredientStockDao().sumQuantityUntil(ingredientStockDetailFragment.itemId, DateUtils.nowWib()));
                // The loaded stock stays on the fragment, and only the computed amount travels
                // with the updater.
                AppExecutors.getInstance().mainThread.execute(new IngredientStockUpdater(ingredientStockDetailFragment, abs));
                return;
            case 17:
                IngredientStockFormFragment ingredientStockFormFragment = (IngredientStockFormFragment) target;
                AppDatabase appDatabase7 = (AppDatabase) arg;
                // Same unit-loading pattern as case 9, except the fallback calls initDefaultUnit.
                if ((ingredientStockFormFragment.unit = appDatabase7.getUnitDao().getFirst()) == null) {
                    ingredientStockFormFragment.initDefaultUnit();
                }
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(21, ingredientStockFormFragment));
                return;
            case 18:
                IngredientStockOpnameFragment ingredientStockOpnameFragment = (IngredientStockOpnameFragment) target;
                AppDatabase appDatabase8 = (AppDatabase) arg;
                // Writes the stock the fragment already prepared, then inserts the opname record.
                // Both objects must be set before this runs.
                appDatabase8.getIngredientStockDao().update(ingredientStockOpnameFragment.ingredientStock);
                appDatabase8.getIngredientStockOpnameDao().insert(ingredientStockOpnameFragment.opname);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(22, ingredientStockOpnameFragment));
                return;
            case 19:
                IngredientStockWasteFragment ingredientStockWasteFragment = (IngredientStockWasteFragment) target;
                AppDatabase appDatabase9 = (AppDatabase) arg;
                // Same write order as case 18, with a waste record in place of the opname record.
                appDatabase9.getIngredientStockDao().update(ingredientStockWasteFragment.ingredientStock);
                appDatabase9.getIngredientStockWasteDao().insert(ingredientStockWasteFragment.waste);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(23, ingredientStockWasteFragment));
                return;
            case 20:
                ItemStockAddStockFragment itemStockAddStockFragment = (ItemStockAddStockFragment) target;
                AppDatabase appDatabase10 = (AppDatabase) arg;
                // Unlike cases 21 and 22, this case posts nothing itself; any follow-up rests with
                // the UiTaskRunnable it hands over.
                appDatabase10.o(new UiTaskRunnable(itemStockAddStockFragment, 16, appDatabase10));
                return;
            case 21:
                ItemStockOpnameStockFragment itemStockOpnameStockFragment = (ItemStockOpnameStockFragment) target;
                AppDatabase appDatabase11 = (AppDatabase) arg;
                // Updates the item stock first, then inserts the opname record, then posts action
                // 15.
                appDatabase11.getItemStockDao().update(itemStockOpnameStockFragment.itemStockAndUnit);
                appDatabase11.getItemStockOpnameDao().insert(itemStockOpnameStockFragment.itemStockOpname);
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(15, itemStockOpnameStockFragment));
                return;
            case 22:
                ItemStockWastedStockFragment itemStockWastedStockFragment = (ItemStockWastedStockFragment) target;
                AppDatabase appDatabase12 = (AppDatabase) arg;
                // Loads the item stock by id into the fragment, then hands over to a RunnableTask
                // with code 15.
                itemStockWastedStockFragment.itemStock = appDatabase12.getItemStockDao().getById(itemStockWastedStockFragment.itemStockId);
                AppExecutors.getInstance().mainThread.execute(new RunnableTask(15, itemStockWastedStockFragment));
                return;
            case 23:
                LabelFormFragment labelFormFragment = (LabelFormFragment) target;
                List list = (List) arg;
                // Checks Fragment.isAdded so the view is not touched when the fragment is no
                // longer attached. In that case the list is ignored.
                if (labelFormFragment.isAdded()) {
                    labelFormFragment.etName.setText(labelFormFragment.labelAndAllItem.getName());
                    // Clears the items and notifies the adapter, then adds the new ones and
                    // notifies again. Each run therefore replaces the items rather than appending
                    // to them.
                    labelFormFragment.items.clear();
                    labelFormFragment.itemAdapter.notifyDataSetChanged();
                    labelFormFragment.items.addAll(list);
                    labelFormFragment.itemAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 24:
                LabelFormFragment labelFormFragment2 = (LabelFormFragment) target;
                AppDatabase appDatabase13 = (AppDatabase) arg;
                // The label and its items are updated in two separate calls, and each one takes
                // its own timestamp and active employee.
                appDatabase13.getLabelDao().updateLabel(labelFormFragment2.labelId, DateUtils.nowWib(), UserSession.getActiveEmployee(labelFormFragment2.context));
                appDatabase13.getLabelDao().updateLabelItems(labelFormFragment2.labelId, DateUtils.nowWib(), UserSession.getActiveEmployee(labelFormFragment2.context));
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(26, labelFormFragment2));
                return;
            case 25:
                MainActivity mainActivity = (MainActivity) target;
                AppDatabase appDatabase14 = (AppDatabase) arg;
                // Looks up the active shift employee by cashier serial. The result may be null and
                // is passed on as it is.
                ShiftEmployee shiftEmployee = appDatabase14.getShiftEmployeeDao().getActiveShiftEmployee(UserSession.getCashierSerial(mainActivity.getApplicationContext()));
                // The outlet is stored on the activity before the UI step, so action 22 can read
                // it.
                mainActivity.outlet = appDatabase14.getOutletDao().getOutlet();
                // Uses Activity.runOnUiThread here instead of the mainThread executor.
                mainActivity.runOnUiThread(new ActionRunnable2(mainActivity, 22, shiftEmployee));
                return;
            case 26:
                OptionFormFragment optionFormFragment = (OptionFormFragment) target;
                AppDatabase appDatabase15 = (AppDatabase) arg;
                // Loads the option with its items, keeps it in optionWithItems, and takes the item
                // list out here so case 27 gets it as its argument.
                List<ExistOptionItem> optionItems = (optionFormFragment.optionWithItems = appDatabase15.getOptionDao().getWithItems(optionFormFragment.optionId)).getOptionItem();
                // option and optionWithItems end up pointing to the same object.
                optionFormFragment.option = optionFormFragment.optionWithItems;
                // Re-enters this class with action 27 on the mainThread executor, passing the
                // items loaded above.
                AppExecutors.getInstance().mainThread.execute(new IndexedRunnable(optionFormFragment, 27, optionItems));
                return;
            case 27:
                OptionFormFragment optionFormFragment2 = (OptionFormFragment) target;
                List list2 = (List) arg;
                // The same attachment guard as case 23. The form fields are set from
                // optionWithItems, which case 26 filled in.
                if (optionFormFragment2.isAdded()) {
                    optionFormFragment2.etName.setText(optionFormFragment2.optionWithItems.getName());
                    optionFormFragment2.switchRequired.setChecked(optionFormFragment2.optionWithItems.isRequired());
                    optionFormFragment2.switchMultiChoose.setChecked(optionFormFragment2.optionWithItems.isMultiChoose());
                    optionFormFragment2.etMinChoose.setText(optionFormFragment2.optionWithItems.getMinChoose());
                    optionFormFragment2.etMaxChoose.setText(optionFormFragment2.optionWithItems.getMaxChoose());
                    optionFormFragment2.etMinItem.setText(optionFormFragment2.optionWithItems.getMinItem());
                    optionFormFragment2.etMaxItem.setText(optionFormFragment2.optionWithItems.getMaxItem());
                    // Replaces the option items using the same clear, notify, add, notify sequence
                    // as case 23.
                    optionFormFragment2.items.clear();
                    optionFormFragment2.adapter.notifyDataSetChanged();
                    optionFormFragment2.items.addAll(list2);
                    optionFormFragment2.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 28:
                POSActivity posActivity = (POSActivity) target;
                String salesTypeId = (String) arg;
                // Checks whether the scan matched anything. When both the product and the variant
                // are null, a toast is shown, and the wrong-input tone plays if that sound is
                // enabled, with the second argument set to true.
                if (posActivity.selectedProduct == null && posActivity.selectedVariant == null) {
                    DateUtils.showToast(posActivity.getApplicationContext(), "Tidak ditemukan");
                    if (posActivity.barcodeSound.isBarcodeWrongInputSound()) {
                        posActivity.soundPlayer.playTone(posActivity.barcodeSound.getBarcodeWrongInputVolume(), true);
                    }
                } else {
                    // On a match, the input tone plays with the second argument set to false, if
                    // that sound is enabled.
                    if (posActivity.barcodeSound.isBarcodeInputSound()) {
                        posActivity.soundPlayer.playTone(posActivity.barcodeSound.getBarcodeInputVolume(), false);
                    }
                    TransactionItem transactionItem = new TransactionItem();
                    transactionItem.setCreatedAt(DateUtils.nowWib());
                    transactionItem.setCreatableId(UserSession.getActiveEmployee(posActivity.getApplicationContext()));
                    transactionItem.setCreatableType("App\\Employee");
                    transactionItem.setUpdatedAt(DateUtils.nowWib());
                    transactionItem.setUpdatableId(UserSession.getActiveEmployee(posActivity.getApplicationContext()));
                    transactionItem.setUpdatableType("App\\Employee");
                    transactionItem.setSalesTypeId(salesTypeId);
                    transactionItem.setSync(false);
                    // Each scan adds a line with a quantity of exactly 1.
                    transactionItem.setQuantity(1.0d);
                    long price;
                    // The variant path needs both a selected variant and a current product, and
                    // its name joins them with " - ". Otherwise the selected product's fields are
                    // used.
                    if (posActivity.selectedVariant != null && posActivity.currentProduct != null) {
                        transactionItem.setName(posActivity.currentProduct.getName() + " - " + posActivity.selectedVariant.getName());
                        transactionItem.setProductId(posActivity.selectedVariant.getProductId());
                        transactionItem.setProductVariantId(posActivity.selectedVariant.getId());
                        // A sales-type price overrides the base product price when one is set.
                        // Without one, the variant's own price is used.
                        if (posActivity.selectedVariant.getProductableSalesType() == null) {
                            price = posActivity.selectedVariant.getPrice();
                        } else {
                            price = posActivity.selectedVariant.getProductableSalesType().getPriceAfter();
                        }
                    } else {
                        transactionItem.setName(posActivity.selectedProduct.getName());
                        transactionItem.setProductId(posActivity.selectedProduct.getId());
                        // Only the product path sets the stock type and the purchase price.
                        transactionItem.setStockType(posActivity.selectedProduct.getStockMethod());
                        if (posActivity.selectedProduct.getProductableDetail() == null) {
                            // With no product detail, the purchase price is 0.
                            transactionItem.setPurchasePrice(0L);
                        } else {
                            transactionItem.setPurchasePrice(posActivity.selectedProduct.getProductableDetail().getPurchasePrice());
                        }
                        if (posActivity.selectedProduct.getProductableSalesType() == null) {
                            price = posActivity.selectedProduct.getPrice();
                        } else {
                            price = posActivity.selectedProduct.getProductableSalesType().getPriceAfter();
                        }
                    }
                    // The normal price and the price are the same, and all discount fields are
                    // zero. The total is therefore round(1.0 × price); for example, a price of
                    // 15000 gives a total of 15000.
                    transactionItem.setNormalPrice(price);
                    transactionItem.setPrice(transactionItem.getNormalPrice());
                    transactionItem.setDiscountType(0);
                    transactionItem.setDiscount(0.0d);
                    transactionItem.setTotalDiscount(0L);
                    transactionItem.setTotalPrice(Math.round(transactionItem.getQuantity() * transactionItem.getPrice()));
                    // Adds the line to the cart with an AdapterItemClickListener using code 11 as
                    // the callback.
                    Transaction.insertItemToCart(posActivity, transactionItem, new AdapterItemClickListener(11, posActivity));
                }
                // These three fields are cleared on both paths, so the next scan starts with no
                // selection.
                posActivity.selectedProduct = null;
                posActivity.selectedVariant = null;
                posActivity.currentProduct = null;
                return;
            default:
                POSCartInfoDialogFragment posCartInfoDialogFragment = (POSCartInfoDialogFragment) target;
                AppDatabase appDatabase16 = (AppDatabase) arg;
                // Clears the customer id on the in-memory transaction first, then saves the whole
                // transaction, then posts action 29.
                posCartInfoDialogFragment.transaction.setCustomerId(null);
                appDatabase16.getTransactionItemDao().updateTransaction(posCartInfoDialogFragment.transaction);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(29, posCartInfoDialogFragment));
                return;
        }
    }

}
