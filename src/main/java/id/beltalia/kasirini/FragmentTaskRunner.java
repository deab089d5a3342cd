/*
 * Runs one of many numbered jobs against a single fragment. The constructor stores a task id, the
 * target fragment and an untyped argument, and run switches on the id and casts both to the types
 * that branch expects. Most branches whose argument is an AppDatabase read or write through its
 * DAOs and pass the result to the mainThread executor of AppExecutors, wrapped in another task
 * object. Branches whose argument is a list, entity or view update the fragment's widgets, usually
 * only while isAdded() is true. Branches can chain: task 12 loads a product and posts a new runner
 * with id 13 that carries its compositions. The id and argument must match, since a mismatched
 * pair fails with ClassCastException at the cast, and any id outside 0 to 28 falls to the default
 * branch.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.RunnableTask;
import Util.UserSession;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import app.report2.ProductCategoryDao;
import app.report2.ProductDao;
import app.report2.TransactionDao;
import org.parceler.Parcels;
import comparator.CompositionComparator;
import app.db.core.DispatchTask;
import app.db.core.MultiTaskRunnable;

import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.Discount;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.PointItemAndRelation;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state beyond the three final fields set in the constructor, so one instance always
 * repeats the same job when run again.
 */
public final class FragmentTaskRunner implements Runnable {
    /**
     * Chooses the switch branch in run; it also decides which concrete fragment class and argument
     * type the casts in that branch assume.
     */
    public final int taskId;
    public final Fragment fragment;
    /**
     * An AppDatabase for the branches that query or write, and a list, entity or view for the
     * branches that only update widgets.
     */
    public final Object argument;

