/*
 * Runs one deferred database job for a UI screen, picked by an action code, then hands any
 * follow-up to the main-thread executor from AppExecutors. Row-level actions (deleting an option,
 * reopening a bill, flipping a payment method's default flag, deleting a Bluetooth printer) read
 * the row from the target's list using mode as the index. Report actions build a time window from
 * the fragment's date pickers and range switch, then choose a report DAO query by mode and by
 * whether a filter item is selected. They store the rows on the fragment and post a chart task
 * carrying an optional row count. The target object and the action code must match, because each
 * branch casts the target to one specific type.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DispatchRunnable;
import Util.UserSession;

import androidx.fragment.app.Fragment;

import chart.ChartUpdateRunnable;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.SalesType;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A Runnable holding everything one job needs. Every field is final and set once in a constructor,
 * so the object can be built on one thread and run later on another. The only state it changes is
 * in the database and in the target's own fields.
 */
public final class FragmentActionRunnable implements Runnable {
    /**
     * Selects the switch branch in run(). Values 0 to 9 have their own branch, and any other value
     * falls into the Bluetooth printer deletion branch.
     */
    public final int action;
    /**
     * Kept as Object rather than Fragment so that action 2 can pass a
     * PaymentMethodListFragment.PaymentMethodFragmentListener. run() casts it to the type its
     * branch expects, and a mismatch throws ClassCastException.
     */
    public final Object fragment;
    public final AppDatabase database;
    /**
     * Its meaning depends on the action. For actions 0, 2 and the default branch it is a list
     * index. For action 1 it is passed to openBill. For the report actions it picks the query
     * variant: 1, 2 or 3 (also 4 for ingredient stock), with any other value using the plain
     * query.
     */
    public final int mode;

    /**
     * Overload for targets that are real Fragments, taking mode first and action second. Both
     * constructors store the same four values, so only the argument order differs.
     */
    public FragmentActionRunnable(int mode, int action, AppDatabase appDatabase, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
        this.database = appDatabase;
        this.mode = mode;
    }

    /**
     * Overload that accepts any object as the target, with action last. It is needed where the
     * target is not a Fragment, such as the payment-method listener used by action 2.
     */
    public FragmentActionRunnable(Object target, int mode, AppDatabase appDatabase, int action) {
        this.action = action;
        this.fragment = target;
        this.mode = mode;
        this.database = appDatabase;
    }

