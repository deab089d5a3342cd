/*
 * Runs one step of loading a paged report screen, picking the work from reportType. Some report
 * types take an already-fetched List and write it into the fragment's adapter list and views.
 * Others take an AppDatabase, run the DAO query that matches the fragment's spinner, period and
 * filters, and post a follow-up task to the main-thread executor. That follow-up gets the rows,
 * the clear flag and a further type number. In every branch the fragment must be the exact class
 * the case casts to.
 */
package id.beltalia.kasirini.Report.Category;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.MiscUtils;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dispatch.UiUpdateTask;

import dao.IngredientStockReportDao;
import dao.ItemStockReportDao;
import dao.SalesTypeReportDao;

import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.ItemStock;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The data field holds either a result List or an AppDatabase, depending on the constructor used,
 * and reportType decides which cast run() applies. The meaning of count also depends on
 * reportType. Where a result List is shown, count is a number displayed with the results (in case
 * 0, the uncalculated transaction count). Where a query is run, count is multiplied by 30 to give
 * the row limit.
 */
public final class ReportCategoryUpdateTask implements Runnable {
    /**
     * Target screen. run() casts it to the concrete fragment class chosen by reportType, so a
     * mismatched pair throws ClassCastException.
     */
    public final Fragment fragment;
    /**
     * Declared as Object so one field can carry either a result List (first constructor) or an
     * AppDatabase (second constructor).
     */
    public final Object data;
    /**
     * When true, the fragment's existing rows are dropped before new ones are added. Query
     * branches pass it on unchanged to the follow-up task.
     */
    public final boolean clear;
    /**
     * Either a count to display or a page multiplier for the query limit. For example, count 2 in
     * a query branch asks for 2 * 30 = 60 rows.
     */
    public final int count;
    /**
     * Branch selector for run(). Values 0 to 10 have their own cases, and any other value falls to
     * the default case.
     */
    public final int reportType;

    /**
     * Used for the display branches, where data is the List of rows already fetched for the
     * fragment.
     */
    public ReportCategoryUpdateTask(Fragment fragment, int count, boolean clear, List data, int reportType) {
        this.reportType = reportType;
        this.fragment = fragment;
        this.count = count;
        this.clear = clear;
        this.data = data;
    }

    /**
     * Used for the query branches (2, 6 and 8), which cast data back to AppDatabase and read from
     * it in run().
     */
    public ReportCategoryUpdateTask(Fragment fragment, AppDatabase data, int count, boolean clear, int reportType) {
        this.reportType = reportType;
        this.fragment = fragment;
        this.data = data;
        this.count = count;
        this.clear = clear;
    }

