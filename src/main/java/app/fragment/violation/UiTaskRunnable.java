/*
 * Runs one of many screen jobs picked by taskId, casting the untyped target and argument to the
 * types that case expects. Most cases take an AppDatabase as argument: they query or write through
 * its DAOs, store results in fields of the target screen, then post a follow-up runnable to the
 * main-thread executor of AppExecutors. The other cases take a ready payload (a List, View,
 * Outlet, FavouriteProduct or Customer) and write it straight into the screen's views, checking
 * isAdded first. The follow-up reads the fields set here, so each case fills them before it posts.
 */
package app.fragment.violation;

import Util.ActionRunnable;
import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DispatchRunnable;
import Util.UiActionRunnable;
import Util.UserSession;

import android.hardware.Camera;
import android.util.Log;
import android.view.View;

import id.beltalia.kasirini.AddCustomerDialogFragment;
import id.beltalia.kasirini.AddCustomerGroupDialogFragment;
import id.beltalia.kasirini.AddEmployeeRoleDialogFragment;
import id.beltalia.kasirini.AddProductCategoryDialogFragment;
import id.beltalia.kasirini.AttendanceEmployeeFragment;
import id.beltalia.kasirini.CompositionDetailFragment;
import id.beltalia.kasirini.CompositionFormFragment;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.DeferredActionRunnable;
import id.beltalia.kasirini.DeferredFragmentTask;
import id.beltalia.kasirini.EndShiftDialogFragment;
import id.beltalia.kasirini.EndShiftFormFragment;
import id.beltalia.kasirini.FragmentActionRunnable2;
import id.beltalia.kasirini.IngredientStockAddFragment;
import id.beltalia.kasirini.ItemStockAddStockFragment;
import id.beltalia.kasirini.ItemStockFormFragment;
import id.beltalia.kasirini.ItemStockOpnameStockFragment;
import id.beltalia.kasirini.LabelFormFragment;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.OptionItemFormFragment;
import id.beltalia.kasirini.OptionListFragment;
import id.beltalia.kasirini.OutletAttendanceLocation;
import id.beltalia.kasirini.POSCartInfoDialogFragment;
import id.beltalia.kasirini.POSDebtFragment;
import id.beltalia.kasirini.POSFavouriteProductFragment;
import id.beltalia.kasirini.POSInstallmentFragment;
import id.beltalia.kasirini.POSMultiPaymentFragment;
import id.beltalia.kasirini.POSPaymentFragment;
import id.beltalia.kasirini.UiActionRunnable2;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.FavouriteProduct;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.label.ExistLabelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UiTaskRunnable implements Runnable {
    /**
     * Picks the branch of run(). Every value from 1 to 28 has its own case, so only 0, negative
     * values and values above 28 reach the default branch.
     */
    public final int taskId;
    /**
     * The screen object the chosen case works on. Each case casts it without a check, so pairing a
     * taskId with the wrong screen type throws ClassCastException at the first line of that case.
     */
    public final Object target;
    /**
     * The AppDatabase for the database cases, or the payload for the view-updating cases (22, 21,
     * 23, 26, 24); its cast fails the same way as target's.
     */
    public final Object argument;

    @Override
    public final void run() {
        switch (taskId) {
            case 6:
                AddCustomerGroupDialogFragment fr = (AddCustomerGroupDialogFragment) target;
                AppDatabase db = (AppDatabase) argument;

                // check name
                int existsCode = db.getCustomerGroupDao().countDuplicateName(
                        fr.customerGroup.getName(), fr.customerGroup.getId()
                );

                // The record is inserted only when the duplicate count is 0. Any other count skips
                // the write, but that count is still passed to the main thread, so the screen
                // learns of the clash from the same value.
                if(existsCode == 0) {
                    db.getCustomerGroupDao().insert(fr.customerGroup);
                }

                final int finalExistsCode = existsCode;
                // Case 8 uses the same runnable class with 2 in the middle position and its own
                // fragment, so this one class serves both dialogs.
                AppExecutors.getInstance().mainThread.execute(new chart.ChartUpdateRunnable(finalExistsCode, 1, fr));
                break;

            case 2:
                // Library code that no screen uses; see UiTaskRunnableLibraryParts.
                break;

             case 5:
                 AddCustomerDialogFragment fr5 = (AddCustomerDialogFragment) target;
                 AppDatabase db5 = (AppDatabase) argument;

                // check code
                int existsCode5 = db5.getCustomerDao().countDuplicateCode(
                        fr5.customer.getCustomerCode(), fr5.customer.getId()
                );

                if(existsCode5 == 0) {
                    db5.getCustomerDao().insert(fr5.customer);
                }

                final int finalExistsCode5 = existsCode5;
                // Case 7 posts the same DeferredFragmentTask class with 1 in the middle position
                // where this case passes 0.
                AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(finalExistsCode5, 0, fr5));
                break;

            case 28:
                POSMultiPaymentFragment fr28 = (POSMultiPaymentFragment) target;
                AppDatabase db28 = (AppDatabase) argument;

                ArrayList<PaymentMethod> method1 = db28.getPaymentMethodDao().getAll();

                PaymentMethod cashPaymentMethod = new PaymentMethod();
                cashPaymentMethod.setName("Tunai");
                cashPaymentMethod.setNameOnReceipt("Tunai");
                cashPaymentMethod.setId(null);

                // The list is cleared before refilling, so running this task again on the same
                // fragment does not duplicate entries. For example, if getAll returns two methods,
                // the list ends with three, and the null-id "Tunai" entry is always at index 0.
                fr28.paymentMethods.clear();
                fr28.paymentMethods.add(cashPaymentMethod);
                fr28.paymentMethods.addAll(method1);

                // get active transaction
                fr28.transaction = db28.getTransactionItemDao().findByTransactionId(UserSession.getActiveTransaction(fr28.context));
                // Case 27 also passes 22, but to ActionRunnable, a different class, so the same
                // number does not mean the same follow-up.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(22, fr28));
                break;

            case 7:
                AddEmployeeRoleDialogFragment fr7 = (AddEmployeeRoleDialogFragment) target;
                AppDatabase db7 = (AppDatabase) argument;
                // check role name
                int existsCode7 = db7.getEmployeeRoleDao().countDuplicateRole(
                        fr7.role.getRoleName(), fr7.role.getId()
                );
                if(existsCode7 == 0) {
                    db7.getEmployeeRoleDao().insert(fr7.role);
                }

                final int finalExistsCode7 = existsCode7;
                AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(finalExistsCode7, 1, fr7));
                break;

            case 1:
                // Library code that no screen uses; see UiTaskRunnableLibraryParts.
                break;
            case 27:
                POSInstallmentFragment fr27 = (POSInstallmentFragment) target;
                AppDatabase db27 = (AppDatabase) argument;

                // Same active-transaction lookup as case 28, with no payment method list built.
                fr27.transaction = db27.getTransactionItemDao().findByTransactionId(UserSession.getActiveTransaction(fr27.context));
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(22, fr27));
                break;
            case 8:
                AddProductCategoryDialogFragment fr8 = (AddProductCategoryDialogFragment) target;
                AppDatabase db8 = (AppDatabase) argument;

                // check name
                int existsCode8 = db8.getProductCategoryDao().countDuplicateName(
                        fr8.productCategory.getName(), fr8.productCategory.getId()
                );

                if(existsCode8 == 0) {
                    db8.getProductCategoryDao().insert(fr8.productCategory);
                }

                final int finalExistsCode8 = existsCode8;
                AppExecutors.getInstance().mainThread.execute(new chart.ChartUpdateRunnable(finalExistsCode8, 2, fr8));

                break;
            case 10:
                CompositionDetailFragment fr10 = (CompositionDetailFragment) target;
                AppDatabase db10 = (AppDatabase) argument;

                ArrayList method10;
                Product product = db10.getProductDao().findById(fr10.productId);
                // The variant is fetched only when productVariantId is set. If the id is set but
                // findById returns null, the branch below still treats the product as having no
                // variant.
                ProductVariant variant = fr10.productVariantId != null ? db10.getProductVariantDao().findById(fr10.productVariantId) : null;

                // With no variant, all compositions of the product are loaded. With a variant,
                // only those matching both the product id and the variant id are. For example,
                // product P with variant V gives findByProductAndUnit(P, V).
                if(variant == null) {
                    method10 = db10.getCompositionDao().findByProductId(fr10.productId);
                } else {
                    method10 = db10.getCompositionDao().findByProductAndUnit(fr10.productId, fr10.productVariantId);
                }

                final Product finalProduct = product;
                final ProductVariant finalVariant = variant;
                final ArrayList finalMethod = method10;
                // The loaded product, the variant (possibly null) and the composition list travel
                // to the main thread together with mode 0. Case 17 uses a different constructor of
                // the same class.
                AppExecutors.getInstance().mainThread.execute(new DeferredActionRunnable(fr10, finalMethod, finalProduct, finalVariant, 0));

                break;
            case 9:
                AttendanceEmployeeFragment fr9 = (AttendanceEmployeeFragment) target;
                AppDatabase db9 = (AppDatabase) argument;

                ArrayList<Employee> results = db9.getEmployeeDao().getAll();
                fr9.employees.clear();
                // A placeholder employee goes first, so the employee at list position i + 1 is
                // results[i]. Code that reads a selection must skip position 0.
                fr9.employees.add(new Employee("Pilih"));
                fr9.employees.addAll(results);
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(13, fr9));

                break;

            case 22:
                OptionListFragment fr22 = (OptionListFragment) target;
                List option22 = (List) argument;

                // Nothing is touched once the fragment is detached. Items are appended, not
                // replaced, so a caller wanting a fresh list must clear items before posting this
                // task.
                if (fr22.isAdded()) {
                    fr22.items.addAll(option22);
                    fr22.adapter.notifyDataSetChanged();

                    // The empty view depends on the total size after appending, so appending an
                    // empty list to a non-empty one keeps the view hidden.
                    if(fr22.items.size() == 0) fr22.emptyView.setVisibility(View.VISIBLE);
                    else fr22.emptyView.setVisibility(View.GONE);

                    // swipeContainer may be null on this screen, so the refresh spinner is stopped
                    // only when it exists.
                    if (fr22.swipeContainer != null)
                        fr22.swipeContainer.setRefreshing(false);
                }
                break;

            case 4:
                // Library code that no screen uses; see UiTaskRunnableLibraryParts.

                break;

            case 21:
                OptionItemFormFragment fr21 = (OptionItemFormFragment) target;
                View view21 = (View) argument;

                if(fr21.isAdded()) {
                    // The form is popped only when the fragment is still added and a non-null view
                    // was passed. A null view leaves the form on screen.
                    if(view21 != null) fr21.getParentFragmentManager().popBackStackImmediate();
                }

                break;
            case 23:
                OutletAttendanceLocation fr23 = (OutletAttendanceLocation) target;
                Outlet outlet23 = (Outlet) argument;
                if (fr23.isAdded()) {
                    // The outlet is dereferenced without a check, so when the fragment is added
                    // the argument must be non-null.
                    fr23.outletName.setText(outlet23.getName());
                }
                break;
            case 11:
                CompositionFormFragment fr11 = (CompositionFormFragment) target;
                AppDatabase db11 = (AppDatabase) argument;

                // The chain composition, then ingredient stock, then unit id must all be non-null,
                // or this throws before anything is posted.
                Unit variant11 = db11.getUnitDao().findById(fr11.composition.getIngredientStock().getUnitId());
                AppExecutors.getInstance().mainThread.execute(new app.db.core.DispatchTask(fr11, 4, variant11));

                break;

            case 26:
                POSFavouriteProductFragment fr26 = (POSFavouriteProductFragment) target;
                FavouriteProduct result26 = (FavouriteProduct) argument;

                if(fr26.isAdded()) {
                    // refresh
                    fr26.loadProducts();

                    if(result26.getProductableId().equals("")) {
                        result26.getPosition();
                        fr26.listener.onProductsChanged();
                    }
                }
                break;
            case 19:
                LabelFormFragment fr19 = (LabelFormFragment) target;
                AppDatabase db19 = (AppDatabase) argument;

                // The assignment inside the expression stores the loaded label with its items in
                // labelAndAllItem, and its item list is taken from that same object. A null result
                // from getWithItems throws here.
                List<ExistLabelItem> existLabelItem23 = (fr19.labelAndAllItem = db19.getLabelDao().getWithItems(fr19.labelId)).getLabelItem();
                // label and labelAndAllItem end up referring to the same loaded object.
                fr19.label = fr19.labelAndAllItem;

                // The label items go to the main thread as IndexedRunnable code 23. Case 18 runs
                // the same class with code 21 inside a transaction.
                AppExecutors.getInstance().mainThread.execute(new app.report.IndexedRunnable(fr19, 23, existLabelItem23));
                break;

            case 13:
                EndShiftDialogFragment fr13 = (EndShiftDialogFragment) target;
                AppDatabase db13 = (AppDatabase) argument;

                List<PaymentMethod> methods13 = db13.getPaymentMethodDao().getByShift(fr13.shiftId);

                // Index 0 always ends as the cash entry. A leading null-id method from the shift
                // is reused and renamed; otherwise a new one is inserted. For example, [A, B] with
                // ids becomes [cash, A, B], while [null, A] stays two long with index 0 renamed.
                if(methods13.size() > 0 && methods13.get(0).getId() == null) {
                    methods13.get(0).setName("Tunai");
                    methods13.get(0).setNameOnReceipt("Tunai");
                    methods13.get(0).setId(null);
                } else {
                    PaymentMethod cashPaymentMethod13 = new PaymentMethod();
                    cashPaymentMethod13.setName("Tunai");
                    cashPaymentMethod13.setNameOnReceipt("Tunai");
                    cashPaymentMethod13.setId(null);

                    methods13.add(0, cashPaymentMethod13);
                }

                // Both lists are cleared so a rerun does not append to old values.
                fr13.incomeLabels.clear();
                fr13.incomeValues.clear();
                fr13.incomeLabels.addAll(methods13);

                // One null value is added per label, so incomeValues[i] lines up with
                // incomeLabels[i]. For example, three methods give three nulls to be filled later.
                for(PaymentMethod m : (ArrayList<PaymentMethod>) fr13.incomeLabels) {
                    fr13.incomeValues.add(null);
                    Log.d("ENDSHIFT", fr13.incomeValues.size() + "2");
                }

                AppExecutors.getInstance().mainThread.execute(new DispatchRunnable(19, fr13));

                break;

            case 20:
                MainActivity mainActivity = (MainActivity) target;
                AppDatabase db20 = (AppDatabase) argument;

                long salesAmounts20 = 0L;
                // Without an active shift the total is neither computed nor stored, and no
                // main-thread update is posted.
                if(mainActivity.activeShift != null) {
                    List<PaymentMethod> methods20 = db20.getPaymentMethodDao().getByShift(mainActivity.activeShift.getId());
                    // Cash (null id) leads the list, as in case 13; added only when no cash was used yet.
                    PaymentMethod cash20 = new PaymentMethod();
                    cash20.setId(null);
                    if (methods20.isEmpty() || methods20.get(0).getId() != null) methods20.add(0, cash20);
                    // The shift row gives the start money added to the cash row below. A cash row
                    // is always present, so this lookup must return non-null or the loop throws.
                    Shift startedShift = db20.getShiftEmployeeDao().findById(mainActivity.activeShift.getId());

                    for(int i = 0; i < methods20.size(); i++) {
                        PaymentMethod m = methods20.get(i);
                        long paid = db20.getShiftEmployeeDao().sumSalesIncome(mainActivity.activeShift.getId(), m.getId());
                        long refund = db20.getShiftCashFlowDao().sumRefunded(mainActivity.activeShift.getId(), m.getId());
                        long change = 0L; // the sales income is already net of change
                        long addedCash = db20.getShiftCashFlowDao().sumCashIn(mainActivity.activeShift.getId(), m.getId()) - db20.getShiftCashFlowDao().sumCashOut(mainActivity.activeShift.getId(), m.getId());

                        // Each row adds paid minus refund plus cash in minus cash out, and the
                        // cash row also adds the start money. For example, cash with paid 100000,
                        // refund 5000, cash in 20000, cash out 10000 and start money 50000 gives
                        // 155000. A card row with paid 30000 and nothing else brings the total to
                        // 185000.
                        salesAmounts20 += (paid - refund - change + addedCash) + (m.getId() == null ? startedShift.getStartMoney() : 0L);
                    }

                    // The total is stored on the activity before posting, so UiActionRunnable code
                    // 16 reads the finished value.
                    mainActivity.salesAmount = salesAmounts20;
                    AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(16, mainActivity));
                }

                break;

            case 15:
                IngredientStockAddFragment fr15 = (IngredientStockAddFragment) target;
                AppDatabase db15 = (AppDatabase) argument;
                // The work itself lives in ActionRunnable2 code 15, which receives the fragment
                // and the database and runs through runInTransaction. Case 14 does the same with
                // code 14.
                db15.runInTransaction(new ActionRunnable2(fr15, 15, db15));
                break;

            case 14:
                EndShiftFormFragment fr14 = (EndShiftFormFragment) target;
                AppDatabase db14 = (AppDatabase) argument;
                db14.runInTransaction(new ActionRunnable2(fr14, 14, db14));
                break;

            case 18:
                ItemStockOpnameStockFragment fr18 = (ItemStockOpnameStockFragment) target;
                AppDatabase db18 = (AppDatabase) argument;
                // Here IndexedRunnable runs inside runInTransaction on this thread, not on the
                // main thread as in case 19.
                db18.runInTransaction(new app.report.IndexedRunnable(fr18, 21, db18));
                break;

            case 16:
                ItemStockAddStockFragment fr16 = (ItemStockAddStockFragment) target;
                AppDatabase db16 = (AppDatabase) argument;
                // The item stock row is written before the stock-add row, and the update is posted
                // only after both inserts return.
                db16.getItemStockDao().insert(fr16.itemStock);
                db16.getItemStockAddDao().insert(fr16.stockAdd);
                AppExecutors.getInstance().mainThread.execute(new DispatchRunnable(24, fr16));

                break;
            case 12:
                CustomerFormFragment fr12 = (CustomerFormFragment) target;
                AppDatabase db12 = (AppDatabase) argument;

                // check code
                int existsCode12 = db12.getCustomerDao().countDuplicateCode(
                        fr12.customer.getCustomerCode(), fr12.customer.getId()
                );

                if(existsCode12 == 0) {
                    db12.getCustomerDao().insert(fr12.customer);
                }

                final int finalExistsCode12 = existsCode12;
                AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(fr12, finalExistsCode12, 0));
                break;

            case 24:
                POSCartInfoDialogFragment fr24 = (POSCartInfoDialogFragment) target;
                Customer customer24 = (Customer) argument;

                // A detached dialog is left as is. An attached one needs a non-null customer.
                if (fr24.isAdded()) {
                    fr24.tvCustomerCode.setText(customer24.getCustomerCode());
                }

                break;

            case 17:
                ItemStockFormFragment fr17 = (ItemStockFormFragment) target;
                AppDatabase db17 = (AppDatabase) argument;

                // check sku
                Product product17 = db17.getItemStockDao().findDuplicateSku(fr17.itemStock.getSku(), fr17.itemStock.getId());
                Product productable17 = db17.getProductDao().findBySkuExcluding(fr17.itemStock.getSku(), fr17.itemStock.getProductId());
                IngredientStock ingredientStock17 = db17.getIngredientStockDao().findBySkuExcluding(fr17.itemStock.getSku(), fr17.itemStock.getId());

                // The item is stored only when no table holds the SKU. For example, a SKU already
                // used by one ingredient stock blocks the insert, even with the other two lookups
                // null.
                if(product17 == null && productable17 == null && ingredientStock17 == null) {
                    db17.getItemStockDao().insert(fr17.itemStock);
                    // The matching product detail, if any, takes the new SKU along with the
                    // current time, the active employee as updater, the "App\\Employee" updater
                    // type and sync set to false.
                    ProductableDetail pd = db17.getProductDao().findDetailByProductId(fr17.itemStock.getProductId());
                    if(pd != null) {
                        pd.setSku(fr17.itemStock.getSku());
                        pd.setUpdatedAt(DateUtils.nowWib());
                        pd.setUpdatableId(UserSession.getActiveEmployee(fr17.context));
                        pd.setUpdatableType("App\\Employee");
                        pd.setSync(false);
                        db17.getProductDao().update(pd);
                    }
                }

                final Product finalProduct17 = product17;
                final Product finalProductable17 = productable17;
                final IngredientStock finalIngredientStock17 = ingredientStock17;
                // All three lookup results are forwarded whether or not the insert ran, so the
                // main thread sees which lookups found a match.
                AppExecutors.getInstance().mainThread.execute(new DeferredActionRunnable(fr17, finalProduct17, finalProductable17, finalIngredientStock17));
                break;

            case 3:
                // Library code that no screen uses; see UiTaskRunnableLibraryParts.
                break;

            case 25:
                POSDebtFragment fr25 = (POSDebtFragment) target;
                AppDatabase db25 = (AppDatabase) argument;

                // Same active-transaction lookup as cases 27 and 28, followed by ActionRunnable
                // code 21.
                fr25.transaction = db25.getTransactionItemDao().findByTransactionId(UserSession.getActiveTransaction(fr25.context));
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(21, fr25));
                break;

            default:
                // Reached for taskId 0, any negative value or anything above 28. All of them
                // expect a POSPaymentFragment and an AppDatabase.
                POSPaymentFragment frDefault = (POSPaymentFragment) target;
                AppDatabase dbDefault = (AppDatabase) argument;

                ArrayList<PaymentMethod> methodsDefault = dbDefault.getPaymentMethodDao().getAll();

                // Built like case 28: cash entry first, then every stored method. Only the
                // follow-up differs, UiActionRunnable2 code 3.
                frDefault.paymentMethods.clear();
                PaymentMethod cashPaymentMethodDefault = new PaymentMethod();
                cashPaymentMethodDefault.setName("Tunai");
                cashPaymentMethodDefault.setNameOnReceipt("Tunai");
                cashPaymentMethodDefault.setId(null);
                frDefault.paymentMethods.add(cashPaymentMethodDefault);
                frDefault.paymentMethods.addAll(methodsDefault);

                // get active transaction
                frDefault.transaction = dbDefault.getTransactionItemDao().findByTransactionId(UserSession.getActiveTransaction(frDefault.context));
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(3, frDefault));
                break;
        }
    }

    /**
     * Parameters come as target, taskId, argument, which differs from the field order. Passing the
     * id in another position does not compile, since the id is an int and the other two are
     * Objects.
     */
    public UiTaskRunnable(Object target, int taskId, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }
}
