/*
 * Loads paged report rows for the report screens and hands them back to the fragments that show
 * them. A single Runnable carries an int type code, and run() dispatches on that code. The query
 * branches read filter state from the target fragment (spinner position, date range, sort order,
 * and any selected category, stock, payment method or sales type), fetch up to page * 30 rows from
 * a report DAO, and let the fragment set units on those rows. They then post a result task to the
 * AppExecutors main-thread executor. Some of these post another ReportTaskRunner whose delivery
 * code passes the list to a static method on the fragment. The constructor that built a runner
 * decides what payload holds, so the type code must match it or the cast in run() throws
 * ClassCastException.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;

import android.util.Log;

import androidx.fragment.app.Fragment;

import dao.IngredientStockReportDao;
import app.report2.PaymentMethodReportDao;
import app.report2.TransactionReportDao;

import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDetailItemStockItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDetailPaymentMethodItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.SalesType;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

public final class ReportTaskRunner implements Runnable {
    /**
     * Picks the branch in run(). Codes 2, 7, 10, 19 and 24 treat payload as a List of rows, while
     * codes 0–23 not in that set treat it as an AppDatabase. Any value outside 0–24, such as 25 or
     * -1, falls to the default branch, which runs the yearly sales type query and also expects an
     * AppDatabase.
     */
    public final int type;
    /**
     * Each branch casts this to the one fragment class it serves. The fragment is both the source
     * of the filter state and the receiver of the results, so a mismatch between type and fragment
     * class fails at the cast.
     */
    public final Fragment fragment;
    /**
     * For query branches this is a page number, and every DAO call turns it into a row limit of
     * page * 30: page 1 asks for 30 rows and page 3 for 90. In a runner built by the list
     * constructor it holds whatever int the posting branch supplied, which in this file is the row
     * count from a count query, or 0.
     */
    public final int page;
    /**
     * Passed on unchanged to the result task that each query branch posts. None of the query logic
     * here reads it.
     */
    public final boolean refresh;
    /**
     * Holds either the AppDatabase or the List of rows, depending on which constructor ran. It is
     * typed Object so one field can serve both kinds of runner, and run() casts it according to
     * type.
     */
    public final Object payload;

    /**
     * Builds a delivery runner. The list becomes payload and the int argument fills page, so when
     * a query branch here passes itemCount, the delivery branch receives that count through page.
     * For example, a count of 42 reaches the fragment's static method as its page argument.
     */
    public ReportTaskRunner(Fragment fragment, int page, boolean refresh, List list, int type) {
        this.type = type;
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
        this.payload = list;
    }

    /**
     * Builds a query runner. The database becomes payload and page is the page number that each
     * query multiplies by 30 to get its row limit.
     */
    public ReportTaskRunner(Fragment fragment, AppDatabase appDatabase, int page, boolean refresh, int type) {
        this.type = type;
        this.fragment = fragment;
        this.payload = appDatabase;
        this.page = page;
        this.refresh = refresh;
    }

    /**
     * Dispatches on type. Every query branch except case 0 first checks Fragment.isAdded(); when
     * that is false it returns without querying or posting anything, so a detached fragment gets
     * no result. Delivery branches only cast and forward payload to a static method on the
     * fragment.
     */
    @Override
    public final void run() {
        // Local copies of the final fields. In delivery branches, page is the count carried over
        // from a query branch rather than a page number.
        boolean refresh = this.refresh;
        int page = this.page;
        Object payload = this.payload;
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Access right list. Unlike the report branches, it reads no isAdded state or date
                // range and uses the last loaded entry as a cursor.
                AccessRightListFragment report = (AccessRightListFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                String lastId = null;
                // report.names is read directly from the fragment. Its last element becomes
                // lastId: with names ["a", "b", "c"], lastId is "c"; with an empty list it stays
                // null.
                ArrayList<String> loadedIds = report.names;
                if (loadedIds.size() > 0) {
                    lastId = loadedIds.get(loadedIds.size() - 1);
                }
                // lastId and the limit are both passed to getPage. On page 2 the limit is 60.
                List items = database.accessRightDao().getPage(lastId, page * 30);
                // String concatenation turns a null lastId into the text "null" in the log rather
                // than throwing.
                Log.d("Accessrightlist", "" + lastId);
                // Only an empty result sets the flag. A non-empty page leaves it with whatever
                // value it already had.
                if (items.size() == 0) {
                    report.loading = true;
                }
                // Posts a FragmentListUpdater with code 0 to the main thread. Unlike most report
                // branches, no row count is sent, only refresh and the rows.
                AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(report, refresh, items, 0));
                // This write happens on the current thread after the post, so the main-thread task
                // may already have run, or may run later, relative to it.
                report.canLoadMore = true;
                return;
            }
            case 1: {
                // Monthly favourite items for a category. The spinner position picks one of four
                // DAO queries and the unit code the fragment applies to the rows.
                ReportMonthlyCategoryFavouriteItemFragment report = (ReportMonthlyCategoryFavouriteItemFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    // Mapping used here: position 1 gives Type1 with unit 2, position 2 gives
                    // Type2 with unit 3, position 3 gives Type3 with unit 3 plus a row count, and
                    // any other position, including 0, gives the plain query with unit 1.
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    // The date range comes from the fragment's own getters, not from the date
                    // switch used by the daily reports.
                    OffsetDateTime startDate = report.getStartDateTime();
                    OffsetDateTime endDate = report.getEndDateTime();
                    ProductCategory category = report.selectedCategory;
                    // With no category selected, categoryId is null and is passed to the DAO as
                    // is. No separate all-categories query is chosen.
                    String categoryId = category != null ? category.getId() : null;
                    // Stays 0 unless position 3 runs the count query, so the delivery branch
                    // receives 0 for the other three views.
                    int itemCount = 0;
                    List items;
                    if (selectedItemPosition == 1) {
                        items = database.categoryReportDao().getMonthlyFavouriteType1(((ReportActivity) report.context).getDeviceLabel(), categoryId, report.sortType, startDate, endDate, page * 30);
                        report.setItemUnits(2, items);
                    } else if (selectedItemPosition == 2) {
                        items = database.categoryReportDao().getMonthlyFavouriteType2(((ReportActivity) report.context).getDeviceLabel(), categoryId, report.sortType, startDate, endDate, page * 30);
                        report.setItemUnits(3, items);
                    } else if (selectedItemPosition == 3) {
                        // The count is fetched before the rows and uses the same device label,
                        // category and dates, but no sort type or limit.
                        itemCount = database.categoryReportDao().countMonthly(((ReportActivity) report.context).getDeviceLabel(), categoryId, startDate, endDate);
                        items = database.categoryReportDao().getMonthlyFavouriteType3(((ReportActivity) report.context).getDeviceLabel(), categoryId, report.sortType, startDate, endDate, page * 30);
                        report.setItemUnits(3, items);
                    } else {
                        // The fallback also covers unexpected spinner positions, such as -1 when
                        // nothing is selected.
                        items = database.categoryReportDao().getMonthlyFavourite(((ReportActivity) report.context).getDeviceLabel(), categoryId, report.sortType, startDate, endDate, page * 30);
                        report.setItemUnits(1, items);
                    }
                    if (items.size() == 0) {
                        report.isLoading = true;
                    }
                    // Posts a new ReportTaskRunner with type 2 built by the list constructor, so
                    // itemCount lands in page and the rows in payload. Case 2 then forwards both
                    // on the main thread.
                    AppExecutors.getInstance().mainThread.execute(new ReportTaskRunner(report, itemCount, refresh, items, 2));
                    report.canLoadMore = true;
                }
                return;
            }
            case 2:
                // Delivery for case 1. Here page is the count from the query branch and payload is
                // the row list.
                ReportMonthlyCategoryFavouriteItemFragment.showResults((ReportMonthlyCategoryFavouriteItemFragment) fragment, page, refresh, (List) payload);
                return;
            case 3: {
                // Yearly best-selling categories. It has no category filter, so only the spinner,
                // date range and sort type shape the query.
                ReportYearlyBestSellerCategoryFragment report = (ReportYearlyBestSellerCategoryFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    // Position-to-unit mapping: 1 gives 2, 2 gives 3, 3 gives 3 with a count, and
                    // anything else gives 1.
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime startDate = report.getStartDateTime();
                    OffsetDateTime endDate = report.getEndDateTime();
                    int itemCount = 0;
                    List items;
                    if (selectedItemPosition == 1) {
                        items = database.categoryReportDao().getYearlyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(2, items);
                    } else if (selectedItemPosition == 2) {
                        items = database.categoryReportDao().getYearlyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(3, items);
                    } else if (selectedItemPosition == 3) {
                        // Passes null in the category argument that the favourite branches fill
                        // with the selected category's id, so the count is not narrowed to one
                        // category here.
                        itemCount = database.categoryReportDao().countYearly(((ReportActivity) report.context).getDeviceLabel(), null, startDate, endDate);
                        items = database.categoryReportDao().getYearlyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(3, items);
                    } else {
                        items = database.categoryReportDao().getYearlyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(1, items);
                    }
                    if (items.size() == 0) {
                        report.loading = true;
                    }
                    // Results go to a ReportLoadTask with code 6 rather than back through this
                    // class.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 6));
                    report.canLoadMore = true;
                }
                return;
            }
            case 4: {
                // Yearly favourite items for a category. It has the same shape as case 1 with the
                // yearly DAO methods, setItemsUnit instead of setItemUnits, and a ReportLoadTask2
                // result.
                ReportYearlyCategoryFavouriteItemFragment report = (ReportYearlyCategoryFavouriteItemFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime startDate = report.getStartDateTime();
                    OffsetDateTime endDate = report.getEndDateTime();
                    ProductCategory category = report.selectedCategory;
                    // A null selection yields a null categoryId, which the count query and the
                    // list query both receive.
                    String categoryId = category != null ? category.getId() : null;
                    int itemCount = 0;
                    List items;
                    if (selectedItemPosition == 1) {
                        items = database.categoryReportDao().getYearlyFavouriteType1(((ReportActivity) report.context).getDeviceLabel(), categoryId, report.sortType, startDate, endDate, page * 30);
                        report.setItemsUnit(2, items);
                    } else if (selectedItemPosition == 2) {
                        items = database.categoryReportDao().getYearlyFavouriteType2(((ReportActivity) report.context).getDeviceLabel(), categoryId, report.sortType, startDate, endDate, page * 30);
                        report.setItemsUnit(3, items);
                    } else if (selectedItemPosition == 3) {
                        // countYearly gets categoryId here, while the best-seller case 3 passes
                        // null in the same position.
                        itemCount = database.categoryReportDao().countYearly(((ReportActivity) report.context).getDeviceLabel(), categoryId, startDate, endDate);
                        items = database.categoryReportDao().getYearlyFavouriteType3(((ReportActivity) report.context).getDeviceLabel(), categoryId, report.sortType, startDate, endDate, page * 30);
                        report.setItemsUnit(3, items);
                    } else {
                        items = database.categoryReportDao().getYearlyFavourite(((ReportActivity) report.context).getDeviceLabel(), categoryId, report.sortType, startDate, endDate, page * 30);
                        report.setItemsUnit(1, items);
                    }
                    if (items.size() == 0) {
                        report.loading = true;
                    }
                    // Posts a ReportLoadTask2 with code 5, carrying the count, refresh flag and
                    // rows.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask2(report, itemCount, refresh, items, 5));
                    report.canLoadMore = true;
                }
                return;
            }
            case 5: {
                // Daily best-selling ingredient stock. This spinner has five meaningful positions,
                // and the count query belongs to position 4, not 3.
                ReportDailyBestSellerIngredientStockFragment report = (ReportDailyBestSellerIngredientStockFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    // OffsetDateTime.of joins a LocalDate, a LocalTime and an offset. Both offsets
                    // are read from the current clock, not from the chosen dates, so a range that
                    // crosses a daylight-saving change still gets today's offset at both ends.
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    // With the range switch off, selectedDate is used for both ends. If startTime
                    // were 08:00 and endTime 17:00, the query would span 08:00 to 17:00 of that
                    // one day. With the switch on, startDate and endDate supply the two days.
                    OffsetDateTime date1 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.startDate : report.selectedDate, report.startTime, offset);
                    ZoneOffset offset1 = OffsetDateTime.now().getOffset();
                    OffsetDateTime date2 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.endDate : report.selectedDate, report.endTime, offset1);
                    int itemCount = 0;
                    List items;
                    // Mapping here: 1 gives Type1 with unit 1, 2 gives Type2 with unit 2, 3 gives
                    // Type3 with unit 3, 4 gives Type4 with unit 3 plus a count, and anything else
                    // gives the plain query with unit 4. This differs from the four-option mapping
                    // in the category branches.
                    if (selectedItemPosition == 1) {
                        items = database.ingredientStockReportDao().getDailyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(1, items);
                    } else if (selectedItemPosition == 2) {
                        items = database.ingredientStockReportDao().getDailyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(2, items);
                    } else if (selectedItemPosition == 3) {
                        items = database.ingredientStockReportDao().getDailyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(3, items);
                    } else if (selectedItemPosition == 4) {
                        // Counts across all stocks, since this report has no stock filter.
                        itemCount = database.ingredientStockReportDao().countDailyAllStocks(((ReportActivity) report.context).getDeviceLabel(), date1, date2);
                        items = database.ingredientStockReportDao().getDailyBestSellerType4(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(3, items);
                    } else {
                        items = database.ingredientStockReportDao().getDailyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(4, items);
                    }
                    if (items.size() == 0) {
                        report.isLoading = true;
                    }
                    // ReportLoadTask with code 7. This sets hasMorePages rather than canLoadMore,
                    // because each fragment class uses its own flag name.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 7));
                    report.hasMorePages = true;
                }
                return;
            }
            case 6: {
                // Daily favourite items for one ingredient stock, or for all stocks when none is
                // selected. It reuses the daily date-building steps of case 5.
                ReportDailyIngredientStockFavouriteItemFragment report = (ReportDailyIngredientStockFavouriteItemFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime date1 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.startDate : report.date, report.startTime, offset);
                    ZoneOffset offset1 = OffsetDateTime.now().getOffset();
                    OffsetDateTime date2 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.endDate : report.date, report.endTime, offset1);
                    IngredientStock ingredientStock = report.selectedIngredient;
                    // When no stock is selected, stockId stays null. Each spinner branch then
                    // calls the AllStocks variant, which takes no stock argument, instead of
                    // passing null.
                    String stockId = null;
                    if (ingredientStock != null) {
                        stockId = ingredientStock.getId();
                    }
                    int itemCount = 0;
                    List items;
                    // Position 1 gives unit 2, 2 gives 3, 3 gives 3 with a count, and anything
                    // else gives 1: the same four-option mapping as the category favourites.
                    if (selectedItemPosition == 1) {
                        // The DAO, device label and sort type are fetched once into locals so both
                        // the per-stock and all-stocks calls share them.
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        int sortType = report.sortType;
                        if (stockId != null) {
                            items = dao.getDailyFavouriteType1(deviceLabel, stockId, sortType, date1, date2, page * 30);
                        } else {
                            items = dao.getDailyFavouriteType1AllStocks(deviceLabel, sortType, date1, date2, page * 30);
                        }
                        report.setItemsUnit(2, items);
                    } else if (selectedItemPosition == 2) {
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        int sortType = report.sortType;
                        if (stockId != null) {
                            items = dao.getDailyFavouriteType2(deviceLabel, stockId, sortType, date1, date2, page * 30);
                        } else {
                            items = dao.getDailyFavouriteType2AllStocks(deviceLabel, sortType, date1, date2, page * 30);
                        }
                        report.setItemsUnit(3, items);
                    } else if (selectedItemPosition == 3) {
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        if (stockId != null) {
                            // The count and the list come from the same variant, per stock or all
                            // stocks, so the count matches the rows being paged.
                            itemCount = dao.countDaily(deviceLabel, stockId, date1, date2);
                            items = database.ingredientStockReportDao().getDailyFavouriteType3(((ReportActivity) report.context).getDeviceLabel(), stockId, report.sortType, date1, date2, page * 30);
                        } else {
                            itemCount = dao.countDailyAllStocks(deviceLabel, date1, date2);
                            items = database.ingredientStockReportDao().getDailyFavouriteType3AllStocks(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        }
                        report.setItemsUnit(3, items);
                    } else {
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        int sortType = report.sortType;
                        if (stockId != null) {
                            items = dao.getDailyFavourite(deviceLabel, stockId, sortType, date1, date2, page * 30);
                        } else {
                            items = dao.getDailyFavouriteAllStocks(deviceLabel, sortType, date1, date2, page * 30);
                        }
                        report.setItemsUnit(1, items);
                    }
                    if (items.size() == 0) {
                        // This fragment records an empty result in endOfData. Other fragments use
                        // loading, isLoading, reachedEnd and similar names for the same step.
                        report.endOfData = true;
                    }
                    // Posts type 7 through the list constructor, so the count travels in page to
                    // the delivery branch below.
                    AppExecutors.getInstance().mainThread.execute(new ReportTaskRunner(report, itemCount, refresh, items, 7));
                    report.canLoadMore = true;
                }
                return;
            }
            case 7:
                // Delivery for case 6. It forwards the count (in page), refresh and rows to the
                // fragment's static onLoadFinished.
                ReportDailyIngredientStockFavouriteItemFragment.onLoadFinished((ReportDailyIngredientStockFavouriteItemFragment) fragment, page, refresh, (List) payload);
                return;
            case 8: {
                // Detail rows for one product in the ingredient stock report. timeType 1, 2 and 3
                // select the daily, monthly or yearly DAO family, and report.type selects the
                // summary variant within it.
                ReportDetailIngredientStockItemFragment report = (ReportDetailIngredientStockItemFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int timeType = report.timeType;
                    // Starts as null. Only the three timeType branches assign it, and none of them
                    // runs a count query.
                    List items = null;
                    if (timeType == 1) {
                        // Summary mapping: 1 gives Type1 with unit 2, 2 gives Type2 with unit 3, 3
                        // gives Type3 with unit 3, and anything else gives the plain detail query
                        // with unit 1.
                        int summaryType = report.type;
                        String stockId = report.ingredientStockId;
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String productId = report.productId;
                        String name = report.name;
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        if (summaryType == 1) {
                            // In the detail queries the limit comes first, followed by product id,
                            // name, device label, the optional stock id and the fragment's own
                            // startDate and endDate, which it holds directly rather than computing
                            // from a switch. A null stockId picks the AllStocks method, which
                            // takes one fewer argument.
                            items = stockId != null ? dao.getDailyDetailType1(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getDailyDetailType1AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(2, items);
                        } else if (summaryType == 2) {
                            items = stockId != null ? dao.getDailyDetailType2(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getDailyDetailType2AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(3, items);
                        } else if (summaryType == 3) {
                            items = stockId != null ? dao.getDailyDetailType3(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getDailyDetailType3AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(3, items);
                        } else {
                            items = stockId != null ? dao.getDailyDetail(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getDailyDetailAllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(1, items);
                        }
                    } else if (timeType == 2) {
                        int summaryType = report.type;
                        String stockId = report.ingredientStockId;
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String productId = report.productId;
                        String name = report.name;
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        if (summaryType == 1) {
                            items = stockId != null ? dao.getMonthlyDetailType1(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getMonthlyDetailType1AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(2, items);
                        } else if (summaryType == 2) {
                            items = stockId != null ? dao.getMonthlyDetailType2(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getMonthlyDetailType2AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(3, items);
                        } else if (summaryType == 3) {
                            items = stockId != null ? dao.getMonthlyDetailType3(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getMonthlyDetailType3AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(3, items);
                        } else {
                            items = stockId != null ? dao.getMonthlyDetail(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getMonthlyDetailAllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(1, items);
                        }
                    } else if (timeType == 3) {
                        int summaryType = report.type;
                        String stockId = report.ingredientStockId;
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String productId = report.productId;
                        String name = report.name;
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        if (summaryType == 1) {
                            items = stockId != null ? dao.getYearlyDetailType1(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getYearlyDetailType1AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(2, items);
                        } else if (summaryType == 2) {
                            items = stockId != null ? dao.getYearlyDetailType2(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getYearlyDetailType2AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(3, items);
                        } else if (summaryType == 3) {
                            items = stockId != null ? dao.getYearlyDetailType3(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getYearlyDetailType3AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(3, items);
                        } else {
                            items = stockId != null ? dao.getYearlyDetail(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate)
                                    : dao.getYearlyDetailAllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                            report.applyUnit(1, items);
                        }
                    }
                    // The empty check reads items after all three time branches, so it relies on
                    // one of them having assigned the list.
                    if (items.size() == 0) {
                        report.isLoading = true;
                    }
                    // Posts a FragmentListUpdater with code 10 and no count, since detail views do
                    // not run a count query.
                    AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(report, refresh, items, 10));
                    report.hasMore = true;
                }
                return;
            }
            case 9: {
                // Monthly favourite items for one ingredient stock, or all stocks. The period
                // bounds come from getStartOfPeriod and getEndOfPeriod, and units are set through
                // setUnitForItems.
                ReportMonthlyIngredientStockFavouriteItemFragment report = (ReportMonthlyIngredientStockFavouriteItemFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime startDate = report.getStartOfPeriod();
                    OffsetDateTime endDate = report.getEndOfPeriod();
                    IngredientStock ingredientStock = report.selectedStock;
                    // A null stock selection makes every branch below use its AllStocks query.
                    String stockId = ingredientStock != null ? ingredientStock.getId() : null;
                    int itemCount = 0;
                    List items;
                    // Four-option mapping: 1 gives unit 2, 2 gives 3, 3 gives 3 with a count, and
                    // anything else gives 1.
                    if (selectedItemPosition == 1) {
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        int sortType = report.sortType;
                        if (stockId != null) {
                            items = dao.getMonthlyFavouriteType1(deviceLabel, stockId, sortType, startDate, endDate, page * 30);
                        } else {
                            items = dao.getMonthlyFavouriteType1AllStocks(deviceLabel, sortType, startDate, endDate, page * 30);
                        }
                        report.setUnitForItems(2, items);
                    } else if (selectedItemPosition == 2) {
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        int sortType = report.sortType;
                        if (stockId != null) {
                            items = dao.getMonthlyFavouriteType2(deviceLabel, stockId, sortType, startDate, endDate, page * 30);
                        } else {
                            items = dao.getMonthlyFavouriteType2AllStocks(deviceLabel, sortType, startDate, endDate, page * 30);
                        }
                        report.setUnitForItems(3, items);
                    } else if (selectedItemPosition == 3) {
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        if (stockId != null) {
                            // The per-stock count is paired with the per-stock list. The
                            // all-stocks count below is paired with the all-stocks list.
                            itemCount = dao.countMonthly(deviceLabel, stockId, startDate, endDate);
                            items = database.ingredientStockReportDao().getMonthlyFavouriteType3(((ReportActivity) report.context).getDeviceLabel(), stockId, report.sortType, startDate, endDate, page * 30);
                        } else {
                            itemCount = dao.countMonthlyAllStocks(deviceLabel, startDate, endDate);
                            items = database.ingredientStockReportDao().getMonthlyFavouriteType3AllStocks(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        }
                        report.setUnitForItems(3, items);
                    } else {
                        IngredientStockReportDao dao = database.ingredientStockReportDao();
                        String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                        int sortType = report.sortType;
                        if (stockId != null) {
                            items = dao.getMonthlyFavourite(deviceLabel, stockId, sortType, startDate, endDate, page * 30);
                        } else {
                            items = dao.getMonthlyFavouriteAllStocks(deviceLabel, sortType, startDate, endDate, page * 30);
                        }
                        report.setUnitForItems(1, items);
                    }
                    if (items.size() == 0) {
                        // An empty page is recorded in reachedEnd on this fragment.
                        report.reachedEnd = true;
                    }
                    // Posts type 10 through the list constructor. Case 10 receives itemCount as
                    // page.
                    AppExecutors.getInstance().mainThread.execute(new ReportTaskRunner(report, itemCount, refresh, items, 10));
                    report.canLoadMore = true;
                }
                return;
            }
            case 10:
                // Delivery for case 9. It forwards the count, refresh and rows to the fragment's
                // static applyResult.
                ReportMonthlyIngredientStockFavouriteItemFragment.applyResult((ReportMonthlyIngredientStockFavouriteItemFragment) fragment, page, refresh, (List) payload);
                return;
            case 11: {
                // Yearly best-selling ingredient stock, using the five-option mapping of case 5
                // with yearly bounds from the fragment's getters.
                ReportYearlyBestSellerIngredientStockFragment report = (ReportYearlyBestSellerIngredientStockFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime startDate = report.getStartDateTime();
                    OffsetDateTime endDate = report.getEndDateTime();
                    int itemCount = 0;
                    List items;
                    if (selectedItemPosition == 1) {
                        // Here report.d is cast to ReportActivity to read the device label, where
                        // the other branches cast report.context.
                        items = database.ingredientStockReportDao().getYearlyBestSellerType1(((ReportActivity) report.d).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(1, items);
                    } else if (selectedItemPosition == 2) {
                        items = database.ingredientStockReportDao().getYearlyBestSellerType2(((ReportActivity) report.d).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(2, items);
                    } else if (selectedItemPosition == 3) {
                        items = database.ingredientStockReportDao().getYearlyBestSellerType3(((ReportActivity) report.d).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(3, items);
                    } else if (selectedItemPosition == 4) {
                        // The count belongs to position 4 and covers all stocks for the year
                        // range.
                        itemCount = database.ingredientStockReportDao().countYearlyAllStocks(((ReportActivity) report.d).getDeviceLabel(), startDate, endDate);
                        items = database.ingredientStockReportDao().getYearlyBestSellerType4(((ReportActivity) report.d).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(3, items);
                    } else {
                        items = database.ingredientStockReportDao().getYearlyBestSeller(((ReportActivity) report.d).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.applyUnit(4, items);
                    }
                    if (items.size() == 0) {
                        report.loading = true;
                    }
                    // ReportLoadTask with code 9. The more-pages flag set afterwards is
                    // hasMorePages.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 9));
                    report.hasMorePages = true;
                }
                return;
            }
            case 12: {
                // Daily best-selling items, read through the transaction report DAO, with the
                // daily date-building steps shared with cases 5 and 6.
                ReportDailyBestSellerItemFragment report = (ReportDailyBestSellerItemFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime date1 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.startDate : report.date, report.startTime, offset);
                    ZoneOffset offset1 = OffsetDateTime.now().getOffset();
                    OffsetDateTime date2 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.endDate : report.date, report.endTime, offset1);
                    // The DAO is fetched once and reused, except for the Type3 call, which fetches
                    // it again from the database.
                    var transactionReportDao = database.transactionReportDao();
                    int itemCount = 0;
                    List items;
                    // Four-option mapping: 1 gives unit 2, 2 gives 3, 3 gives 3 with a count, and
                    // anything else gives 1.
                    if (selectedItemPosition == 1) {
                        items = transactionReportDao.getDailyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(2, items);
                    } else if (selectedItemPosition == 2) {
                        items = transactionReportDao.getDailyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(3, items);
                    } else if (selectedItemPosition == 3) {
                        // The two nulls fill the filter arguments of countDaily, so the count
                        // covers the device and date range without narrowing to any one value.
                        itemCount = transactionReportDao.countDaily(((ReportActivity) report.context).getDeviceLabel(), null, null, date1, date2);
                        items = database.transactionReportDao().getDailyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(3, items);
                    } else {
                        items = transactionReportDao.getDailyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(1, items);
                    }
                    if (items.size() == 0) {
                        report.loading = true;
                    }
                    // Posts a ReportLoadTask with code 11. Codes are only meaningful together with
                    // the class they are passed to, and code 11 also appears with other classes
                    // below.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 11));
                    report.hasMore = true;
                }
                return;
            }
            case 13: {
                // Monthly best-selling items from the transaction report DAO, with the range taken
                // from the fragment's getters.
                ReportMonthlyBestSellerItemFragment report = (ReportMonthlyBestSellerItemFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime startDate = report.getStartDateTime();
                    OffsetDateTime endDate = report.getEndDateTime();
                    var transactionReportDao = database.transactionReportDao();
                    int itemCount = 0;
                    List items;
                    if (selectedItemPosition == 1) {
                        items = transactionReportDao.getMonthlyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.setItemsUnit(2, items);
                    } else if (selectedItemPosition == 2) {
                        items = transactionReportDao.getMonthlyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.setItemsUnit(3, items);
                    } else if (selectedItemPosition == 3) {
                        // countMonthly takes only the device label and the two bounds, with no
                        // filter arguments.
                        itemCount = transactionReportDao.countMonthly(((ReportActivity) report.context).getDeviceLabel(), startDate, endDate);
                        items = database.transactionReportDao().getMonthlyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.setItemsUnit(3, items);
                    } else {
                        items = transactionReportDao.getMonthlyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                        report.setItemsUnit(1, items);
                    }
                    if (items.size() == 0) {
                        report.isLoading = true;
                    }
                    // ReportLoadTask with code 12. The flag set afterwards is canLoadMore.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 12));
                    report.canLoadMore = true;
                }
                return;
            }
            case 14: {
                // Daily best-selling item stock, using the five-option mapping of case 5. The sort
                // order comes from report.sortMode, not sortType.
                ReportDailyBestSellerItemStockFragment report = (ReportDailyBestSellerItemStockFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime date1 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.startDate : report.date, report.startTime, offset);
                    ZoneOffset offset1 = OffsetDateTime.now().getOffset();
                    OffsetDateTime date2 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.endDate : report.date, report.endTime, offset1);
                    int itemCount = 0;
                    List items;
                    if (selectedItemPosition == 1) {
                        items = database.itemStockReportDao().getDailyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortMode, date1, date2, page * 30);
                        report.applyUnit(1, items);
                    } else if (selectedItemPosition == 2) {
                        items = database.itemStockReportDao().getDailyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortMode, date1, date2, page * 30);
                        report.applyUnit(2, items);
                    } else if (selectedItemPosition == 3) {
                        items = database.itemStockReportDao().getDailyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortMode, date1, date2, page * 30);
                        report.applyUnit(3, items);
                    } else if (selectedItemPosition == 4) {
                        // Position 4 also counts rows for the day range, matching the Type4 list
                        // below.
                        itemCount = database.itemStockReportDao().countDaily(((ReportActivity) report.context).getDeviceLabel(), date1, date2);
                        items = database.itemStockReportDao().getDailyBestSellerType4(((ReportActivity) report.context).getDeviceLabel(), report.sortMode, date1, date2, page * 30);
                        report.applyUnit(3, items);
                    } else {
                        items = database.itemStockReportDao().getDailyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortMode, date1, date2, page * 30);
                        report.applyUnit(4, items);
                    }
                    if (items.size() == 0) {
                        report.loading = true;
                    }
                    // ReportLoadTask with code 14.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 14));
                    report.canLoadMore = true;
                }
                return;
            }
            case 15:
                // The remaining cases move their work into private helpers that follow the same
                // read–query–post pattern.
                queryDetailItemStock();
                return;
            case 16:
                queryYearlyBestSellerItemStock();
                return;
            case 17: {
                // Daily best-selling payment methods, with the daily date-building steps and the
                // four-option mapping.
                ReportDailyBestSellerPaymentMethodFragment report = (ReportDailyBestSellerPaymentMethodFragment) fragment;
                AppDatabase database = (AppDatabase) payload;
                if (report.isAdded()) {
                    int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime date1 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.startDate : report.date, report.startTime, offset);
                    ZoneOffset offset1 = OffsetDateTime.now().getOffset();
                    OffsetDateTime date2 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.endDate : report.date, report.endTime, offset1);
                    int itemCount = 0;
                    List items;
                    if (selectedItemPosition == 1) {
                        items = database.paymentMethodReportDao().getDailyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(2, items);
                    } else if (selectedItemPosition == 2) {
                        items = database.paymentMethodReportDao().getDailyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(3, items);
                    } else if (selectedItemPosition == 3) {
                        // Passes null in the payment method argument that the favourite helper
                        // fills with the selected method's id.
                        itemCount = database.paymentMethodReportDao().countDaily(((ReportActivity) report.context).getDeviceLabel(), null, date1, date2);
                        items = database.paymentMethodReportDao().getDailyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(3, items);
                    } else {
                        items = database.paymentMethodReportDao().getDailyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortType, date1, date2, page * 30);
                        report.applyUnit(1, items);
                    }
                    if (items.size() == 0) {
                        report.loading = true;
                    }
                    // Posts a ReportLoadTask with code 18. That is a code for ReportLoadTask, not
                    // a second pass through case 18 of this switch.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 18));
                    report.hasMore = true;
                }
                return;
            }
            case 18:
                // Runs the daily payment method favourite query, which posts type 19 back to this
                // class for delivery.
                queryDailyPaymentMethodFavourite();
                return;
            case 19:
                // Delivery for case 18. It forwards the count (in page), refresh and rows to
                // onItemsLoaded.
                ReportDailyPaymentMethodFavouriteItemFragment.onItemsLoaded((ReportDailyPaymentMethodFavouriteItemFragment) fragment, page, refresh, (List) payload);
                return;
            case 20:
                queryDetailPaymentMethod();
                return;
            case 21:
                queryMonthlyBestSellerPaymentMethod();
                return;
            case 22:
                queryMonthlyPaymentMethodFavourite();
                return;
            case 23:
                queryYearlyBestSellerPaymentMethod();
                return;
            case 24:
                // Delivery branch, so payload must be the List built by the list constructor.
                showMonthlySalesTypeFavouriteResults();
                return;
            default:
                // Every unmatched code ends here, so a typo in a type code silently runs this
                // query instead of failing.
                queryYearlySalesTypeFavourite();
                return;
        }
    }

    /**
     * Delivery for code 24. It passes the page field (a count when the runner came from a query
     * branch) and the row list to the fragment's static applyResult.
     */
    private final void showMonthlySalesTypeFavouriteResults() {
        ReportMonthlySalesTypeFavouriteItemFragment report = (ReportMonthlySalesTypeFavouriteItemFragment) this.fragment;
        List data = (List) this.payload;
        ReportMonthlySalesTypeFavouriteItemFragment.applyResult(report, this.page, this.refresh, data);
    }

    /**
     * Yearly favourite items for a sales type, or all types when none is selected. Sort order
     * comes from report.sortMode.
     */
    private final void queryYearlySalesTypeFavourite() {
        ReportYearlySalesTypeFavouriteItemFragment report = (ReportYearlySalesTypeFavouriteItemFragment) this.fragment;
        AppDatabase db = (AppDatabase) this.payload;
        // refresh is copied locally. page is read from the field through the inherited name, since
        // this helper does not redeclare it.
        boolean refresh = this.refresh;
        if (report.isAdded()) {
            int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
            OffsetDateTime startDate = report.getStartDateTime();
            OffsetDateTime endDate = report.getEndDateTime();
            SalesType salesType = report.salesType;
            // A null sales type gives a null typeId, which is passed straight to the count and
            // list queries.
            String typeId = salesType == null ? null : salesType.getId();
            int itemCount = 0;
            List items;
            // Four-option mapping: 1 gives unit 2, 2 gives 3, 3 gives 3 with a count, and anything
            // else gives 1.
            if (selectedItemPosition == 1) {
                items = db.salesTypeReportDao().getYearlyFavouriteType1(((ReportActivity) report.context).getDeviceLabel(), typeId, report.sortMode, startDate, endDate, page * 30);
                report.applyUnit(2, items);
            } else if (selectedItemPosition == 2) {
                items = db.salesTypeReportDao().getYearlyFavouriteType2(((ReportActivity) report.context).getDeviceLabel(), typeId, report.sortMode, startDate, endDate, page * 30);
                report.applyUnit(3, items);
            } else if (selectedItemPosition == 3) {
                itemCount = db.salesTypeReportDao().countYearly(((ReportActivity) report.context).getDeviceLabel(), typeId, startDate, endDate);
                items = db.salesTypeReportDao().getYearlyFavouriteType3(((ReportActivity) report.context).getDeviceLabel(), typeId, report.sortMode, startDate, endDate, page * 30);
                report.applyUnit(3, items);
            } else {
                items = db.salesTypeReportDao().getYearlyFavourite(((ReportActivity) report.context).getDeviceLabel(), typeId, report.sortMode, startDate, endDate, page * 30);
                report.applyUnit(1, items);
            }
            if (items.size() == 0) {
                // On this fragment an empty page sets refreshing.
                report.refreshing = true;
            }

            // The result class is written with its full package name because it is not among the
            // imports. It receives code 11.
            AppExecutors.getInstance().mainThread.execute(new id.beltalia.kasirini.Report.Category.ReportCategoryUpdateTask(report, itemCount, refresh, items, 11));
            report.canLoadMore = true;
        }
    }

    /**
     * Daily favourite items for one payment method, with the same date-building steps as the other
     * daily reports.
     */
    private final void queryDailyPaymentMethodFavourite() {
        ReportDailyPaymentMethodFavouriteItemFragment report = (ReportDailyPaymentMethodFavouriteItemFragment) this.fragment;
        AppDatabase db = (AppDatabase) this.payload;
        boolean refresh = this.refresh;
        if (report.isAdded()) {
            int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
            ZoneOffset offset = OffsetDateTime.now().getOffset();
            OffsetDateTime date1 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.startDate : report.date, report.startTime, offset);
            ZoneOffset offset1 = OffsetDateTime.now().getOffset();
            OffsetDateTime date2 = OffsetDateTime.of(report.switchUseRange.isChecked() ? report.endDate : report.date, report.endTime, offset1);
            PaymentMethod paymentMethod = report.paymentMethod;
            // There is no all-methods variant here: a null paymentMethodId is handed to the DAO as
            // is.
            String paymentMethodId = paymentMethod == null ? null : paymentMethod.getId();
            int itemCount = 0;
            List items;
            if (selectedItemPosition == 1) {
                items = db.paymentMethodReportDao().getDailyFavouriteType1(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, report.sortType, date1, date2, page * 30);
                report.applyUnit(2, items);
            } else if (selectedItemPosition == 2) {
                items = db.paymentMethodReportDao().getDailyFavouriteType2(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, report.sortType, date1, date2, page * 30);
                report.applyUnit(3, items);
            } else if (selectedItemPosition == 3) {
                // The count uses the selected method's id, unlike the best-seller count in case
                // 17, which passes null.
                itemCount = db.paymentMethodReportDao().countDaily(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, date1, date2);
                items = db.paymentMethodReportDao().getDailyFavouriteType3(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, report.sortType, date1, date2, page * 30);
                report.applyUnit(3, items);
            } else {
                items = db.paymentMethodReportDao().getDailyFavourite(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, report.sortType, date1, date2, page * 30);
                report.applyUnit(1, items);
            }
            if (items.size() == 0) {
                // This fragment records an empty page in endReached.
                report.endReached = true;
            }

            // Posts type 19 through the list constructor, so the count reaches onItemsLoaded as
            // its page argument.
            AppExecutors.getInstance().mainThread.execute(new ReportTaskRunner(report, itemCount, refresh, items, 19));
            report.canLoadMore = true;
        }
    }

    /**
     * Monthly favourite items for one payment method, with the range from getRangeStart and
     * getRangeEnd.
     */
    private final void queryMonthlyPaymentMethodFavourite() {
        ReportMonthlyPaymentMethodFavouriteItemFragment report = (ReportMonthlyPaymentMethodFavouriteItemFragment) this.fragment;
        AppDatabase db = (AppDatabase) this.payload;
        boolean refresh = this.refresh;
        if (report.isAdded()) {
            int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
            OffsetDateTime startDate = report.getRangeStart();
            OffsetDateTime endDate = report.getRangeEnd();
            PaymentMethod paymentMethod = report.selectedPaymentMethod;
            String paymentMethodId = paymentMethod == null ? null : paymentMethod.getId();
            int itemCount = 0;
            List items;
            if (selectedItemPosition == 1) {
                items = db.paymentMethodReportDao().getMonthlyFavouriteType1(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, report.sortType, startDate, endDate, page * 30);
                report.applyUnit(2, items);
            } else if (selectedItemPosition == 2) {
                items = db.paymentMethodReportDao().getMonthlyFavouriteType2(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, report.sortType, startDate, endDate, page * 30);
                report.applyUnit(3, items);
            } else if (selectedItemPosition == 3) {
                // The count uses the method id, and it runs only for position 3.
                itemCount = db.paymentMethodReportDao().countMonthly(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, startDate, endDate);
                items = db.paymentMethodReportDao().getMonthlyFavouriteType3(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, report.sortType, startDate, endDate, page * 30);
                report.applyUnit(3, items);
            } else {
                items = db.paymentMethodReportDao().getMonthlyFavourite(((ReportActivity) report.context).getDeviceLabel(), paymentMethodId, report.sortType, startDate, endDate, page * 30);
                report.applyUnit(1, items);
            }
            if (items.size() == 0) {
                report.isLoading = true;
            }

            // ReportLoadTask2 with code 12. The flag set afterwards is hasMorePages.
            AppExecutors.getInstance().mainThread.execute(new ReportLoadTask2(report, itemCount, refresh, items, 12));
            report.hasMorePages = true;
        }
    }

    /**
     * Detail rows for one product in the payment method report. timeType picks the daily, monthly
     * or yearly family and report.type picks the summary variant.
     */
    private final void queryDetailPaymentMethod() {
        ReportDetailPaymentMethodItemFragment report = (ReportDetailPaymentMethodItemFragment) this.fragment;
        AppDatabase db = (AppDatabase) this.payload;
        if (report.isAdded()) {
            int timeType = report.timeType;
            // Stays null unless timeType is 1, 2 or 3, and the size check below reads it in every
            // case.
            List items = null;
            if (timeType == 1) {
                int summaryType = report.type;
                var dao = db.paymentMethodReportDao();
                String productId = report.productId;
                String name = report.name;
                String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                // The fragment's paymentMethodId goes into every detail query as is, with no
                // all-methods variant to switch to when it is null.
                String paymentMethodId = report.paymentMethodId;
                OffsetDateTime startDate = report.startDate;
                OffsetDateTime endDate = report.endDate;
                // Limit for this page: page 2 gives 60 rows. As with the other detail queries, it
                // comes first in the argument list.
                int limit = page * 30;
                // Summary mapping: 1 gives unit 2, 2 gives 3, 3 gives 3, and anything else gives
                // 1, set through setUnitForItems.
                if (summaryType == 1) {
                    items = dao.getDailyDetailType1(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(2, items);
                } else if (summaryType == 2) {
                    items = dao.getDailyDetailType2(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(3, items);
                } else if (summaryType == 3) {
                    items = dao.getDailyDetailType3(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(3, items);
                } else {
                    items = dao.getDailyDetail(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(1, items);
                }
            } else if (timeType == 2) {
                int summaryType = report.type;
                var dao = db.paymentMethodReportDao();
                String productId = report.productId;
                String name = report.name;
                String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                String paymentMethodId = report.paymentMethodId;
                OffsetDateTime startDate = report.startDate;
                OffsetDateTime endDate = report.endDate;
                int limit = page * 30;
                if (summaryType == 1) {
                    items = dao.getMonthlyDetailType1(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(2, items);
                } else if (summaryType == 2) {
                    items = dao.getMonthlyDetailType2(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(3, items);
                } else if (summaryType == 3) {
                    items = dao.getMonthlyDetailType3(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(3, items);
                } else {
                    items = dao.getMonthlyDetail(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(1, items);
                }
            } else if (timeType == 3) {
                int summaryType = report.type;
                var dao = db.paymentMethodReportDao();
                String productId = report.productId;
                String name = report.name;
                String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                String paymentMethodId = report.paymentMethodId;
                OffsetDateTime startDate = report.startDate;
                OffsetDateTime endDate = report.endDate;
                int limit = page * 30;
                if (summaryType == 1) {
                    items = dao.getYearlyDetailType1(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(2, items);
                } else if (summaryType == 2) {
                    items = dao.getYearlyDetailType2(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(3, items);
                } else if (summaryType == 3) {
                    items = dao.getYearlyDetailType3(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(3, items);
                } else {
                    items = dao.getYearlyDetail(limit, productId, name, deviceLabel, paymentMethodId, startDate, endDate);
                    report.setUnitForItems(1, items);
                }
            }
            if (items.size() == 0) {
                report.loading = true;
            }

            // FragmentListUpdater with code 12. refresh is read from the field, since this helper
            // makes no local copy.
            AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(report, this.refresh, items, 12));
            report.hasMore = true;
        }
    }

    /**
     * Monthly best-selling payment methods, using the four-option mapping and the fragment's range
     * getters.
     */
    private final void queryMonthlyBestSellerPaymentMethod() {
        ReportMonthlyBestSellerPaymentMethodFragment report = (ReportMonthlyBestSellerPaymentMethodFragment) this.fragment;
        AppDatabase db = (AppDatabase) this.payload;
        boolean refresh = this.refresh;
        if (report.isAdded()) {
            int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
            OffsetDateTime startDate = report.getRangeStart();
            OffsetDateTime endDate = report.getRangeEnd();
            int itemCount = 0;
            List items;
            if (selectedItemPosition == 1) {
                items = db.paymentMethodReportDao().getMonthlyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.applyUnit(2, items);
            } else if (selectedItemPosition == 2) {
                items = db.paymentMethodReportDao().getMonthlyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.applyUnit(3, items);
            } else if (selectedItemPosition == 3) {
                // null fills the payment method argument, so the count is not narrowed to one
                // method.
                itemCount = db.paymentMethodReportDao().countMonthly(((ReportActivity) report.context).getDeviceLabel(), null, startDate, endDate);
                items = db.paymentMethodReportDao().getMonthlyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.applyUnit(3, items);
            } else {
                items = db.paymentMethodReportDao().getMonthlyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.applyUnit(1, items);
            }
            if (items.size() == 0) {
                report.loading = true;
            }

            // ReportLoadTask with code 20.
            AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 20));
            report.hasMore = true;
        }
    }

    /**
     * Yearly best-selling payment methods. The range comes from getStartOfRange and getEndOfRange.
     */
    private final void queryYearlyBestSellerPaymentMethod() {
        ReportYearlyBestSellerPaymentMethodFragment report = (ReportYearlyBestSellerPaymentMethodFragment) this.fragment;
        AppDatabase db = (AppDatabase) this.payload;
        boolean refresh = this.refresh;
        if (report.isAdded()) {
            int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
            OffsetDateTime startDate = report.getStartOfRange();
            OffsetDateTime endDate = report.getEndOfRange();
            int itemCount = 0;
            List items;
            if (selectedItemPosition == 1) {
                items = db.paymentMethodReportDao().getYearlyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.applyUnit(2, items);
            } else if (selectedItemPosition == 2) {
                items = db.paymentMethodReportDao().getYearlyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.applyUnit(3, items);
            } else if (selectedItemPosition == 3) {
                // As in the monthly helper, the count passes null for the payment method.
                itemCount = db.paymentMethodReportDao().countYearly(((ReportActivity) report.context).getDeviceLabel(), null, startDate, endDate);
                items = db.paymentMethodReportDao().getYearlyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.applyUnit(3, items);
            } else {
                items = db.paymentMethodReportDao().getYearlyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.applyUnit(1, items);
            }
            if (items.size() == 0) {
                report.loading = true;
            }

            // ReportLoadTask with code 21.
            AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 21));
            report.hasMore = true;
        }
    }

    /**
     * Yearly best-selling item stock, using the five-option mapping (count at position 4). Units
     * are set through setUnits.
     */
    private final void queryYearlyBestSellerItemStock() {
        ReportYearlyBestSellerItemStockFragment report = (ReportYearlyBestSellerItemStockFragment) this.fragment;
        AppDatabase db = (AppDatabase) this.payload;
        boolean refresh = this.refresh;
        if (report.isAdded()) {
            int selectedItemPosition = report.typeSpinner.getSelectedItemPosition();
            OffsetDateTime startDate = report.getStartOfRange();
            OffsetDateTime endDate = report.getEndOfRange();
            int itemCount = 0;
            List items;
            // 1 gives unit 1, 2 gives 2, 3 gives 3, 4 gives 3 with a count, and anything else
            // gives 4.
            if (selectedItemPosition == 1) {
                items = db.itemStockReportDao().getYearlyBestSellerType1(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.setUnits(1, items);
            } else if (selectedItemPosition == 2) {
                items = db.itemStockReportDao().getYearlyBestSellerType2(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.setUnits(2, items);
            } else if (selectedItemPosition == 3) {
                items = db.itemStockReportDao().getYearlyBestSellerType3(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.setUnits(3, items);
            } else if (selectedItemPosition == 4) {
                // countYearly takes only the device label and the bounds.
                itemCount = db.itemStockReportDao().countYearly(((ReportActivity) report.context).getDeviceLabel(), startDate, endDate);
                items = db.itemStockReportDao().getYearlyBestSellerType4(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.setUnits(3, items);
            } else {
                items = db.itemStockReportDao().getYearlyBestSeller(((ReportActivity) report.context).getDeviceLabel(), report.sortType, startDate, endDate, page * 30);
                report.setUnits(4, items);
            }
            if (items.size() == 0) {
                report.loading = true;
            }

            // ReportLoadTask with code 17.
            AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(report, itemCount, refresh, items, 17));
            report.hasMore = true;
        }
    }

    /**
     * Detail rows in the item stock report, with the same time and summary structure as the
     * ingredient stock detail in case 8.
     */
    private final void queryDetailItemStock() {
        ReportDetailItemStockItemFragment report = (ReportDetailItemStockItemFragment) this.fragment;
        AppDatabase db = (AppDatabase) this.payload;
        if (report.isAdded()) {
            int timeType = report.timeType;
            // A local copy of the page field, used for every limit below.
            int page = this.page;
            List items = null;
            if (timeType == 1) {
                int summaryType = report.type;
                // The filter comes from the fragment's ingredientStockId field. A null value
                // selects the AllStocks variant of each item stock query.
                String stockId = report.ingredientStockId;
                var dao = db.itemStockReportDao();
                String productId = report.productId;
                String name = report.name;
                String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                // Summary mapping: 1 gives unit 2, 2 gives 3, 3 gives 3, and anything else gives
                // 1.
                if (summaryType == 1) {
                    if (stockId != null) {
                        items = dao.getDailyDetailType1(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getDailyDetailType1AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(2, items);
                } else if (summaryType == 2) {
                    if (stockId != null) {
                        items = dao.getDailyDetailType2(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getDailyDetailType2AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(3, items);
                } else if (summaryType == 3) {
                    if (stockId != null) {
                        items = dao.getDailyDetailType3(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getDailyDetailType3AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(3, items);
                } else {
                    if (stockId != null) {
                        items = dao.getDailyDetail(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getDailyDetailAllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(1, items);
                }
            } else if (timeType == 2) {
                int summaryType = report.type;
                String stockId = report.ingredientStockId;
                var dao = db.itemStockReportDao();
                String productId = report.productId;
                String name = report.name;
                String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                if (summaryType == 1) {
                    if (stockId != null) {
                        items = dao.getMonthlyDetailType1(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getMonthlyDetailType1AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(2, items);
                } else if (summaryType == 2) {
                    if (stockId != null) {
                        items = dao.getMonthlyDetailType2(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getMonthlyDetailType2AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(3, items);
                } else if (summaryType == 3) {
                    if (stockId != null) {
                        items = dao.getMonthlyDetailType3(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getMonthlyDetailType3AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(3, items);
                } else {
                    if (stockId != null) {
                        items = dao.getMonthlyDetail(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getMonthlyDetailAllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(1, items);
                }
            } else if (timeType == 3) {
                int summaryType = report.type;
                String stockId = report.ingredientStockId;
                var dao = db.itemStockReportDao();
                String productId = report.productId;
                String name = report.name;
                String deviceLabel = ((ReportActivity) report.context).getDeviceLabel();
                if (summaryType == 1) {
                    if (stockId != null) {
                        items = dao.getYearlyDetailType1(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getYearlyDetailType1AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(2, items);
                } else if (summaryType == 2) {
                    if (stockId != null) {
                        items = dao.getYearlyDetailType2(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getYearlyDetailType2AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(3, items);
                } else if (summaryType == 3) {
                    if (stockId != null) {
                        items = dao.getYearlyDetailType3(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getYearlyDetailType3AllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(3, items);
                } else {
                    if (stockId != null) {
                        items = dao.getYearlyDetail(page * 30, productId, name, deviceLabel, stockId, report.startDate, report.endDate);
                    } else {
                        items = dao.getYearlyDetailAllStocks(page * 30, productId, name, deviceLabel, report.startDate, report.endDate);
                    }
                    report.applyUnit(1, items);
                }
            }
            // Reached after the time branches, and it reads the list whichever branch filled it.
            if (items.size() == 0) {
                report.loading = true;
            }

            // FragmentListUpdater with code 11. On this fragment the more-rows flag is
            // hasNextPage, set on this thread after the post.
            AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(report, this.refresh, items, 11));
            report.hasNextPage = true;
        }
    }
}
