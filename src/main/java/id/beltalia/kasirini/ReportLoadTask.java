/*
 * Runs one job chosen by mode, casting target and payload to whatever types that job expects. The
 * report loading modes (2, 3, 4, 8, 13, 15, 16 and 19) first return early when their fragment is
 * no longer added. They then read the fragment's filters and query a DAO at row offset page * 30.
 * Finally they queue a result runnable on the AppExecutors main-thread executor before marking the
 * fragment as able to load more. Mode 0 loads point-exchange items the same way without the added
 * check, and mode 1 stores a payment method's active flag. The remaining modes only deliver a List
 * to a static fragment method; case 4 posts such a mode 5 task back to the main thread.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.Report.CashFlow.ReportCashFlowFragment;
import id.beltalia.kasirini.Report.CashFlow.ReportCashFlowUpdateTask;
import id.beltalia.kasirini.Report.Category.ReportCategoryUpdateTask;
import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDetailItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDetailPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.PaymentMethod;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.List;

// Runs one of several background jobs (mostly paged report queries), selected by mode;
// the loading jobs post their results to the main thread.
public final class ReportLoadTask implements Runnable {
    /**
     * Selects the branch taken in run. Values 0 to 20 have their own case, and any other value
     * falls through to the default branch, which handles the yearly payment-method delivery.
     */
    public final int mode;
    /**
     * The object every branch casts before use: a point-exchange dialog fragment, a payment-method
     * listener or a report fragment. A target of the wrong type for the mode throws
     * ClassCastException at its first cast.
     */
    public final Object target;
    /**
     * An AppDatabase for the query and update modes, or a List of already loaded rows for the
     * delivery modes. The branch for the mode decides which cast is applied.
     */
    public final Object payload;
    /**
     * Serves three purposes. In loading modes it is a page index turned into a row offset, so page
     * 2 becomes offset 60. In mode 1 it is an index into the fragment's paymentMethods list. In
     * delivery modes it is whatever int the poster passed, such as case 4's stepCount.
     */
    public final int page;
    /**
     * Passed unchanged into every queued UI update and delivery call. In mode 1 alone it is the
     * active state to store on the chosen payment method.
     */
    public final boolean enabled;

    /**
     * Used for jobs that need a fragment and a database. The argument order differs from the other
     * constructor: here the database comes second and the page and flag follow it, so callers must
     * not swap the two forms.
     */
    public ReportLoadTask(Fragment fragment, AppDatabase appDatabase, int page, boolean value, int modeValue) {
        mode = modeValue;
        target = fragment;
        payload = appDatabase;
        this.page = page;
        enabled = value;
    }

    /**
     * Used to carry a result to the main thread. Case 4 calls it with its count in the page slot
     * and its result list in the payload slot, so mode 5 receives both unchanged.
     */
    public ReportLoadTask(Object target, int page, boolean enabled, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.page = page;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Field values are copied into locals once, so every branch reads the same flag, mode and
        // page for this run.
        boolean value = enabled;
        int mode = this.mode;
        // Stays null unless one of the query branches assigns it. The size() checks after each
        // query switch rely on a branch having run.
        List results = null;
        // Holds the exchangeable-item rows returned in case 0, despite its name.
        List customerList = null;
        // A filter id passed to DAO calls, where null means no filter. Case 4 fills it from the
        // selected category and case 15 from the selected item stock.
        String categoryId = null;
        // Stays 0 unless a percentage branch stores a count total in it. It is then forwarded to
        // the result runnable alongside the rows.
        int stepCount = 0;
        int page = this.page;
        AppDatabase appDatabase = null;
        Object param2 = payload;
        // Each case casts target and payload itself, so the mode alone decides the expected types
        // for both.
        switch (mode) {
            case 0:
                // Mode 0 loads one page of point-exchange items for the dialog's customer.
                appDatabase = (AppDatabase) param2;
                // The customer is looked up by customerId only when the dialog has none yet. Later
                // pages reuse the stored object instead of querying again.
                if (((POSPointExchangeDialogFragment)this.target).customer == null) {
                    ((POSPointExchangeDialogFragment)this.target).customer = appDatabase.getCustomerDao().findById(((POSPointExchangeDialogFragment)this.target).customerId);
                }

                // Queries by row offset and the customer's point balance; page 3 gives offset 90.
                // This line dereferences the customer, so the lookup above must have found one.
                customerList = appDatabase.getPointExchangeDao().getExchangeableItems(page * 30, ((POSPointExchangeDialogFragment)this.target).customer.getPoint());
                // An empty page sets noItems on the dialog. Nothing in this class ever clears that
                // flag again.
                if (customerList.size() == 0) {
                    ((POSPointExchangeDialogFragment)this.target).noItems = true;
                }

                // The rows and the flag are queued for the main thread as a ListUpdateRunnable in
                // mode 17. canLoadMore is set afterwards on this thread, after the runnable has
                // been queued.
                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable((POSPointExchangeDialogFragment)this.target, value, customerList, 17));
                ((POSPointExchangeDialogFragment)this.target).canLoadMore = true;
                break;
            case 1:
                // Mode 1 receives the listener rather than the fragment and reaches the fragment
                // through the listener's fragment field.
                PaymentMethodListFragment.PaymentMethodFragmentListener listener = ((PaymentMethodListFragment.PaymentMethodFragmentListener)this.target);
                AppDatabase database = (AppDatabase) param2;

                PaymentMethodListFragment fragment = listener.fragment;

                // page is used here as a list index, so a value outside the list's range throws
                // from List.get.
                PaymentMethod method = fragment.paymentMethods.get(page);

                // Nothing is written and no UI action is queued when the method already has the
                // requested state. Repeating the same toggle is therefore harmless.
                if (method.isActive() != value) {
                    method.setActive(value);
                    // The change timestamp comes from DateUtils.nowWib(), and the editing employee
                    // is read from the session via the fragment's context.
                    method.setUpdatedAt(DateUtils.nowWib());

                    // Set employee ID.
                    method.setUpdatableId(UserSession.getActiveEmployee(fragment.context));

                    // The Java literal produces the text App\Employee, with a single backslash, as
                    // the updatable type.
                    method.setUpdatableType("App\\Employee");
                    // Clears the record's sync flag after the local edit, before the row is
                    // written.
                    method.setSync(false);

                    // Update.
                    database.getPaymentMethodDao().update(method);

                    // The UI action runs only after the DAO update has returned, and only in the
                    // branch where the state actually changed.
                    AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(6, this.target));
                }
                break;
            case 2:
                appDatabase = (AppDatabase) param2;
                // Mode 2 loads the cash-flow report. The isAdded check skips all queries when the
                // fragment is no longer attached.
                if (((ReportCashFlowFragment)this.target).isAdded()) {
                    int initialPage = ReportCashFlowFragment.INITIAL_PAGE;
                    // Builds a window covering the whole selected date, from LocalTime.MIN (00:00)
                    // to LocalTime.MAX (23:59:59.999999999). Both ends use the device's current
                    // offset.
                    OffsetDateTime time = OffsetDateTime.of(((ReportCashFlowFragment)this.target).selectedDate, LocalTime.MIN, OffsetDateTime.now().getOffset());
                    OffsetDateTime time2 = OffsetDateTime.of(((ReportCashFlowFragment)this.target).selectedDate, LocalTime.MAX, OffsetDateTime.now().getOffset());
                    // Two summaries are fetched for the same day window, with first arguments 1
                    // and 2, and both travel to the UI with the page.
                    SummaryTotalAndRefundData summaryTotalAndRefund1 = appDatabase.getTransactionDao().getSummaryTotalAndRefund(1, time, time2);
                    SummaryTotalAndRefundData summaryTotalAndRefund2 = appDatabase.getTransactionDao().getSummaryTotalAndRefund(2, time, time2);

                    // The fragment's cashType and sortType filter and order the rows, and the
                    // offset is page * 30.
                    List cashFlow = appDatabase.getCashFlowDao().getCashFlows(((ReportCashFlowFragment)this.target).cashType, ((ReportCashFlowFragment)this.target).sortType, time, time2, page * 30);
                    // An empty page sets the fragment's loading flag.
                    if (cashFlow.size() == 0) {
                        ((ReportCashFlowFragment)this.target).loading = true;
                    }

                    // The rows and both summaries are queued together, so the UI receives them in
                    // one update.
                    AppExecutors.getInstance().mainThread.execute(new ReportCashFlowUpdateTask((ReportCashFlowFragment)this.target, value, cashFlow, summaryTotalAndRefund1, summaryTotalAndRefund2));
                    ((ReportCashFlowFragment)this.target).hasMore = true;
                }
                break;
            case 3:
                appDatabase = (AppDatabase) param2;
                // Mode 3 loads the daily best-seller categories.
                if (((ReportDailyBestSellerCategoryFragment)this.target).isAdded()) {
                    int timeMode = 0;
                    // The spinner position picks the metric: 1 is sales, 2 is profit, 3 is
                    // percentage, and any other position falls back to quantity.
                    timeMode = ((ReportDailyBestSellerCategoryFragment)this.target).typeSpinner.getSelectedItemPosition();
                    // With the range switch on, the start is startDateRange; with it off, it is
                    // the single startDate. Either way the fragment's startTime and the current
                    // offset are applied.
                    OffsetDateTime time = OffsetDateTime.of(((ReportDailyBestSellerCategoryFragment)this.target).switchUseRange.isChecked() ? ((ReportDailyBestSellerCategoryFragment)this.target).startDateRange : ((ReportDailyBestSellerCategoryFragment)this.target).startDate, ((ReportDailyBestSellerCategoryFragment)this.target).startTime, OffsetDateTime.now().getOffset());
                    // The end uses endDate when the range switch is on, otherwise the same
                    // startDate. For example, with the switch off, start 08:00 and end 17:00 cover
                    // 08:00 to 17:00 on that single date.
                    OffsetDateTime time2 = OffsetDateTime.of(((ReportDailyBestSellerCategoryFragment)this.target).switchUseRange.isChecked() ? ((ReportDailyBestSellerCategoryFragment)this.target).endDate : ((ReportDailyBestSellerCategoryFragment)this.target).startDate, ((ReportDailyBestSellerCategoryFragment)this.target).endTime, OffsetDateTime.now().getOffset());

                    switch (timeMode) {
                        case 1:
                            // Sales rows are tagged with unit 2.
                            results = appDatabase.getCategoryReportDao().getCategoriesBySales(((ReportActivity) ((ReportDailyBestSellerCategoryFragment)this.target).context).getDeviceLabel(), ((ReportDailyBestSellerCategoryFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportDailyBestSellerCategoryFragment)this.target).setUnit(2, results);
                            break;
                        case 2:
                            // Profit rows are tagged with unit 3.
                            results = appDatabase.getCategoryReportDao().getCategoriesByProfit(((ReportActivity) ((ReportDailyBestSellerCategoryFragment)this.target).context).getDeviceLabel(), ((ReportDailyBestSellerCategoryFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportDailyBestSellerCategoryFragment)this.target).setUnit(3, results);
                            break;
                        case 3:
                            // Counts over all categories, since the category argument is null. The
                            // result is used only on the percentage path.
                            stepCount = appDatabase.getCategoryReportDao().countTotal(((ReportActivity) ((ReportDailyBestSellerCategoryFragment)this.target).context).getDeviceLabel(), null, time, time2);
                            // Percentage rows share unit 3 with the profit rows.
                            results = appDatabase.getCategoryReportDao().getCategoriesByPercentage(((ReportActivity) ((ReportDailyBestSellerCategoryFragment)this.target).context).getDeviceLabel(), ((ReportDailyBestSellerCategoryFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportDailyBestSellerCategoryFragment)this.target).setUnit(3, results);
                            break;
                        default:
                            // The default path covers position 0 and any unmatched position. It
                            // queries by quantity and tags rows with unit 1.
                            results = appDatabase.getCategoryReportDao().getCategoriesByQuantity(((ReportActivity) ((ReportDailyBestSellerCategoryFragment)this.target).context).getDeviceLabel(), ((ReportDailyBestSellerCategoryFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportDailyBestSellerCategoryFragment)this.target).setUnit(1, results);
                            break;
                    }

                    // An empty page sets the loading flag. This happens before the result is
                    // queued.
                    if (results.size() == 0) {
                        ((ReportDailyBestSellerCategoryFragment)this.target).loading = true;
                    }

                    // Posts a ReportLoadTask2 in mode 2, carrying stepCount, the flag and the
                    // rows.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask2((Fragment) this.target, stepCount, value, results, 2));
                    ((ReportDailyBestSellerCategoryFragment)this.target).hasMorePages = true;
                }
                break;
            case 4:
                appDatabase = (AppDatabase) param2;
                // Mode 4 loads items within one category for the favourite-item report.
                if (((ReportDailyCategoryFavouriteItemFragment)this.target).isAdded()) {
                    int timeMode = ReportDailyCategoryFavouriteItemFragment.INITIAL_VALUE;
                    // The INITIAL_VALUE assigned above is replaced at once by the spinner
                    // position, which uses the same metric mapping as case 3.
                    timeMode = ((ReportDailyCategoryFavouriteItemFragment)this.target).typeSpinner.getSelectedItemPosition();
                    // Here the range start is startDate and the single-day value is date. These
                    // are different field names from case 3's.
                    OffsetDateTime time = OffsetDateTime.of(((ReportDailyCategoryFavouriteItemFragment)this.target).switchUseRange.isChecked() ? ((ReportDailyCategoryFavouriteItemFragment)this.target).startDate : ((ReportDailyCategoryFavouriteItemFragment)this.target).date, ((ReportDailyCategoryFavouriteItemFragment)this.target).startTime, OffsetDateTime.now().getOffset());
                    OffsetDateTime time2 = OffsetDateTime.of(((ReportDailyCategoryFavouriteItemFragment)this.target).switchUseRange.isChecked() ? ((ReportDailyCategoryFavouriteItemFragment)this.target).endDate : ((ReportDailyCategoryFavouriteItemFragment)this.target).date, ((ReportDailyCategoryFavouriteItemFragment)this.target).endTime, OffsetDateTime.now().getOffset());
                    // With no category selected, categoryId stays null and the DAO receives null
                    // as its category argument.
                    if (((ReportDailyCategoryFavouriteItemFragment)this.target).category != null) {
                        categoryId = ((ReportDailyCategoryFavouriteItemFragment)this.target).category.getId();
                    }

                    switch (timeMode) {
                        case 1:
                            // Sales rows are tagged with unit 2.
                            results = appDatabase.getCategoryReportDao().getItemsBySales(((ReportActivity) ((ReportDailyCategoryFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, ((ReportDailyCategoryFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportDailyCategoryFavouriteItemFragment)this.target).setItemUnits(2, results);
                            break;
                        case 2:
                            // Profit rows are tagged with unit 3.
                            results = appDatabase.getCategoryReportDao().getItemsByProfit(((ReportActivity) ((ReportDailyCategoryFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, ((ReportDailyCategoryFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportDailyCategoryFavouriteItemFragment)this.target).setItemUnits(3, results);
                            break;
                        case 3:
                            // The count is limited to the same categoryId filter, which may be
                            // null.
                            stepCount = appDatabase.getCategoryReportDao().countTotal(((ReportActivity) ((ReportDailyCategoryFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, time, time2);
                            results = appDatabase.getCategoryReportDao().getItemsByPercentage(((ReportActivity) ((ReportDailyCategoryFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, ((ReportDailyCategoryFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportDailyCategoryFavouriteItemFragment)this.target).setItemUnits(3, results);
                            break;
                        default:
                            // Quantity is the fallback metric and tags rows with unit 1.
                            results = appDatabase.getCategoryReportDao().getItemsByQuantity(((ReportActivity) ((ReportDailyCategoryFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, ((ReportDailyCategoryFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportDailyCategoryFavouriteItemFragment)this.target).setItemUnits(1, results);
                            break;
                    }

                    // An empty page sets loadingMore here, rather than a field named loading.
                    if (results.size() == 0) {
                        ((ReportDailyCategoryFavouriteItemFragment)this.target).loadingMore = true;
                    }

                    // Posts this class back to the main thread in mode 5. The generic constructor
                    // puts stepCount in the page slot and the rows in the payload slot.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask(this.target, stepCount, value, results, 5));
                    ((ReportDailyCategoryFavouriteItemFragment)this.target).hasMore = true;
                }
                break;
            case 5:
                // Mode 5 delivers case 4's result: the count arrives as page and the rows as the
                // List payload.
                ReportDailyCategoryFavouriteItemFragment.showLoadedItems((ReportDailyCategoryFavouriteItemFragment)this.target, page, value, (List)param2);
                break;
            case 6:
                // Mode 6 passes the List payload, the page int and the flag to the yearly
                // best-seller category fragment.
                ReportYearlyBestSellerCategoryFragment.showResult((ReportYearlyBestSellerCategoryFragment)this.target, page, value, (List)param2);
                break;
            case 7:
                // Mode 7 delivers a List payload to the daily best-seller ingredient stock
                // fragment.
                ReportDailyBestSellerIngredientStockFragment.onDataLoaded((ReportDailyBestSellerIngredientStockFragment)this.target, page, value, (List)param2);
                break;
            case 8:
                appDatabase = (AppDatabase) param2;
                // Mode 8 loads the ingredient stock detail report.
                if (((ReportDetailIngredientStockFragment)this.target).isAdded()) {

                    // timeType 1, 2 and 3 select the daily, monthly and yearly DAO methods. Any
                    // other value leaves results null, so timeType must be one of these three
                    // before this mode runs.
                    if (((ReportDetailIngredientStockFragment)this.target).timeType == 1) {
                        // type selects the metric with the same mapping as the spinners: 1 sales,
                        // 2 profit, 3 percentage, anything else quantity.
                        switch (((ReportDetailIngredientStockFragment)this.target).type) {
                            case 1:
                                // The fragment's startDate and endDate are passed straight
                                // through, with no time of day added here.
                                results = appDatabase.getStockReportDao().getDailySales(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(2, results);
                                break;
                            case 2:
                                // Profit rows are tagged with unit 3.
                                results = appDatabase.getStockReportDao().getDailyProfit(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(3, results);
                                break;
                            case 3:
                                // Percentage here has no count query, so stepCount stays 0 in this
                                // mode.
                                results = appDatabase.getStockReportDao().getDailyPercentage(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(3, results);
                                break;
                            default:
                                // Quantity rows are tagged with unit 1.
                                results = appDatabase.getStockReportDao().getDailyQuantity(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(1, results);
                                break;
                        }
                    } else if (((ReportDetailIngredientStockFragment)this.target).timeType == 2) {
                        switch (((ReportDetailIngredientStockFragment)this.target).type) {
                            case 1:
                                // Sales rows are tagged with unit 2.
                                results = appDatabase.getStockReportDao().getMonthlySales(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(2, results);
                                break;
                            case 2:
                                results = appDatabase.getStockReportDao().getMonthlyProfit(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(3, results);
                                break;
                            case 3:
                                results = appDatabase.getStockReportDao().getMonthlyPercentage(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(3, results);
                                break;
                            default:
                                results = appDatabase.getStockReportDao().getMonthlyQuantity(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(1, results);
                                break;
                        }
                    } else if (((ReportDetailIngredientStockFragment)this.target).timeType == 3) {
                        switch (((ReportDetailIngredientStockFragment)this.target).type) {
                            case 1:
                                // Sales rows are tagged with unit 2.
                                results = appDatabase.getStockReportDao().getYearlySales(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(2, results);
                                break;
                            case 2:
                                results = appDatabase.getStockReportDao().getYearlyProfit(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(3, results);
                                break;
                            case 3:
                                results = appDatabase.getStockReportDao().getYearlyPercentage(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(3, results);
                                break;
                            default:
                                results = appDatabase.getStockReportDao().getYearlyQuantity(((ReportActivity) ((ReportDetailIngredientStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailIngredientStockFragment)this.target).categoryId, ((ReportDetailIngredientStockFragment)this.target).startDate, ((ReportDetailIngredientStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailIngredientStockFragment)this.target).applyUnit(1, results);
                                break;
                        }
                    }

                    // An empty page sets isLoading on this fragment.
                    if (results.size() == 0) {
                        ((ReportDetailIngredientStockFragment)this.target).isLoading = true;
                    }

                    // Queued as a ListUpdateRunnable in mode 20. stepCount is not passed along in
                    // this mode.
                    AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable((ReportDetailIngredientStockFragment)this.target, value, results, 20));
                    ((ReportDetailIngredientStockFragment)this.target).hasMore = true;
                }
                break;
            case 9:
                // Mode 9 delivers a List payload to the yearly best-seller ingredient stock
                // fragment.
                ReportYearlyBestSellerIngredientStockFragment.updateView((ReportYearlyBestSellerIngredientStockFragment)this.target, page, value, (List)param2);
                break;
            case 10:
                // Mode 10 delivers a List payload to the yearly ingredient stock favourite-item
                // fragment.
                ReportYearlyIngredientStockFavouriteItemFragment.populateResults((ReportYearlyIngredientStockFavouriteItemFragment)this.target, page, value, (List)param2);
                break;
            case 11:
                // Mode 11 delivers a List payload to the daily best-seller item fragment.
                ReportDailyBestSellerItemFragment.updateResults((ReportDailyBestSellerItemFragment)this.target, page, value, (List)param2);
                break;
            case 12:
                // Mode 12 delivers a List payload to the monthly best-seller item fragment.
                ReportMonthlyBestSellerItemFragment.showResult((ReportMonthlyBestSellerItemFragment)this.target, page, value, (List)param2);
                break;
            case 13:
                appDatabase = (AppDatabase) param2;
                // Mode 13 loads the yearly best-seller items.
                if (((ReportYearlyBestSellerItemFragment)this.target).isAdded()) {
                    int timeMode = ReportYearlyBestSellerItemFragment.DEFAULT_SORT;
                    // The DEFAULT_SORT assigned above is replaced by the spinner position, which
                    // uses the same metric mapping as case 3.
                    timeMode = ((ReportYearlyBestSellerItemFragment)this.target).typeSpinner.getSelectedItemPosition();
                    // The bounds come from the fragment's own range methods rather than being
                    // built from dates here.
                    OffsetDateTime time = ((ReportYearlyBestSellerItemFragment)this.target).getRangeStart();
                    OffsetDateTime time2 = ((ReportYearlyBestSellerItemFragment)this.target).getRangeEnd();

                    switch (timeMode) {
                        case 1:
                            // Sales rows are tagged with unit 2.
                            results = appDatabase.getItemReportDao().getItemsBySales(((ReportActivity) ((ReportYearlyBestSellerItemFragment)this.target).context).getDeviceLabel(), ((ReportYearlyBestSellerItemFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportYearlyBestSellerItemFragment)this.target).applyUnit(2, results);
                            break;
                        case 2:
                            // Profit rows are tagged with unit 3.
                            results = appDatabase.getItemReportDao().getItemsByProfit(((ReportActivity) ((ReportYearlyBestSellerItemFragment)this.target).context).getDeviceLabel(), ((ReportYearlyBestSellerItemFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportYearlyBestSellerItemFragment)this.target).applyUnit(3, results);
                            break;
                        case 3:
                            // Both filter arguments are null, so the count covers every item in
                            // the range.
                            stepCount = appDatabase.getItemReportDao().countTotal(((ReportActivity) ((ReportYearlyBestSellerItemFragment)this.target).context).getDeviceLabel(), null, null, time, time2);
                            results = appDatabase.getItemReportDao().getItemsByPercentage(((ReportActivity) ((ReportYearlyBestSellerItemFragment)this.target).context).getDeviceLabel(), ((ReportYearlyBestSellerItemFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportYearlyBestSellerItemFragment)this.target).applyUnit(3, results);
                            break;
                        default:
                            // Quantity is the fallback metric and tags rows with unit 1.
                            results = appDatabase.getItemReportDao().getItemsByQuantity(((ReportActivity) ((ReportYearlyBestSellerItemFragment)this.target).context).getDeviceLabel(), ((ReportYearlyBestSellerItemFragment)this.target).sortType, time, time2, page * 30);
                            ((ReportYearlyBestSellerItemFragment)this.target).applyUnit(1, results);
                            break;
                    }

                    // An empty page sets the loading flag.
                    if (results.size() == 0) {
                        ((ReportYearlyBestSellerItemFragment)this.target).loading = true;
                    }

                    // Posts a ReportLoadTask2 in mode 8, carrying stepCount and the rows.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask2((Fragment) this.target, stepCount, value, results, 8));
                    ((ReportYearlyBestSellerItemFragment)this.target).hasMore = true;
                }
                break;
            case 14:
                // Mode 14 delivers a List payload to the daily best-seller item stock fragment.
                ReportDailyBestSellerItemStockFragment.applyResult((ReportDailyBestSellerItemStockFragment)this.target, page, value, (List)param2);
                break;
            case 15:
                appDatabase = (AppDatabase) param2;
                // Mode 15 loads favourite items for the item stock report.
                if (((ReportDailyItemStockFavouriteItemFragment)this.target).isAdded()) {
                    int timeMode = 0;
                    timeMode = ((ReportDailyItemStockFavouriteItemFragment)this.target).typeSpinner.getSelectedItemPosition();
                    // The range start is startDate, and the single-day value is selectedDate, with
                    // the fragment's start and end times.
                    OffsetDateTime time = OffsetDateTime.of(((ReportDailyItemStockFavouriteItemFragment)this.target).switchUseRange.isChecked() ? ((ReportDailyItemStockFavouriteItemFragment)this.target).startDate : ((ReportDailyItemStockFavouriteItemFragment)this.target).selectedDate, ((ReportDailyItemStockFavouriteItemFragment)this.target).startTime, OffsetDateTime.now().getOffset());
                    OffsetDateTime time2 = OffsetDateTime.of(((ReportDailyItemStockFavouriteItemFragment)this.target).switchUseRange.isChecked() ? ((ReportDailyItemStockFavouriteItemFragment)this.target).endDate : ((ReportDailyItemStockFavouriteItemFragment)this.target).selectedDate, ((ReportDailyItemStockFavouriteItemFragment)this.target).endTime, OffsetDateTime.now().getOffset());
                    // The selected item stock's id is stored in categoryId. When nothing is
                    // selected it stays null.
                    if (((ReportDailyItemStockFavouriteItemFragment)this.target).itemStockAndUnit != null) {
                        categoryId = ((ReportDailyItemStockFavouriteItemFragment)this.target).itemStockAndUnit.getId();
                    }

                    switch (timeMode) {
                        case 1:
                            // A non-null id uses the filtered query, while null switches to the
                            // getAll query, which takes no id argument.
                            if (categoryId != null) {
                                results = appDatabase.getItemStockReportDao().getItemsBySales(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, ((ReportDailyItemStockFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            } else {
                                results = appDatabase.getItemStockReportDao().getAllItemsBySales(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), ((ReportDailyItemStockFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            }

                            ((ReportDailyItemStockFavouriteItemFragment)this.target).setUnitForItems(2, results);
                            break;
                        case 2:
                            // Profit uses the same choice between the filtered and unfiltered
                            // query.
                            if (categoryId != null) {
                                results = appDatabase.getItemStockReportDao().getItemsByProfit(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, ((ReportDailyItemStockFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            } else {
                                results = appDatabase.getItemStockReportDao().getAllItemsByProfit(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), ((ReportDailyItemStockFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            }

                            ((ReportDailyItemStockFavouriteItemFragment)this.target).setUnitForItems(3, results);
                            break;
                        case 3:
                            if (categoryId != null) {
                                // The filtered count is paired with the filtered percentage rows.
                                stepCount = appDatabase.getItemStockReportDao().countTotal(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, time, time2);
                                results = appDatabase.getItemStockReportDao().getItemsByPercentage(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, ((ReportDailyItemStockFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            } else {
                                // The unfiltered count, countAllTotal, is paired with the
                                // unfiltered percentage rows.
                                stepCount = appDatabase.getItemStockReportDao().countAllTotal(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), time, time2);
                                results = appDatabase.getItemStockReportDao().getAllItemsByPercentage(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), ((ReportDailyItemStockFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            }

                            ((ReportDailyItemStockFavouriteItemFragment)this.target).setUnitForItems(3, results);
                            break;
                        default:
                            // Quantity is the fallback metric for any other spinner position.
                            if (categoryId != null) {
                                results = appDatabase.getItemStockReportDao().getItemsByQuantity(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), categoryId, ((ReportDailyItemStockFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            } else {
                                results = appDatabase.getItemStockReportDao().getAllItemsByQuantity(((ReportActivity) ((ReportDailyItemStockFavouriteItemFragment)this.target).context).getDeviceLabel(), ((ReportDailyItemStockFavouriteItemFragment)this.target).sortType, time, time2, page * 30);
                            }

                            ((ReportDailyItemStockFavouriteItemFragment)this.target).setUnitForItems(1, results);
                            break;
                    }

                    // An empty page sets isLoading.
                    if (results.size() == 0) {
                        ((ReportDailyItemStockFavouriteItemFragment)this.target).isLoading = true;
                    }

                    // Posts a ReportCategoryUpdateTask in mode 3, with stepCount and the rows.
                    // hasMorePages is set afterwards.
                    AppExecutors.getInstance().mainThread.execute(new ReportCategoryUpdateTask((ReportDailyItemStockFavouriteItemFragment)this.target, stepCount, value, results, 3));
                    ((ReportDailyItemStockFavouriteItemFragment)this.target).hasMorePages = true;
                }
                break;
            case 16:
                appDatabase = (AppDatabase) param2;
                // Mode 16 mirrors mode 8 for the item stock detail fragment and uses the same
                // stock report DAO.
                if (((ReportDetailItemStockFragment)this.target).isAdded()) {
                    int offset = ReportDetailItemStockFragment.INITIAL_OFFSET;

                    // timeType must again be 1, 2 or 3, otherwise results stays null before the
                    // size check.
                    if (((ReportDetailItemStockFragment)this.target).timeType == 1) {
                        // type picks the metric and the unit tag as in mode 8.
                        switch (((ReportDetailItemStockFragment)this.target).type) {
                            case 1:
                                results = appDatabase.getStockReportDao().getDailySales(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(2, results);
                                break;
                            case 2:
                                results = appDatabase.getStockReportDao().getDailyProfit(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(3, results);
                                break;
                            case 3:
                                results = appDatabase.getStockReportDao().getDailyPercentage(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(3, results);
                                break;
                            default:
                                results = appDatabase.getStockReportDao().getDailyQuantity(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(1, results);
                                break;
                        }
                    } else if (((ReportDetailItemStockFragment)this.target).timeType == 2) {
                        switch (((ReportDetailItemStockFragment)this.target).type) {
                            case 1:
                                // The monthly queries take the same arguments as the daily ones.
                                results = appDatabase.getStockReportDao().getMonthlySales(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(2, results);
                                break;
                            case 2:
                                results = appDatabase.getStockReportDao().getMonthlyProfit(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(3, results);
                                break;
                            case 3:
                                results = appDatabase.getStockReportDao().getMonthlyPercentage(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(3, results);
                                break;
                            default:
                                results = appDatabase.getStockReportDao().getMonthlyQuantity(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(1, results);
                                break;
                        }
                    } else if (((ReportDetailItemStockFragment)this.target).timeType == 3) {
                        switch (((ReportDetailItemStockFragment)this.target).type) {
                            case 1:
                                // The yearly queries take the same arguments as the daily ones.
                                results = appDatabase.getStockReportDao().getYearlySales(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(2, results);
                                break;
                            case 2:
                                results = appDatabase.getStockReportDao().getYearlyProfit(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(3, results);
                                break;
                            case 3:
                                results = appDatabase.getStockReportDao().getYearlyPercentage(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(3, results);
                                break;
                            default:
                                results = appDatabase.getStockReportDao().getYearlyQuantity(((ReportActivity) ((ReportDetailItemStockFragment)this.target).context).getDeviceLabel(), ((ReportDetailItemStockFragment)this.target).categoryId, ((ReportDetailItemStockFragment)this.target).startDate, ((ReportDetailItemStockFragment)this.target).endDate, page * 30);
                                ((ReportDetailItemStockFragment)this.target).applyUnit(1, results);
                                break;
                        }
                    }

                    // An empty page sets loading.
                    if (results.size() == 0) {
                        ((ReportDetailItemStockFragment)this.target).loading = true;
                    }

                    // Queued as a ListUpdateRunnable in mode 21, and hasNextPage is set
                    // afterwards.
                    AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable((ReportDetailItemStockFragment)this.target, value, results, 21));
                    ((ReportDetailItemStockFragment)this.target).hasNextPage = true;
                }
                break;
            case 17:
                // Mode 17 delivers a List payload to the yearly best-seller item stock fragment.
                ReportYearlyBestSellerItemStockFragment.onDataLoaded((ReportYearlyBestSellerItemStockFragment)this.target, page, value, (List)param2);
                break;
            case 18:
                // Mode 18 delivers a List payload to the daily best-seller payment method
                // fragment.
                ReportDailyBestSellerPaymentMethodFragment.showResults((ReportDailyBestSellerPaymentMethodFragment) this.target, page, value, (List) param2);
                break;
            case 19:
                appDatabase = (AppDatabase) param2;
                // Mode 19 loads the payment method detail report.
                if (((ReportDetailPaymentMethodFragment)this.target).isAdded()) {
                    int sortField = ReportDetailPaymentMethodFragment.DEFAULT_VALUE;

                    // timeType must be 1, 2 or 3, as in modes 8 and 16, for results to be
                    // assigned.
                    if (((ReportDetailPaymentMethodFragment)this.target).timeType == 1) {
                        switch (((ReportDetailPaymentMethodFragment)this.target).type) {
                            case 1:
                                // This DAO takes paymentMethodId first and the device label
                                // second. The stock DAO above takes the label first.
                                results = appDatabase.getPaymentMethodReportDao().getDailySales(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(2, results);
                                break;
                            case 2:
                                // Profit rows are tagged with unit 3.
                                results = appDatabase.getPaymentMethodReportDao().getDailyProfit(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(3, results);
                                break;
                            case 3:
                                results = appDatabase.getPaymentMethodReportDao().getDailyPercentage(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(3, results);
                                break;
                            default:
                                // Quantity rows are tagged with unit 1.
                                results = appDatabase.getPaymentMethodReportDao().getDailyQuantity(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(1, results);
                                break;
                        }
                    } else if (((ReportDetailPaymentMethodFragment)this.target).timeType == 2) {
                        switch (((ReportDetailPaymentMethodFragment)this.target).type) {
                            case 1:
                                // The monthly queries keep the same argument order.
                                results = appDatabase.getPaymentMethodReportDao().getMonthlySales(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(2, results);
                                break;
                            case 2:
                                results = appDatabase.getPaymentMethodReportDao().getMonthlyProfit(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(3, results);
                                break;
                            case 3:
                                results = appDatabase.getPaymentMethodReportDao().getMonthlyPercentage(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(3, results);
                                break;
                            default:
                                results = appDatabase.getPaymentMethodReportDao().getMonthlyQuantity(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(1, results);
                                break;
                        }
                    } else if (((ReportDetailPaymentMethodFragment)this.target).timeType == 3) {
                        switch (((ReportDetailPaymentMethodFragment)this.target).type) {
                            case 1:
                                // The yearly queries keep the same argument order.
                                results = appDatabase.getPaymentMethodReportDao().getYearlySales(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(2, results);
                                break;
                            case 2:
                                results = appDatabase.getPaymentMethodReportDao().getYearlyProfit(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(3, results);
                                break;
                            case 3:
                                results = appDatabase.getPaymentMethodReportDao().getYearlyPercentage(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(3, results);
                                break;
                            default:
                                results = appDatabase.getPaymentMethodReportDao().getYearlyQuantity(((ReportDetailPaymentMethodFragment)this.target).paymentMethodId, ((ReportActivity) ((ReportDetailPaymentMethodFragment)this.target).context).getDeviceLabel(), ((ReportDetailPaymentMethodFragment)this.target).startDate, ((ReportDetailPaymentMethodFragment)this.target).endDate, page * 30);
                                ((ReportDetailPaymentMethodFragment)this.target).setUnitForItems(1, results);
                                break;
                        }
                    }

                    // An empty page sets loading.
                    if (results.size() == 0) {
                        ((ReportDetailPaymentMethodFragment)this.target).loading = true;
                    }

                    // Queued as a ListUpdateRunnable in mode 22, and hasMore is set after queuing.
                    AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable((ReportDetailPaymentMethodFragment)this.target, value, results, 22));
                    ((ReportDetailPaymentMethodFragment)this.target).hasMore = true;
                }
                break;
            case 20:
                // Mode 20 delivers a List payload to the monthly best-seller payment method
                // fragment.
                ReportMonthlyBestSellerPaymentMethodFragment.updateUi((ReportMonthlyBestSellerPaymentMethodFragment)this.target, page, value, (List)param2);
                break;
            default:
                // Every mode value without its own case lands here and casts target to the yearly
                // payment method fragment. Any other target type throws ClassCastException.
                ReportYearlyBestSellerPaymentMethodFragment.updateUi((ReportYearlyBestSellerPaymentMethodFragment)this.target, page, value, (List)param2);
        }

    }
}