    /**
     * Copies the fields into locals and runs exactly one branch. Every branch returns right after
     * posting its follow-up, or, for report fragments no longer added, without posting anything.
     */
    @Override
    public final void run() {
        int action = this.action;
        // Stays 0 unless a branch runs a count query. Only mode 3 (and mode 4 for ingredient
        // stock) sets it, so chart tasks for the other modes always receive 0.
        int count = 0;
        int mode = this.mode;
        AppDatabase appDatabase = this.database;
        Object target = this.fragment;
        // action selects the fragment task; mode selects the report query
        switch (action) {
            // Deletes the option at index mode in the form's items list. The sales-type links are
            // soft-deleted by the option's id first, then the option row is marked deleted. Both
            // writes are stamped with the same kind of timestamp and the active employee from
            // UserSession.
            case 0: {
                OptionFormFragment optionFormFragment = (OptionFormFragment) target;
                int defaultMode = OptionFormFragment.DEFAULT_MODE;
                // items.get(mode) is read separately for each of the two DAO calls. The list must
                // keep the same element at that index across both calls, or the two writes would
                // hit different ids.
                appDatabase.getOptionSalesTypeDao().softDeleteByOptionItemId(optionFormFragment.items.get(mode).getId(), DateUtils.nowWib(), UserSession.getActiveEmployee(optionFormFragment.context));
                appDatabase.getOptionDao().markDeleted(optionFormFragment.items.get(mode).getId(), DateUtils.nowWib(), UserSession.getActiveEmployee(optionFormFragment.context));
                // The fragment itself is not touched here. Its refresh is left to the
                // DispatchRunnable posted to the main thread, which carries a fixed tag value and
                // the fragment.
                AppExecutors.getInstance().mainThread.execute(new DispatchRunnable(28, optionFormFragment));
                return;
            }
            // Clears the lines of the fragment's active transaction, then reopens a bill through
            // openBill(mode).
            case 1: {
                POSBillListFragment pOSBillListFragment = (POSBillListFragment) target;
                // Both DAO calls take the same transaction id, first a mark-deleted call and then
                // a delete call, in that order.
                appDatabase.getTransactionItemDao().markDeletedByTransaction(pOSBillListFragment.activeTransaction.getTransaction().getId());
                appDatabase.getTransactionItemDao().deleteByTransaction(pOSBillListFragment.activeTransaction.getTransaction().getId());
                // Unlike the other branches, this calls the fragment method directly on the thread
                // running this job instead of posting it to the main-thread executor.
                pOSBillListFragment.openBill(mode);
                return;
            }
            // Flips the isDefault flag of the payment method at index mode and saves the whole
            // object back.
            case 2: {
                PaymentMethodListFragment.PaymentMethodFragmentListener adapterListener = (PaymentMethodListFragment.PaymentMethodFragmentListener) target;
                // The list and the context are reached through the listener's fragment field, not
                // through the target itself.
                PaymentMethodListFragment paymentMethodListFragment = adapterListener.fragment;
                PaymentMethod paymentMethod = paymentMethodListFragment.paymentMethods.get(mode);
                // Both arms make the same updateUpdatedAt call with the active employee and the
                // current time. They differ only in the value given to setDefault, which is the
                // opposite of the current flag: true becomes false, false becomes true.
                if (paymentMethod.isDefault()) {
                    appDatabase.getPaymentMethodDao().updateUpdatedAt(UserSession.getActiveEmployee(paymentMethodListFragment.context), DateUtils.nowWib());
                    paymentMethod.setDefault(false);
                } else {
                    appDatabase.getPaymentMethodDao().updateUpdatedAt(UserSession.getActiveEmployee(paymentMethodListFragment.context), DateUtils.nowWib());
                    paymentMethod.setDefault(true);
                }
                // Before saving, the in-memory object gets a new updated time and the active
                // employee as its updater. The updater type becomes the literal App\Employee (the
                // Java escape yields one backslash), and the sync flag is cleared.
                paymentMethod.setUpdatedAt(DateUtils.nowWib());
                paymentMethod.setUpdatableId(UserSession.getActiveEmployee(paymentMethodListFragment.context));
                paymentMethod.setUpdatableType("App\\Employee");
                paymentMethod.setSync(false);
                // The modified object is handed to insertMethods, so the flag change is stored
                // through that call rather than through a field-level update.
                appDatabase.getPaymentMethodDao().insertMethods(paymentMethod);
                // The main-thread follow-up goes to the listener rather than the fragment, with a
                // fixed tag value.
                AppExecutors.getInstance().mainThread.execute(new ActionRunnable(28, adapterListener));
                return;
            }
            // Daily category report. It builds a whole-day window from either a single date or a
            // start and end date, then loads chart rows for the selected category or for all
            // categories.
            case 3: {
                ReportDailyCategoryGraphFragment reportDailyCategoryGraphFragment = (ReportDailyCategoryGraphFragment) target;
                int initialIndex = ReportDailyCategoryGraphFragment.INITIAL_INDEX;
                // If the fragment is no longer added to its activity, nothing is queried and
                // nothing is posted, so a detached screen never receives late results.
                if (reportDailyCategoryGraphFragment.isAdded()) {
                    // The window uses the device's current offset, not the offsets stored in the
                    // fragment's OffsetDateTime fields, which are dropped by toLocalDate() below.
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime from;
                    OffsetDateTime to;
                    // When the range switch is on, the window spans startDate to endDate. When it
                    // is off, from and to are the same date, giving a single-day window.
                    if (reportDailyCategoryGraphFragment.switchUseRange.isChecked()) {
                        from = reportDailyCategoryGraphFragment.startDate;
                        to = reportDailyCategoryGraphFragment.endDate;
                    } else {
                        from = reportDailyCategoryGraphFragment.date;
                        to = from;
                    }
                    // The window covers whole days. With the switch off and a date of day D, start
                    // is D at 00:00 and end is D at 23:59:59.999999999, both at the current
                    // offset. With a range, the window runs from the start day's 00:00 to the end
                    // day's last nanosecond.
                    OffsetDateTime start = OffsetDateTime.of(from.toLocalDate(), LocalTime.MIN, offset);
                    OffsetDateTime end = OffsetDateTime.of(to.toLocalDate(), LocalTime.MAX, offset);
                    ProductCategory productCategory = reportDailyCategoryGraphFragment.selectedCategory;
                    // A null selection means no filter: each mode then calls the query variant
                    // without the category id.
                    String categoryId = productCategory == null ? null : productCategory.getId();
                    ArrayList list;
                    // The nested inequality checks send mode 1, 2 and 3 to their own query pair.
                    // Every other value, including 0 and negatives, uses findDaily or
                    // findDailyByCategory.
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                list = categoryId != null
                                        ? appDatabase.getCategoryReportDao().findDailyByCategory(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), categoryId, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getCategoryReportDao().findDaily(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            } else {
                                // Only mode 3 also counts rows. The count call receives categoryId
                                // even when it is null, unlike the find calls, which switch to a
                                // separate unfiltered method.
                                count = appDatabase.getCategoryReportDao().countDailyMode3(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), categoryId, start, end);
                                list = categoryId != null
                                        ? appDatabase.getCategoryReportDao().findDailyMode3ByCategory(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), categoryId, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getCategoryReportDao().findDailyMode3(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            }
                        } else {
                            list = categoryId != null
                                    ? appDatabase.getCategoryReportDao().findDailyMode2ByCategory(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), categoryId, DateUtils.getWibOffsetDiff(), start, end)
                                    : appDatabase.getCategoryReportDao().findDailyMode2(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                        }
                    } else {
                        list = categoryId != null
                                ? appDatabase.getCategoryReportDao().findDailyMode1ByCategory(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), categoryId, DateUtils.getWibOffsetDiff(), start, end)
                                : appDatabase.getCategoryReportDao().findDailyMode1(((ReportActivity) reportDailyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                    }
                    // The result is written into the fragment before the main-thread task is
                    // posted, and that task receives only the count.
                    reportDailyCategoryGraphFragment.chartAxes = list;
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(count, 3, reportDailyCategoryGraphFragment));
                }
                return;
            }
            // Weekly category report. Without a range it expands the picked date to its full
            // calendar week, and with a range it uses the stored start and end dates. It then
            // loads rows by mode and selected category.
            case 4: {
                ReportWeeklyCategoryGraphFragment reportWeeklyCategoryGraphFragment = (ReportWeeklyCategoryGraphFragment) target;
                if (reportWeeklyCategoryGraphFragment.isAdded()) {
                    ZoneOffset offset2 = OffsetDateTime.now().getOffset();
                    OffsetDateTime start;
                    OffsetDateTime end;
                    if (!reportWeeklyCategoryGraphFragment.switchUseRange.isChecked()) {
                        // WeekFields.of(Locale.getDefault()).dayOfWeek() numbers days from the
                        // locale's first day of the week. Setting it to 1 and 7 gives the first
                        // and last day of that week. For example, in a Monday-first locale a
                        // Wednesday gives Monday through Sunday, while a Sunday-first locale gives
                        // Sunday through Saturday.
                        start = OffsetDateTime.of(reportWeeklyCategoryGraphFragment.date.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L), reportWeeklyCategoryGraphFragment.startTime, offset2);
                        end = OffsetDateTime.of(reportWeeklyCategoryGraphFragment.date.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 7L), reportWeeklyCategoryGraphFragment.endTime, offset2);
                        // The computed week bounds are written back into startDate and endDate. A
                        // later switch to range mode therefore starts from this week rather than
                        // from older values.
                        reportWeeklyCategoryGraphFragment.startDate = start.toLocalDate();
                        reportWeeklyCategoryGraphFragment.endDate = end.toLocalDate();
                    } else {
                        // In range mode the stored dates are combined with the fragment's
                        // startTime and endTime, so the window edges follow those fields rather
                        // than fixed midnight bounds.
                        start = OffsetDateTime.of(reportWeeklyCategoryGraphFragment.startDate, reportWeeklyCategoryGraphFragment.startTime, offset2);
                        end = OffsetDateTime.of(reportWeeklyCategoryGraphFragment.endDate, reportWeeklyCategoryGraphFragment.endTime, offset2);
                    }
                    ProductCategory productCategory2 = reportWeeklyCategoryGraphFragment.selectedCategory;
                    String categoryId2 = productCategory2 == null ? null : productCategory2.getId();
                    ArrayList list;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                list = categoryId2 != null
                                        ? appDatabase.getCategoryReportDao().findWeeklyByCategory(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), categoryId2, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getCategoryReportDao().findWeekly(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            } else {
                                // Mode 3 counts as well as lists. The count receives the
                                // possibly-null category id directly.
                                count = appDatabase.getCategoryReportDao().countWeeklyMode3(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), categoryId2, start, end);
                                list = categoryId2 != null
                                        ? appDatabase.getCategoryReportDao().findWeeklyMode3ByCategory(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), categoryId2, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getCategoryReportDao().findWeeklyMode3(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            }
                        } else {
                            list = categoryId2 != null
                                    ? appDatabase.getCategoryReportDao().findWeeklyMode2ByCategory(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), categoryId2, DateUtils.getWibOffsetDiff(), start, end)
                                    : appDatabase.getCategoryReportDao().findWeeklyMode2(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                        }
                    } else {
                        list = categoryId2 != null
                                ? appDatabase.getCategoryReportDao().findWeeklyMode1ByCategory(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), categoryId2, DateUtils.getWibOffsetDiff(), start, end)
                                : appDatabase.getCategoryReportDao().findWeeklyMode1(((ReportActivity) reportWeeklyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                    }
                    reportWeeklyCategoryGraphFragment.chartAxes = list;
                    // The weekly fragment is refreshed through a FormResultRunnable carrying the
                    // count and a fixed tag value, after chartAxes has been assigned.
                    AppExecutors.getInstance().mainThread.execute(new FormResultRunnable(count, 5, reportWeeklyCategoryGraphFragment));
                }
                return;
            }
            // Yearly category report. The window runs from a start date at the fragment's
            // startTime to an end date at its endTime, and rows are picked by mode and optional
            // category filter.
            case 5: {
                ReportYearlyCategoryGraphFragment reportYearlyCategoryGraphFragment = (ReportYearlyCategoryGraphFragment) target;
                int defaultValue = ReportYearlyCategoryGraphFragment.DEFAULT_VALUE;
                if (reportYearlyCategoryGraphFragment.isAdded()) {
                    ZoneOffset offset3 = OffsetDateTime.now().getOffset();
                    OffsetDateTime start;
                    LocalDate endDate;
                    // With the range switch on, the window is startDate to endDate. With it off,
                    // both ends use the fragment's date field, so start and end fall on the same
                    // calendar day and differ only by startTime and endTime.
                    if (reportYearlyCategoryGraphFragment.switchUseRange.isChecked()) {
                        start = OffsetDateTime.of(reportYearlyCategoryGraphFragment.startDate, reportYearlyCategoryGraphFragment.startTime, offset3);
                        endDate = reportYearlyCategoryGraphFragment.endDate;
                    } else {
                        start = OffsetDateTime.of(reportYearlyCategoryGraphFragment.date, reportYearlyCategoryGraphFragment.startTime, offset3);
                        endDate = reportYearlyCategoryGraphFragment.date;
                    }
                    // The end is built after the branch so that both cases share the same endTime
                    // and current offset.
                    OffsetDateTime end = OffsetDateTime.of(endDate, reportYearlyCategoryGraphFragment.endTime, offset3);
                    ProductCategory productCategory3 = reportYearlyCategoryGraphFragment.selectedCategory;
                    String categoryId3 = productCategory3 == null ? null : productCategory3.getId();
                    ArrayList list;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                list = categoryId3 != null
                                        ? appDatabase.getCategoryReportDao().findYearlyByCategory(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), categoryId3, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getCategoryReportDao().findYearly(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            } else {
                                // Mode 3 runs the count first, passing categoryId3 even when it is
                                // null, then the matching list query.
                                count = appDatabase.getCategoryReportDao().countYearlyMode3(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), categoryId3, start, end);
                                list = categoryId3 != null
                                        ? appDatabase.getCategoryReportDao().findYearlyMode3ByCategory(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), categoryId3, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getCategoryReportDao().findYearlyMode3(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            }
                        } else {
                            list = categoryId3 != null
                                    ? appDatabase.getCategoryReportDao().findYearlyMode2ByCategory(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), categoryId3, DateUtils.getWibOffsetDiff(), start, end)
                                    : appDatabase.getCategoryReportDao().findYearlyMode2(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                        }
                    } else {
                        list = categoryId3 != null
                                ? appDatabase.getCategoryReportDao().findYearlyMode1ByCategory(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), categoryId3, DateUtils.getWibOffsetDiff(), start, end)
                                : appDatabase.getCategoryReportDao().findYearlyMode1(((ReportActivity) reportYearlyCategoryGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                    }
                    // This fragment keeps its rows in a field named axes, unlike the chartAxes
                    // used by the other report fragments.
                    reportYearlyCategoryGraphFragment.axes = list;
                    // Posted with the count and a fixed tag value. In modes other than 3 the count
                    // is 0.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(count, 4, reportYearlyCategoryGraphFragment));
                }
                return;
            }
            // Weekly ingredient-stock report. It uses the same week-or-range window logic as the
            // weekly category report, and it supports one more query variant, mode 4.
            case 6: {
                ReportWeeklyIngredientStockGraphFragment reportWeeklyIngredientStockGraphFragment = (ReportWeeklyIngredientStockGraphFragment) target;
                int initialIndex = ReportWeeklyIngredientStockGraphFragment.initialIndex;
                if (reportWeeklyIngredientStockGraphFragment.isAdded()) {
                    ZoneOffset offset4 = OffsetDateTime.now().getOffset();
                    OffsetDateTime start;
                    OffsetDateTime end;
                    if (!reportWeeklyIngredientStockGraphFragment.switchUseRange.isChecked()) {
                        // The week is derived from currentDate here, not from a field named date.
                        // Day 1 and day 7 of the locale's week become the window edges at
                        // startTime and endTime.
                        start = OffsetDateTime.of(reportWeeklyIngredientStockGraphFragment.currentDate.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L), reportWeeklyIngredientStockGraphFragment.startTime, offset4);
                        end = OffsetDateTime.of(reportWeeklyIngredientStockGraphFragment.currentDate.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 7L), reportWeeklyIngredientStockGraphFragment.endTime, offset4);
                        // Writing the computed bounds back keeps startDate and endDate in step
                        // with the week being shown.
                        reportWeeklyIngredientStockGraphFragment.startDate = start.toLocalDate();
                        reportWeeklyIngredientStockGraphFragment.endDate = end.toLocalDate();
                    } else {
                        start = OffsetDateTime.of(reportWeeklyIngredientStockGraphFragment.startDate, reportWeeklyIngredientStockGraphFragment.startTime, offset4);
                        end = OffsetDateTime.of(reportWeeklyIngredientStockGraphFragment.endDate, reportWeeklyIngredientStockGraphFragment.endTime, offset4);
                    }
                    IngredientStock ingredientStock = reportWeeklyIngredientStockGraphFragment.selectedIngredient;
                    String ingredientId = ingredientStock == null ? null : ingredientStock.getId();
                    ArrayList list;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                // Here the count step belongs to mode 4, not mode 3. Mode 3 only
                                // lists rows, and values other than 1 to 4 fall through to the
                                // plain weekly query.
                                if (mode != 4) {
                                    list = ingredientId != null
                                            ? appDatabase.getIngredientStockReportDao().findWeeklyByIngredient(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), ingredientId, DateUtils.getWibOffsetDiff(), start, end)
                                            : appDatabase.getIngredientStockReportDao().findWeekly(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                                } else if (ingredientId != null) {
                                    // With an ingredient selected, both the count and the list use
                                    // the ingredient-filtered methods.
                                    count = appDatabase.getIngredientStockReportDao().countWeeklyMode4ByIngredient(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), ingredientId, start, end);
                                    list = appDatabase.getIngredientStockReportDao().findWeeklyMode4ByIngredient(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), ingredientId, DateUtils.getWibOffsetDiff(), start, end);
                                } else {
                                    // With no ingredient selected, separate unfiltered count and
                                    // list methods are used, rather than passing a null id as the
                                    // mode-3 count calls in the other branches do.
                                    count = appDatabase.getIngredientStockReportDao().countWeeklyMode4(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), start, end);
                                    list = appDatabase.getIngredientStockReportDao().findWeeklyMode4(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                                }
                            } else {
                                list = ingredientId != null
                                        ? appDatabase.getIngredientStockReportDao().findWeeklyMode3ByIngredient(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), ingredientId, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getIngredientStockReportDao().findWeeklyMode3(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            }
                        } else {
                            list = ingredientId != null
                                    ? appDatabase.getIngredientStockReportDao().findWeeklyMode2ByIngredient(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), ingredientId, DateUtils.getWibOffsetDiff(), start, end)
                                    : appDatabase.getIngredientStockReportDao().findWeeklyMode2(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                        }
                    } else {
                        list = ingredientId != null
                                ? appDatabase.getIngredientStockReportDao().findWeeklyMode1ByIngredient(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), ingredientId, DateUtils.getWibOffsetDiff(), start, end)
                                : appDatabase.getIngredientStockReportDao().findWeeklyMode1(((ReportActivity) reportWeeklyIngredientStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                    }
                    reportWeeklyIngredientStockGraphFragment.chartAxes = list;
                    // The follow-up is a FragmentActionRunnable2 built with the fragment, the
                    // count and a fixed tag value, posted after chartAxes is set.
                    AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(reportWeeklyIngredientStockGraphFragment, count, 3));
                }
                return;
            }
            // Daily payment-method report. It builds the same whole-day window as the daily
            // category report and filters by the fragment's selected payment method when one is
            // set.
            case 7: {
                ReportDailyPaymentMethodGraphFragment reportDailyPaymentMethodGraphFragment = (ReportDailyPaymentMethodGraphFragment) target;
                int defaultOffset = ReportDailyPaymentMethodGraphFragment.defaultOffset;
                if (reportDailyPaymentMethodGraphFragment.isAdded()) {
                    ZoneOffset offset5 = OffsetDateTime.now().getOffset();
                    OffsetDateTime from;
                    OffsetDateTime to;
                    if (reportDailyPaymentMethodGraphFragment.switchUseRange.isChecked()) {
                        from = reportDailyPaymentMethodGraphFragment.startDate;
                        to = reportDailyPaymentMethodGraphFragment.endDate;
                    } else {
                        from = reportDailyPaymentMethodGraphFragment.date;
                        to = from;
                    }
                    // From LocalTime.MIN to LocalTime.MAX at the current offset, so a one-day
                    // selection covers that whole day and a range covers every day from start to
                    // end inclusive.
                    OffsetDateTime start = OffsetDateTime.of(from.toLocalDate(), LocalTime.MIN, offset5);
                    OffsetDateTime end = OffsetDateTime.of(to.toLocalDate(), LocalTime.MAX, offset5);
                    PaymentMethod paymentMethod2 = reportDailyPaymentMethodGraphFragment.paymentMethod;
                    // A null payment method selects the unfiltered query in each mode.
                    String id2 = paymentMethod2 == null ? null : paymentMethod2.getId();
                    ArrayList list;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                list = id2 != null
                                        ? appDatabase.getPaymentMethodReportDao().findDailyByPaymentMethod(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), id2, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getPaymentMethodReportDao().findDaily(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            } else {
                                // Mode 3 first counts rows, passing id2 whether or not it is null,
                                // then lists them with the matching filtered or unfiltered query.
                                count = appDatabase.getPaymentMethodReportDao().countDailyMode3(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), id2, start, end);
                                list = id2 != null
                                        ? appDatabase.getPaymentMethodReportDao().findDailyMode3ByPaymentMethod(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), id2, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getPaymentMethodReportDao().findDailyMode3(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            }
                        } else {
                            list = id2 != null
                                    ? appDatabase.getPaymentMethodReportDao().findDailyMode2ByPaymentMethod(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), id2, DateUtils.getWibOffsetDiff(), start, end)
                                    : appDatabase.getPaymentMethodReportDao().findDailyMode2(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                        }
                    } else {
                        list = id2 != null
                                ? appDatabase.getPaymentMethodReportDao().findDailyMode1ByPaymentMethod(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), id2, DateUtils.getWibOffsetDiff(), start, end)
                                : appDatabase.getPaymentMethodReportDao().findDailyMode1(((ReportActivity) reportDailyPaymentMethodGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                    }
                    reportDailyPaymentMethodGraphFragment.chartAxes = list;
                    // chartAxes is filled first. The ChartUpdateRunnable then gets the count and
                    // its own fixed tag value for this fragment type.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(count, 9, reportDailyPaymentMethodGraphFragment));
                }
                return;
            }
            // Weekly sales-type report. It follows the weekly pattern: a full locale week around
            // weekDate when the range switch is off, or the stored start and end dates when it is
            // on.
            case 8: {
                ReportWeeklySalesTypeGraphFragment reportWeeklySalesTypeGraphFragment = (ReportWeeklySalesTypeGraphFragment) target;
                if (reportWeeklySalesTypeGraphFragment.isAdded()) {
                    ZoneOffset offset6 = OffsetDateTime.now().getOffset();
                    OffsetDateTime start;
                    OffsetDateTime end;
                    if (!reportWeeklySalesTypeGraphFragment.switchUseRange.isChecked()) {
                        // Day-of-week values 1 and 7 under the default locale's WeekFields give
                        // the first and last day of weekDate's week, combined with startTime and
                        // endTime.
                        start = OffsetDateTime.of(reportWeeklySalesTypeGraphFragment.weekDate.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L), reportWeeklySalesTypeGraphFragment.startTime, offset6);
                        end = OffsetDateTime.of(reportWeeklySalesTypeGraphFragment.weekDate.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 7L), reportWeeklySalesTypeGraphFragment.endTime, offset6);
                        // The week bounds replace startDate and endDate, so the range fields
                        // always reflect the last week loaded in this mode.
                        reportWeeklySalesTypeGraphFragment.startDate = start.toLocalDate();
                        reportWeeklySalesTypeGraphFragment.endDate = end.toLocalDate();
                    } else {
                        start = OffsetDateTime.of(reportWeeklySalesTypeGraphFragment.startDate, reportWeeklySalesTypeGraphFragment.startTime, offset6);
                        end = OffsetDateTime.of(reportWeeklySalesTypeGraphFragment.endDate, reportWeeklySalesTypeGraphFragment.endTime, offset6);
                    }
                    SalesType salesType = reportWeeklySalesTypeGraphFragment.salesType;
                    String salesTypeId = salesType == null ? null : salesType.getId();
                    ArrayList list;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                list = salesTypeId != null
                                        ? appDatabase.getSalesTypeReportDao().findWeeklyBySalesType(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getSalesTypeReportDao().findWeekly(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            } else {
                                // The count for mode 3 is passed straight to the chart task. With
                                // no sales type selected, salesTypeId is null in this call.
                                count = appDatabase.getSalesTypeReportDao().countWeeklyMode3(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId, start, end);
                                list = salesTypeId != null
                                        ? appDatabase.getSalesTypeReportDao().findWeeklyMode3BySalesType(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getSalesTypeReportDao().findWeeklyMode3(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            }
                        } else {
                            list = salesTypeId != null
                                    ? appDatabase.getSalesTypeReportDao().findWeeklyMode2BySalesType(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId, DateUtils.getWibOffsetDiff(), start, end)
                                    : appDatabase.getSalesTypeReportDao().findWeeklyMode2(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                        }
                    } else {
                        list = salesTypeId != null
                                ? appDatabase.getSalesTypeReportDao().findWeeklyMode1BySalesType(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId, DateUtils.getWibOffsetDiff(), start, end)
                                : appDatabase.getSalesTypeReportDao().findWeeklyMode1(((ReportActivity) reportWeeklySalesTypeGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                    }
                    reportWeeklySalesTypeGraphFragment.chartAxes = list;
                    // Posted only after chartAxes is assigned. Modes other than 3 post a count of
                    // 0.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(count, 12, reportWeeklySalesTypeGraphFragment));
                }
                return;
            }
            // Yearly sales-type report. It uses the yearly window logic, with selectedDate as the
            // single-date source when the range switch is off.
            case 9: {
                ReportYearlySalesTypeGraphFragment reportYearlySalesTypeGraphFragment = (ReportYearlySalesTypeGraphFragment) target;
                if (reportYearlySalesTypeGraphFragment.isAdded()) {
                    ZoneOffset offset7 = OffsetDateTime.now().getOffset();
                    OffsetDateTime start;
                    LocalDate endDate;
                    if (reportYearlySalesTypeGraphFragment.switchUseRange.isChecked()) {
                        start = OffsetDateTime.of(reportYearlySalesTypeGraphFragment.startDate, reportYearlySalesTypeGraphFragment.startTime, offset7);
                        endDate = reportYearlySalesTypeGraphFragment.endDate;
                    } else {
                        // With the switch off, both ends use selectedDate. The window is then that
                        // one day from startTime to endTime at the current offset.
                        start = OffsetDateTime.of(reportYearlySalesTypeGraphFragment.selectedDate, reportYearlySalesTypeGraphFragment.startTime, offset7);
                        endDate = reportYearlySalesTypeGraphFragment.selectedDate;
                    }
                    // The end instant shares endTime and the current offset with every other
                    // yearly query built here.
                    OffsetDateTime end = OffsetDateTime.of(endDate, reportYearlySalesTypeGraphFragment.endTime, offset7);
                    SalesType salesType2 = reportYearlySalesTypeGraphFragment.salesType;
                    String salesTypeId2 = salesType2 == null ? null : salesType2.getId();
                    ArrayList list;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                list = salesTypeId2 != null
                                        ? appDatabase.getSalesTypeReportDao().findYearlyBySalesType(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId2, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getSalesTypeReportDao().findYearly(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            } else {
                                // Mode 3 counts before listing, with the sales-type id passed even
                                // when it is null.
                                count = appDatabase.getSalesTypeReportDao().countYearlyMode3(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId2, start, end);
                                list = salesTypeId2 != null
                                        ? appDatabase.getSalesTypeReportDao().findYearlyMode3BySalesType(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId2, DateUtils.getWibOffsetDiff(), start, end)
                                        : appDatabase.getSalesTypeReportDao().findYearlyMode3(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                            }
                        } else {
                            list = salesTypeId2 != null
                                    ? appDatabase.getSalesTypeReportDao().findYearlyMode2BySalesType(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId2, DateUtils.getWibOffsetDiff(), start, end)
                                    : appDatabase.getSalesTypeReportDao().findYearlyMode2(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                        }
                    } else {
                        list = salesTypeId2 != null
                                ? appDatabase.getSalesTypeReportDao().findYearlyMode1BySalesType(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), salesTypeId2, DateUtils.getWibOffsetDiff(), start, end)
                                : appDatabase.getSalesTypeReportDao().findYearlyMode1(((ReportActivity) reportYearlySalesTypeGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), start, end);
                    }
                    reportYearlySalesTypeGraphFragment.chartAxes = list;
                    // The follow-up is a FragmentActionRunnable2 with the fragment, the count and
                    // a fixed tag value. It is posted only while the fragment was added when the
                    // check ran.
                    AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(reportYearlySalesTypeGraphFragment, count, 9));
                }
                return;
            }
            // Any action outside 0 to 9 lands here. The target must then be a
            // SettingBluetoothPrinterListFragment, or the cast throws ClassCastException before
            // any database write.
            default: {
                SettingBluetoothPrinterListFragment settingBluetoothPrinterListFragment = (SettingBluetoothPrinterListFragment) target;
                int defaultValue = SettingBluetoothPrinterListFragment.DEFAULT_VALUE;
                // Marks the printer at index mode in the fragment's printers list as deleted,
                // stamped with the current time and the active employee. An index outside the list
                // throws before the write.
                appDatabase.getBluetoothPrinterDao().markDeleted(settingBluetoothPrinterListFragment.printers.get(mode).getId(), DateUtils.nowWib(), UserSession.getActiveEmployee(settingBluetoothPrinterListFragment.context));
                // The list refresh is left to a UiActionRunnable posted to the main thread with a
                // fixed tag value.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(6, settingBluetoothPrinterListFragment));
                return;
            }
        }
    }
}
