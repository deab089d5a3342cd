/*
 * Runs one of many unrelated jobs, chosen by taskId, and reads three untyped slots whose meaning
 * each case sets by casting them. Most database cases read or write rows through AppDatabase on
 * whatever thread runs this object. They then store the result on the target fragment, or pass it
 * along, and hand a follow-up task to the main-thread executor, so any field must be assigned
 * before that post. The report cases instead turn a row id into a list position and reload on the
 * current thread. Two cases update views directly. A caller must pass objects of exactly the types
 * the chosen case casts to, or run() fails with ClassCastException.
 */
package app.db.core;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.ActionRunnable;
import Util.DateUtils;
import Util.StaticHelpers;
import Util.TaskRunnable2;
import Util.UserSession;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSFavouriteProductFragment;
import id.beltalia.kasirini.POSOtherBarcodeModeFragment;
import id.beltalia.kasirini.POSPaymentSuccessful;
import id.beltalia.kasirini.PointFormFragment;
import id.beltalia.kasirini.ProductCategoryForm;
import id.beltalia.kasirini.ProductVariantActivity;
import id.beltalia.kasirini.ProductVariantFormFragment;
import id.beltalia.kasirini.PromoFixedPriceFormFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.adapter.CompositionDetailAdapter;
import id.beltalia.kasirini.NoOpBluetoothPrinterListener;
import id.beltalia.kasirini.UiActionRunnable2;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.CashierSetting;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.sync.SyncManager;
import id.beltalia.kasirini.PromoFixedPriceFormTask;
import id.beltalia.kasirini.FragmentTaskRunner;

import java.util.List;

