/*
 * Runs one of many fragment-bound jobs chosen by an integer code, for report screens, settings
 * screens and the start-shift form. A caller builds the task with a target fragment, a payload and
 * a code, and run() casts the fragment and payload to the types that code expects. Codes whose
 * payload is a List apply it straight to the fragment's views and then call that fragment's
 * refresh method. Most codes whose payload is AppDatabase run their queries inline and then pass
 * the results to another runnable on the AppExecutors mainThread executor. The fragments' public
 * fields carry the state shared between these steps.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import Util.AppExecutors;
import Util.DateUtils;
import Util.TaskRunnable2;
import Util.StaticHelpers;
import Util.UserSession;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.DatabaseTaskRunnable;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportSummaryTask;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.Report.Sales.SummaryUpdateTask;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.option.OptionItem;
import id.beltalia.kasirini.model.productBundling.ProductBundling;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ProductAndVariant;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.sync.SyncManager;
import app.background.ReportUiTask;
import app.report.listeners.FragmentUpdateTask;
import app.report2.PaymentMethodDao;
import app.report2.ProductDao;
import app.report2.SalesTypeDao;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * All three fields are final and set once in the constructor, so an instance always runs the same
 * branch on the same fragment and payload.
 */
public final class FragmentUiTask implements Runnable {
    /**
     * Selects the branch in run(): 0 through 28 pick named cases, and any other value, negative or
     * above 28, falls to the start-shift default.
     */
    public final int taskType;
    /**
     * Declared as a plain Fragment and cast to the concrete class each branch expects, so a code
     * paired with the wrong fragment throws ClassCastException when run() executes.
     */
    public final Fragment fragment;
    /**
     * Holds an already loaded List of rows for codes 0, 2, 3, 4, 7, 11, 14 and 21, and the
     * AppDatabase handle for every other code; run() casts it without checking.
     */
    public final Object payload;

    /**
     * Takes the payload second and the code last, unlike the field order. The code is stored
     * without validation, so an unknown value only shows up when run() takes the default branch.
     */
    public FragmentUiTask(Fragment fragment, Object obj, int taskTyp) {
        this.taskType = taskTyp;
        this.fragment = fragment;
        this.payload = obj;
    }

