/*
 * Runs one job chosen by an integer action code, for point-of-sale, product, promo and report
 * screens. Each job casts the stored fragment and payload to the exact types its code expects.
 * Jobs given an AppDatabase query or write on the calling thread, then post a follow-up runnable
 * with its own result code to AppExecutors' main thread. Actions 1, 6, 17, 20 and 21 only copy a
 * payload into the fragment's views, so they belong on the main thread. Action 16 chains into
 * action 17 by posting a new DatabaseTask. Any code outside 0 to 28 runs the payment method
 * summary report.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UiActionRunnable;
import Util.UserSession;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportSummaryTask;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;
import id.beltalia.kasirini.model.relation.ProductAndVariant;
import id.beltalia.kasirini.model.relation.ProductableLabelAndItem;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import app.background.ReportUiTask;

/**
 * A single-shot runnable whose three final fields fix the job at construction; one run executes
 * exactly one switch branch and nothing is kept between runs.
 */
public final class DatabaseTask implements Runnable {
    /**
     * Holds an AppDatabase for database actions, or the data to show (a Transaction or a list) for
     * view actions; a runtime type that differs from the branch's cast throws ClassCastException.
     */
    public final Object payload;
    /**
     * The screen the job reads inputs from and reports back to; each branch casts it to one
     * concrete fragment class, so it must match the action code.
     */
    public final Fragment fragment;
    /**
     * Selects the switch branch; values 0 to 28 have their own cases and every other value falls
     * into the default payment method summary.
     */
    public final int action;