    /**
     * Reached only from the default branch of run. It reads the weekly report fragment's
     * selectedItemIndex and passes it to listUnsynced, then hands the result to DatabaseTask with
     * code 21 on the main thread.
     */
    private void loadWeeklyItemData() {
        ReportWeeklyItemGraphFragment reportWeeklyItemGraphFragment = (ReportWeeklyItemGraphFragment) this.fragment;
        AppDatabase appDatabase = (AppDatabase) this.argument;
        int i = reportWeeklyItemGraphFragment.selectedItemIndex;
        // -1 is the fragment's no-selection index and is read as 0, so -1 and 0 give the same
        // query, while an index of 3 queries with 3.
        if (i == -1) {
            i = 0;
        }
        AppExecutors.getInstance().mainThread.execute(new DatabaseTask(reportWeeklyItemGraphFragment, appDatabase.getDao26().listUnsynced(i), 21));
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        final Fragment fragment = this.fragment;
        // Starts as the empty string and is replaced in branch 3 only when the session has an
        // active transaction, so the join-bill query never receives null.
        String str = "";
        Object obj = this.argument;
        // Shared by branches 6, 27 and 28. It stays null unless the branch assigns it, which the
        // title fallback in branch 6 and the variant id in branches 27 and 28 depend on.
        String str3 = null;
        switch (i) {
            case 0:
                // Renders the cart's stored transaction as a receipt image and saves it as a PNG
                // to the gallery. On success PosCartTask with code 0 is posted to the main thread;
                // on IOException RunnableTask with code 20 is posted instead.
                POSCartListFragment pOSCartListFragment = (POSCartListFragment) fragment;
                AppDatabase appDatabase = (AppDatabase) obj;
                // The transaction is reloaded by id with its relations, so the receipt shows what
                // is stored and not the in-memory cart.
                TransactionAndRelation withRelations = appDatabase.getTransactionItemDao().getWithRelations(pOSCartListFragment.cart.getTransaction().getId());
                // When no stored transaction matches the id, the branch ends without saving
                // anything and without posting any task.
                if (withRelations != null) {
                    ShiftEmployee shiftEmployee = appDatabase.getShiftEmployeeDao().getById(withRelations.getShiftId());
                    // The cashier name comes from the shift's employee when the shift row exists;
                    // otherwise it comes from the employee who created the transaction.
                    withRelations.setShiftName((shiftEmployee == null ? appDatabase.getEmployeeDao().getById(withRelations.getCreatableId()) : shiftEmployee.getEmployee()).getFullName());
                    ArrayList<TransactionItemAndRelation> byCustomerId = appDatabase.getTransactionItemDao().getByCustomerId(withRelations.getId());
                    // Only the first row returned for this cashier serial supplies the receipt
                    // layout. Any further rows are ignored.
                    List<ReceiptPrintItemWithRelation> receiptPrintItems = appDatabase.getDao32().getByCashierSerial(UserSession.getCashierSerial(pOSCartListFragment.context), -2);
                    Receipt receipt;
                    if (receiptPrintItems.size() > 0) {
                        receipt = receiptPrintItems.get(0).getReceipt();
                    } else {
                        // no receipt configured: fall back to the default design
                        receipt = new Receipt();
                        SettingReceipt settingReceipt = new SettingReceipt();
                        receipt.setType(1);
                        receipt.setReceiptDesign(settingReceipt.toReceipt());
                    }
                    // The view is built from the receipt layout, the transaction with its
                    // relations and its item list, and is then turned into a bitmap before it is
                    // saved.
                    View view = pOSCartListFragment.printerHelper.createReceiptView(pOSCartListFragment.context, receipt, withRelations, byCustomerId);
                    Bitmap viewToBitmap = DateUtils.viewToBitmap(view);
                    try {
                        // The current time in milliseconds goes into the file name, so two saves
                        // made at different moments do not produce the same name.
                        DateUtils.saveBitmapToGallery(pOSCartListFragment.context, viewToBitmap, Bitmap.CompressFormat.PNG, "e-receipt-" + System.currentTimeMillis() + ".png");
                        AppExecutors.getInstance().mainThread.execute(new PosCartTask(pOSCartListFragment, 0));
                        return;
                    } catch (IOException e) {
                        // The failure path posts a different task and prints the stack trace. The
                        // exception is not rethrown, so run returns normally.
                        AppExecutors.getInstance().mainThread.execute(new RunnableTask(20, pOSCartListFragment));
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                // A customer result may arrive after the fragment has been detached, so the name
                // label is set only while isAdded() is true; otherwise the result is dropped.
                POSCartListFragment pOSCartListFragment2 = (POSCartListFragment) fragment;
                Customer customer = (Customer) obj;
                if (pOSCartListFragment2.isAdded()) {
                    pOSCartListFragment2.tvCustomerName.setText(customer.getName());
                    return;
                }
                return;
            case 2:
                // Opens the product detail dialog in the child fragment manager. Nothing happens
                // when the fragment is detached or when no product was passed.
                POSFavouriteProductFragment pOSFavouriteProductFragment = (POSFavouriteProductFragment) fragment;
                ProductAndSalesType productAndSalesType = (ProductAndSalesType) obj;
                if (pOSFavouriteProductFragment.isAdded() && productAndSalesType != null) {
                    FragmentManager childFragmentManager = pOSFavouriteProductFragment.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction createTransaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
                    // The "dialog" tag check stops a second detail dialog from opening while one
                    // is already showing, for example after a quick double tap on a product.
                    if (pOSFavouriteProductFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                        // Putting the transaction on the back stack lets the back button pop the
                        // dialog transaction.
                        createTransaction.addToBackStack(null);
                        POSProductDetailFragment pOSProductDetailFragment = new POSProductDetailFragment();
                        Bundle bundle = new Bundle();
                        // The product is wrapped by Parcels before it goes into the bundle.
                        // The detail fragment reads it back under this key.
                        bundle.putParcelable("PRODUCT_AND_SALES_TYPE", Parcels.wrap(productAndSalesType));
                        pOSProductDetailFragment.setArguments(bundle);
                        // DialogFragment.show with a transaction adds the dialog under the
                        // "dialog" tag and commits it, which is the tag the check above looks for.
                        pOSProductDetailFragment.show(createTransaction, "dialog");
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Builds the join-bill list from the transactions that getByCustomerAndDate
                // returns for the active transaction id and the cashier serial. Each transaction
                // is paired with its items, and the list goes to ActionRunnable2 with code 26 on
                // the main thread.
                POSJoinBillFragment pOSJoinBillFragment = (POSJoinBillFragment) fragment;
                AppDatabase appDatabase2 = (AppDatabase) obj;
                ArrayList arrayList = new ArrayList();
                TransactionDao transactionItemDao = appDatabase2.getTransactionItemDao();
                String activeTransaction = UserSession.getActiveTransaction(pOSJoinBillFragment.context);
                if (activeTransaction != null) {
                    str = activeTransaction;
                }
                ArrayList<Transaction> byCustomerAndDate = transactionItemDao.getByCustomerAndDate(str, UserSession.getCashierSerial(pOSJoinBillFragment.context));
                Iterator<Transaction> it = byCustomerAndDate.iterator();
                // Each transaction triggers one more item query, so five transactions mean six DAO
                // calls in total.
                while (it.hasNext()) {
                    Transaction next = it.next();
                    ArrayList<TransactionItemAndRelation> byCustomerId2 = appDatabase2.getTransactionItemDao().getByCustomerId(next.getId());
                    arrayList.add(new TransactionAndItem(next, byCustomerId2));
                }
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable2(pOSJoinBillFragment, 26, arrayList));
                return;
            case 4:
                // Finalizes a payment. It fills numbering, timestamps, totals, cashier and shift
                // on the fragment's transaction and builds a TransactionPaymentMethod. It then
                // writes the transaction, updates its items, inserts the payment method and runs
                // three markPaid calls, in that order, before handing off to
                // POSActivity.findProductByBarcode with a PaymentCallback.
                POSPaymentFragment pOSPaymentFragment = (POSPaymentFragment) fragment;
                AppDatabase appDatabase3 = (AppDatabase) obj;
                // Numbers are generated only when missing, so a transaction that already has a
                // transaction or queue number keeps it. The first argument of generateNumber is 1
                // for the transaction number and 3 for the queue number, each paired with its own
                // rule.
                if (pOSPaymentFragment.transaction.getTransactionNumber() == null) {
                    pOSPaymentFragment.transaction.setTransactionNumber(SettingNumberFragment.generateNumber(1, pOSPaymentFragment.context, pOSPaymentFragment.numberRule.getTransactionRule()));
                }
                if (pOSPaymentFragment.transaction.getQueueNumber() == null) {
                    pOSPaymentFragment.transaction.setQueueNumber(SettingNumberFragment.generateNumber(3, pOSPaymentFragment.context, pOSPaymentFragment.numberRule.getQueueRule()));
                }
                pOSPaymentFragment.transaction.setSavedAt(DateUtils.nowWib());
                pOSPaymentFragment.transaction.setUpdatedAt(DateUtils.nowWib());
                pOSPaymentFragment.transaction.setUpdatableId(UserSession.getActiveEmployee(pOSPaymentFragment.context));
                pOSPaymentFragment.transaction.setUpdatableType("App\\Employee");
                // Sync is set to false so the changed row counts as not yet synced; the payment
                // method and the updated items below are flagged the same way.
                pOSPaymentFragment.transaction.setSync(false);
                pOSPaymentFragment.transaction.setPaidAt(DateUtils.nowWib());
                pOSPaymentFragment.transaction.setGrandTotal(pOSPaymentFragment.grandTotal);
                // The total paid is set to grandTotal rather than to the amount typed in; the
                // typed amount is kept on the payment method as payment.
                pOSPaymentFragment.transaction.setTotalPaid(pOSPaymentFragment.grandTotal);
                pOSPaymentFragment.transaction.setCashierSerial(UserSession.getCashierSerial(pOSPaymentFragment.context));
                // The shift id comes from the shift that getActiveShift returns for this cashier
                // serial at payment time.
                pOSPaymentFragment.transaction.setShiftId(appDatabase3.getShiftEmployeeDao().getActiveShift(UserSession.getCashierSerial(pOSPaymentFragment.context)).getId());
                // The session's active transaction is cleared before any database write here, so
                // later screens stop treating this transaction as the open cart.
                UserSession.setActiveTransaction(pOSPaymentFragment.context, null);
                // This count of receipt print rows for the cashier is not used here; it is only
                // passed on to PaymentCallback.
                int e = appDatabase3.getDao32().countByCashierSerial(UserSession.getCashierSerial(pOSPaymentFragment.context));
                long payment = DateUtils.getLongOrNull(pOSPaymentFragment.etAmount);
                // Change is the typed amount minus grandTotal. For example, 50000 paid against a
                // grandTotal of 42500 gives 7500, and 40000 paid gives -2500, since no lower bound
                // is applied.
                long change = payment - pOSPaymentFragment.grandTotal;
                pOSPaymentFragment.transactionPaymentMethod = new TransactionPaymentMethod();
                pOSPaymentFragment.transactionPaymentMethod.setCashierSerial(UserSession.getCashierSerial(pOSPaymentFragment.context));
                pOSPaymentFragment.transactionPaymentMethod.setTransactionId(pOSPaymentFragment.transaction.getId());
                pOSPaymentFragment.transactionPaymentMethod.setPaymentMethodId(pOSPaymentFragment.selectedPaymentMethod.getId());
                pOSPaymentFragment.transactionPaymentMethod.setNameOnReceipt(pOSPaymentFragment.selectedPaymentMethod.getNameOnReceipt());
                // amountToPay holds total without the fee, while paymentRequired below adds the
                // fee. For example, a total of 40000 with a paymentFee of 2000 gives 42000
                // required.
                pOSPaymentFragment.transactionPaymentMethod.setAmountToPay(pOSPaymentFragment.total);
                pOSPaymentFragment.transactionPaymentMethod.setType(pOSPaymentFragment.selectedPaymentMethod.getType());
                pOSPaymentFragment.transactionPaymentMethod.setAmountCost(pOSPaymentFragment.selectedPaymentMethod.getAmount());
                pOSPaymentFragment.transactionPaymentMethod.setPaymentCost(pOSPaymentFragment.paymentFee);
                pOSPaymentFragment.transactionPaymentMethod.setPaymentRequired(pOSPaymentFragment.total + pOSPaymentFragment.paymentFee);
                pOSPaymentFragment.transactionPaymentMethod.setPayment(payment);
                pOSPaymentFragment.transactionPaymentMethod.setChange(change);
                pOSPaymentFragment.transactionPaymentMethod.setCreatedAt(DateUtils.nowWib());
                pOSPaymentFragment.transactionPaymentMethod.setCreatableId(UserSession.getActiveEmployee(pOSPaymentFragment.context));
                pOSPaymentFragment.transactionPaymentMethod.setCreatableType("App\\Employee");
                pOSPaymentFragment.transactionPaymentMethod.setUpdatedAt(DateUtils.nowWib());
                pOSPaymentFragment.transactionPaymentMethod.setUpdatableId(UserSession.getActiveEmployee(pOSPaymentFragment.context));
                pOSPaymentFragment.transactionPaymentMethod.setUpdatableType("App\\Employee");
                pOSPaymentFragment.transactionPaymentMethod.setSync(false);
                // The transaction row is inserted first, and its items are then loaded by its id
                // for the stock update below.
                appDatabase3.getTransactionItemDao().insert(pOSPaymentFragment.transaction);
                Iterator<TransactionItemAndRelation> it2 = appDatabase3.getTransactionItemDao().getByCustomerId(pOSPaymentFragment.transaction.getId()).iterator();
                while (it2.hasNext()) {
                    TransactionItemAndRelation next2 = it2.next();
                    // Only items that are not canceled and whose stock status is
                    // STOCK_NOT_RECORDED move to REQUEST_ADD_STOCK_RECORD and are flagged
                    // unsynced. Canceled items and items with any other stock status are left as
                    // they are.
                    if (next2.getCanceledAt() == null && next2.getStockStatus() == TransactionItem.STOCK_NOT_RECORDED) {
                        next2.setStockStatus(TransactionItem.REQUEST_ADD_STOCK_RECORD);
                        next2.setSavedAt(DateUtils.nowWib());
                        next2.setUpdatedAt(DateUtils.nowWib());
                        next2.setUpdatableId(UserSession.getActiveEmployee(pOSPaymentFragment.context));
                        next2.setUpdatableType("App\\Employee");
                        next2.setSync(false);
                        appDatabase3.getTransactionItemDao().deleteItems(next2);
                    }
                }
                // The payment method is written after the item loop, and then three DAOs each mark
                // records of this transaction as paid. Each call reads nowWib again rather than
                // sharing one time value.
                appDatabase3.getDao56().insert(pOSPaymentFragment.transactionPaymentMethod);
                appDatabase3.getDao52().markPaid(pOSPaymentFragment.transaction.getId(), DateUtils.nowWib());
                appDatabase3.getDao58().markPaid(pOSPaymentFragment.transaction.getId(), DateUtils.nowWib());
                appDatabase3.getDao60().markPaid(pOSPaymentFragment.transaction.getId(), DateUtils.nowWib());
                Log.d("PAYMENT", "0");
                // Hands the transaction id, the change and the receipt count on through
                // POSActivity.findProductByBarcode with a PaymentCallback. The branch itself posts
                // nothing to the main thread.
                POSActivity.findProductByBarcode(pOSPaymentFragment.context, pOSPaymentFragment.transaction.getId(), new PaymentCallback(pOSPaymentFragment, change, e));
                return;
            case 5:
                // Works like branch 0 but takes the transaction id from the fragment and builds
                // the view through transactionRepository. It passes the bitmap to
                // DateUtils.shareImage directly instead of saving it, and does nothing when no
                // transaction matches the id.
                POSPaymentSuccessful pOSPaymentSuccessful = (POSPaymentSuccessful) fragment;
                AppDatabase appDatabase4 = (AppDatabase) obj;
                TransactionAndRelation withRelations2 = appDatabase4.getTransactionItemDao().getWithRelations(pOSPaymentSuccessful.transactionId);
                if (withRelations2 != null) {
                    ShiftEmployee shiftEmployee2 = appDatabase4.getShiftEmployeeDao().getById(withRelations2.getShiftId());
                    withRelations2.setShiftName((shiftEmployee2 == null ? appDatabase4.getEmployeeDao().getById(withRelations2.getCreatableId()) : shiftEmployee2.getEmployee()).getFullName());
                    ArrayList<TransactionItemAndRelation> byCustomerId3 = appDatabase4.getTransactionItemDao().getByCustomerId(withRelations2.getId());
                    List<ReceiptPrintItemWithRelation> receiptPrintItems2 = appDatabase4.getDao32().getByCashierSerial(UserSession.getCashierSerial(pOSPaymentSuccessful.context), -2);
                    Receipt receipt2;
                    // As in branch 0, only the first receipt print row is used, and a new Receipt
                    // of type 1 with the default SettingReceipt design stands in when there is
                    // none.
                    if (receiptPrintItems2.size() > 0) {
                        receipt2 = receiptPrintItems2.get(0).getReceipt();
                    } else {
                        // no receipt configured: fall back to the default design
                        receipt2 = new Receipt();
                        SettingReceipt settingReceipt2 = new SettingReceipt();
                        receipt2.setType(1);
                        receipt2.setReceiptDesign(settingReceipt2.toReceipt());
                    }
                    Bitmap viewToBitmap2 = DateUtils.viewToBitmap(pOSPaymentSuccessful.transactionRepository.createReceiptView(pOSPaymentSuccessful.context, receipt2, withRelations2, byCustomerId3));
                    DateUtils.shareImage(pOSPaymentSuccessful.context, viewToBitmap2);
                    return;
                }
                return;
            case 6:
                // Fills the product detail dialog once its sales type is known: the toolbar title,
                // the item data, the variant rows and the discount rows. It also queues
                // DispatchTask with code 20 on the diskIO executor. All of this is skipped when
                // the fragment is detached.
                POSProductDetailFragment pOSProductDetailFragment2 = (POSProductDetailFragment) fragment;
                SalesType salesType = (SalesType) obj;
                if (pOSProductDetailFragment2.isAdded()) {
                    Toolbar toolbar = pOSProductDetailFragment2.toolbar;
                    if (salesType != null) {
                        str3 = salesType.getName();
                    }
                    // The fixed title label is used both when no sales type was passed and when
                    // the sales type has a null name.
                    if (str3 == null) {
                        str3 = "Tanpa Jenis Penjualan";
                    }
                    toolbar.setTitle(str3);
                    pOSProductDetailFragment2.bindItemData();
                    AppDatabase instance = AppDatabase.getInstance(pOSProductDetailFragment2.context);
                    // The disk task is queued before the variant and discount rows are built, so
                    // that database work runs on diskIO while this branch keeps building views.
                    AppExecutors.getInstance().diskIO.execute(new DispatchTask(pOSProductDetailFragment2, 20, instance));
                    List<ProductVariantAndSalesType> list = pOSProductDetailFragment2.variantList;
                    // With variants, the container is made visible (0) and emptied before rows are
                    // added, so running this branch twice does not duplicate rows; without
                    // variants it becomes GONE (8).
                    if (list.size() > 0) {
                        pOSProductDetailFragment2.rootVariantContainer.setVisibility(0);
                        pOSProductDetailFragment2.variantContainer.removeAllViews();
                        LayoutInflater from = LayoutInflater.from(pOSProductDetailFragment2.context);
                        for (int i7 = 0; i7 < list.size(); i7++) {
                            ProductVariantAndSalesType productVariantAndSalesType = list.get(i7);
                            View inflate = from.inflate(R.layout.left_right_text_button, null, false);
                            ((TextView) inflate.findViewById(R.id.left_text)).setText(productVariantAndSalesType.getName());
                            ((TextView) inflate.findViewById(R.id.right_text)).setText(productVariantAndSalesType.getProductableSalesType() != null ? "Rp." + DateUtils.formatLongAsRupiah(Long.valueOf(productVariantAndSalesType.getProductableSalesType().getPriceAfter())) : "Rp." + DateUtils.formatLongAsRupiah(Long.valueOf(productVariantAndSalesType.getPrice())));
                            ((MaterialCardView) inflate.findViewById(R.id.container)).setId(i7);
                            inflate.setOnClickListener(new FragmentClickListener(pOSProductDetailFragment2, 21));
                            pOSProductDetailFragment2.variantContainer.addView(inflate);
                        }
                    } else {
                        pOSProductDetailFragment2.rootVariantContainer.setVisibility(8);
                    }
                    // Discount rows are rebuilt only when extraList is not empty. An empty list
                    // leaves the discount container neither cleared nor hidden.
                    List<Discount> list2 = pOSProductDetailFragment2.extraList;
                    if (list2.size() > 0) {
                        pOSProductDetailFragment2.discountContainer.removeAllViews();
                        LayoutInflater from2 = LayoutInflater.from(pOSProductDetailFragment2.context);
                        for (int i8 = 0; i8 < list2.size(); i8++) {
                            Discount discount = list2.get(i8);
                            View inflate2 = from2.inflate(R.layout.left_right_text_button, pOSProductDetailFragment2.discountContainer, false);
                            ((TextView) inflate2.findViewById(R.id.left_text)).setText(discount.getName());
                            TextView textView = (TextView) inflate2.findViewById(R.id.right_text);
                            // Type 1 shows the amount as rupiah and type 2 as a percentage, so an
                            // amount of 10 with type 2 reads "10.0%" because the amount is a
                            // double. Any other type leaves the right text as inflated.
                            if (discount.getType() == 1) {
                                textView.setText("Rp." + DateUtils.formatDoubleIndonesian(discount.getAmount()));
                            } else if (discount.getType() == 2) {
                                textView.setText(discount.getAmount() + "%");
                            }
                            ((MaterialCardView) inflate2.findViewById(R.id.container)).setId(i8);
                            pOSProductDetailFragment2.discountContainer.addView(inflate2);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Shows the stock of the product in the detail dialog while the fragment is
                // attached. The text is the formatted amount followed by the unit name, or the
                // fixed "buah" label when the stock has no unit.
                POSProductDetailFragment pOSProductDetailFragment3 = (POSProductDetailFragment) fragment;
                ItemStockAndUnit itemStockAndUnit = (ItemStockAndUnit) obj;
                if (pOSProductDetailFragment3.isAdded()) {
                    pOSProductDetailFragment3.stockContainer.setVisibility(0);
                    pOSProductDetailFragment3.stock = itemStockAndUnit.getAmount();
                    pOSProductDetailFragment3.tvStock.setText(DateUtils.formatDoubleIndonesian(pOSProductDetailFragment3.stock.doubleValue()) + " " + (itemStockAndUnit.getUnit() == null ? "buah" : itemStockAndUnit.getUnit().getName()));
                    // The color bands compare against minStockToAlert. With a minimum of 5, a
                    // stock of 0 or -1 is red, 3 or 5 is orange, and 6 is green.
                    if (pOSProductDetailFragment3.stock <= 0.0d) {
                        pOSProductDetailFragment3.tvStock.setTextColor(pOSProductDetailFragment3.getResources().getColor(R.color.red));
                        return;
                    } else if (pOSProductDetailFragment3.stock <= itemStockAndUnit.getMinStockToAlert()) {
                        pOSProductDetailFragment3.tvStock.setTextColor(pOSProductDetailFragment3.getResources().getColor(R.color.orange));
                        return;
                    } else {
                        pOSProductDetailFragment3.tvStock.setTextColor(pOSProductDetailFragment3.getResources().getColor(R.color.green));
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                // Loads the session's active transaction with its items. When none is found, the
                // default TransactionAndItem is used, and its getTransaction result is what
                // DatabaseTask with code 1 receives on the main thread.
                POSProductListFragment pOSProductListFragment = (POSProductListFragment) fragment;
                AppDatabase appDatabase5 = (AppDatabase) obj;
                TransactionAndRelation withRelations3 = appDatabase5.getTransactionItemDao().getWithRelations(UserSession.getActiveTransaction(pOSProductListFragment.context));
                TransactionAndItem transactionAndItem = new TransactionAndItem();
                if (withRelations3 != null) {
                    ArrayList<TransactionItemAndRelation> byCustomerId4 = appDatabase5.getTransactionItemDao().getByCustomerId(withRelations3.getId());
                    transactionAndItem = new TransactionAndItem(withRelations3, byCustomerId4);
                }
                Transaction transaction = transactionAndItem.getTransaction();
                AppExecutors.getInstance().mainThread.execute(new DatabaseTask(pOSProductListFragment, transaction, 1));
                return;
            case 9:
                // Loads the product for the point form and its point item. The lookup is by
                // product alone when no variant id is set, and by product and variant together
                // when one is set, in which case the variant row is loaded too.
                PointFormFragment pointFormFragment = (PointFormFragment) fragment;
                AppDatabase appDatabase6 = (AppDatabase) obj;
                Product product = appDatabase6.getDao26().getById(pointFormFragment.productId);
                PointItemAndRelation pointItemAndRelation;
                Object productVariant = null;
                if (pointFormFragment.productVariantId == null) {
                    pointItemAndRelation = appDatabase6.getDao23().findWithRelation(pointFormFragment.productId);
                } else {
                    productVariant = appDatabase6.getDao28().findById(pointFormFragment.productVariantId);
                    pointItemAndRelation = appDatabase6.getDao23().findWithRelationByKeys(pointFormFragment.productId, pointFormFragment.productVariantId);
                }
                pointFormFragment.pointItem = pointItemAndRelation;
                // A missing point item is replaced by a new one stamped with its creation time and
                // the active employee, so the form always gets a non-null pointItem.
                if (pointItemAndRelation == null) {
                    pointFormFragment.pointItem = new PointItemAndRelation();
                    pointFormFragment.pointItem.setCreatedAt(DateUtils.nowWib());
                    pointFormFragment.pointItem.setCreatableId(UserSession.getActiveEmployee(pointFormFragment.context));
                    pointFormFragment.pointItem.setCreatableType("App\\Employee");
                }
                // productVariant stays null when the form has no variant id. The product, the
                // variant and code 7 go to MultiTaskRunnable on the main thread.
                AppExecutors.getInstance().mainThread.execute(new MultiTaskRunnable(pointFormFragment, product, productVariant, 7));
                return;
            case 10:
                // Writes the fragment's current reward object through update, then posts
                // UiActionRunnable2 with code 10 to the main thread.
                PointRewardFormFragment pointRewardFormFragment = (PointRewardFormFragment) fragment;
                AppDatabase appDatabase7 = (AppDatabase) obj;
                appDatabase7.getDao24().update(pointRewardFormFragment.reward);
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(10, pointRewardFormFragment));
                return;
            case 11:
                // Soft-deletes a product and its dependent rows in this order: variants, item
                // stocks, the product row, its links, its details and its compositions. Each step
                // is stamped with its own nowWib call and the active employee, and ProductFormTask
                // with code 1 follows on the main thread.
                ProductFormFragment productFormFragment = (ProductFormFragment) fragment;
                AppDatabase appDatabase8 = (AppDatabase) obj;
                appDatabase8.getDao28().markDeletedByProduct(productFormFragment.productId, DateUtils.nowWib(), UserSession.getActiveEmployee(productFormFragment.context));
                appDatabase8.getItemStockDao().softDeleteByProductId(productFormFragment.productId, DateUtils.nowWib(), UserSession.getActiveEmployee(productFormFragment.context));
                appDatabase8.getDao26().softDelete(productFormFragment.productId, DateUtils.nowWib(), UserSession.getActiveEmployee(productFormFragment.context));
                appDatabase8.getDao26().softDeleteLinks(productFormFragment.productId, DateUtils.nowWib(), UserSession.getActiveEmployee(productFormFragment.context));
                appDatabase8.getDao26().softDeleteDetails(productFormFragment.productId, DateUtils.nowWib(), UserSession.getActiveEmployee(productFormFragment.context));
                appDatabase8.getCompositionDao().markDeletedByProduct(productFormFragment.productId, DateUtils.nowWib(), UserSession.getActiveEmployee(productFormFragment.context));
                AppExecutors.getInstance().mainThread.execute(new ProductFormTask(productFormFragment, 1));
                return;
            case 12:
                // Loads the product for the stock screen and remembers its stock method at load
                // time in originalStockMethod.
                ProductStockFragment productStockFragment = (ProductStockFragment) fragment;
                AppDatabase appDatabase9 = (AppDatabase) obj;
                Product stockProduct = appDatabase9.getDao26().getById(productStockFragment.productId);
                productStockFragment.product = stockProduct;
                productStockFragment.originalStockMethod = stockProduct.getStockMethod();
                // The flag is set to true only when countTransactions returns 0. It is never set
                // back to false here, so a true value from an earlier run stays.
                if (appDatabase9.getDao26().countTransactions(productStockFragment.productId) == 0) {
                    productStockFragment.hasUncountedTransactions = true;
                }
                // The composition query runs on the current thread. Its list is applied to the
                // views by branch 13 of a new runner posted to the main thread.
                AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(productStockFragment, appDatabase9.getCompositionDao().getByProduct(productStockFragment.productId), 13));
                return;
            case 13:
                // Replaces the composition list shown by the adapter, sorts it with
                // CompositionComparator, and checks the radio button that matches the product's
                // stock method. It does nothing when the fragment is detached.
                ProductStockFragment productStockFragment2 = (ProductStockFragment) fragment;
                List list3 = (List) obj;
                if (productStockFragment2.isAdded()) {
                    ArrayList arrayList2 = productStockFragment2.compositions;
                    // The list is cleared and the adapter notified before the new rows are added,
                    // so the adapter briefly sees an empty list before the sorted full list.
                    arrayList2.clear();
                    productStockFragment2.adapter.notifyDataSetChanged();
                    arrayList2.addAll(list3);
                    arrayList2.sort(new CompositionComparator());
                    productStockFragment2.adapter.notifyDataSetChanged();
                    // Stock method 1 checks no_stock, 2 checks stock_item and 3 checks
                    // stock_ingredient. Any other value leaves the radio group as it was.
                    int stockMethod = productStockFragment2.product.getStockMethod();
                    if (stockMethod != 1) {
                        if (stockMethod != 2) {
                            if (stockMethod == 3) {
                                productStockFragment2.rgStockMethod.check(R.id.stock_ingredient);
                                return;
                            }
                            return;
                        }
                        productStockFragment2.rgStockMethod.check(R.id.stock_item);
                        return;
                    }
                    productStockFragment2.rgStockMethod.check(R.id.no_stock);
                    return;
                }
                return;
            case 14:
                // Passes the form mode to the listener only when the fragment is attached and a
                // view was passed.
                ProductVariantFormFragment productVariantFormFragment = (ProductVariantFormFragment) fragment;
                View view2 = (View) obj;
                if (productVariantFormFragment.isAdded() && view2 != null) {
                    productVariantFormFragment.listener.onOptionSelected(productVariantFormFragment.formMode);
                    return;
                }
                return;
            case 15:
                // Soft-deletes one variant: first its item stocks, using the variant's product id
                // together with the variant id, then the variant row, then its details. After
                // that, VariantFormRefreshTask with code 1 runs on the main thread.
                ProductVariantFormFragment productVariantFormFragment2 = (ProductVariantFormFragment) fragment;
                AppDatabase appDatabase10 = (AppDatabase) obj;
                appDatabase10.getItemStockDao().softDeleteByVariant(productVariantFormFragment2.productVariant.getProductId(), productVariantFormFragment2.productVariantId, DateUtils.nowWib(), UserSession.getActiveEmployee(productVariantFormFragment2.context));
                appDatabase10.getDao28().softDeleteById(productVariantFormFragment2.productVariantId, DateUtils.nowWib(), UserSession.getActiveEmployee(productVariantFormFragment2.context));
                appDatabase10.getProductDao().softDeleteDetails(productVariantFormFragment2.productVariantId, DateUtils.nowWib(), UserSession.getActiveEmployee(productVariantFormFragment2.context));
                AppExecutors.getInstance().mainThread.execute(new VariantFormRefreshTask(productVariantFormFragment2, 1));
                return;
            case 16:
                // Appends the loaded promos to the adapter's list rather than replacing it, so any
                // rows already there remain.
                PromoCustomListFragment promoCustomListFragment = (PromoCustomListFragment) fragment;
                List list4 = (List) obj;
                if (promoCustomListFragment.isAdded()) {
                    promoCustomListFragment.promos.addAll(list4);
                    promoCustomListFragment.promoAdapter.notifyDataSetChanged();
                    // The empty view depends on the list size after the append. For example, 0
                    // existing rows plus an empty result shows it (0), and any row at all hides it
                    // (8).
                    if (promoCustomListFragment.promos.size() == 0) {
                        promoCustomListFragment.emptyView.setVisibility(0);
                    } else {
                        promoCustomListFragment.emptyView.setVisibility(8);
                    }
                    SwipeRefreshLayout swipeRefreshLayout = promoCustomListFragment.swipeContainer;
                    // The refresh spinner is stopped only when the swipe layout exists, so the
                    // branch also works when swipeContainer is null.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                        return;
                    }
                    return;
                }
                return;
            case 17:
                // Loads a page of categories for the summary report. An itemIndex of -2 or -1 both
                // load page 0, and any other value loads the page numbered by itemIndex. The page
                // goes to FragmentUiTask with code 2 on the main thread.
                ReportCategorySummaryFragment reportCategorySummaryFragment = (ReportCategorySummaryFragment) fragment;
                AppDatabase appDatabase11 = (AppDatabase) obj;
                int i19 = reportCategorySummaryFragment.itemIndex;
                ProductCategoryDao dao25 = appDatabase11.getDao25();
                List<ProductCategory> page = i19 == -2 ? dao25.getPage(0) : i19 == -1 ? dao25.getPage(0) : dao25.getPage(reportCategorySummaryFragment.itemIndex);
                // This condition holds only for -1. Then a placeholder category with an empty id
                // and a fixed name is put first, so page 0 holding [A, B] becomes [placeholder, A,
                // B], while -2 keeps [A, B].
                if (i19 != -2 && i19 == -1) {
                    ProductCategory productCategory = new ProductCategory();
                    productCategory.setId("");
                    productCategory.setName("Tanpa Kategori");
                    page.add(0, productCategory);
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentUiTask(reportCategorySummaryFragment, page, 2));
                return;
            case 18:
                // Same paging and placeholder rule as branch 17 for the daily category graph,
                // except the result goes to FragmentUiTask with code 4.
                ReportDailyCategoryGraphFragment reportDailyCategoryGraphFragment = (ReportDailyCategoryGraphFragment) fragment;
                AppDatabase appDatabase12 = (AppDatabase) obj;
                int i20 = reportDailyCategoryGraphFragment.itemIndex;
                ProductCategoryDao dao252 = appDatabase12.getDao25();
                List<ProductCategory> page2 = i20 == -2 ? dao252.getPage(0) : i20 == -1 ? dao252.getPage(0) : dao252.getPage(reportDailyCategoryGraphFragment.itemIndex);
                if (i20 != -2 && i20 == -1) {
                    ProductCategory productCategory2 = new ProductCategory();
                    productCategory2.setId("");
                    productCategory2.setName("Tanpa Kategori");
                    page2.add(0, productCategory2);
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentUiTask(reportDailyCategoryGraphFragment, page2, 4));
                return;
            case 19:
                // Sets the category selector of the monthly report from a loaded page. -2 means no
                // category selected: the previous arrow is hidden (4) and the next arrow shown (0)
                // whatever the list holds.
                ReportMonthlyCategoryFavouriteItemFragment reportMonthlyCategoryFavouriteItemFragment = (ReportMonthlyCategoryFavouriteItemFragment) fragment;
                List<ProductCategory> list5 = (List) obj;
                if (reportMonthlyCategoryFavouriteItemFragment.isAdded()) {
                    int i22 = reportMonthlyCategoryFavouriteItemFragment.itemIndex;
                    if (i22 == -2) {
                        reportMonthlyCategoryFavouriteItemFragment.selectedCategory = null;
                        reportMonthlyCategoryFavouriteItemFragment.itemBefore.setVisibility(4);
                        reportMonthlyCategoryFavouriteItemFragment.itemAfter.setVisibility(0);
                    } else {
                        // Since -2 was handled above, this hides the previous arrow only for
                        // indexes below -2; from -1 upward it is shown.
                        if (i22 <= -2) {
                            reportMonthlyCategoryFavouriteItemFragment.itemBefore.setVisibility(4);
                        } else {
                            reportMonthlyCategoryFavouriteItemFragment.itemBefore.setVisibility(0);
                        }
                        // The first row becomes the selection. The next arrow is hidden when the
                        // page has at most one row, so index 0 with two rows shows both arrows. An
                        // empty page keeps the previous selectedCategory.
                        if (list5.size() > 0) {
                            reportMonthlyCategoryFavouriteItemFragment.selectedCategory = list5.get(0);
                            if (list5.size() != 1) {
                                reportMonthlyCategoryFavouriteItemFragment.itemAfter.setVisibility(0);
                            } else {
                                reportMonthlyCategoryFavouriteItemFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportMonthlyCategoryFavouriteItemFragment.itemAfter.setVisibility(4);
                        }
                    }
                    ProductCategory productCategory3 = reportMonthlyCategoryFavouriteItemFragment.selectedCategory;
                    // A null selection shows the fixed all-categories label. refresh then reloads
                    // the report for whatever is selected.
                    String name = productCategory3 != null ? productCategory3.getName() : "Semua Kategori";
                    reportMonthlyCategoryFavouriteItemFragment.item.setText(name);
                    reportMonthlyCategoryFavouriteItemFragment.refresh();
                    return;
                }
                return;
            case 20:
                // Same selector rules as branch 19, applied to the yearly category graph: -2
                // selects no category, and the first row of the page becomes the selection for
                // other indexes.
                ReportYearlyCategoryGraphFragment reportYearlyCategoryGraphFragment = (ReportYearlyCategoryGraphFragment) fragment;
                List<ProductCategory> list6 = (List) obj;
                if (reportYearlyCategoryGraphFragment.isAdded()) {
                    int i24 = reportYearlyCategoryGraphFragment.itemIndex;
                    if (i24 == -2) {
                        reportYearlyCategoryGraphFragment.selectedCategory = null;
                        reportYearlyCategoryGraphFragment.itemBefore.setVisibility(4);
                        reportYearlyCategoryGraphFragment.itemAfter.setVisibility(0);
                    } else {
                        if (i24 <= -2) {
                            reportYearlyCategoryGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportYearlyCategoryGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (list6.size() > 0) {
                            reportYearlyCategoryGraphFragment.selectedCategory = list6.get(0);
                            if (list6.size() != 1) {
                                reportYearlyCategoryGraphFragment.itemAfter.setVisibility(0);
                            } else {
                                reportYearlyCategoryGraphFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportYearlyCategoryGraphFragment.itemAfter.setVisibility(4);
                        }
                    }
                    ProductCategory productCategory4 = reportYearlyCategoryGraphFragment.selectedCategory;
                    String name2 = productCategory4 != null ? productCategory4.getName() : "Semua Kategori";
                    reportYearlyCategoryGraphFragment.item.setText(name2);
                    reportYearlyCategoryGraphFragment.refresh();
                    return;
                }
                return;
            case 21:
                // Sets the ingredient selector of the daily favourite report. Here -1 means all
                // ingredients: the selection is cleared, the previous arrow hidden, and the next
                // arrow shown only when the list has rows.
                ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment = (ReportDailyIngredientStockFavouriteItemFragment) fragment;
                List<IngredientStock> list7 = (List) obj;
                if (reportDailyIngredientStockFavouriteItemFragment.isAdded()) {
                    int i26 = reportDailyIngredientStockFavouriteItemFragment.selectedItemIndex;
                    if (i26 == -1) {
                        reportDailyIngredientStockFavouriteItemFragment.selectedIngredient = null;
                        reportDailyIngredientStockFavouriteItemFragment.itemBefore.setVisibility(4);
                        if (list7.size() <= 0) {
                            reportDailyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(4);
                        } else {
                            reportDailyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        // Since -1 was handled above, this hides the previous arrow only for
                        // indexes below -1.
                        if (i26 <= -1) {
                            reportDailyIngredientStockFavouriteItemFragment.itemBefore.setVisibility(4);
                        } else {
                            reportDailyIngredientStockFavouriteItemFragment.itemBefore.setVisibility(0);
                        }
                        // With rows, the first one becomes selectedIngredient, and a single row
                        // also hides the next arrow. Index 2 with one row shows previous but not
                        // next. An empty list keeps the old selection and hides next.
                        if (list7.size() <= 0) {
                            reportDailyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(4);
                        } else {
                            reportDailyIngredientStockFavouriteItemFragment.selectedIngredient = list7.get(0);
                            if (list7.size() == 1) {
                                reportDailyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(4);
                            } else {
                                reportDailyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    IngredientStock ingredientStock = reportDailyIngredientStockFavouriteItemFragment.selectedIngredient;
                    // A null selection shows the fixed all-ingredients label before refresh
                    // reloads the report.
                    String name3 = ingredientStock != null ? ingredientStock.getName() : "Semua Bahan";
                    reportDailyIngredientStockFavouriteItemFragment.item.setText(name3);
                    reportDailyIngredientStockFavouriteItemFragment.refresh();
                    return;
                }
                return;
            case 22:
                // Same selector rules as branch 21, but the selection is stored in ingredientStock
                // and the index is read from selectedItemIndex.
                ReportDailyIngredientStockGraphFragment reportDailyIngredientStockGraphFragment = (ReportDailyIngredientStockGraphFragment) fragment;
                List<IngredientStock> list8 = (List) obj;
                if (reportDailyIngredientStockGraphFragment.isAdded()) {
                    int i28 = reportDailyIngredientStockGraphFragment.selectedItemIndex;
                    if (i28 == -1) {
                        reportDailyIngredientStockGraphFragment.ingredientStock = null;
                        reportDailyIngredientStockGraphFragment.itemBefore.setVisibility(4);
                        if (list8.size() <= 0) {
                            reportDailyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportDailyIngredientStockGraphFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (i28 <= -1) {
                            reportDailyIngredientStockGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportDailyIngredientStockGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (list8.size() <= 0) {
                            reportDailyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportDailyIngredientStockGraphFragment.ingredientStock = list8.get(0);
                            if (list8.size() == 1) {
                                reportDailyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                            } else {
                                reportDailyIngredientStockGraphFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    IngredientStock ingredientStock2 = reportDailyIngredientStockGraphFragment.ingredientStock;
                    String name4 = ingredientStock2 != null ? ingredientStock2.getName() : "Semua Bahan";
                    reportDailyIngredientStockGraphFragment.item.setText(name4);
                    reportDailyIngredientStockGraphFragment.refresh();
                    return;
                }
                return;
            case 23:
                // Same selector rules as branch 21 for the ingredient stock summary, with the
                // index read from itemIndex.
                ReportIngredientStockSummaryFragment reportIngredientStockSummaryFragment = (ReportIngredientStockSummaryFragment) fragment;
                List<IngredientStock> list9 = (List) obj;
                if (reportIngredientStockSummaryFragment.isAdded()) {
                    int i30 = reportIngredientStockSummaryFragment.itemIndex;
                    if (i30 == -1) {
                        reportIngredientStockSummaryFragment.selectedIngredient = null;
                        reportIngredientStockSummaryFragment.itemBefore.setVisibility(4);
                        if (list9.size() <= 0) {
                            reportIngredientStockSummaryFragment.itemAfter.setVisibility(4);
                        } else {
                            reportIngredientStockSummaryFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (i30 <= -1) {
                            reportIngredientStockSummaryFragment.itemBefore.setVisibility(4);
                        } else {
                            reportIngredientStockSummaryFragment.itemBefore.setVisibility(0);
                        }
                        if (list9.size() <= 0) {
                            reportIngredientStockSummaryFragment.itemAfter.setVisibility(4);
                        } else {
                            reportIngredientStockSummaryFragment.selectedIngredient = list9.get(0);
                            if (list9.size() == 1) {
                                reportIngredientStockSummaryFragment.itemAfter.setVisibility(4);
                            } else {
                                reportIngredientStockSummaryFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    IngredientStock ingredientStock3 = reportIngredientStockSummaryFragment.selectedIngredient;
                    String name5 = ingredientStock3 != null ? ingredientStock3.getName() : "Semua Bahan";
                    reportIngredientStockSummaryFragment.item.setText(name5);
                    reportIngredientStockSummaryFragment.refresh();
                    return;
                }
                return;
            case 24:
                // Same selector rules as branch 21 for the monthly favourite ingredient report,
                // with the selection stored in selectedStock.
                ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment = (ReportMonthlyIngredientStockFavouriteItemFragment) fragment;
                List<IngredientStock> list10 = (List) obj;
                if (reportMonthlyIngredientStockFavouriteItemFragment.isAdded()) {
                    int i32 = reportMonthlyIngredientStockFavouriteItemFragment.itemIndex;
                    if (i32 == -1) {
                        reportMonthlyIngredientStockFavouriteItemFragment.selectedStock = null;
                        reportMonthlyIngredientStockFavouriteItemFragment.itemBefore.setVisibility(4);
                        if (list10.size() <= 0) {
                            reportMonthlyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(4);
                        } else {
                            reportMonthlyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (i32 <= -1) {
                            reportMonthlyIngredientStockFavouriteItemFragment.itemBefore.setVisibility(4);
                        } else {
                            reportMonthlyIngredientStockFavouriteItemFragment.itemBefore.setVisibility(0);
                        }
                        if (list10.size() <= 0) {
                            reportMonthlyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(4);
                        } else {
                            reportMonthlyIngredientStockFavouriteItemFragment.selectedStock = list10.get(0);
                            if (list10.size() == 1) {
                                reportMonthlyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(4);
                            } else {
                                reportMonthlyIngredientStockFavouriteItemFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    IngredientStock ingredientStock4 = reportMonthlyIngredientStockFavouriteItemFragment.selectedStock;
                    String name6 = ingredientStock4 != null ? ingredientStock4.getName() : "Semua Bahan";
                    reportMonthlyIngredientStockFavouriteItemFragment.item.setText(name6);
                    reportMonthlyIngredientStockFavouriteItemFragment.refresh();
                    return;
                }
                return;
            case 25:
                // -1 is read as 0 before calling getPage, so the all-ingredients state loads the
                // same page as index 0. The page goes to FragmentListTask with code 13 on the main
                // thread.
                ReportMonthlyIngredientStockGraphFragment reportMonthlyIngredientStockGraphFragment = (ReportMonthlyIngredientStockGraphFragment) fragment;
                AppDatabase appDatabase13 = (AppDatabase) obj;
                int i33 = reportMonthlyIngredientStockGraphFragment.itemIndex;
                if (i33 == -1) {
                    i33 = 0;
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(reportMonthlyIngredientStockGraphFragment, appDatabase13.getDao5().getPage(i33), 13));
                return;
            case 26:
                // Same selector rules as branch 21 for the yearly ingredient stock graph, with the
                // index read from itemIndex.
                ReportYearlyIngredientStockGraphFragment reportYearlyIngredientStockGraphFragment = (ReportYearlyIngredientStockGraphFragment) fragment;
                List<IngredientStock> list11 = (List) obj;
                if (reportYearlyIngredientStockGraphFragment.isAdded()) {
                    int i35 = reportYearlyIngredientStockGraphFragment.itemIndex;
                    if (i35 == -1) {
                        reportYearlyIngredientStockGraphFragment.selectedIngredient = null;
                        reportYearlyIngredientStockGraphFragment.itemBefore.setVisibility(4);
                        if (list11.size() <= 0) {
                            reportYearlyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportYearlyIngredientStockGraphFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (i35 <= -1) {
                            reportYearlyIngredientStockGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportYearlyIngredientStockGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (list11.size() <= 0) {
                            reportYearlyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportYearlyIngredientStockGraphFragment.selectedIngredient = list11.get(0);
                            if (list11.size() == 1) {
                                reportYearlyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                            } else {
                                reportYearlyIngredientStockGraphFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    IngredientStock ingredientStock5 = reportYearlyIngredientStockGraphFragment.selectedIngredient;
                    String name7 = ingredientStock5 != null ? ingredientStock5.getName() : "Semua Bahan";
                    reportYearlyIngredientStockGraphFragment.item.setText(name7);
                    reportYearlyIngredientStockGraphFragment.refresh();
                    return;
                }
                return;
            case 27:
                // Works out the daily item graph's position from countByCodeAndType for the
                // selected product and its variant id. The variant id stays null for products
                // without a variant. loadProduct is then called directly, on the thread running
                // this task.
                final ReportDailyItemGraphFragment reportDailyItemGraphFragment = (ReportDailyItemGraphFragment) fragment;
                AppDatabase appDatabase14 = (AppDatabase) obj;
                ProductDao dao262 = appDatabase14.getDao26();
                String id = reportDailyItemGraphFragment.selectedProduct.getId();
                if (reportDailyItemGraphFragment.selectedProduct.getProductVariant() != null) {
                    str3 = reportDailyItemGraphFragment.selectedProduct.getProductVariant().getId();
                }
                int countByCodeAndType = dao262.countByCodeAndType(id, str3);
                reportDailyItemGraphFragment.itemIndex = countByCodeAndType;
                // A count of 0 or more becomes count minus one, so 4 gives index 3 and 0 gives -1.
                // A negative count is stored unchanged.
                if (countByCodeAndType >= 0) {
                    reportDailyItemGraphFragment.itemIndex = countByCodeAndType - 1;
                }
                reportDailyItemGraphFragment.loadProduct();
                return;
            case 28:
                // Same index rule as branch 27 for the monthly item graph, followed by a direct
                // call to loadItemData on the thread running this task.
                final ReportMonthlyItemGraphFragment reportMonthlyItemGraphFragment = (ReportMonthlyItemGraphFragment) fragment;
                AppDatabase appDatabase15 = (AppDatabase) obj;
                ProductDao dao263 = appDatabase15.getDao26();
                String id2 = reportMonthlyItemGraphFragment.selectedProduct.getId();
                if (reportMonthlyItemGraphFragment.selectedProduct.getProductVariant() != null) {
                    str3 = reportMonthlyItemGraphFragment.selectedProduct.getProductVariant().getId();
                }
                int countByCodeAndType2 = dao263.countByCodeAndType(id2, str3);
                reportMonthlyItemGraphFragment.itemIndex = countByCodeAndType2;
                if (countByCodeAndType2 >= 0) {
                    reportMonthlyItemGraphFragment.itemIndex = countByCodeAndType2 - 1;
                }
                reportMonthlyItemGraphFragment.loadItemData();
                return;
            // Every id not matched above, including any id above 28 or below 0, runs the weekly
            // item load and so casts the fragment to ReportWeeklyItemGraphFragment.
            default:
                loadWeeklyItemData();
                return;
        }
    }

    /**
     * The task id comes last in the parameter list, as in the call in branch 12 that passes the
     * fragment, the composition list and 13.
     */
    public FragmentTaskRunner(Fragment fragment, Object obj, int i) {
        this.taskId = i;
        this.fragment = fragment;
        this.argument = obj;
    }
}