    /**
     * Copies the fields into locals and dispatches on taskType. Every branch returns by itself, so
     * nothing runs after the switch. No branch catches exceptions, so a failed cast or query
     * propagates to whatever executor runs this task.
     */
    @Override
    public final void run() {
        int taskType = this.taskType;
        // Fallback label used by the item-stock navigator cases 11 and 14 when no ItemStockAndUnit
        // is selected.
        String str = "Semua Bahan";
        // Fallback label used by the category navigator cases 2, 3 and 4 when selectedCategory is
        // null.
        String str2 = "Semua Kategori";
        Object obj = this.payload;
        Fragment fragment = this.fragment;
        switch (taskType) {
            case 0:
                // Appends one loaded page of promos to the list the adapter already shows, so
                // repeated runs grow that list rather than replace it. Replacing its content needs
                // promos cleared before this task runs.
                PromoBuyGetListFragment promoBuyGetListFragment = (PromoBuyGetListFragment) fragment;
                List list = (List) obj;
                int i2 = PromoBuyGetListFragment.INITIAL_PAGE;
                // The isAdded guard means a fragment detached while its data was loading has none
                // of its views touched.
                if (promoBuyGetListFragment.isAdded()) {
                    promoBuyGetListFragment.promos.addAll(list);
                    promoBuyGetListFragment.adapter.notifyDataSetChanged();
                    // Tests the combined list, not just this page: an empty page appended to 10
                    // existing promos keeps the empty view hidden.
                    if (promoBuyGetListFragment.promos.size() == 0) {
                        promoBuyGetListFragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        promoBuyGetListFragment.emptyView.setVisibility(View.GONE);
                    }
                    // swipeContainer may be null, so the refresh spinner is stopped only when the
                    // view exists.
                    SwipeRefreshLayout swipeRefreshLayout = promoBuyGetListFragment.swipeContainer;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Builds the category summary for the chosen period and for the period just before
                // it. The same DAO queries run on both ranges, and every result is posted in one
                // ReportSummaryTask, so the screen gets all values together.
                ReportCategorySummaryFragment reportCategorySummaryFragment = (ReportCategorySummaryFragment) fragment;
                AppDatabase appDatabase = (AppDatabase) obj;
                int i3 = ReportCategorySummaryFragment.DEFAULT_VALUE;
                if (reportCategorySummaryFragment.isAdded()) {
                    LocalDate localDate;
                    // Both range ends take the device's current UTC offset, so the stored
                    // LocalDate and LocalTime values are read as local wall-clock time.
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime of;
                    // With the range switch on, the query spans startDate at startTime to endDate
                    // at endTime. With it off, both ends use the single date: date D with 08:00
                    // and 22:00 gives D 08:00 to D 22:00.
                    if (reportCategorySummaryFragment.switchUseRange.isChecked()) {
                        of = OffsetDateTime.of(reportCategorySummaryFragment.startDate, reportCategorySummaryFragment.startTime, offset);
                        localDate = reportCategorySummaryFragment.endDate;
                    } else {
                        of = OffsetDateTime.of(reportCategorySummaryFragment.date, reportCategorySummaryFragment.startTime, offset);
                        localDate = reportCategorySummaryFragment.date;
                    }
                    OffsetDateTime of2 = OffsetDateTime.of(localDate, reportCategorySummaryFragment.endTime, offset);
                    ProductCategory productCategory = reportCategorySummaryFragment.selectedCategory;
                    // str3 stays null when no category is selected, and it is passed to every
                    // query below in that form.
                    String str3 = null;
                    if (productCategory != null) {
                        str3 = productCategory.getId();
                    }
                    // Every query gets the device label from the hosting activity, so context must
                    // be a ReportActivity or this cast throws.
                    SummaryTotalAndRefundData categorySalesData = appDatabase.getCategoryReportDao().sumCategorySales(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    SummaryTotalAndRefundData categoryTransactionData = appDatabase.getCategoryReportDao().sumCategoryTransactions(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    SummaryTotalAndRefundData categoryQuantityData = appDatabase.getCategoryReportDao().sumCategoryQuantity(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    SummaryTotalAndRefundData categoryCostData = appDatabase.getCategoryReportDao().sumCategoryCost(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    long categoryCustomerCount = appDatabase.getCategoryReportDao().countCategoryCustomers(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    ProductType categoryProductType = appDatabase.getCategoryReportDao().countCategoryProductTypes(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    // Queried only for the current period, with no previous-period counterpart.
                    // Note that countCategoryItems takes the category id before the two dates.
                    int categoryItemCount = appDatabase.getCategoryReportDao().countCategoryItems(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), str3, of, of2);
                    // Each net figure is total minus refund: a sales total of 150000 with 20000
                    // refunded gives 130000.
                    long total = categorySalesData.getTotal() - categorySalesData.getRefund();
                    long total2 = categoryTransactionData.getTotal() - categoryTransactionData.getRefund();
                    long total3 = categoryQuantityData.getTotal() - categoryQuantityData.getRefund();
                    long total4 = categoryCostData.getTotal() - categoryCostData.getRefund();
                    // Adds the two counts held in ProductType into one number. The previous
                    // period's figure is built the same way below.
                    long totalProductId = categoryProductType.getTotalProductId() + categoryProductType.getTotalProductName();
                    // Three integer-division ratios with zero guards: j is net sales per
                    // transaction, j2 is net sales per unit of quantity, and j3 is quantity per
                    // transaction. For example, 130000 over 4 transactions gives 32500. With 0
                    // transactions, j and j3 become 0 instead of throwing ArithmeticException.
                    long j = total2 == 0 ? 0 : total / total2;
                    long j2 = total3 == 0 ? 0 : total / total3;
                    long j3 = total2 == 0 ? 0 : total3 / total2;
                    // Range length in whole days plus one, because Duration.toDays truncates. One
                    // date from 00:00 to 23:59 gives 0 + 1 = 1, and day 1 to day 7 gives 6 + 1 =
                    // 7, so the previous period is the seven days before. If the end lies at least
                    // 24 hours before the start, days is 0 or less and the shift is skipped.
                    long days = Duration.between(of, of2).toDays() + 1;
                    // Shift the range back by its own length to get the previous period
                    if (days > 0) {
                        of = of.minusDays(days);
                        of2 = of2.minusDays(days);
                    }
                    // Repeats the queries above on the shifted range. When no shift happened these
                    // reuse the current range, so both sets of figures match.
                    SummaryTotalAndRefundData prevCategorySalesData = appDatabase.getCategoryReportDao().sumCategorySales(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    SummaryTotalAndRefundData prevCategoryTransactionData = appDatabase.getCategoryReportDao().sumCategoryTransactions(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    SummaryTotalAndRefundData prevCategoryQuantityData = appDatabase.getCategoryReportDao().sumCategoryQuantity(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    SummaryTotalAndRefundData prevCategoryCostData = appDatabase.getCategoryReportDao().sumCategoryCost(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    long prevCategoryCustomerCount = appDatabase.getCategoryReportDao().countCategoryCustomers(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    ProductType prevCategoryProductType = appDatabase.getCategoryReportDao().countCategoryProductTypes(((ReportActivity) reportCategorySummaryFragment.context).getDeviceLabel(), of, of2, str3);
                    long total6 = prevCategorySalesData.getTotal() - prevCategorySalesData.getRefund();
                    long total7 = prevCategoryTransactionData.getTotal() - prevCategoryTransactionData.getRefund();
                    long total8 = prevCategoryQuantityData.getTotal() - prevCategoryQuantityData.getRefund();
                    long total9 = prevCategoryCostData.getTotal() - prevCategoryCostData.getRefund();
                    long totalProductId2 = prevCategoryProductType.getTotalProductId() + prevCategoryProductType.getTotalProductName();
                    long j4 = total7 == 0 ? 0 : total6 / total7;
                    long j5 = total8 == 0 ? 0 : total6 / total8;
                    long j6 = total7 != 0 ? total8 / total7 : 0;
                    // Every derived value is computed here, off the views, and passed as a
                    // constructor argument. The argument order follows ReportSummaryTask's
                    // constructor, so reordering current and previous values here would pair the
                    // wrong figures.
                    AppExecutors.getInstance().mainThread.execute(new ReportSummaryTask(reportCategorySummaryFragment, total, total6, categorySalesData, total2, total7, categoryTransactionData, total3, total8, categoryQuantityData, total4, total9, categoryCostData, categoryItemCount, totalProductId, totalProductId2, j, j4, j2, j5, j3, j6, categoryCustomerCount, prevCategoryCustomerCount, 0));
                    return;
                }
                return;
            case 2:
                // Applies a loaded category page to the category summary navigator. Here, as in
                // cases 3, 4 and 21, index -2 is the position where the selection is cleared and
                // the fallback label is shown.
                ReportCategorySummaryFragment reportCategorySummaryFragment2 = (ReportCategorySummaryFragment) fragment;
                List list2 = (List) obj;
                int i4 = ReportCategorySummaryFragment.DEFAULT_VALUE;
                if (reportCategorySummaryFragment2.isAdded()) {
                    int i5 = reportCategorySummaryFragment2.itemIndex;
                    // At -2 the previous arrow is hidden and the next arrow is always shown,
                    // whatever the list holds. For any other index, the previous arrow is hidden
                    // only below -2, so -1 and above show it.
                    if (i5 != -2) {
                        if (i5 <= -2) {
                            reportCategorySummaryFragment2.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            reportCategorySummaryFragment2.itemBefore.setVisibility(View.VISIBLE);
                        }
                        // A non-empty list makes its first row the selection, and the next arrow
                        // appears only when a second row exists: a list of 2 shows it, a list of 1
                        // hides it. An empty list leaves the earlier selection in place and hides
                        // the next arrow.
                        if (list2.size() > 0) {
                            reportCategorySummaryFragment2.selectedCategory = (ProductCategory) list2.get(0);
                            if (list2.size() != 1) {
                                reportCategorySummaryFragment2.itemAfter.setVisibility(View.VISIBLE);
                            } else {
                                reportCategorySummaryFragment2.itemAfter.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            reportCategorySummaryFragment2.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        reportCategorySummaryFragment2.selectedCategory = null;
                        reportCategorySummaryFragment2.itemBefore.setVisibility(View.INVISIBLE);
                        reportCategorySummaryFragment2.itemAfter.setVisibility(View.VISIBLE);
                    }
                    // The label shows the selected name or the fallback, and refresh() runs only
                    // after selectedCategory has been updated.
                    ProductCategory productCategory2 = reportCategorySummaryFragment2.selectedCategory;
                    if (productCategory2 != null) {
                        str2 = productCategory2.getName();
                    }
                    reportCategorySummaryFragment2.item.setText(str2);
                    reportCategorySummaryFragment2.refresh();
                    return;
                }
                return;
            case 3:
                // Same navigator logic as case 2 for the daily favourite-item view, keyed on
                // selectedItemIndex and storing the choice in category.
                ReportDailyCategoryFavouriteItemFragment reportDailyCategoryFavouriteItemFragment = (ReportDailyCategoryFavouriteItemFragment) fragment;
                List list3 = (List) obj;
                int i6 = ReportDailyCategoryFavouriteItemFragment.INITIAL_VALUE;
                if (reportDailyCategoryFavouriteItemFragment.isAdded()) {
                    int i7 = reportDailyCategoryFavouriteItemFragment.selectedItemIndex;
                    if (i7 != -2) {
                        if (i7 <= -2) {
                            reportDailyCategoryFavouriteItemFragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            reportDailyCategoryFavouriteItemFragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        if (list3.size() > 0) {
                            reportDailyCategoryFavouriteItemFragment.category = (ProductCategory) list3.get(0);
                            if (list3.size() != 1) {
                                reportDailyCategoryFavouriteItemFragment.itemAfter.setVisibility(View.VISIBLE);
                            } else {
                                reportDailyCategoryFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            reportDailyCategoryFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        reportDailyCategoryFavouriteItemFragment.category = null;
                        reportDailyCategoryFavouriteItemFragment.itemBefore.setVisibility(View.INVISIBLE);
                        reportDailyCategoryFavouriteItemFragment.itemAfter.setVisibility(View.VISIBLE);
                    }
                    ProductCategory productCategory3 = reportDailyCategoryFavouriteItemFragment.category;
                    if (productCategory3 != null) {
                        str2 = productCategory3.getName();
                    }
                    reportDailyCategoryFavouriteItemFragment.item.setText(str2);
                    reportDailyCategoryFavouriteItemFragment.refresh();
                    return;
                }
                return;
            case 4:
                // Same navigator logic as case 2 for the daily category graph, keyed on itemIndex.
                ReportDailyCategoryGraphFragment reportDailyCategoryGraphFragment = (ReportDailyCategoryGraphFragment) fragment;
                List list4 = (List) obj;
                int i8 = ReportDailyCategoryGraphFragment.INITIAL_INDEX;
                if (reportDailyCategoryGraphFragment.isAdded()) {
                    int i9 = reportDailyCategoryGraphFragment.itemIndex;
                    if (i9 != -2) {
                        if (i9 <= -2) {
                            reportDailyCategoryGraphFragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            reportDailyCategoryGraphFragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        if (list4.size() > 0) {
                            reportDailyCategoryGraphFragment.selectedCategory = (ProductCategory) list4.get(0);
                            if (list4.size() != 1) {
                                reportDailyCategoryGraphFragment.itemAfter.setVisibility(View.VISIBLE);
                            } else {
                                reportDailyCategoryGraphFragment.itemAfter.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            reportDailyCategoryGraphFragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        reportDailyCategoryGraphFragment.selectedCategory = null;
                        reportDailyCategoryGraphFragment.itemBefore.setVisibility(View.INVISIBLE);
                        reportDailyCategoryGraphFragment.itemAfter.setVisibility(View.VISIBLE);
                    }
                    ProductCategory productCategory4 = reportDailyCategoryGraphFragment.selectedCategory;
                    if (productCategory4 != null) {
                        str2 = productCategory4.getName();
                    }
                    reportDailyCategoryGraphFragment.item.setText(str2);
                    reportDailyCategoryGraphFragment.refresh();
                    return;
                }
                return;
            case 5:
                // Turns the position of the selected ingredient into the index the list loader
                // starts from. selectedIngredient must be non-null, and this branch makes no
                // isAdded check.
                ReportIngredientStockSummaryFragment reportIngredientStockSummaryFragment = (ReportIngredientStockSummaryFragment) fragment;
                AppDatabase appDatabase3 = (AppDatabase) obj;
                int i10 = ReportIngredientStockSummaryFragment.INITIAL_INDEX;
                int rowNumber = appDatabase3.getIngredientDao().getIngredientRowNumber(reportIngredientStockSummaryFragment.selectedIngredient.getId());
                reportIngredientStockSummaryFragment.itemIndex = rowNumber;
                // A non-negative result is lowered by one, so 5 becomes 4 and 0 becomes -1; a
                // negative result is kept as is. loadItems is called after the field is set, so it
                // sees the new index.
                if (rowNumber >= 0) {
                    int i11 = rowNumber - 1;
                    reportIngredientStockSummaryFragment.itemIndex = i11;
                }
                reportIngredientStockSummaryFragment.loadItems();
                return;
            case 6:
                // Loads ingredients starting at itemIndex and posts them, tagged 14, to
                // FragmentListTask on the main thread.
                ReportWeeklyIngredientStockGraphFragment reportWeeklyIngredientStockGraphFragment = (ReportWeeklyIngredientStockGraphFragment) fragment;
                AppDatabase appDatabase4 = (AppDatabase) obj;
                int i12 = reportWeeklyIngredientStockGraphFragment.itemIndex;
                // -1 is mapped to 0 only for the query; the fragment's itemIndex field itself
                // stays at -1.
                if (i12 == -1) {
                    i12 = 0;
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(reportWeeklyIngredientStockGraphFragment, appDatabase4.getIngredientDao().listIngredientsFrom(i12), 14));
                return;
            case 7:
                // Applies a loaded product page to the daily item graph navigator. Here -1 is the
                // no-selection index, unlike the -2 used by the category cases.
                ReportDailyItemGraphFragment reportDailyItemGraphFragment = (ReportDailyItemGraphFragment) fragment;
                List list5 = (List) obj;
                int i13 = ReportDailyItemGraphFragment.NO_POSITION;
                if (reportDailyItemGraphFragment.isAdded()) {
                    int i14 = reportDailyItemGraphFragment.itemIndex;
                    // At -1 the selection is cleared and the previous arrow hidden; the next arrow
                    // shows only if the list has rows, so an empty list hides both arrows.
                    if (i14 == -1) {
                        reportDailyItemGraphFragment.selectedProduct = null;
                        reportDailyItemGraphFragment.itemBefore.setVisibility(View.INVISIBLE);
                        if (list5.size() <= 0) {
                            reportDailyItemGraphFragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            reportDailyItemGraphFragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Since -1 is handled above, this branch hides the previous arrow only for
                        // indexes below -1.
                        if (i14 <= -1) {
                            reportDailyItemGraphFragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            reportDailyItemGraphFragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        if (list5.size() <= 0) {
                            reportDailyItemGraphFragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            // The first row becomes the selected product. An empty list keeps the
                            // old selection but hides the next arrow.
                            reportDailyItemGraphFragment.selectedProduct = (ProductAndVariant) list5.get(0);
                            if (list5.size() == 1) {
                                reportDailyItemGraphFragment.itemAfter.setVisibility(View.INVISIBLE);
                            } else {
                                reportDailyItemGraphFragment.itemAfter.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // The label is the product name, with a dash and the variant name added when a
                    // variant is set; with no selection it falls back to a fixed all-items text.
                    Product product = reportDailyItemGraphFragment.selectedProduct;
                    String name = "Semua Item";
                    if (product != null) {
                        name = product.getName();
                        if (reportDailyItemGraphFragment.selectedProduct.getProductVariant() != null) {
                            name = StaticHelpers.newBuilderWith(name, " - ").append(reportDailyItemGraphFragment.selectedProduct.getProductVariant().getName()).toString();
                        }
                    }
                    reportDailyItemGraphFragment.item.setText(name);
                    reportDailyItemGraphFragment.refresh();
                    return;
                }
                return;
            case 8:
                // Loads products starting at itemIndex, reading -1 as 0, and posts them to
                // DatabaseTask tagged 20.
                ReportMonthlyItemGraphFragment reportMonthlyItemGraphFragment = (ReportMonthlyItemGraphFragment) fragment;
                AppDatabase appDatabase5 = (AppDatabase) obj;
                int i15 = reportMonthlyItemGraphFragment.itemIndex;
                if (i15 == -1) {
                    i15 = 0;
                }
                AppExecutors.getInstance().mainThread.execute(new DatabaseTask(reportMonthlyItemGraphFragment, appDatabase5.getProductDao().listUnsynced(i15), 20));
                return;
            case 9:
                // Finds the selected product's position through countByCodeAndType and stores it
                // as selectedItemIndex before loadItems runs. selectedProduct must be non-null.
                ReportWeeklyItemGraphFragment reportWeeklyItemGraphFragment = (ReportWeeklyItemGraphFragment) fragment;
                AppDatabase appDatabase6 = (AppDatabase) obj;
                int i16 = ReportWeeklyItemGraphFragment.FIRST_INDEX;
                // Passes null as the variant id when selectedProduct has no variant, and the
                // variant's id otherwise.
                int countByCodeAndType = appDatabase6.getProductDao().countByCodeAndType(reportWeeklyItemGraphFragment.selectedProduct.getId(), reportWeeklyItemGraphFragment.selectedProduct.getProductVariant() == null ? null : reportWeeklyItemGraphFragment.selectedProduct.getProductVariant().getId());
                reportWeeklyItemGraphFragment.selectedItemIndex = countByCodeAndType;
                // Same adjustment as case 5: 6 becomes 5, 0 becomes -1, and negatives stay
                // unchanged.
                if (countByCodeAndType >= 0) {
                    int i17 = countByCodeAndType - 1;
                    reportWeeklyItemGraphFragment.selectedItemIndex = i17;
                }
                reportWeeklyItemGraphFragment.loadItems();
                return;
            case 10:
                // Same -1 to 0 mapping as case 8, written inline, posting the product page to
                // ReportUiTask tagged 0.
                ReportYearlyItemGraphFragment reportYearlyItemGraphFragment = (ReportYearlyItemGraphFragment) fragment;
                AppDatabase appDatabase7 = (AppDatabase) obj;
                int yearlyItemIndex = reportYearlyItemGraphFragment.itemIndex;
                ProductDao productDao = appDatabase7.getProductDao();
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(reportYearlyItemGraphFragment, 0, yearlyItemIndex == -1 ? productDao.listUnsynced(0) : productDao.listUnsynced(reportYearlyItemGraphFragment.itemIndex)));
                return;
            case 11:
                // Same navigator logic as case 7 for daily item stock, with the selection held in
                // itemStockAndUnit.
                ReportDailyItemStockFavouriteItemFragment reportDailyItemStockFavouriteItemFragment = (ReportDailyItemStockFavouriteItemFragment) fragment;
                List list6 = (List) obj;
                if (reportDailyItemStockFavouriteItemFragment.isAdded()) {
                    int i19 = reportDailyItemStockFavouriteItemFragment.selectedItemIndex;
                    if (i19 == -1) {
                        reportDailyItemStockFavouriteItemFragment.itemStockAndUnit = null;
                        reportDailyItemStockFavouriteItemFragment.itemBefore.setVisibility(View.INVISIBLE);
                        if (list6.size() <= 0) {
                            reportDailyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            reportDailyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (i19 <= -1) {
                            reportDailyItemStockFavouriteItemFragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            reportDailyItemStockFavouriteItemFragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        if (list6.size() <= 0) {
                            reportDailyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            reportDailyItemStockFavouriteItemFragment.itemStockAndUnit = (ItemStockAndUnit) list6.get(0);
                            if (list6.size() == 1) {
                                reportDailyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                            } else {
                                reportDailyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Names the selection after its product; with nothing selected the label is
                    // str.
                    ItemStockAndUnit itemStockAndUnit = reportDailyItemStockFavouriteItemFragment.itemStockAndUnit;
                    if (itemStockAndUnit != null) {
                        str = itemStockAndUnit.getProduct().getName();
                    }
                    reportDailyItemStockFavouriteItemFragment.item.setText(str);
                    reportDailyItemStockFavouriteItemFragment.refresh();
                    return;
                }
                return;
            case 12:
                // Loads item stocks from itemIndex, reading -1 as 0, and posts them to
                // ReportUiTask tagged 1.
                ReportDailyItemStockGraphFragment reportDailyItemStockGraphFragment = (ReportDailyItemStockGraphFragment) fragment;
                AppDatabase appDatabase8 = (AppDatabase) obj;
                int i20 = reportDailyItemStockGraphFragment.itemIndex;
                if (i20 == -1) {
                    i20 = 0;
                }
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(reportDailyItemStockGraphFragment, 1, appDatabase8.getItemStockDao().listItemStocksFrom(i20)));
                return;
            case 13:
                // Same query as case 12 for the item-stock summary, posted to ReportUiTask tagged
                // 3.
                ReportItemStockSummaryFragment reportItemStockSummaryFragment = (ReportItemStockSummaryFragment) fragment;
                AppDatabase appDatabase9 = (AppDatabase) obj;
                int i21 = reportItemStockSummaryFragment.itemIndex;
                if (i21 == -1) {
                    i21 = 0;
                }
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(reportItemStockSummaryFragment, 3, appDatabase9.getItemStockDao().listItemStocksFrom(i21)));
                return;
            case 14:
                // Same navigator logic as case 11 for the monthly item-stock view, using itemIndex
                // and selectedItem.
                ReportMonthlyItemStockFavouriteItemFragment reportMonthlyItemStockFavouriteItemFragment = (ReportMonthlyItemStockFavouriteItemFragment) fragment;
                List list7 = (List) obj;
                if (reportMonthlyItemStockFavouriteItemFragment.isAdded()) {
                    int i23 = reportMonthlyItemStockFavouriteItemFragment.itemIndex;
                    if (i23 == -1) {
                        reportMonthlyItemStockFavouriteItemFragment.selectedItem = null;
                        reportMonthlyItemStockFavouriteItemFragment.itemBefore.setVisibility(View.INVISIBLE);
                        if (list7.size() <= 0) {
                            reportMonthlyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            reportMonthlyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (i23 <= -1) {
                            reportMonthlyItemStockFavouriteItemFragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            reportMonthlyItemStockFavouriteItemFragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        if (list7.size() <= 0) {
                            reportMonthlyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            reportMonthlyItemStockFavouriteItemFragment.selectedItem = (ItemStockAndUnit) list7.get(0);
                            if (list7.size() == 1) {
                                reportMonthlyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                            } else {
                                reportMonthlyItemStockFavouriteItemFragment.itemAfter.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    ItemStockAndUnit itemStockAndUnit2 = reportMonthlyItemStockFavouriteItemFragment.selectedItem;
                    if (itemStockAndUnit2 != null) {
                        str = itemStockAndUnit2.getProduct().getName();
                    }
                    reportMonthlyItemStockFavouriteItemFragment.item.setText(str);
                    reportMonthlyItemStockFavouriteItemFragment.refresh();
                    return;
                }
                return;
            case 15:
                // Item stocks from itemIndex, with -1 read as 0, go to FragmentListTask tagged 22.
                ReportYearlyItemStockFavouriteItemFragment reportYearlyItemStockFavouriteItemFragment = (ReportYearlyItemStockFavouriteItemFragment) fragment;
                AppDatabase appDatabase10 = (AppDatabase) obj;
                int i24 = reportYearlyItemStockFavouriteItemFragment.itemIndex;
                if (i24 == -1) {
                    i24 = 0;
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(reportYearlyItemStockFavouriteItemFragment, appDatabase10.getItemStockDao().listItemStocksFrom(i24), 22));
                return;
            case 16:
                // Chooses which payment-method page to load from the fragment's page field, then
                // posts it to FragmentListTask tagged 24.
                ReportPaymentMethodSummaryFragment reportPaymentMethodSummaryFragment = (ReportPaymentMethodSummaryFragment) fragment;
                AppDatabase appDatabase11 = (AppDatabase) obj;
                int i25 = reportPaymentMethodSummaryFragment.page;
                PaymentMethodDao paymentMethodDao = appDatabase11.getPaymentMethodDao();
                List list9;
                // -2 and -1 both load the first page, but only -1 adds the cash row in front, so
                // the -1 list is one row longer. Any other value is passed straight through as the
                // page argument.
                if (i25 == -2) {
                    list9 = paymentMethodDao.getMethodsPage(0);
                } else if (i25 == -1) {
                    list9 = paymentMethodDao.getMethodsPage(0);
                    // Cash is not stored as a payment method, so it is prepended here
                    PaymentMethod cashMethod = new PaymentMethod();
                    cashMethod.setId("");
                    cashMethod.setName("Tunai");
                    // add(0, …) needs getMethodsPage to return a mutable list, and every loaded
                    // method moves one position down.
                    list9.add(0, cashMethod);
                } else {
                    // Covers every page value other than -2 and -1, including values below -2.
                    list9 = paymentMethodDao.getMethodsPage(reportPaymentMethodSummaryFragment.page);
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(reportPaymentMethodSummaryFragment, list9, 24));
                return;
            case 17:
                // Same page choice and cash row as case 16, driven by itemIndex and posted to
                // FragmentListTask tagged 26.
                ReportYearlyPaymentMethodFavouriteItemFragment reportYearlyPaymentMethodFavouriteItemFragment = (ReportYearlyPaymentMethodFavouriteItemFragment) fragment;
                AppDatabase appDatabase12 = (AppDatabase) obj;
                int i26 = reportYearlyPaymentMethodFavouriteItemFragment.itemIndex;
                PaymentMethodDao paymentMethodDao2 = appDatabase12.getPaymentMethodDao();
                List list10;
                if (i26 == -2) {
                    list10 = paymentMethodDao2.getMethodsPage(0);
                } else if (i26 == -1) {
                    list10 = paymentMethodDao2.getMethodsPage(0);
                    PaymentMethod cashMethod2 = new PaymentMethod();
                    cashMethod2.setId("");
                    cashMethod2.setName("Tunai");
                    list10.add(0, cashMethod2);
                } else {
                    list10 = paymentMethodDao2.getMethodsPage(reportYearlyPaymentMethodFavouriteItemFragment.itemIndex);
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(reportYearlyPaymentMethodFavouriteItemFragment, list10, 26));
                return;
            case 18:
                // Sales counterpart of case 1: the same range building, net figures, ratios and
                // previous-period shift, plus two sales-by-type totals, all posted in one
                // SummaryUpdateTask.
                ReportSalesSummaryFragment reportSalesSummaryFragment = (ReportSalesSummaryFragment) fragment;
                AppDatabase appDatabase13 = (AppDatabase) obj;
                int i27 = ReportSalesSummaryFragment.defaultValue;
                // Unlike the other branches, a detached fragment is logged before the early
                // return.
                if (!reportSalesSummaryFragment.isAdded()) {
                    Log.d("SUMMARY", "ISNOT ADDED");
                    return;
                }
                LocalDate localDate2;
                ZoneOffset offset2 = OffsetDateTime.now().getOffset();
                OffsetDateTime of3;
                if (reportSalesSummaryFragment.switchUseRange.isChecked()) {
                    of3 = OffsetDateTime.of(reportSalesSummaryFragment.startDate, reportSalesSummaryFragment.startTime, offset2);
                    localDate2 = reportSalesSummaryFragment.endDate;
                } else {
                    of3 = OffsetDateTime.of(reportSalesSummaryFragment.date, reportSalesSummaryFragment.startTime, offset2);
                    localDate2 = reportSalesSummaryFragment.date;
                }
                OffsetDateTime of4 = OffsetDateTime.of(localDate2, reportSalesSummaryFragment.endTime, offset2);
                SummaryTotalAndRefundData salesData = appDatabase13.getSalesReportDao().sumSales(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                SummaryTotalAndRefundData transactionData = appDatabase13.getSalesReportDao().sumTransactions(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                SummaryTotalAndRefundData quantityData = appDatabase13.getSalesReportDao().sumQuantity(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                SummaryTotalAndRefundData costData = appDatabase13.getSalesReportDao().sumCost(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                long customerCount = appDatabase13.getSalesReportDao().countCustomers(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                // The two sumSalesByType calls take only the type code and the range, without the
                // device label the other queries use.
                SummaryTotalAndRefundData typeOneData = appDatabase13.getSalesReportDao().sumSalesByType(1, of3, of4);
                SummaryTotalAndRefundData typeTwoData = appDatabase13.getSalesReportDao().sumSalesByType(2, of3, of4);
                ProductType salesProductType = appDatabase13.getSalesReportDao().countProductTypes(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                int salesItemCount = appDatabase13.getSalesReportDao().countItems(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                // Net figures are totals minus refunds: 90 units sold with 5 refunded gives a net
                // quantity of 85.
                long total13 = salesData.getTotal() - salesData.getRefund();
                long total14 = transactionData.getTotal() - transactionData.getRefund();
                long total15 = quantityData.getTotal() - quantityData.getRefund();
                long total16 = costData.getTotal() - costData.getRefund();
                long total17 = typeOneData.getTotal() - typeOneData.getRefund();
                long total18 = typeTwoData.getTotal() - typeTwoData.getRefund();
                long totalProductId3 = salesProductType.getTotalProductId() + salesProductType.getTotalProductName();
                // Same guarded integer ratios as case 1: net sales of 100000 over 3 transactions
                // gives 33333, dropping the remainder.
                long j36 = total14 == 0 ? 0 : total13 / total14;
                long j37 = total15 == 0 ? 0 : total13 / total15;
                long j38 = total14 == 0 ? 0 : total15 / total14;
                // Same day count as case 1: day 1 00:00 to day 3 23:59 gives 2 + 1 = 3, which
                // moves both ends back three days.
                long days2 = Duration.between(of3, of4).toDays() + 1;
                // Shift the range back by its own length to get the previous period
                if (days2 > 0) {
                    of3 = of3.minusDays(days2);
                    of4 = of4.minusDays(days2);
                }
                // The previous-period queries mirror the current ones except countItems, which
                // runs only for the current range.
                SummaryTotalAndRefundData prevSalesData = appDatabase13.getSalesReportDao().sumSales(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                SummaryTotalAndRefundData prevTransactionData = appDatabase13.getSalesReportDao().sumTransactions(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                SummaryTotalAndRefundData prevQuantityData = appDatabase13.getSalesReportDao().sumQuantity(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                SummaryTotalAndRefundData prevCostData = appDatabase13.getSalesReportDao().sumCost(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                long prevCustomerCount = appDatabase13.getSalesReportDao().countCustomers(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                SummaryTotalAndRefundData prevTypeOneData = appDatabase13.getSalesReportDao().sumSalesByType(1, of3, of4);
                SummaryTotalAndRefundData prevTypeTwoData = appDatabase13.getSalesReportDao().sumSalesByType(2, of3, of4);
                ProductType prevSalesProductType = appDatabase13.getSalesReportDao().countProductTypes(((ReportActivity) reportSalesSummaryFragment.context).getDeviceLabel(), of3, of4);
                long total19 = prevSalesData.getTotal() - prevSalesData.getRefund();
                long total20 = prevTransactionData.getTotal() - prevTransactionData.getRefund();
                long total21 = prevQuantityData.getTotal() - prevQuantityData.getRefund();
                long total22 = prevCostData.getTotal() - prevCostData.getRefund();
                long total23 = prevTypeOneData.getTotal() - prevTypeOneData.getRefund();
                long total24 = prevTypeTwoData.getTotal() - prevTypeTwoData.getRefund();
                long totalProductId4 = prevSalesProductType.getTotalProductId() + prevSalesProductType.getTotalProductName();
                long j39 = total20 == 0 ? 0 : total19 / total20;
                long j40 = total21 == 0 ? 0 : total19 / total21;
                long j41 = total20 == 0 ? 0 : total21 / total20;
                // The argument order pairs each current value with its previous value and its raw
                // data; the item count has no previous counterpart.
                AppExecutors.getInstance().mainThread.execute(new SummaryUpdateTask(reportSalesSummaryFragment, total13, total19, salesData, total14, total20, transactionData, total15, total21, quantityData, total16, total22, costData, salesItemCount, total17, total23, typeOneData, total18, total24, typeTwoData, totalProductId3, totalProductId4, j36, j39, j37, j40, j38, j41, customerCount, prevCustomerCount));
                return;
            case 19:
                // Same page choice as case 16 for sales types via queryActive, where -1 adds a row
                // for sales without a type; the result goes to ReportUiTask tagged 14.
                ReportMonthlySalesTypeFavouriteItemFragment reportMonthlySalesTypeFavouriteItemFragment = (ReportMonthlySalesTypeFavouriteItemFragment) fragment;
                AppDatabase appDatabase15 = (AppDatabase) obj;
                int i28 = reportMonthlySalesTypeFavouriteItemFragment.itemIndex;
                SalesTypeDao salesTypeDao = appDatabase15.getSalesTypeDao();
                List list11;
                if (i28 == -2) {
                    list11 = salesTypeDao.queryActive(0);
                } else if (i28 == -1) {
                    list11 = salesTypeDao.queryActive(0);
                    // Placeholder entry for sales without a sales type
                    SalesType noSalesType = new SalesType();
                    noSalesType.setId("");
                    noSalesType.setName("Tanpa Jenis Penjualan");
                    list11.add(0, noSalesType);
                } else {
                    list11 = salesTypeDao.queryActive(reportMonthlySalesTypeFavouriteItemFragment.itemIndex);
                }
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(reportMonthlySalesTypeFavouriteItemFragment, 14, list11));
                return;
            case 20:
                // Same as case 19 but driven by itemOffset and posted to ReportUiTask tagged 15.
                ReportSalesTypeSummaryFragment reportSalesTypeSummaryFragment = (ReportSalesTypeSummaryFragment) fragment;
                AppDatabase appDatabase16 = (AppDatabase) obj;
                int i29 = reportSalesTypeSummaryFragment.itemOffset;
                SalesTypeDao salesTypeDao2 = appDatabase16.getSalesTypeDao();
                List list12;
                if (i29 == -2) {
                    list12 = salesTypeDao2.queryActive(0);
                } else if (i29 == -1) {
                    list12 = salesTypeDao2.queryActive(0);
                    SalesType noSalesType2 = new SalesType();
                    noSalesType2.setId("");
                    noSalesType2.setName("Tanpa Jenis Penjualan");
                    list12.add(0, noSalesType2);
                } else {
                    list12 = salesTypeDao2.queryActive(reportSalesTypeSummaryFragment.itemOffset);
                }
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(reportSalesTypeSummaryFragment, 15, list12));
                return;
            case 21:
                // Same -2 navigator logic as case 2, applied to yearly sales types; with no
                // selection the label falls back to an all-sales-types text.
                ReportYearlySalesTypeFavouriteItemFragment reportYearlySalesTypeFavouriteItemFragment = (ReportYearlySalesTypeFavouriteItemFragment) fragment;
                List list8 = (List) obj;
                int i30 = ReportYearlySalesTypeFavouriteItemFragment.DEFAULT_ZERO;
                if (reportYearlySalesTypeFavouriteItemFragment.isAdded()) {
                    int i31 = reportYearlySalesTypeFavouriteItemFragment.itemPosition;
                    if (i31 != -2) {
                        if (i31 <= -2) {
                            reportYearlySalesTypeFavouriteItemFragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            reportYearlySalesTypeFavouriteItemFragment.itemBefore.setVisibility(View.VISIBLE);
                        }
                        if (list8.size() > 0) {
                            reportYearlySalesTypeFavouriteItemFragment.salesType = (SalesType) list8.get(0);
                            if (list8.size() != 1) {
                                reportYearlySalesTypeFavouriteItemFragment.itemAfter.setVisibility(View.VISIBLE);
                            } else {
                                reportYearlySalesTypeFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            reportYearlySalesTypeFavouriteItemFragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        reportYearlySalesTypeFavouriteItemFragment.salesType = null;
                        reportYearlySalesTypeFavouriteItemFragment.itemBefore.setVisibility(View.INVISIBLE);
                        reportYearlySalesTypeFavouriteItemFragment.itemAfter.setVisibility(View.VISIBLE);
                    }
                    SalesType salesType = reportYearlySalesTypeFavouriteItemFragment.salesType;
                    String str4 = "Semua Jenis Penjualan";
                    if (salesType != null) {
                        str4 = salesType.getName();
                    }
                    reportYearlySalesTypeFavouriteItemFragment.item.setText(str4);
                    reportYearlySalesTypeFavouriteItemFragment.refresh();
                    return;
                }
                return;
            case 22:
                // Loads every sales type plus the prices already stored for the dialog's
                // salesable, then posts both lists to TaskRunnable2 tagged 21.
                SalesTypePriceDialogFragment salesTypePriceDialogFragment = (SalesTypePriceDialogFragment) fragment;
                AppDatabase appDatabase17 = (AppDatabase) obj;
                int i32 = SalesTypePriceDialogFragment.DEFAULT_VALUE;
                ArrayList queryAll = appDatabase17.getSalesTypeDao().queryAll();
                Salesable salesable = salesTypePriceDialogFragment.salesable;
                ArrayList prices;
                // Product, ProductVariant and ProductBundling share the productable price lookup,
                // while wholesale entries and option items each use their own DAO.
                if (!(salesable instanceof Product) && !(salesable instanceof ProductVariant) && !(salesable instanceof ProductBundling)) {
                    if (salesable instanceof ProductableWholesale) {
                        prices = appDatabase17.getWholesaleSalesTypeDao().search(salesTypePriceDialogFragment.salesable.getId());
                    } else if (salesable instanceof OptionItem) {
                        prices = appDatabase17.getOptionSalesTypeDao().search(salesTypePriceDialogFragment.salesable.getId());
                    } else {
                        // Any other Salesable, including null, gets an empty price list, so the
                        // dialog still receives the full list of sales types.
                        prices = new ArrayList<>();
                    }
                } else {
                    prices = appDatabase17.getProductableSalesTypeDao().findBySalesableId(salesTypePriceDialogFragment.salesable.getId());
                }
                AppExecutors.getInstance().mainThread.execute(new TaskRunnable2(salesTypePriceDialogFragment, queryAll, prices, 21));
                return;
            case 23:
                // Looks up the shift employee for this cashier serial and stores its employee, or
                // null when none is found. Only the field is set; nothing is posted to the main
                // thread afterwards.
                SettingDataSynchronizationFragment settingDataSynchronizationFragment = (SettingDataSynchronizationFragment) fragment;
                AppDatabase appDatabase18 = (AppDatabase) obj;
                int i33 = SettingDataSynchronizationFragment.DEFAULT_VALUE;
                ShiftEmployee shiftEmployee = appDatabase18.getShiftEmployeeDao().getShiftEmployeeById(UserSession.getCashierSerial(settingDataSynchronizationFragment.context));
                settingDataSynchronizationFragment.employee = shiftEmployee == null ? null : shiftEmployee.getEmployee();
                return;
            case 24:
                SettingEReceiptFormFragment settingEReceiptFormFragment = (SettingEReceiptFormFragment) fragment;
                AppDatabase appDatabase19 = (AppDatabase) obj;
                int i34 = SettingEReceiptFormFragment.DEFAULT_VALUE;
                // Inserts printItem before posting DialogUpdateTask 4, so the follow-up runs only
                // after the row has been written.
                appDatabase19.getReceiptPrintDao().insert(settingEReceiptFormFragment.printItem);
                AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(4, settingEReceiptFormFragment));
                return;
            case 25:
                SettingManualReceipttFormFragment settingManualReceipttFormFragment = (SettingManualReceipttFormFragment) fragment;
                AppDatabase appDatabase20 = (AppDatabase) obj;
                int i35 = SettingManualReceipttFormFragment.DEFAULT_MODE;
                // Soft-deletes the receipt by receiptId, stamping the current time and the active
                // employee, then posts ReceiptSettingSaveRunnable tagged 1.
                appDatabase20.getReceiptPrintDao().softDelete(settingManualReceipttFormFragment.receiptId, DateUtils.nowWib(), UserSession.getActiveEmployee(settingManualReceipttFormFragment.context));
                AppExecutors.getInstance().mainThread.execute(new ReceiptSettingSaveRunnable(settingManualReceipttFormFragment, 1));
                return;
            case 26:
                SettingOutletFragment settingOutletFragment = (SettingOutletFragment) fragment;
                AppDatabase appDatabase21 = (AppDatabase) obj;
                int i36 = SettingOutletFragment.REQUEST_CODE;
                // Loads the outlet and then its logo. When no outlet is stored locally, it syncs
                // one if online or shows the no-internet view if offline.
                Outlet outlet = appDatabase21.getOutletDao().getOutlet();
                if (outlet == null) {
                    // The offline path returns at once, so the logo below is not loaded and
                    // outletLogo keeps whatever value it held before.
                    if (!NetworkChangeReceiver.isConnected(settingOutletFragment.context)) {
                        AppExecutors.getInstance().mainThread.execute(() -> settingOutletFragment.noInternetContainer.setVisibility(View.VISIBLE));
                        return;
                    }
                    // The outlet comes from a sync whose result goes to SettingOutletSyncListener.
                    // The logo step below still runs straight away, without waiting for that sync.
                    SyncManager.startSyncDefault(new OutletNameList(), settingOutletFragment.context, settingOutletFragment.coordinatorLayout, new SettingOutletSyncListener(settingOutletFragment), false);
                } else {
                    // A stored outlet is passed to DatabaseTaskRunnable on the main thread, tagged
                    // 7.
                    AppExecutors.getInstance().mainThread.execute(new DatabaseTaskRunnable(settingOutletFragment, 7, outlet));
                }
                // Looks up the logo by id 2. If it is missing, a new one is built with type 2 and
                // creator fields set, then UiActionRunnable 8 is posted; an existing logo leads to
                // UiActionRunnable2 19 instead.
                OutletLogo outletLogo = appDatabase21.getOutletLogoDao().getById(2);
                settingOutletFragment.outletLogo = outletLogo;
                if (outletLogo == null) {
                    settingOutletFragment.outletLogo = new OutletLogo();
                    settingOutletFragment.outletLogo.setType(2);
                    settingOutletFragment.outletLogo.setCreatedAt(DateUtils.nowWib());
                    settingOutletFragment.outletLogo.setCreatableId(UserSession.getActiveEmployee(settingOutletFragment.context));
                    settingOutletFragment.outletLogo.setCreatableType("App\\Employee");
                    AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(8, settingOutletFragment));
                    return;
                }
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(19, settingOutletFragment));
                return;
            case 27:
                // Fetches receipt print entries by cashier serial and the fragment's type, and
                // posts them with FragmentUpdateTask tagged 8.
                SettingReceiptPrintListFragment settingReceiptPrintListFragment = (SettingReceiptPrintListFragment) fragment;
                AppDatabase appDatabase22 = (AppDatabase) obj;
                AppExecutors.getInstance().mainThread.execute(new FragmentUpdateTask(settingReceiptPrintListFragment, 8, appDatabase22.getReceiptPrintDao().getByTransactionId(UserSession.getCashierSerial(settingReceiptPrintListFragment.context), settingReceiptPrintListFragment.type)));
                return;
            case 28:
                // Stores the end-of-shift difference for shiftId on the fragment before
                // DialogUpdateTask 9 is posted, so the field is already set when that task runs.
                ShiftRevisionFragment shiftRevisionFragment = (ShiftRevisionFragment) fragment;
                AppDatabase appDatabase23 = (AppDatabase) obj;
                int i38 = ShiftRevisionFragment.DEFAULT_ZERO;
                shiftRevisionFragment.endShiftDifference = appDatabase23.getShiftEmployeeDao().getEndShiftDifference(shiftRevisionFragment.shiftId);
                AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(9, shiftRevisionFragment));
                return;
            default:
                // Every code not listed above, including negatives and values above 28, lands here
                // and starts a shift, which needs a StartShiftFormFragment.
                StartShiftFormFragment startShiftFormFragment = (StartShiftFormFragment) fragment;
                AppDatabase appDatabase24 = (AppDatabase) obj;
                // The new shift row lists the active employee as both creator and updater, with
                // the same type string for each; sync is false, and the start time and cashier
                // serial come from DateUtils and UserSession.
                Shift shift = new Shift();
                shift.setCreatedAt(DateUtils.nowWib());
                shift.setCreatableId(UserSession.getActiveEmployee(startShiftFormFragment.context));
                shift.setCreatableType("App\\Employee");
                shift.setUpdatedAt(DateUtils.nowWib());
                shift.setUpdatableId(UserSession.getActiveEmployee(startShiftFormFragment.context));
                shift.setUpdatableType("App\\Employee");
                shift.setSync(false);
                shift.setCashierSerial(UserSession.getCashierSerial(startShiftFormFragment.context));
                shift.setShiftStartAt(DateUtils.nowWib());
                shift.setEmployeeId(UserSession.getActiveEmployee(startShiftFormFragment.context));
                // Start money is read from etStartMoney through DateUtils.getLongOrNull.
                shift.setStartMoney(DateUtils.getLongOrNull(startShiftFormFragment.etStartMoney));
                appDatabase24.getShiftEmployeeDao().insertShift(shift);
                // The listener is called directly on the thread running this task once the insert
                // returns; it is not posted to the main thread.
                startShiftFormFragment.listener.onShiftStarted();
                return;
        }
    }
}