    @Override
    public final void run() {
        // Copies fields into locals once. The switch then uses these locals, though some branches
        // still read this.fragment and this.data directly.
        boolean clear = this.clear;
        ArrayList results = null;
        int type = this.reportType;
        int count = this.count;
        Object data = this.data;
        Fragment fragment = this.fragment;
        // reportType selects which report fragment this task updates or loads
        switch (type) {
            // The monthly best-seller category screen is updated in place. Because it touches
            // Views, this branch relies on running on the Android main thread.
            case 0: {
                ReportMonthlyBestSellerCategoryFragment categoryFragment = (ReportMonthlyBestSellerCategoryFragment) fragment;
                List newItems = (List) data;
                int defaultPage = ReportMonthlyBestSellerCategoryFragment.DEFAULT_PAGE;
                // A fragment that is no longer attached is skipped entirely, so late results are
                // discarded instead of touching detached views.
                if (categoryFragment.isAdded()) {
                    View uncalculatedContainer = categoryFragment.totalUncalculatedContainer;
                    // count here is the number of transactions whose profit is not yet calculated.
                    // For example, count 3 makes the banner visible and sets its text from the
                    // prefix, 3 and the suffix. Zero or a negative count hides the banner.
                    if (count > 0) {
                        uncalculatedContainer.setVisibility(View.VISIBLE);
                        MiscUtils.setFormattedText("Keuntungan ", count, " transaksi belum dihitung", categoryFragment.totalUncalculated);
                    } else {
                        uncalculatedContainer.setVisibility(View.GONE);
                    }

                    ArrayList items = categoryFragment.items;
                    // Clearing notifies the adapter right away, and the append below notifies it
                    // again, so a refresh first shows an empty list and then the new rows.
                    if (clear) {
                        items.clear();
                        categoryFragment.adapter.notifyDataSetChanged();
                    }

                    // New rows are appended to the existing ones, so without clear each call
                    // extends the list like a further page.
                    items.addAll(newItems);
                    categoryFragment.adapter.notifyDataSetChanged();
                    // The empty view depends on the total list size after the append, not on this
                    // batch alone. An empty page added to a non-empty list keeps the empty view
                    // hidden.
                    if (items.size() == 0) {
                        categoryFragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        categoryFragment.emptyView.setVisibility(View.GONE);
                    }

                    // The selected, start and end dates are converted to the device's default zone
                    // before formatting. The "MMMM yyyy" pattern gives the full month name and a
                    // four-digit year, so all three fields show month and year only.
                    ZonedDateTime selected = categoryFragment.selectedDate.atZoneSameInstant(ZoneId.systemDefault());
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");

                    categoryFragment.etDate.setText(selected.format(formatter));
                    ZonedDateTime start = categoryFragment.startDate.atZoneSameInstant(ZoneId.systemDefault());

                    categoryFragment.etStartDate.setText(start.format(formatter));
                    ZonedDateTime end = categoryFragment.endDate.atZoneSameInstant(ZoneId.systemDefault());

                    categoryFragment.etEndDate.setText(end.format(formatter));

                    // The progress indicator is hidden only after the list and date fields are
                    // filled, and only for an attached fragment.
                    categoryFragment.progress.setVisibility(View.GONE);
                }
                break;
            }
            // Hands the fetched rows, count and clear flag to a static update method on the
            // ingredient-stock monthly best-seller fragment.
            case 1: {
                ReportMonthlyBestSellerIngredientStockFragment f2 = (ReportMonthlyBestSellerIngredientStockFragment) this.fragment;
                ReportMonthlyBestSellerIngredientStockFragment.updateViews(f2, count, clear, (List) data);
                break;
            }
            // This branch queries the database for the yearly ingredient-stock ranking. The DAO
            // calls run on whatever thread executes this task, and the fragment is updated through
            // a task posted to the main thread.
            case 2: {
                ReportYearlyIngredientStockFavouriteItemFragment ingredientStockFavouriteItemFragment1 = (ReportYearlyIngredientStockFavouriteItemFragment) this.fragment;
                AppDatabase database = (AppDatabase) this.data;
                int NONE = ReportYearlyIngredientStockFavouriteItemFragment.NONE;
                String itemId;
                List items63;
                // Spinner position, date range, optional ingredient filter and sort type are all
                // read from the fragment at the time the task runs.
                if (ingredientStockFavouriteItemFragment1.isAdded()) {
                    int selections = ingredientStockFavouriteItemFragment1.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime startDate3 = ingredientStockFavouriteItemFragment1.getRangeStart();
                    OffsetDateTime endDate3 = ingredientStockFavouriteItemFragment1.getRangeEnd();
                    IngredientStock ingredientStock4 = ingredientStockFavouriteItemFragment1.ingredientStock;
                    // With no ingredient chosen, itemId stays null and the unfiltered DAO methods
                    // are used below.
                    if (ingredientStock4 != null) {
                        itemId = ingredientStock4.getId();
                    } else {
                        itemId = null;
                    }
                    int start2;

                    // Spinner position selects the measure. Position 1 is transaction count (unit
                    // 2), 2 is sales (unit 3), 3 is profit (unit 3), and any other position is
                    // quantity (unit 1). Each query is limited to count * 30 rows.
                    switch (selections) {
                        // The default label catches position 0 and any unexpected position, so
                        // quantity is the fallback ranking.
                        default: {
                            IngredientStockReportDao ingredientStockDao1 = database.ingredientStockReportDao();
                            String deviceLabel = ((ReportActivity) ingredientStockFavouriteItemFragment1.context).getDeviceLabel();
                            if (itemId != null) {
                                items63 = ingredientStockDao1.findQuantityByItem(deviceLabel, itemId, ingredientStockFavouriteItemFragment1.sortType, startDate3, endDate3, count * 30);
                            } else {
                                items63 = ingredientStockDao1.findQuantity(deviceLabel, ingredientStockFavouriteItemFragment1.sortType, startDate3, endDate3, count * 30);
                            }
                            ingredientStockFavouriteItemFragment1.setUnitForItems(1, items63);
                            // For the measures other than profit, the uncalculated count passed on
                            // is zero.
                            start2 = 0;
                            break;
                        }
                        case 1: {
                            IngredientStockReportDao ingredientStockDao6 = database.ingredientStockReportDao();
                            String deviceLabel = ((ReportActivity) ingredientStockFavouriteItemFragment1.context).getDeviceLabel();
                            if (itemId != null) {
                                items63 = ingredientStockDao6.findTransactionCountByItem(deviceLabel, itemId, ingredientStockFavouriteItemFragment1.sortType, startDate3, endDate3, count * 30);
                            } else {
                                items63 = ingredientStockDao6.findTransactionCount(deviceLabel, ingredientStockFavouriteItemFragment1.sortType, startDate3, endDate3, count * 30);
                            }
                            ingredientStockFavouriteItemFragment1.setUnitForItems(2, items63);
                            start2 = 0;
                            break;
                        }
                        case 2: {
                            IngredientStockReportDao ingredientStockDao10 = database.ingredientStockReportDao();
                            String deviceLabel = ((ReportActivity) ingredientStockFavouriteItemFragment1.context).getDeviceLabel();
                            if (itemId != null) {
                                items63 = ingredientStockDao10.findSalesByItem(deviceLabel, itemId, ingredientStockFavouriteItemFragment1.sortType, startDate3, endDate3, count * 30);
                            } else {
                                items63 = ingredientStockDao10.findSales(deviceLabel, ingredientStockFavouriteItemFragment1.sortType, startDate3, endDate3, count * 30);
                            }
                            ingredientStockFavouriteItemFragment1.setUnitForItems(3, items63);
                            start2 = 0;
                            break;
                        }
                        case 3: {
                            // Profit ranking also reports how many transactions are not yet calculated
                            IngredientStockReportDao ingredientStockDao14 = database.ingredientStockReportDao();
                            String deviceLabel = ((ReportActivity) ingredientStockFavouriteItemFragment1.context).getDeviceLabel();
                            if (itemId != null) {
                                // For profit, start2 holds the uncalculated-transaction count
                                // rather than a start offset, and it is passed as the second
                                // argument of the follow-up task.
                                start2 = ingredientStockDao14.countUncalculatedByItem(deviceLabel, itemId, startDate3, endDate3);
                                items63 = database.ingredientStockReportDao().findProfitByItem(((ReportActivity) ingredientStockFavouriteItemFragment1.context).getDeviceLabel(), itemId, ingredientStockFavouriteItemFragment1.sortType, startDate3, endDate3, count * 30);
                            } else {
                                start2 = ingredientStockDao14.countUncalculated(deviceLabel, startDate3, endDate3);
                                items63 = database.ingredientStockReportDao().findProfit(((ReportActivity) ingredientStockFavouriteItemFragment1.context).getDeviceLabel(), ingredientStockFavouriteItemFragment1.sortType, startDate3, endDate3, count * 30);
                            }
                            ingredientStockFavouriteItemFragment1.setUnitForItems(3, items63);
                            break;
                        }
                    }
                    // An empty result sets pagingStopped on the fragment before the follow-up task
                    // is posted.
                    if (items63.size() == 0) {
                        ingredientStockFavouriteItemFragment1.pagingStopped = true;
                    }
                    // Rows, the count in start2 and the clear flag move to the main thread in a
                    // ReportLoadTask with type 10.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(ingredientStockFavouriteItemFragment1, start2, clear, items63, 10));
                    // hasMorePages is set to true after the post, even when the result was empty.
                    ingredientStockFavouriteItemFragment1.hasMorePages = true;
                }
                break;
            }
            // Passes the fetched rows to the daily item-stock favourite fragment's static
            // applyResults method.
            case 3: {
                ReportDailyItemStockFavouriteItemFragment favouriteItemFragment = (ReportDailyItemStockFavouriteItemFragment) this.fragment;
                ReportDailyItemStockFavouriteItemFragment.applyResults(favouriteItemFragment, count, clear, (List) data);
                break;
            }
            // Passes the fetched rows to the monthly item-stock best-seller fragment's static
            // showResult method.
            case 4: {
                ReportMonthlyBestSellerItemStockFragment bestSellerFragment = (ReportMonthlyBestSellerItemStockFragment) this.fragment;
                ReportMonthlyBestSellerItemStockFragment.showResult(bestSellerFragment, count, clear, (List) data);
                break;
            }
            // Passes the fetched rows to the monthly item-stock favourite fragment's static
            // applyResult method.
            case 5: {
                ReportMonthlyItemStockFavouriteItemFragment monthlyFavouriteFragment = (ReportMonthlyItemStockFavouriteItemFragment) this.fragment;
                ReportMonthlyItemStockFavouriteItemFragment.applyResult(monthlyFavouriteFragment, count, clear, (List) data);
                break;
            }
            // Same query flow as case 2, but over item stock, using the fragment's selectedItem
            // filter and its start and end date-time getters.
            case 6: {
                ReportYearlyItemStockFavouriteItemFragment fragment1 = (ReportYearlyItemStockFavouriteItemFragment) this.fragment;
                AppDatabase db = (AppDatabase) this.data;
                int initialPage = ReportYearlyItemStockFavouriteItemFragment.initialPage;
                String itemId;
                List items;
                // The detached-fragment guard also skips the database query, so nothing is read or
                // posted for a screen that has gone.
                if (fragment1.isAdded()) {
                    int selection = fragment1.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime startDate = fragment1.getStartDateTime();
                    OffsetDateTime endDate = fragment1.getEndDateTime();
                    ItemStock itemStock = fragment1.selectedItem;
                    if (itemStock != null) {
                        itemId = itemStock.getId();
                    } else {
                        itemId = null;
                    }
                    int start;

                    // Spinner positions map to measures and units exactly as in case 2. The
                    // default branch again handles quantity and any unexpected position, with a
                    // limit of count * 30 rows.
                    switch (selection) {
                        default: {
                            ItemStockReportDao itemStockDao = db.itemStockReportDao();
                            String deviceLabel = ((ReportActivity) fragment1.context).getDeviceLabel();
                            if (itemId != null) {
                                items = itemStockDao.findQuantityByItem(deviceLabel, itemId, fragment1.sortType, startDate, endDate, count * 30);
                            } else {
                                items = itemStockDao.findQuantity(deviceLabel, fragment1.sortType, startDate, endDate, count * 30);
                            }
                            fragment1.setUnitForItems(1, items);
                            start = 0;
                            break;
                        }
                        case 1: {
                            ItemStockReportDao itemStockDao = db.itemStockReportDao();
                            String deviceLabel = ((ReportActivity) fragment1.context).getDeviceLabel();
                            if (itemId != null) {
                                items = itemStockDao.findTransactionCountByItem(deviceLabel, itemId, fragment1.sortType, startDate, endDate, count * 30);
                            } else {
                                items = itemStockDao.findTransactionCount(deviceLabel, fragment1.sortType, startDate, endDate, count * 30);
                            }
                            fragment1.setUnitForItems(2, items);
                            start = 0;
                            break;
                        }
                        case 2: {
                            ItemStockReportDao itemStockDao = db.itemStockReportDao();
                            String deviceLabel = ((ReportActivity) fragment1.context).getDeviceLabel();
                            if (itemId != null) {
                                items = itemStockDao.findSalesByItem(deviceLabel, itemId, fragment1.sortType, startDate, endDate, count * 30);
                            } else {
                                items = itemStockDao.findSales(deviceLabel, fragment1.sortType, startDate, endDate, count * 30);
                            }
                            fragment1.setUnitForItems(3, items);
                            start = 0;
                            break;
                        }
                        case 3: {
                            // Profit ranking also reports how many transactions are not yet calculated
                            ItemStockReportDao itemStockDao = db.itemStockReportDao();
                            String deviceLabel = ((ReportActivity) fragment1.context).getDeviceLabel();
                            if (itemId != null) {
                                // In the profit branch, start carries the uncalculated count for
                                // the selected item, or for all items when itemId is null.
                                start = itemStockDao.countUncalculatedByItem(deviceLabel, itemId, startDate, endDate);
                                items = db.itemStockReportDao().findProfitByItem(((ReportActivity) fragment1.context).getDeviceLabel(), itemId, fragment1.sortType, startDate, endDate, count * 30);
                            } else {
                                start = itemStockDao.countUncalculated(deviceLabel, startDate, endDate);
                                items = db.itemStockReportDao().findProfit(((ReportActivity) fragment1.context).getDeviceLabel(), fragment1.sortType, startDate, endDate, count * 30);
                            }
                            fragment1.setUnitForItems(3, items);
                            break;
                        }
                    }
                    // An empty page sets the fragment's loading flag before the results are
                    // posted.
                    if (items.size() == 0) {
                        fragment1.loading = true;
                    }
                    // Results go to the main thread in a ReportLoadTask2 with type 11, carrying
                    // the count in start and the clear flag.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask2(fragment1, start, clear, items, 11));
                    // hasMore is set to true right after posting, whether or not rows came back.
                    fragment1.hasMore = true;
                }
                break;
            }
            // Passes the fetched rows to the daily sales-type best-seller fragment's static
            // updateViews method.
            case 7: {
                ReportDailyBestSellerSalesTypeFragment f2 = (ReportDailyBestSellerSalesTypeFragment) this.fragment;
                ReportDailyBestSellerSalesTypeFragment.updateViews(f2, count, clear, (List) data);
                break;
            }
            // The sales-type detail screen queries a single salesTypeId over the fragment's date
            // range. timeType picks the grouping: 1 is daily, 2 is monthly and 3 is yearly.
            case 8: {
                ReportDetailSalesTypeFragment detailFragment = (ReportDetailSalesTypeFragment) fragment;
                AppDatabase database = (AppDatabase) data;
                int defaultPage = ReportDetailSalesTypeFragment.DEFAULT_PAGE;
                if (detailFragment.isAdded()) {
                    // Each period branch then uses type to pick the measure. Type 1 is transaction
                    // count with unit 2, type 2 is sales with unit 3, type 3 is profit with unit
                    // 3, and anything else is quantity with unit 1.
                    int period = detailFragment.timeType;
                    if (period == 1) {
                        int selectedType = detailFragment.type;
                        SalesTypeReportDao salesTypeDao = database.salesTypeReportDao();
                        String salesTypeId = detailFragment.salesTypeId;
                        String deviceLabel = ((ReportActivity) detailFragment.context).getDeviceLabel();
                        OffsetDateTime startDate = detailFragment.startDate;
                        OffsetDateTime endDate = detailFragment.endDate;
                        // For example, count 1 gives a limit of 30 rows and count 3 gives 90.
                        int limit = count * 30;
                        if (selectedType == 1) {
                            results = salesTypeDao.findDailyTransactionCount(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(2, results);
                        } else if (selectedType == 2) {
                            results = salesTypeDao.findDailySales(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(3, results);
                        } else if (selectedType == 3) {
                            results = salesTypeDao.findDailyProfit(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(3, results);
                        } else {
                            results = salesTypeDao.findDailyQuantity(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(1, results);
                        }
                    } else if (period == 2) {
                        // Monthly grouping follows the daily branch step for step, calling only
                        // the monthly DAO variants.
                        int selectedType = detailFragment.type;
                        SalesTypeReportDao salesTypeDao = database.salesTypeReportDao();
                        String salesTypeId = detailFragment.salesTypeId;
                        String deviceLabel = ((ReportActivity) detailFragment.context).getDeviceLabel();
                        OffsetDateTime startDate = detailFragment.startDate;
                        OffsetDateTime endDate = detailFragment.endDate;
                        int limit = count * 30;
                        if (selectedType == 1) {
                            results = salesTypeDao.findMonthlyTransactionCount(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(2, results);
                        } else if (selectedType == 2) {
                            results = salesTypeDao.findMonthlySales(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(3, results);
                        } else if (selectedType == 3) {
                            results = salesTypeDao.findMonthlyProfit(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(3, results);
                        } else {
                            results = salesTypeDao.findMonthlyQuantity(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(1, results);
                        }
                    } else if (period == 3) {
                        // Yearly grouping follows the same measure mapping with the yearly DAO
                        // variants.
                        int selectedType = detailFragment.type;
                        SalesTypeReportDao salesTypeDao = database.salesTypeReportDao();
                        String salesTypeId = detailFragment.salesTypeId;
                        String deviceLabel = ((ReportActivity) detailFragment.context).getDeviceLabel();
                        OffsetDateTime startDate = detailFragment.startDate;
                        OffsetDateTime endDate = detailFragment.endDate;
                        int limit = count * 30;
                        if (selectedType == 1) {
                            results = salesTypeDao.findYearlyTransactionCount(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(2, results);
                        } else if (selectedType == 2) {
                            results = salesTypeDao.findYearlySales(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(3, results);
                        } else if (selectedType == 3) {
                            results = salesTypeDao.findYearlyProfit(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(3, results);
                        } else {
                            results = salesTypeDao.findYearlyQuantity(salesTypeId, deviceLabel, startDate, endDate, limit);
                            detailFragment.assignUnit(1, results);
                        }
                    }
                    // An empty result sets loading on the detail fragment before the rows are
                    // handed to the main thread.
                    if (results.size() == 0) {
                        detailFragment.loading = true;
                    }
                    // UiUpdateTask receives the fragment, the clear flag, the rows and type 11. No
                    // uncalculated count is passed from this branch.
                    AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(detailFragment, clear, results, 11));
                    detailFragment.hasMore = true;
                }
                break;
            }
            // Passes the fetched rows to the monthly sales-type best-seller fragment's static
            // updateData method.
            case 9: {
                ReportMonthlyBestSellerSalesTypeFragment f2 = (ReportMonthlyBestSellerSalesTypeFragment) this.fragment;
                ReportMonthlyBestSellerSalesTypeFragment.updateData(f2, count, clear, (List) this.data);
                break;
            }
            // Passes the fetched rows to the yearly sales-type best-seller fragment's static
            // onDataLoaded method.
            case 10: {
                ReportYearlyBestSellerSalesTypeFragment f3 = (ReportYearlyBestSellerSalesTypeFragment) this.fragment;
                ReportYearlyBestSellerSalesTypeFragment.onDataLoaded(f3, count, clear, (List) this.data);
                break;
            }
            // Any reportType not matched above is treated as the yearly sales-type favourite-item
            // screen. An unexpected value therefore ends in a cast to that fragment class.
            default: {
                ReportYearlySalesTypeFavouriteItemFragment f2 = (ReportYearlySalesTypeFavouriteItemFragment) this.fragment;
                ReportYearlySalesTypeFavouriteItemFragment.bindResults(f2, count, clear, (List) data);
                break;
            }
        }

    }

}