    /**
     * Stores the three values as given, with no validation; a mismatch between action, fragment
     * type and payload type only surfaces when run is called.
     */
    public DatabaseTask(Fragment fragment, Object payload, int action) {
        this.action = action;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Each case ends in break or return, so exactly one branch runs per call.
        switch (this.action) {
            // Builds an e-receipt image for the finished transaction and saves it as a PNG; the
            // payload must be the AppDatabase.
            case 0: {
                POSPaymentSuccessful fragment = (POSPaymentSuccessful) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                // Transaction
                TransactionAndRelation transactionItem = appDatabase.getTransactionItemDao()
                        .getTransactionAndRelation(fragment.transactionId);

                // With no transaction for the fragment's transactionId the branch ends here and
                // posts no main-thread callback at all.
                if (transactionItem != null) {
                    ShiftEmployee shiftEmployee = appDatabase.getShiftEmployeeDao()
                            .getShiftEmployee(transactionItem.getShiftId());

                    String employeeName;
                    // Falls back to the employee stored as the transaction's creatable id when the
                    // shift has no ShiftEmployee; that lookup is dereferenced directly, so it must
                    // find an employee.
                    if (shiftEmployee == null) {
                        employeeName = appDatabase.getEmployeeDao()
                                .getEmployee(transactionItem.getCreatableId()).getFullName();
                    } else {
                        employeeName = shiftEmployee.getEmployee().getFullName();
                    }

                    // The resolved employee name is stored in the shift name field so the receipt
                    // renderer can print it.
                    transactionItem.setShiftName(employeeName);

                    // TransactionItems
                    ArrayList transactionItems = appDatabase.getTransactionItemDao()
                            .getTransactionItems(transactionItem.getId());
                    // Receipt
                    List<ReceiptPrintItemWithRelation> receipts = appDatabase.getReceiptPrintItemDao().getReceiptPrintItems(
                            UserSession.getCashierSerial(fragment.context), -2);

                    // The receipt design is read from the first receipt print item registered for
                    // this cashier serial, queried with the fixed argument -2.
                    Receipt receipt;
                    // Only the first matching entry is used; further entries are ignored.
                    if (receipts.size() > 0)  {
                        receipt = receipts.get(0).getReceipt();
                    }else {
                        // With no stored receipt a fresh one of type 1 is built from a default
                        // SettingReceipt, so rendering always has a design to use.
                        receipt = new Receipt();
                        SettingReceipt settingReceipt = new SettingReceipt();
                        receipt.setType(1);
                        receipt.setReceiptDesign(settingReceipt.toReceipt());
                    }

                    // The repository renders a view from the receipt, transaction and its items,
                    // and DateUtils.viewToBitmap turns that view into the image to save.
                    Bitmap bitmap = DateUtils.viewToBitmap(fragment.transactionRepository.renderReceipt(
                            fragment.context, receipt, transactionItem, transactionItems
                    ));

                    // Success and failure each post a different main-thread runnable, so the
                    // screen learns the outcome either way.
                    try {
                        // The file name carries the current epoch milliseconds, giving each save a
                        // distinct name, for example e-receipt-1700000000000.png.
                        DateUtils.saveBitmapToGallery(
                                fragment.context, bitmap, Bitmap.CompressFormat.PNG,
                                "e-receipt-" + System.currentTimeMillis() + ".png"
                        );
                        // Result code 4 is sent through UiActionRunnable2 only after the bitmap
                        // was saved without an IOException.
                        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(
                                4, fragment
                        ));
                    } catch (IOException e) {
                        // An IOException posts UiActionRunnable with code 23 and then prints the
                        // stack trace; the exception is not rethrown.
                        AppExecutors.getInstance().mainThread.execute(
                                new UiActionRunnable(23, fragment)
                        );
                        e.printStackTrace();
                    }
                }
            }
            break;
            // Shows the running item count and subtotal of a Transaction payload on the product
            // list; this touches views and needs the main thread.
            case 1: {
                POSProductListFragment fragment = (POSProductListFragment) this.fragment;
                Transaction transaction = (Transaction) this.payload;
                // Skipping the update when the fragment is detached avoids writing to views of a
                // screen that is gone.
                if (fragment.isAdded()) {
                    // The total item count is formatted with DateUtils.formatDoubleIndonesian and
                    // followed by the word item.
                    fragment.tvTotalItem.setText(
                            DateUtils.formatDoubleIndonesian(transaction.getTotalItem()) + " item"
                    );
                    // The subtotal is prefixed with Rp. before the value from
                    // DateUtils.formatLongAsRupiah.
                    fragment.tvSubtotal.setText(
                            "Rp." + DateUtils.formatLongAsRupiah(transaction.getTotal())
                    );
                }
            }
            break;
            // Saves the reference typed in the dialog onto its transaction.
            case 2: {
                POSTransactionReferenceDialogFragment fragment = (POSTransactionReferenceDialogFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                // The text field is trimmed first, and DateUtils.getTrimmedTextOrEmpty yields an
                // empty string for no input, so the reference is set from that result.
                fragment.transaction.setReference(DateUtils.getTrimmedTextOrEmpty(
                        fragment.etReference
                ));
                // The whole transaction object held by the dialog is written back, so any other
                // field changed on it is saved too.
                appDatabase.getTransactionItemDao().updateTransaction(fragment.transaction);
                // Code 26 is posted to the main thread only after the update call has returned.
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(
                        26, fragment
                ));
            }
            break;
            // Inserts the point object built by the form, then reports code 8 to the main thread.
            case 3: {
                PointCustomFormFragment fragment = (PointCustomFormFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                appDatabase.getPointCustomDao().insert(fragment.point);
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(
                        8, fragment
                ));
            }
            break;
            // Deletes the category being edited, passing the current time from DateUtils.nowWib
            // and the active employee from the session.
            case 4: {
                ProductCategoryForm fragment = (ProductCategoryForm) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                appDatabase.getProductCategoryDao().delete(
                        fragment.categoryId, DateUtils.nowWib(),
                        UserSession.getActiveEmployee(fragment.context)
                );
                // Code 29 tells the form on the main thread that the delete call returned.
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(
                        29, fragment
                ));
            }
            break;
            // Saves the stock setup of a product: compositions, item stock rows for stock method
            // 2, and the product itself.
            case 5: {
                ProductStockFragment fragment = (ProductStockFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                int selectedStockMethod = fragment.selectedStockMethod;
                List<CompositionAndRelation> pendingCompositions = fragment.pendingCompositions;
                List<CompositionAndRelation> compositions = fragment.compositions;
                // Without composition stock every composition gets removed
                if (selectedStockMethod != 3 && compositions.size() > 0) {
                    pendingCompositions.addAll(compositions);
                    compositions.clear();
                }

                // Saved compositions are those still in the list after the step above, which is
                // empty unless the method is 3.
                for (CompositionAndRelation composition : compositions) {
                    appDatabase.getCompositionDao().save(composition);
                }

                // Each pending composition is deleted by id together with the current time and
                // active employee; duplicates in the list cause repeated delete calls for the same
                // id.
                for (Composition composition : pendingCompositions) {
                    appDatabase.getCompositionDao().delete(
                            composition.getId(), DateUtils.nowWib(),
                            UserSession.getActiveEmployee(fragment.context)
                    );
                }

                // Stock method 2 makes sure a product-level item stock, a productable detail and
                // one item stock per variant exist; existing rows are left unchanged.
                if (fragment.selectedStockMethod == 2) {
                    // Item Stock
                    ItemStock itemStock = appDatabase.getItemStockDao()
                            .getByProductId(fragment.productId);
                    // ProductableDetail for SKU
                    ProductableDetail productableDetail = appDatabase.getProductDao()
                            .getProductableDetail(fragment.productId);
                    // A missing product-level stock row is created with inventory method 1 and the
                    // sync flag false.
                    if (itemStock == null) {
                        ItemStock itemStock2 = new ItemStock();
                        itemStock2.setProductId(fragment.product.getId());
                        itemStock2.setInventoryMethod(1);
                        // The SKU comes from the productable detail found before any insert, or
                        // stays null when there is none.
                        itemStock2.setSku(productableDetail != null ? productableDetail.getSku() : null);
                        itemStock2.setCreatedAt(DateUtils.nowWib());
                        itemStock2.setCreatableId(UserSession.getActiveEmployee(fragment.context));
                        // Creator and updater are both the active employee, with the type string
                        // App\Employee stored for each.
                        itemStock2.setCreatableType("App\\Employee");
                        itemStock2.setUpdatedAt(DateUtils.nowWib());
                        itemStock2.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
                        itemStock2.setUpdatableType("App\\Employee");
                        itemStock2.setSync(false);
                        appDatabase.getItemStockDao()
                                .insert(itemStock2);
                    }

                    // A missing productable detail reuses the product id as its own id and takes
                    // its SKU from the stock row read earlier.
                    if (productableDetail == null) {
                        ProductableDetail productableDetail2 = new ProductableDetail();
                        productableDetail2.setProductableType("App\\Product");
                        productableDetail2.setId(fragment.product.getId());
                        // itemStock still holds the value read before the insert above, so when
                        // both rows were missing the new detail gets a null SKU, as does the new
                        // stock row.
                        productableDetail2.setSku(itemStock != null ? itemStock.getSku() : null);
                        productableDetail2.setCreatedAt(DateUtils.nowWib());
                        productableDetail2.setCreatableId(UserSession.getActiveEmployee(fragment.context));
                        productableDetail2.setCreatableType("App\\Employee");
                        productableDetail2.setUpdatedAt(DateUtils.nowWib());
                        productableDetail2.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
                        productableDetail2.setUpdatableType("App\\Employee");
                        productableDetail2.setSync(false);
                        appDatabase.getProductDao().insertProductableDetail(productableDetail2);
                    }

                    // Get all ProductVariants
                    List<ProductVariant> productVariants = appDatabase.getProductVariantDao()
                            .getByProductId(fragment.productId);
                    // Each variant of the product is checked on its own; only variants without a
                    // stock row for that product and variant pair get a new one.
                    for (ProductVariant productVariant : productVariants) {
                        // Item Stock by this variant
                        ItemStock itemStock2 = appDatabase.getItemStockDao()
                                .getByProductAndVariant(productVariant.getProductId(), productVariant.getId());
                        // Variant-level rows are created without an inventory method or SKU,
                        // unlike the product-level row.
                        if (itemStock2 == null) {
                            ItemStock itemStock3 = new ItemStock();
                            itemStock3.setProductId(productVariant.getProductId());
                            itemStock3.setProductVariantId(productVariant.getId());
                            itemStock3.setCreatedAt(DateUtils.nowWib());
                            itemStock3.setCreatableId(UserSession.getActiveEmployee(fragment.context));
                            itemStock3.setCreatableType("App\\Employee");
                            itemStock3.setUpdatedAt(DateUtils.nowWib());
                            itemStock3.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
                            itemStock3.setUpdatableType("App\\Employee");
                            itemStock3.setSync(false);
                            appDatabase.getItemStockDao()
                                    .insert(itemStock3);
                        }
                    }
                }

                // The product is updated last, after all composition and stock writes, whatever
                // stock method was chosen.
                appDatabase.getProductDao().update(fragment.product);
                // Code 26 is posted once every write in this branch has completed.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(
                        26, fragment
                ));
            }
            break;
            // Refills the label form's lists from a list payload; this changes adapter data and
            // needs the main thread.
            case 6: {
                ProductableLabelFormFragment fragment = (ProductableLabelFormFragment) this.fragment;
                List<ProductableLabelAndItem> data = (List<ProductableLabelAndItem>) this.payload;
                // A detached fragment is left untouched and the payload is dropped.
                if (fragment.isAdded()) {
                    List<ProductableLabelAndItem> productableLabels = fragment.productableLabels;
                    List labelItems = fragment.labelItems;
                    // Both lists are emptied and the adapter notified before refilling, so the
                    // adapter never shows stale rows mixed with new ones.
                    productableLabels.clear();
                    labelItems.clear();
                    fragment.adapter.notifyDataSetChanged();
                    // Add data
                    productableLabels.addAll(data);
                    // LabelItems
                    List labelItems1 = new ArrayList<>();
                    // labelItems is built in the same order as productableLabels, one label item
                    // per entry, keeping the two lists index-aligned.
                    for (ProductableLabelAndItem productableLabel : data) {
                        labelItems1.add(productableLabel.getLabelItem());

                        // Logs each label item id under the tag HALO9; a null label item here
                        // would throw a NullPointerException.
                        Log.d("HALO9", productableLabel.getLabelItem().getId());
                    }
                    // Items are collected in a temporary list and added in one call after the
                    // loop.
                    labelItems.addAll(labelItems1);

                    // A second notify publishes the refilled lists to the adapter.
                    fragment.adapter.notifyDataSetChanged();
                }
            }
            break;
            // Deletes the buy-get promo being edited with the current time and active employee,
            // then posts UiActionRunnable code 3.
            case 7: {
                PromoBuyGetFormFragment fragment = (PromoBuyGetFormFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                // The promo id comes from the fragment; the delete call receives it together with
                // the time and employee.
                appDatabase.getPromoDao().delete(
                        fragment.promoId, DateUtils.nowWib(),
                        UserSession.getActiveEmployee(fragment.context)
                );
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(
                        3, fragment
                ));
            }
            break;
            // Deletes the fixed-price promo being edited, then hands PromoFixedPriceFormTask code
            // 1 to the main thread.
            case 8: {
                PromoFixedPriceFormFragment fragment = (PromoFixedPriceFormFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                appDatabase.getPromoDao().delete(
                        fragment.promoId, DateUtils.nowWib(),
                        UserSession.getActiveEmployee(fragment.context)
                );
                AppExecutors.getInstance().mainThread.execute(new PromoFixedPriceFormTask(
                        fragment, 1
                ));
            }
            break;
            // Loads the category page for the daily category report selector and posts it through
            // FragmentUiTask code 3.
            case 9: {
                ReportDailyCategoryFavouriteItemFragment fragment = (ReportDailyCategoryFavouriteItemFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                int itemIndex = fragment.selectedItemIndex;

                List<ProductCategory> category;
                // Index -2 loads the first page as is.
                if (itemIndex == -2) {
                    category = appDatabase.getProductCategoryDao().getPage(0);
                } else if (itemIndex == -1) {
                    // Index -1 loads the first page and puts a placeholder category named Tanpa
                    // Kategori with an empty id at position 0, so the list grows by one.
                    category = appDatabase.getProductCategoryDao().getPage(0);
                    ProductCategory productCategory = new ProductCategory();
                    productCategory.setId("");
                    productCategory.setName("Tanpa Kategori");
                    category.add(0, productCategory);
                } else {
                    // Any other index is passed to getPage unchanged, for example 4 loads page 4.
                    category = appDatabase.getProductCategoryDao().getPage(fragment.selectedItemIndex);
                }

                // The loaded list is handed to the main thread together with the fragment.
                AppExecutors.getInstance().mainThread.execute(new FragmentUiTask(
                        fragment, category, 3
                ));
            }
            break;
            // Same category paging as the daily report, driven by the monthly fragment's offset,
            // posted through FragmentListTask code 7.
            case 10: {
                ReportMonthlyCategoryGraphFragment fragment = (ReportMonthlyCategoryGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                // offset uses the same -2 and -1 meanings as the other category selectors.
                int itemIndex = fragment.offset;

                List<ProductCategory> category;
                if (itemIndex == -2) {
                    category = appDatabase.getProductCategoryDao().getPage(0);
                } else if (itemIndex == -1) {
                    category = appDatabase.getProductCategoryDao().getPage(0);
                    ProductCategory productCategory = new ProductCategory();
                    productCategory.setId("");
                    productCategory.setName("Tanpa Kategori");
                    category.add(0, productCategory);
                } else {
                    category = appDatabase.getProductCategoryDao().getPage(fragment.offset);
                }

                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(
                        fragment, category, 7
                ));
            }
            break;
            // Same category paging driven by the weekly fragment's itemIndex, posted through
            // FragmentListTask code 8.
            case 11: {
                ReportWeeklyCategoryGraphFragment fragment = (ReportWeeklyCategoryGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                int itemIndex = fragment.itemIndex;
                List<ProductCategory> category;
                if (itemIndex == -2) {
                    category = appDatabase.getProductCategoryDao().getPage(0);
                } else if (itemIndex == -1) {
                    category = appDatabase.getProductCategoryDao().getPage(0);
                    ProductCategory productCategory = new ProductCategory();
                    productCategory.setId("");
                    productCategory.setName("Tanpa Kategori");
                    category.add(0, productCategory);
                } else {
                    category = appDatabase.getProductCategoryDao().getPage(fragment.itemIndex);
                }

                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(
                        fragment, category, 8
                ));
            }
            break;
            // Same category paging driven by the yearly fragment's itemIndex, posted through
            // FragmentListTask code 9.
            case 12: {
                ReportYearlyCategoryFavouriteItemFragment fragment = (ReportYearlyCategoryFavouriteItemFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                int itemIndex = fragment.itemIndex;
                List<ProductCategory> category;
                if (itemIndex == -2) {
                    category = appDatabase.getProductCategoryDao().getPage(0);
                } else if (itemIndex == -1) {
                    category = appDatabase.getProductCategoryDao().getPage(0);
                    ProductCategory productCategory = new ProductCategory();
                    productCategory.setId("");
                    productCategory.setName("Tanpa Kategori");
                    category.add(0, productCategory);
                } else {
                    category = appDatabase.getProductCategoryDao().getPage(fragment.itemIndex);
                }

                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(
                        fragment, category, 9
                ));
            }
            break;
            // Loads one page of ingredient stocks for the daily ingredient selector and posts it
            // through FragmentTaskRunner code 21.
            case 13: {
                ReportDailyIngredientStockFavouriteItemFragment fragment = (ReportDailyIngredientStockFavouriteItemFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                // Index -1 is read as page 0; every other value, including other negatives, goes
                // to getPage unchanged.
                int itemIndex = fragment.selectedItemIndex != -1 ? fragment.selectedItemIndex : 0;
                List<IngredientStock> ingredientStocks = appDatabase.getIngredientStockDao().getPage(itemIndex);
                AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(
                        fragment, ingredientStocks, 21
                ));
            }
            break;
            // Same ingredient paging for the daily ingredient graph, posted through
            // FragmentTaskRunner code 22.
            case 14: {
                ReportDailyIngredientStockGraphFragment fragment = (ReportDailyIngredientStockGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                int itemIndex = fragment.selectedItemIndex != -1 ? fragment.selectedItemIndex : 0;
                List<IngredientStock> ingredientStocks = appDatabase.getIngredientStockDao().getPage(itemIndex);
                AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(
                        fragment, ingredientStocks, 22
                ));
            }
            break;
            // Builds the ingredient stock summary for the chosen period and for the period of
            // equal length just before it, then posts both through ReportSummaryTask.
            case 15: {
                ReportIngredientStockSummaryFragment fragment = (ReportIngredientStockSummaryFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                // Returns before any query when the fragment is detached, so no result is posted.
                if (!fragment.isAdded()) return;
                // Start and end are built with the device's current UTC offset, applied to both
                // ends of the range.
                ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();

                OffsetDateTime beginDate;
                LocalDate endDay;
                // With the range switch on the period runs from startDate to endDate; otherwise it
                // covers selectedDate only, using the same start and end times.
                if (fragment.switchUseRange.isChecked()) {
                    beginDate = OffsetDateTime.of(fragment.startDate, fragment.startTime, zoneOffset);
                    endDay = fragment.endDate;
                } else {
                    beginDate = OffsetDateTime.of(fragment.selectedDate, fragment.startTime, zoneOffset);
                    endDay = fragment.selectedDate;
                }
                // The end of the period is endDay at endTime, for example selectedDate at 23:59
                // when the switch is off and endTime is 23:59.
                OffsetDateTime endDate = OffsetDateTime.of(endDay, fragment.endTime, zoneOffset);
                // Selected IngredientStock ID
                IngredientStock selectedIngredient = fragment.selectedIngredient;
                // A null ingredient id selects the unfiltered queries below; otherwise the
                // ByIngredient variants filter on that id.
                String ingredientId = selectedIngredient != null ? selectedIngredient.getId() : null;

                int ordersCount;
                SummaryTotalAndRefundData increaseSummary;
                SummaryTotalAndRefundData wasteSummary;
                SummaryTotalAndRefundData sellingSummary;
                SummaryTotalAndRefundData stockSummary;
                long commodityCount;
                ProductType productType;
                // Every query is scoped to the device label from the hosting ReportActivity, so
                // the fragment's context must be that activity.
                if (ingredientId == null) {
                    ordersCount = appDatabase.getIngredientStockReportDao().countTransactions(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    increaseSummary = appDatabase.getIngredientStockReportDao().getIncreaseSummary(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    wasteSummary = appDatabase.getIngredientStockReportDao().getWasteSummary(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    sellingSummary = appDatabase.getIngredientStockReportDao().getSellingSummary(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    stockSummary = appDatabase.getIngredientStockReportDao().getStockSummary(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    commodityCount = appDatabase.getIngredientStockReportDao().getCommodityCount(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    productType = appDatabase.getIngredientStockReportDao().getProductType(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                } else {
                    // The ByIngredient queries take the same device label and dates plus the
                    // ingredient id, in that argument order.
                    ordersCount = appDatabase.getIngredientStockReportDao().countTransactionsByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    increaseSummary = appDatabase.getIngredientStockReportDao().getIncreaseSummaryByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    wasteSummary = appDatabase.getIngredientStockReportDao().getWasteSummaryByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    sellingSummary = appDatabase.getIngredientStockReportDao().getSellingSummaryByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    stockSummary = appDatabase.getIngredientStockReportDao().getStockSummaryByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    commodityCount = appDatabase.getIngredientStockReportDao().getCommodityCountByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    productType = appDatabase.getIngredientStockReportDao().getProductTypeByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                }

                // Each net figure is total minus refund, for example total 500 and refund 120 give
                // 380.
                long totalIncrease = increaseSummary.getTotal() - increaseSummary.getRefund();
                long totalWaste = wasteSummary.getTotal() - wasteSummary.getRefund();
                long totalSelling = sellingSummary.getTotal() - sellingSummary.getRefund();
                long totalStock = stockSummary.getTotal() - stockSummary.getRefund();
                // totalSold adds the product type's name count to its id count.
                long totalProductId = productType.getTotalProductId();
                long totalSold = productType.getTotalProductName() + totalProductId;
                // Ratios use integer division and become 0 when the divisor is 0; for example
                // increase 250 over waste 100 gives 2, not 2.5.
                long increasePerWaste = totalWaste == 0 ? 0 : totalIncrease / totalWaste;
                long increasePerSelling = totalSelling == 0 ? 0 : totalIncrease / totalSelling;
                long sellingPerWaste = totalWaste == 0 ? 0 : totalSelling / totalWaste;

                // Shift the range back to the previous period of the same length
                Duration duration = Duration.between(beginDate, endDate);
                // The shift is the whole days between begin and end plus one, for example one day
                // from 00:00 to 23:59 is 0 whole days, so the period moves back 1 day.
                long durationDay = duration.toDays() + 1;
                // A range of seven days from 00:00 on the first to 23:59 on the seventh gives 6
                // whole days plus one, moving both ends back 7 days.
                if (durationDay > 0) {
                    // When end lies a full day or more before begin, durationDay is 0 or less, no
                    // shift happens, and the previous figures are taken from the same period.
                    beginDate = beginDate.minusDays(durationDay);
                    endDate = endDate.minusDays(durationDay);
                }

                SummaryTotalAndRefundData lastIncreaseSummary;
                SummaryTotalAndRefundData lastWasteSummary;
                SummaryTotalAndRefundData lastSellingSummary;
                SummaryTotalAndRefundData lastStockSummary;
                ProductType lastProductType;
                long lastCommodityCount;
                // The previous period repeats the same queries with the shifted dates, except the
                // transaction count, which is only taken for the current period.
                if (ingredientId == null) {
                    lastIncreaseSummary = appDatabase.getIngredientStockReportDao().getIncreaseSummary(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    lastWasteSummary = appDatabase.getIngredientStockReportDao().getWasteSummary(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    lastSellingSummary = appDatabase.getIngredientStockReportDao().getSellingSummary(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    lastStockSummary = appDatabase.getIngredientStockReportDao().getStockSummary(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    lastCommodityCount = appDatabase.getIngredientStockReportDao().getCommodityCount(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                    lastProductType = appDatabase.getIngredientStockReportDao().getProductType(
                            ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate
                    );
                } else {
                    lastIncreaseSummary = appDatabase.getIngredientStockReportDao().getIncreaseSummaryByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    lastWasteSummary = appDatabase.getIngredientStockReportDao().getWasteSummaryByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    lastSellingSummary = appDatabase.getIngredientStockReportDao().getSellingSummaryByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    lastStockSummary = appDatabase.getIngredientStockReportDao().getStockSummaryByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    lastCommodityCount = appDatabase.getIngredientStockReportDao().getCommodityCountByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                    lastProductType = appDatabase.getIngredientStockReportDao().getProductTypeByIngredient(
                            ((ReportActivity) fragment.context).getDeviceLabel(), ingredientId,
                            beginDate, endDate
                    );
                }

                // Previous figures are derived exactly like the current ones, so the two sets can
                // be compared side by side.
                long lastTotalIncrease = lastIncreaseSummary.getTotal() - lastIncreaseSummary.getRefund();
                long lastTotalWaste = lastWasteSummary.getTotal() - lastWasteSummary.getRefund();
                long lastTotalSelling = lastSellingSummary.getTotal() - lastSellingSummary.getRefund();
                long lastTotalStock = lastStockSummary.getTotal() - lastStockSummary.getRefund();
                long lastTotalProductId = lastProductType.getTotalProductId();
                long lastTotalSold = lastProductType.getTotalProductName() + lastTotalProductId;
                long lastIncreasePerWaste = lastTotalWaste == 0 ? 0 : lastTotalIncrease / lastTotalWaste;
                long lastIncreasePerSelling = lastTotalSelling == 0 ? 0 : lastTotalIncrease / lastTotalSelling;
                // This ratio writes its zero test the other way round but gives the same result as
                // the current-period one.
                long lastSellingPerWaste = lastTotalWaste != 0 ? lastTotalSelling / lastTotalWaste : 0;

                // Result code 1 marks this as the ingredient stock summary; the current and
                // previous pairs go in the order ReportSummaryTask expects.
                AppExecutors.getInstance().mainThread.execute(new ReportSummaryTask(
                        fragment,
                        totalIncrease, lastTotalIncrease, increaseSummary,
                        totalWaste, lastTotalWaste, wasteSummary,
                        totalSelling, lastTotalSelling, sellingSummary,
                        totalStock, lastTotalStock, stockSummary,
                        ordersCount,
                        totalSold, lastTotalSold,
                        increasePerWaste, lastIncreasePerWaste,
                        increasePerSelling, lastIncreasePerSelling,
                        sellingPerWaste, lastSellingPerWaste,
                        commodityCount, lastCommodityCount,
                        1));
            }
            break;
            // Loads one page of ingredient stocks for the yearly selector, then posts a new
            // DatabaseTask with action 17 so the view update runs on the main thread.
            case 16: {
                ReportYearlyIngredientStockFavouriteItemFragment fragment = (ReportYearlyIngredientStockFavouriteItemFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                int itemIndex = fragment.selectedItemIndex != -1 ? fragment.selectedItemIndex : 0;
                List<IngredientStock> ingredientStocks = appDatabase.getIngredientStockDao().getPage(itemIndex);
                // The follow-up task carries the fetched list as its payload instead of the
                // database.
                AppExecutors.getInstance().mainThread.execute(new DatabaseTask(
                        fragment, ingredientStocks, 17
                ));
            }
            break;
            // Applies a fetched ingredient page to the yearly selector: arrows, selected
            // ingredient, title, then a refresh.
            case 17: {
                ReportYearlyIngredientStockFavouriteItemFragment fragment = (ReportYearlyIngredientStockFavouriteItemFragment) this.fragment;
                List<IngredientStock> ingredientStocks = (List<IngredientStock>) this.payload;
                // Nothing happens on a detached fragment, including the refresh.
                if (fragment.isAdded()) {
                    // Index -1 means no single ingredient is selected; the back arrow hides and
                    // the forward arrow shows only when the page has entries.
                    if (fragment.selectedItemIndex == -1) {
                        fragment.ingredientStock = null;
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                        if (ingredientStocks.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // For any other index the back arrow shows from index 0 upward, and any
                        // value below -1 hides it.
                        if (fragment.selectedItemIndex <= -1) {
                            fragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        // An empty page hides the forward arrow and leaves the previously selected
                        // ingredient in place.
                        if (ingredientStocks.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            // The first entry of the page becomes the selected ingredient.
                            fragment.ingredientStock = ingredientStocks.get(0);
                            // A page with only one entry hides the forward arrow; two or more keep
                            // it visible.
                            if (ingredientStocks.size() == 1) {
                                fragment.itemAfter.setVisibility(View.INVISIBLE);
                            } else {
                                fragment.itemAfter.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Show the selected item's name as the title
                    String title = fragment.ingredientStock != null ? fragment.ingredientStock.getName() : "Semua Bahan";
                    // With no selected ingredient the title reads Semua Bahan, otherwise the
                    // ingredient's name.
                    fragment.item.setText(title);
                    // Refresh fragment
                    fragment.refresh();
                }
            }
            break;
            // Loads an ingredient page for the yearly graph and posts it through
            // FragmentTaskRunner code 26.
            case 18: {
                ReportYearlyIngredientStockGraphFragment fragment = (ReportYearlyIngredientStockGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                // Index -1 is read as page 0, as in the other ingredient selectors.
                int itemIndex = fragment.itemIndex != -1 ? fragment.itemIndex : 0;

                List<IngredientStock> ingredientStockList = appDatabase.getIngredientStockDao().getPage(itemIndex);
                AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(
                        fragment, ingredientStockList, 26
                ));
            }
            break;
            // Finds where the selected product and variant sit in the product ordering and reloads
            // the summary from there.
            case 19: {
                ReportItemSummaryFragment fragment = (ReportItemSummaryFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                // The variant id is passed only when the selected product has a variant; otherwise
                // null is passed with the product id.
                fragment.selectedIndex = appDatabase.getProductDao()
                        .getPosition(
                                fragment.selectedProduct.getId(),
                                fragment.selectedProduct.getProductVariant() != null ? fragment.selectedProduct.getProductVariant().getId() : null
                        );
                Log.d("LOGPRODUCTPOS", fragment.selectedIndex + "");
                // A position of 0 or more is lowered by one, for example 3 becomes 2; a negative
                // position is left as returned.
                if (fragment.selectedIndex >= 0)
                    fragment.selectedIndex--;
                // loadItems is called directly at the end of this branch rather than posted
                // through AppExecutors.
                fragment.loadItems();
            }
            break;
            // Applies a fetched product page to the monthly item selector, following the same
            // arrow and selection rules as the yearly ingredient selector.
            case 20: {
                ReportMonthlyItemGraphFragment fragment = (ReportMonthlyItemGraphFragment) this.fragment;
                List<ProductAndVariant> productAndVariants = (List<ProductAndVariant>) this.payload;
                if (fragment.isAdded()) {
                    // Index -1 clears the selected product, so the title below falls back to Semua
                    // Item.
                    if (fragment.itemIndex == -1) {
                        fragment.selectedProduct = null;
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                        if (productAndVariants.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Indices below -1 hide the back arrow; 0 and above show it.
                        if (fragment.itemIndex <= -1) {
                            fragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        if (productAndVariants.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            // The first entry of a non-empty page becomes the selected product; an
                            // empty page leaves the earlier selection in place.
                            fragment.selectedProduct = productAndVariants.get(0);
                            if (productAndVariants.size() == 1) {
                                fragment.itemAfter.setVisibility(View.INVISIBLE);
                            } else {
                                fragment.itemAfter.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Show the selected item's name as the title
                    String title;
                    // A variant's name is appended after a dash, for example Coffee - Large.
                    if (fragment.selectedProduct != null) {
                        title = fragment.selectedProduct.getName();
                        if (fragment.selectedProduct.getProductVariant() != null) {
                            title += " - " + fragment.selectedProduct.getProductVariant().getName();
                        }
                    } else {
                        // Semua Item is shown when no product is selected.
                        title = "Semua Item";
                    }
                    fragment.item.setText(title);
                    // Refresh fragment
                    fragment.refresh();
                }
            }
            break;
            // Same selector update for the weekly item graph, keyed on selectedItemIndex instead
            // of itemIndex.
            case 21: {
                ReportWeeklyItemGraphFragment fragment = (ReportWeeklyItemGraphFragment) this.fragment;
                List<ProductAndVariant> productAndVariants = (List<ProductAndVariant>) this.payload;
                if (fragment.isAdded()) {
                    // -1 again means no product is selected; the remaining rules match the monthly
                    // item selector.
                    if (fragment.selectedItemIndex == -1) {
                        fragment.selectedProduct = null;
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                        if (productAndVariants.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (fragment.selectedItemIndex <= -1) {
                            fragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        if (productAndVariants.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.selectedProduct = productAndVariants.get(0);
                            if (productAndVariants.size() == 1) {
                                fragment.itemAfter.setVisibility(View.INVISIBLE);
                            } else {
                                fragment.itemAfter.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Show the selected item's name as the title
                    String title;
                    if (fragment.selectedProduct != null) {
                        title = fragment.selectedProduct.getName();
                        if (fragment.selectedProduct.getProductVariant() != null) {
                            title += " - " + fragment.selectedProduct.getProductVariant().getName();
                        }
                    } else {
                        title = "Semua Item";
                    }
                    fragment.item.setText(title);
                    // Refresh fragment
                    fragment.refresh();
                }
            }
            break;
            // Loads one page of products with variants from the item stock table for the daily
            // item stock selector and posts it through FragmentUiTask code 11.
            case 22: {
                ReportDailyItemStockFavouriteItemFragment fragment = (ReportDailyItemStockFavouriteItemFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                // Index -1 becomes page 0; every other index is passed through unchanged.
                int itemIndex = fragment.selectedItemIndex != -1 ? fragment.selectedItemIndex : 0;

                List<ProductAndVariant> productAndVariantList = appDatabase.getItemStockDao().getPage(itemIndex);
                AppExecutors.getInstance().mainThread.execute(new FragmentUiTask(
                        fragment, productAndVariantList, 11
                ));
            }
            break;
            // Same item stock paging for the monthly graph, posted through FragmentListTask code
            // 20.
            case 23: {
                ReportMonthlyItemStockGraphFragment fragment = (ReportMonthlyItemStockGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                int itemIndex = fragment.itemIndex != -1 ? fragment.itemIndex : 0;

                List<ProductAndVariant> productAndVariantList = appDatabase.getItemStockDao().getPage(itemIndex);
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(
                        fragment, productAndVariantList, 20
                ));
            }
            break;
            // Same item stock paging for the weekly graph, posted through FragmentListTask code
            // 21.
            case 24: {
                ReportWeeklyItemStockGraphFragment fragment = (ReportWeeklyItemStockGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                int itemIndex = fragment.itemIndex != -1 ? fragment.itemIndex : 0;

                List<ProductAndVariant> productAndVariantList = appDatabase.getItemStockDao().getPage(itemIndex);
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(
                        fragment, productAndVariantList, 21
                ));
            }
            break;
            // Same item stock paging for the yearly graph, posted through ReportUiTask code 4.
            case 25: {
                ReportYearlyItemStockGraphFragment fragment = (ReportYearlyItemStockGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                int itemIndex = fragment.itemIndex != -1 ? fragment.itemIndex : 0;

                List<ProductAndVariant> items = appDatabase.getItemStockDao().getPage(itemIndex);
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(
                        fragment, 4, items
                ));
            }
            break;
            // Loads a payment method page for the daily payment method selector and posts it
            // through ReportUiTask code 5.
            case 26: {
                ReportDailyPaymentMethodFavouriteItemFragment fragment = (ReportDailyPaymentMethodFavouriteItemFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                int itemIndex = fragment.itemIndex;

                List<PaymentMethod> paymentMethods;
                // Index -2 loads the first page unchanged.
                if (itemIndex == -2) {
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(0);
                } else if (itemIndex == -1) {
                    // Index -1 loads the first page and puts a placeholder method named Tunai with
                    // an empty id at position 0, so a page of 5 becomes 6 entries.
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(0);
                    PaymentMethod paymentMethod = new PaymentMethod();
                    paymentMethod.setId("");
                    paymentMethod.setName("Tunai");
                    paymentMethods.add(0, paymentMethod);
                } else {
                    // Other indices go straight to getPage.
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(fragment.itemIndex);
                }

                // A copy of the reference is taken before the list is handed to the runnable.
                List<PaymentMethod> finalPaymentMethods = paymentMethods;
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(
                        fragment, 5, finalPaymentMethods
                ));
            }
            break;
            // Same payment method paging for the daily graph, posted through ReportUiTask code 6.
            case 27: {
                ReportDailyPaymentMethodGraphFragment fragment = (ReportDailyPaymentMethodGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                int itemIndex = fragment.itemIndex;

                List<PaymentMethod> paymentMethods;
                if (itemIndex == -2) {
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(0);
                } else if (itemIndex == -1) {
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(0);
                    PaymentMethod paymentMethod = new PaymentMethod();
                    paymentMethod.setId("");
                    paymentMethod.setName("Tunai");
                    paymentMethods.add(0, paymentMethod);
                } else {
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(fragment.itemIndex);
                }

                List<PaymentMethod> finalPaymentMethods = paymentMethods;
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(
                        fragment, 6, finalPaymentMethods
                ));
            }
            break;
            // Same payment method paging for the monthly graph, posted through ReportUiTask code
            // 8.
            case 28: {
                ReportMonthlyPaymentMethodGraphFragment fragment = (ReportMonthlyPaymentMethodGraphFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;
                int itemIndex = fragment.itemIndex;

                List<PaymentMethod> paymentMethods;
                if (itemIndex == -2) {
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(0);
                } else if (itemIndex == -1) {
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(0);
                    PaymentMethod paymentMethod = new PaymentMethod();
                    paymentMethod.setId("");
                    paymentMethod.setName("Tunai");
                    paymentMethods.add(0, paymentMethod);
                } else {
                    paymentMethods = appDatabase.getPaymentMethodDao().getPage(fragment.itemIndex);
                }

                List<PaymentMethod> finalPaymentMethods = paymentMethods;
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(
                        fragment, 8, finalPaymentMethods
                ));
            }
            break;
            // Reached by any action code without its own case, so the fragment and payload must be
            // a ReportPaymentMethodSummaryFragment and an AppDatabase.
            default: {
                // Payment method summary report
                ReportPaymentMethodSummaryFragment fragment = (ReportPaymentMethodSummaryFragment) this.fragment;
                AppDatabase appDatabase = (AppDatabase) this.payload;

                // Returns early for a detached fragment, so nothing is queried or posted.
                if (!fragment.isAdded()) return;
                // Period bounds are built exactly as in the ingredient summary, from the switch,
                // the dates and the start and end times.
                ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();

                OffsetDateTime beginDate;
                LocalDate endDay;
                if (fragment.switchUseRange.isChecked()) {
                    beginDate = OffsetDateTime.of(fragment.startDate, fragment.startTime, zoneOffset);
                    endDay = fragment.endDate;
                } else {
                    beginDate = OffsetDateTime.of(fragment.selectedDate, fragment.startTime, zoneOffset);
                    endDay = fragment.selectedDate;
                }
                // endDate uses endTime on the last day of the period, so a single day runs from
                // startTime to endTime of selectedDate.
                OffsetDateTime endDate = OffsetDateTime.of(endDay, fragment.endTime, zoneOffset);

                // PaymentMethod
                PaymentMethod selectedPaymentMethod = fragment.paymentMethod;
                // The method id stays null when no payment method is selected, and every query
                // below receives that null as given.
                String paymentMethodId = null;
                if (selectedPaymentMethod != null) {
                    paymentMethodId = selectedPaymentMethod.getId();
                }
                // Total
                SummaryTotalAndRefundData totalSaleSummary = appDatabase.getTransactionReportDao().getTotalSaleSummary(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                // Every summary query takes the device label from the hosting ReportActivity, the
                // period and the method id in that order.
                SummaryTotalAndRefundData totalTransactionSummary = appDatabase.getTransactionReportDao().getTotalTransactionSummary(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                SummaryTotalAndRefundData shippingTotalSummary = appDatabase.getTransactionReportDao().getShippingTotalSummary(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                SummaryTotalAndRefundData taxTotalSummary = appDatabase.getTransactionReportDao().getTaxTotalSummary(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                // The commodity count is a plain number, not a total and refund pair.
                long commodityCount = appDatabase.getTransactionReportDao().getCommodityCount(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );

                // Total Item
                ProductType productType = appDatabase.getTransactionReportDao().getProductType(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );

                // Transaction Count
                int transactionCount = appDatabase.getTransactionReportDao().getTransactionCount(
                        ((ReportActivity) fragment.context).getDeviceLabel(), paymentMethodId,
                        beginDate, endDate
                );

                // Net values subtract refunds from totals, for example sales 1,000,000 with
                // refunds 50,000 give 950,000.
                long totalSale = totalSaleSummary.getTotal() - totalSaleSummary.getRefund();
                long totalTransaction = totalTransactionSummary.getTotal() - totalTransactionSummary.getRefund();
                long totalTransactionShipping = shippingTotalSummary.getTotal() - shippingTotalSummary.getRefund();
                long totalTransactionTax = taxTotalSummary.getTotal() - taxTotalSummary.getRefund();
                // totalSold adds the product type's name count to its id count, the same way as in
                // the ingredient summary.
                long totalProductId = productType.getTotalProductId();
                // The transaction count query takes the method id before the dates, unlike the
                // other queries here.
                long totalSold = productType.getTotalProductName() + totalProductId;
                // Ratios use integer division and fall to 0 on a zero divisor; for example sales
                // 950,000 over 4 transactions give 237,500.
                long salePerTransaction = totalTransaction == 0 ? 0 : totalSale / totalTransaction;
                // This ratio divides net sales by the net shipping figure, which acts as its
                // divisor.
                long salePerSoldItem = totalTransactionShipping == 0 ? 0 : totalSale / totalTransactionShipping;
                // This figure divides the net shipping total by the net transaction total.
                long averageTransactionPerItem = totalTransaction == 0 ? 0 : totalTransactionShipping / totalTransaction;

                // Shift the range back to the previous period of the same length
                Duration duration = Duration.between(beginDate, endDate);
                // The previous period is found by the same whole-days-plus-one shift, so a one-day
                // report compares with the day before.
                long durationDay = duration.toDays() + 1;
                if (durationDay > 0) {
                    beginDate = beginDate.minusDays(durationDay);
                    endDate = endDate.minusDays(durationDay);
                }

                // Previous-period figures repeat every query except the transaction count, which
                // is only taken for the current period.
                SummaryTotalAndRefundData lastTotalSaleSummary = appDatabase.getTransactionReportDao().getTotalSaleSummary(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                SummaryTotalAndRefundData lastTotalTransactionSummary = appDatabase.getTransactionReportDao().getTotalTransactionSummary(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                SummaryTotalAndRefundData lastTotalTransactionShippingSummary = appDatabase.getTransactionReportDao().getShippingTotalSummary(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                SummaryTotalAndRefundData lastTotalTransactionTaxSummary = appDatabase.getTransactionReportDao().getTaxTotalSummary(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                long lastCommodityCount = appDatabase.getTransactionReportDao().getCommodityCount(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );
                // Total Item
                ProductType lastProductType = appDatabase.getTransactionReportDao().getProductType(
                        ((ReportActivity) fragment.context).getDeviceLabel(), beginDate, endDate, paymentMethodId
                );

                // Previous net values and ratios follow the same formulas, so each current figure
                // has a matching previous one.
                long lastTotalSale = lastTotalSaleSummary.getTotal() - lastTotalSaleSummary.getRefund();
                long lastTotalTransaction = lastTotalTransactionSummary.getTotal() - lastTotalTransactionSummary.getRefund();
                long lastTotalTransactionShipping = lastTotalTransactionShippingSummary.getTotal() - lastTotalTransactionShippingSummary.getRefund();
                long lastTotalTransactionTax = lastTotalTransactionTaxSummary.getTotal() - lastTotalTransactionTaxSummary.getRefund();
                long lastTotalProductId = lastProductType.getTotalProductId();
                long lastTotalSold = lastProductType.getTotalProductName() + lastTotalProductId;
                // Zero divisors again yield 0 instead of an ArithmeticException.
                long lastSalePerTransaction = lastTotalTransaction == 0 ? 0 : lastTotalSale / lastTotalTransaction;
                long lastSalePerSoldItem = lastTotalTransactionShipping == 0 ? 0 : lastTotalSale / lastTotalTransactionShipping;
                long lastTransactionPerItem = lastTotalTransaction == 0 ? 0 : lastTotalTransactionShipping / lastTotalTransaction;

                // Result code 3 marks the payment method summary; the argument order mirrors the
                // ingredient summary call so ReportSummaryTask can treat both alike.
                AppExecutors.getInstance().mainThread.execute(new ReportSummaryTask(
                        fragment,
                        totalSale, lastTotalSale, totalSaleSummary,
                        totalTransaction, lastTotalTransaction, totalTransactionSummary,
                        totalTransactionShipping, lastTotalTransactionShipping, shippingTotalSummary,
                        totalTransactionTax, lastTotalTransactionTax, taxTotalSummary,
                        transactionCount,
                        totalSold, lastTotalSold,
                        salePerTransaction, lastSalePerTransaction,
                        salePerSoldItem, lastSalePerSoldItem,
                        averageTransactionPerItem, lastTransactionPerItem,
                        commodityCount, lastCommodityCount,
                        3
                ));
            }
        }
    }
}