/**
 * Generic multi field task via Runnable
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); any value without its own case, such as 0, 1 or anything
     * above 19, falls through to the outlet-logo default branch.
     */
    public final int taskId;
    /**
     * Usually the fragment the job acts on; in case 18 it is the composition row and in case 19
     * the AppDatabase, so its type depends entirely on taskId.
     */
    public final Object target;
    /**
     * First payload, typed per case: in case 3 it is the Customer, in most lookup cases the
     * AppDatabase, and in the default branch the logo path string.
     */
    public final Object first;
    /**
     * Second payload, typed per case: often the lookup key or entity, in case 3 the AppDatabase,
     * and in the default branch the Context for the delayed task.
     */
    public final Object second;

    /**
     * Takes the payloads before the id, unlike the field order; nothing is checked here, so a
     * wrong type only surfaces later when run() casts it.
     */
    public MultiTaskRunnable(Object target, Object first, Object second, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every branch ends in its own return, so no case falls through into the next one.
        switch (this.taskId) {
            case 2:
                // Hands the outlet and a raw List straight to a static LoginEmployee handler.
                LoginEmployee.onOutletLoaded((LoginEmployee) this.target, (Outlet) this.first, (List) this.second);
                return;
            case 3:
                POSCartListFragment pOSCartListFragment = (POSCartListFragment) this.target;
                Customer customer = (Customer) this.first;
                AppDatabase appDatabase = (AppDatabase) this.second;
                // Writes the customer onto the transaction of the fragment's in-memory cart, so
                // the cart shows the customer even when nothing is persisted below.
                TransactionAndItem transactionAndItem = pOSCartListFragment.cart;
                transactionAndItem.getTransaction().setCustomerName(customer.getName());
                transactionAndItem.getTransaction().setCustomerId(customer.getId());
                // Saves only when the cart already holds items: with getTotalItem() at 0.0 the
                // update is skipped, yet the customer stays on the cart and the UI task is still
                // posted.
                if (transactionAndItem.getTransaction().getTotalItem() > 0.0d) {
                    appDatabase.getTransactionItemDao().update(transactionAndItem.getTransaction());
                }
                // FragmentTaskRunner task 1 receives the customer and runs on the main thread only
                // after the database update above has returned.
                AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(pOSCartListFragment, customer, 1));
                return;
            case 4:
                POSFavouriteProductFragment favouriteProductFragment = (POSFavouriteProductFragment) this.target;
                AppDatabase appDatabase2 = (AppDatabase) this.first;
                String productId = (String) this.second;
                boolean editMode = POSFavouriteProductFragment.editMode;
                // getClass() dereferences the fragment, so a null target throws
                // NullPointerException here, before any query runs; cases 8 and 10 to 17 use the
                // same call.
                favouriteProductFragment.getClass();
                // The lookup depends on the session's active sales type as well as the product id,
                // so the same id can return a different row after the sales type changes.
                ProductAndSalesType iTransactionProduct = appDatabase2.getProductDao().findByProductAndSalesType(productId, UserSession.getActiveSalesType(favouriteProductFragment.context));
                // The looked-up row, whatever the DAO returned, is passed as the payload of
                // FragmentTaskRunner task 2 on the main thread.
                AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(favouriteProductFragment, iTransactionProduct, 2));
                return;
            case 5:
                POSOtherBarcodeModeFragment pOSOtherBarcodeModeFragment = (POSOtherBarcodeModeFragment) this.target;
                AppDatabase appDatabase3 = (AppDatabase) this.first;
                String barcode = (String) this.second;
                String activeSalesType = UserSession.getActiveSalesType(pOSOtherBarcodeModeFragment.context);
                // The barcode match is stored on the fragment rather than passed along, so it must
                // be assigned before ActionRunnable 24 is posted, since that task receives only
                // the fragment.
                pOSOtherBarcodeModeFragment.productAndSalesType = appDatabase3.getProductDao().findByBarcode(barcode, activeSalesType);
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(24, pOSOtherBarcodeModeFragment));
                return;
            case 6:
                POSPaymentSuccessful pOSPaymentSuccessful = (POSPaymentSuccessful) this.target;
                AppDatabase appDatabase4 = (AppDatabase) this.first;
                BluetoothPrinter bluetoothPrinter = (BluetoothPrinter) this.second;
                // Without a transactionRepository this case prints nothing and leaves dataLoaded
                // untouched.
                if (pOSPaymentSuccessful.transactionRepository != null) {
                    List<ReceiptPrintItemWithRelation> receiptPrintItems = appDatabase4.getReceiptPrintItemDao().getReceiptPrintItems(UserSession.getCashierSerial(pOSPaymentSuccessful.context), -1);
                    // Only the first returned item's receipt is used; any further items in the
                    // list are ignored.
                    if (receiptPrintItems.size() > 0) {
                        Receipt droidReceipt = receiptPrintItems.get(0).getReceipt();
                        // dataLoaded is set to true in both print paths just before printReceipt
                        // is called, so it records that a print was started, not how it ended.
                        pOSPaymentSuccessful.dataLoaded = true;
                        pOSPaymentSuccessful.transactionRepository.printReceipt(pOSPaymentSuccessful.transactionId, bluetoothPrinter, droidReceipt, new NoOpBluetoothPrinterListener());
                        return;
                    }
                    // Fallback used when no stored receipt exists: a type-1 receipt with a fixed
                    // watermark and the design from a fresh SettingReceipt, built in memory only
                    // and never saved here.
                    Receipt defaultReceipt = new Receipt();
                    SettingReceipt receipt = new SettingReceipt();
                    defaultReceipt.setType(1);
                    defaultReceipt.setWatermark("SALINAN NOTA");
                    defaultReceipt.setReceiptDesign(receipt.toReceipt());
                    pOSPaymentSuccessful.dataLoaded = true;
                    pOSPaymentSuccessful.transactionRepository.printReceipt(pOSPaymentSuccessful.transactionId, bluetoothPrinter, defaultReceipt, new NoOpBluetoothPrinterListener());
                    return;
                }
                return;
            case 7:
                PointFormFragment pointFormFragment = (PointFormFragment) this.target;
                Product product = (Product) this.first;
                ProductVariant productVariant = (ProductVariant) this.second;
                int pointDefaultValue = PointFormFragment.DEFAULT_VALUE;
                // Skips every view update when the fragment is not added, so a result that arrives
                // after the fragment has left its activity changes nothing.
                if (pointFormFragment.isAdded()) {
                    // The point value is boxed to Long and shown through the rupiah formatter in
                    // DateUtils.
                    Long point = Long.valueOf(pointFormFragment.pointItem.getPoint());
                    pointFormFragment.etPoint.setText(DateUtils.formatLongAsRupiah(point));
                    // Title order: product name plus variant name, product name alone, or else the
                    // fixed label; a variant with no product is ignored. For example, product
                    // "Tea" with variant "Large" builds from "Tea" and " - " and then appends
                    // "Large".
                    String name = "Poin ";
                    if (product != null) {
                        name = product.getName();
                        if (productVariant != null) {
                            StringBuilder nameBuilder = StaticHelpers.newBuilderWith(name, " - ");
                            nameBuilder.append(productVariant.getName());
                            name = nameBuilder.toString();
                        }
                    }
                    pointFormFragment.toolbar.setTitle(name);
                    return;
                }
                return;
            case 8:
                ProductCategoryForm productCategoryForm = (ProductCategoryForm) this.target;
                AppDatabase appDatabase5 = (AppDatabase) this.first;
                String categoryId = (String) this.second;
                int categoryDefaultMode = ProductCategoryForm.DEFAULT_MODE;
                productCategoryForm.getClass();
                productCategoryForm.category = appDatabase5.getProductCategoryDao().findById(categoryId);
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(13, productCategoryForm));
                return;
            case 9:
                ProductVariantFormFragment productVariantFormFragment = (ProductVariantFormFragment) this.target;
                AppDatabase appDatabase6 = (AppDatabase) this.first;
                View view = (View) this.second;
                // In formMode 1 the variant first gets creation stamps, and a new ItemStock row is
                // inserted for it with sync false, before the shared update path below.
                if (productVariantFormFragment.formMode == 1) {
                    productVariantFormFragment.productVariant.setCreatedAt(DateUtils.nowWib());
                    // The product id comes from the host ProductVariantActivity, so this cast
                    // fails in any other activity; it must be set before the ItemStock copies it
                    // two steps later.
                    productVariantFormFragment.productVariant.setProductId(((ProductVariantActivity) productVariantFormFragment.getActivity()).productId);
                    productVariantFormFragment.productVariant.setCreatableId(UserSession.getActiveEmployee(productVariantFormFragment.context));
                    productVariantFormFragment.productVariant.setCreatableType("App\\Employee");
                    ItemStock itemStock = new ItemStock();
                    itemStock.setProductId(productVariantFormFragment.productVariant.getProductId());
                    // Links the new stock row to the variant through the variant's current id.
                    itemStock.setProductVariantId(productVariantFormFragment.productVariant.getId());
                    itemStock.setCreatedAt(DateUtils.nowWib());
                    itemStock.setCreatableId(UserSession.getActiveEmployee(productVariantFormFragment.context));
                    itemStock.setCreatableType("App\\Employee");
                    itemStock.setUpdatedAt(DateUtils.nowWib());
                    itemStock.setUpdatableId(UserSession.getActiveEmployee(productVariantFormFragment.context));
                    itemStock.setUpdatableType("App\\Employee");
                    itemStock.setSync(false);
                    appDatabase6.getItemStockDao().insert(itemStock);
                }
                // Runs for every form mode: the name is the trimmed field text, and the price
                // comes from getLongOrNull, so it can be null.
                productVariantFormFragment.productVariant.setName(DateUtils.getTrimmedTextOrEmpty(productVariantFormFragment.etName));
                productVariantFormFragment.productVariant.setPrice(DateUtils.getLongOrNull(productVariantFormFragment.etPrice));
                productVariantFormFragment.productVariant.setUpdatedAt(DateUtils.nowWib());
                productVariantFormFragment.productVariant.setUpdatableId(UserSession.getActiveEmployee(productVariantFormFragment.context));
                productVariantFormFragment.productVariant.setUpdatableType("App\\Employee");
                // Sync is cleared on every save, so each edit leaves the variant marked as not
                // synced, just like the new ItemStock.
                productVariantFormFragment.productVariant.setSync(false);
                // The variant is written with update() in both modes, after the ItemStock insert
                // when there is one; the two writes are separate calls with no transaction shown
                // around them.
                appDatabase6.getProductVariantDao().update(productVariantFormFragment.productVariant);
                // FragmentTaskRunner task 14 gets the View payload and runs on the main thread
                // only after both writes return.
                AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(productVariantFormFragment, view, 14));
                return;
            case 10:
                PromoFixedPriceFormFragment promoFixedPriceFormFragment = (PromoFixedPriceFormFragment) this.target;
                AppDatabase appDatabase7 = (AppDatabase) this.first;
                String promoId = (String) this.second;
                int promoDefaultIndex = PromoFixedPriceFormFragment.DEFAULT_INDEX;
                promoFixedPriceFormFragment.getClass();
                // The promo is stored on the fragment before PromoFixedPriceFormTask 0 is posted,
                // since that task receives only the fragment.
                promoFixedPriceFormFragment.promo = appDatabase7.getPromoDao().findById(promoId);
                AppExecutors.getInstance().mainThread.execute(new PromoFixedPriceFormTask(promoFixedPriceFormFragment, 0));
                return;
            case 11:
                ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment = (ReportDailyIngredientStockFavouriteItemFragment) this.target;
                AppDatabase appDatabase8 = (AppDatabase) this.first;
                IngredientStock ingredientStock = (IngredientStock) this.second;
                int ingredientInitialOffset = ReportDailyIngredientStockFavouriteItemFragment.INITIAL_OFFSET;
                reportDailyIngredientStockFavouriteItemFragment.getClass();
                // Turns the selected stock's id into its list position and then steps back one: a
                // found index of 5 becomes 4 and 0 becomes -1, while a negative not-found result
                // is kept as it is. loadItems() then runs on the current thread, not through the
                // main-thread executor.
                int iIndexOf = appDatabase8.getIngredientStockDao().indexOf(ingredientStock.getId());
                reportDailyIngredientStockFavouriteItemFragment.selectedItemIndex = iIndexOf;
                if (iIndexOf >= 0) {
                    reportDailyIngredientStockFavouriteItemFragment.selectedItemIndex = iIndexOf - 1;
                }
                reportDailyIngredientStockFavouriteItemFragment.loadItems();
                return;
            case 12:
                ReportYearlyIngredientStockGraphFragment reportYearlyIngredientStockGraphFragment = (ReportYearlyIngredientStockGraphFragment) this.target;
                AppDatabase appDatabase9 = (AppDatabase) this.first;
                IngredientStock ingredientStock2 = (IngredientStock) this.second;
                int yearlyLimit = ReportYearlyIngredientStockGraphFragment.LIMIT;
                reportYearlyIngredientStockGraphFragment.getClass();
                // Same index-minus-one rule as case 11, stored in itemIndex before loadStockData()
                // runs on the current thread.
                int iIndexOf2 = appDatabase9.getIngredientStockDao().indexOf(ingredientStock2.getId());
                reportYearlyIngredientStockGraphFragment.itemIndex = iIndexOf2;
                if (iIndexOf2 >= 0) {
                    reportYearlyIngredientStockGraphFragment.itemIndex = iIndexOf2 - 1;
                }
                reportYearlyIngredientStockGraphFragment.loadStockData();
                return;
            case 13:
                ReportDailyItemStockGraphFragment reportDailyItemStockGraphFragment = (ReportDailyItemStockGraphFragment) this.target;
                AppDatabase appDatabase10 = (AppDatabase) this.first;
                ItemStockAndUnit itemStockAndUnit = (ItemStockAndUnit) this.second;
                int itemStockDefaultIndex = ReportDailyItemStockGraphFragment.DEFAULT_INDEX;
                reportDailyItemStockGraphFragment.getClass();
                // The ItemStockAndUnit is located by its own getId() in the item stock table; the
                // found index is stepped back one before reloadItems().
                int iIndexOf3 = appDatabase10.getItemStockDao().indexOf(itemStockAndUnit.getId());
                reportDailyItemStockGraphFragment.itemIndex = iIndexOf3;
                if (iIndexOf3 >= 0) {
                    reportDailyItemStockGraphFragment.itemIndex = iIndexOf3 - 1;
                }
                reportDailyItemStockGraphFragment.reloadItems();
                return;
            case 14:
                ReportDailyPaymentMethodFavouriteItemFragment reportDailyPaymentMethodFavouriteItemFragment = (ReportDailyPaymentMethodFavouriteItemFragment) this.target;
                AppDatabase appDatabase11 = (AppDatabase) this.first;
                PaymentMethod paymentMethod = (PaymentMethod) this.second;
                int paymentDefaultOffset = ReportDailyPaymentMethodFavouriteItemFragment.DEFAULT_OFFSET;
                reportDailyPaymentMethodFavouriteItemFragment.getClass();
                // Payment-method position, stepped back one when found, before loadItems().
                int iIndexOf4 = appDatabase11.getPaymentMethodDao().indexOf(paymentMethod.getId());
                reportDailyPaymentMethodFavouriteItemFragment.itemIndex = iIndexOf4;
                if (iIndexOf4 >= 0) {
                    reportDailyPaymentMethodFavouriteItemFragment.itemIndex = iIndexOf4 - 1;
                }
                reportDailyPaymentMethodFavouriteItemFragment.loadItems();
                return;
            case 15:
                ReportDailyPaymentMethodGraphFragment reportDailyPaymentMethodGraphFragment = (ReportDailyPaymentMethodGraphFragment) this.target;
                AppDatabase appDatabase12 = (AppDatabase) this.first;
                PaymentMethod paymentMethod2 = (PaymentMethod) this.second;
                int paymentGraphDefaultIndex = ReportDailyPaymentMethodGraphFragment.DEFAULT_INDEX;
                reportDailyPaymentMethodGraphFragment.getClass();
                // Same payment-method lookup and index adjustment as case 14, followed by
                // loadItem().
                int iIndexOf5 = appDatabase12.getPaymentMethodDao().indexOf(paymentMethod2.getId());
                reportDailyPaymentMethodGraphFragment.itemIndex = iIndexOf5;
                if (iIndexOf5 >= 0) {
                    reportDailyPaymentMethodGraphFragment.itemIndex = iIndexOf5 - 1;
                }
                reportDailyPaymentMethodGraphFragment.loadItem();
                return;
            case 16:
                ReportMonthlyPaymentMethodGraphFragment reportMonthlyPaymentMethodGraphFragment = (ReportMonthlyPaymentMethodGraphFragment) this.target;
                AppDatabase appDatabase13 = (AppDatabase) this.first;
                PaymentMethod paymentMethod3 = (PaymentMethod) this.second;
                int monthlyLimit = ReportMonthlyPaymentMethodGraphFragment.LIMIT;
                reportMonthlyPaymentMethodGraphFragment.getClass();
                // Same payment-method lookup and index adjustment, followed by loadItems() for the
                // monthly graph.
                int iIndexOf6 = appDatabase13.getPaymentMethodDao().indexOf(paymentMethod3.getId());
                reportMonthlyPaymentMethodGraphFragment.itemIndex = iIndexOf6;
                if (iIndexOf6 >= 0) {
                    reportMonthlyPaymentMethodGraphFragment.itemIndex = iIndexOf6 - 1;
                }
                reportMonthlyPaymentMethodGraphFragment.loadItems();
                return;
            case 17:
                ReportMonthlySalesTypeFavouriteItemFragment reportMonthlySalesTypeFavouriteItemFragment = (ReportMonthlySalesTypeFavouriteItemFragment) this.target;
                AppDatabase appDatabase14 = (AppDatabase) this.first;
                SalesType salesType = (SalesType) this.second;
                int salesTypePageStart = ReportMonthlySalesTypeFavouriteItemFragment.PAGE_START;
                reportMonthlySalesTypeFavouriteItemFragment.getClass();
                // Sales-type position, stepped back one when found, so a first-row match at 0
                // becomes -1 before loadData().
                int iIndexOf7 = appDatabase14.getSalesTypeDao().indexOf(salesType.getId());
                reportMonthlySalesTypeFavouriteItemFragment.itemIndex = iIndexOf7;
                if (iIndexOf7 >= 0) {
                    reportMonthlySalesTypeFavouriteItemFragment.itemIndex = iIndexOf7 - 1;
                }
                reportMonthlySalesTypeFavouriteItemFragment.loadData();
                return;
            case 18:
                CompositionAndRelation compositionAndRelation = (CompositionAndRelation) this.target;
                Unit unit = (Unit) this.first;
                CompositionDetailAdapter.CompositionDetailViewHolder holder = (CompositionDetailAdapter.CompositionDetailViewHolder) this.second;
                double amount = compositionAndRelation.getAmount();
                // A missing unit falls back to the fixed word "buah" instead of failing on a null
                // unit.
                String unitName = unit == null ? "buah" : unit.getName();
                String ingredientName = compositionAndRelation.getIngredientStock().getName();
                // The text joins the formatted amount, unit name and ingredient name with single
                // spaces; for example, amount 2 with unit "gram" and ingredient "Sugar" shows the
                // formatted 2 followed by " gram Sugar".
                holder.ingredientNameText.setText(DateUtils.formatDoubleEnglish(amount) + " " + unitName + " " + ingredientName);
                TextView text = holder.noteText;
                // Null and empty notes both set the note view to GONE, so it takes no layout
                // space; any other note makes it VISIBLE and fills it.
                if (compositionAndRelation.getNote() == null || compositionAndRelation.getNote().isEmpty()) {
                    text.setVisibility(View.GONE);
                    return;
                } else {
                    text.setVisibility(View.VISIBLE);
                    text.setText(compositionAndRelation.getNote());
                    return;
                }
            case 19:
                // Here target is the database, first a string key and second the listener;
                // CashierSetting.runGetSetting does all of the work.
                CashierSetting.runGetSetting((AppDatabase) this.target, (String) this.first, (CashierSetting.OnAccessListener) this.second);
                return;
            default:
                // Reached for every taskId outside 2 to 19, with target as the logo, first as the
                // path and second as the Context.
                OutletLogo outletImage = (OutletLogo) this.target;
                String logoPath = (String) this.first;
                Context context = (Context) this.second;
                boolean forceSync = SyncManager.forceSync;
                Log.d("OUTLETLOGOCONCS", "MAINTHREAD");
                // new Handler() binds to the current thread's Looper, so this branch must run on a
                // thread with a Looper, such as the main thread, or the constructor throws;
                // TaskRunnable2 runs 7000 ms later with the context, logo and path.
                new Handler().postDelayed(new TaskRunnable2(context, outletImage, logoPath), 7000L);
                return;
        }
    }
}
