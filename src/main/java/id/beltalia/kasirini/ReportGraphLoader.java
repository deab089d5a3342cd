/*
 * Loads chart data for several report screens, and toggles a unit's default flag, with the work
 * picked by an integer task code and run as a Runnable. Each report branch reads the screen's date
 * controls and optional filter selection from the target fragment, builds a time window, runs one
 * DAO query picked by the period value, stores the list back on the fragment, and posts a
 * follow-up runnable to the AppExecutors main-thread executor. The fragment is both input and
 * output: its date and selection fields must be set before run starts, and its axes field is
 * written before the follow-up is posted. The unit branch writes through the unit DAO and then
 * posts a UI refresh.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UiActionRunnable;
import Util.UserSession;

import androidx.fragment.app.Fragment;

import app.report2.UnitDao;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.model.Unit;
import chart.ChartUpdateRunnable;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds one unit of work. The four constructor values alone decide what run does, and they are
 * final, so a queued instance cannot change before the executor runs it.
 */
public final class ReportGraphLoader implements Runnable {
    /**
     * Chooses the branch in run. 0 toggles a unit default, 1 to 7 each load one report chart, and
     * any other value falls through to the daily sales-type chart.
     */
    public final int taskId;
    public final Fragment fragment;
    /**
     * Means one of two things, depending on taskId. For task 0 it is an index into the unit
     * dialog's units list; for the report tasks it selects the query variant (1, 2, 3, 4 or the
     * default).
     */
    public final int period;
    /**
     * Source of every DAO used in run. No transaction is opened here; each call goes straight to
     * the DAO returned by the getter.
     */
    public final AppDatabase database;

    /**
     * The fragment must be the concrete class that taskId expects, because run casts it without
     * checking. A mismatch ends in a ClassCastException on the thread running this task.
     */
    public ReportGraphLoader(int period, int taskId, AppDatabase database, Fragment fragment) {
        this.taskId = taskId;
        this.fragment = fragment;
        this.period = period;
        this.database = database;
    }

    /**
     * Copies the fields to locals, then dispatches on taskId. Every report branch has the same
     * shape: skip all work if the fragment is no longer added, build the start and end bounds,
     * read the optional filter id, run one query picked by period, assign the list to the
     * fragment, and post a result runnable carrying a count. The count stays 0 except in the
     * branches that also run a count query.
     */
    @Override
    public final void run() {
        int taskId = this.taskId;
        AppDatabase database = this.database;
        int period = this.period;
        Fragment target = this.fragment;
        switch (taskId) {
            // Task 0 uses period as a list index, so it must lie within fragment.units. An
            // out-of-range value throws from List.get before anything is written.
            case 0:
                ChooseUnitDialogFragment fragment = (ChooseUnitDialogFragment) target;
                Unit unit = fragment.units.get(period);
                // Both arms make the same markDeletedById call with the active employee and the
                // current time; they differ only in the flag the unit ends with. A unit with
                // isDefault true leaves as false and one with false leaves as true, so running the
                // task twice on the same index restores the flag.
                if (unit.isDefault()) {
                    UnitDao unitDao = database.getUnitDao();
                    // nowWib supplies the timestamp passed to the DAO. The helper is called again
                    // for updatedAt below, so the two stamps can differ by the time the DAO call
                    // takes.
                    OffsetDateTime wibNow = DateUtils.nowWib();
                    unitDao.markDeletedById(
                            UserSession.getActiveEmployee(fragment.context),
                            wibNow
                    );

                    unit.setDefault(false);
                } else {
                    UnitDao unitDao = database.getUnitDao();
                    OffsetDateTime wibNow = DateUtils.nowWib();
                    unitDao.markDeletedById(
                            UserSession.getActiveEmployee(fragment.context),
                            wibNow
                    );
                    unit.setDefault(true);
                }

                // The audit fields are set after the flag flip, so the saved row holds the new
                // default state together with who changed it and when. setSync(false) leaves the
                // row with its sync flag cleared.
                unit.setUpdatedAt(DateUtils.nowWib());
                unit.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
                // The type is a fixed string literal; the escaped backslash in the Java source
                // becomes a single backslash in the value.
                unit.setUpdatableType("App\\Employee");
                unit.setSync(false);

                // The unit is the same object that fragment.units holds, so the dialog's list
                // already shows the change. updateAll persists it before the UI post, so the
                // refresh comes after the write.
                database.getUnitDao().updateAll(unit);

                // Posts a UiActionRunnable with code 9 for the dialog fragment. Unlike the report
                // branches, this branch does not check isAdded first.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(9, fragment));
                return;
            // Task 1, the daily ingredient stock chart.
            case 1:
                ReportDailyIngredientStockGraphFragment fragment2 = (ReportDailyIngredientStockGraphFragment) target;
                int i = ReportDailyIngredientStockGraphFragment.defaultIndex;
                // If the fragment has been detached, the whole branch is skipped. No query runs,
                // nothing is posted, and the fragment keeps its previous chartAxes.
                if (fragment2.isAdded()) {
                    OffsetDateTime nowLocal = OffsetDateTime.now();
                    // The offset is taken from the present moment on the device clock and applied
                    // to both bounds. The window is therefore built in today's device offset,
                    // whatever offset the selected dates carried.
                    ZoneOffset ZONE_OFFSET = nowLocal.getOffset();
                    OffsetDateTime sd, ed;
                    // With the range switch on, startDate and endDate can span several days. With
                    // it off, the single date is used for both ends, so the window covers one
                    // calendar day.
                    if (fragment2.switchUseRange.isChecked()) {
                        sd = fragment2.startDate;
                        ed = fragment2.endDate;
                    } else {
                        sd = fragment2.date;
                        ed = fragment2.date;
                    }

                    // Only the calendar date of each selection is kept; its time is replaced by
                    // LocalTime.MIN or LocalTime.MAX. For example, a selection at 14:30 gives a
                    // start of 00:00 and an end of 23:59:59.999999999 on that date, so the whole
                    // day is covered.
                    OffsetDateTime startDate = OffsetDateTime.of(sd.toLocalDate(), LocalTime.MIN, ZONE_OFFSET);
                    OffsetDateTime endDate = OffsetDateTime.of(ed.toLocalDate(), LocalTime.MAX, ZONE_OFFSET);
                    String id1 = null;

                    // With no ingredient selected, id1 stays null and each period below calls the
                    // unfiltered query instead of the ByIngredient one.
                    if (fragment2.ingredientStock != null) {
                        id1 = fragment2.ingredientStock.getId();
                    }

                    ArrayList axes = null;
                    // count is filled only for period 4; every other period posts 0.
                    int count = 0;

                    // Periods 1 to 4 each pick their own query pair. Any other value, including 0
                    // or a negative one, falls to the default breakdown pair.
                    switch (period) {
                        case 1:
                            if (id1 != null) {
                                axes = database.getIngredientStockReportDao().findDailySummaryByIngredient(((ReportActivity) fragment2.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getIngredientStockReportDao().findDailySummary(((ReportActivity) fragment2.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            // chartAxes is replaced outright rather than merged, so each reload
                            // discards the previous result.
                            fragment2.chartAxes = axes;
                            break;
                        case 2:
                            if (id1 != null) {

                                axes = database.getIngredientStockReportDao().findDailyTotalsByIngredient(((ReportActivity) fragment2.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);

                            } else {
                                axes = database.getIngredientStockReportDao().findDailyTotals(((ReportActivity) fragment2.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment2.chartAxes = axes;
                            break;
                        case 3:
                            if (id1 != null) {
                                axes = database.getIngredientStockReportDao().findDailyDetailsByIngredient(((ReportActivity) fragment2.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);

                            } else {
                                axes = database.getIngredientStockReportDao().findDailyDetails(((ReportActivity) fragment2.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment2.chartAxes = axes;

                            break;
                        // Period 4 runs a count query before the list query. The count call takes
                        // no offset-diff argument, unlike the list calls.
                        case 4:
                            if (id1 != null) {
                                count = database.getIngredientStockReportDao().countDailyByIngredient(((ReportActivity) fragment2.context).getDeviceLabel(), id1, startDate, endDate);
                                axes = database.getIngredientStockReportDao().findDailyPageByIngredient(((ReportActivity) fragment2.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);

                            } else {
                                count = database.getIngredientStockReportDao().countDaily(((ReportActivity) fragment2.context).getDeviceLabel(), startDate, endDate);
                                axes = database.getIngredientStockReportDao().findDailyPage(((ReportActivity) fragment2.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment2.chartAxes = axes;

                            break;
                        // Covers every period value other than 1 to 4.
                        default:
                            if (id1 != null) {
                                axes = database.getIngredientStockReportDao().findDailyBreakdownByIngredient(((ReportActivity) fragment2.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);

                            } else {
                                axes = database.getIngredientStockReportDao().findDailyBreakdown(((ReportActivity) fragment2.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment2.chartAxes = axes;

                            break;
                    }

                    // chartAxes is already set when the DeferredFragmentTask is queued with the
                    // count and code 4.
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(count, 4, fragment2));
                }
                return;
            // Task 2, the monthly ingredient stock chart. Unlike the daily branches, the bounds
            // pair a date field with the fragment's own startTime and endTime instead of MIN and
            // MAX, so those time fields decide how much of each end day is included.
            case 2:
                ReportMonthlyIngredientStockGraphFragment fragment3 = (ReportMonthlyIngredientStockGraphFragment) target;
                if (fragment3.isAdded()) {
                    OffsetDateTime nl = OffsetDateTime.now();
                    ZoneOffset ZONE_OFFSET = nl.getOffset();

                    OffsetDateTime offsetDateTimeMonth = null, offsetDateTimeGranularity = null;

                    // offsetDateTimeMonth is the lower bound and offsetDateTimeGranularity the
                    // upper bound passed to every query below. With the switch off, both use
                    // currentDate and differ only in time.
                    if (fragment3.switchUseRange.isChecked()) {
                        offsetDateTimeMonth = OffsetDateTime.of(fragment3.startDate, fragment3.startTime, ZONE_OFFSET);
                        offsetDateTimeGranularity = OffsetDateTime.of(fragment3.endDate, fragment3.endTime, ZONE_OFFSET);
                    } else {
                        offsetDateTimeMonth = OffsetDateTime.of(fragment3.currentDate, fragment3.startTime, ZONE_OFFSET);
                        offsetDateTimeGranularity = OffsetDateTime.of(fragment3.currentDate, fragment3.endTime, ZONE_OFFSET);
                    }

                    String id = null;

                    if (fragment3.ingredientStock != null) {
                        id = fragment3.ingredientStock.getId();
                    }

                    ArrayList axes = null;
                    int count = 0;

                    // Same period mapping as task 1, using the monthly queries over the fragment's
                    // own time window.
                    switch (period) {
                        case 1:
                            if (id != null) {
                                axes = database.getIngredientStockReportDao().findMonthlySummaryByIngredient(((ReportActivity) fragment3.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);

                            } else {
                                axes = database.getIngredientStockReportDao().findMonthlySummary(((ReportActivity) fragment3.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);
                            }

                            fragment3.chartAxes = axes;

                            break;
                        case 2:
                            if (id != null) {
                                axes = database.getIngredientStockReportDao().findMonthlyTotalsByIngredient(((ReportActivity) fragment3.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);

                            } else {
                                axes = database.getIngredientStockReportDao().findMonthlyTotals(((ReportActivity) fragment3.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);
                            }

                            fragment3.chartAxes = axes;

                            break;
                        case 3:
                            if (id != null) {
                                axes = database.getIngredientStockReportDao().findMonthlyDetailsByIngredient(((ReportActivity) fragment3.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);

                            } else {
                                axes = database.getIngredientStockReportDao().findMonthlyDetails(((ReportActivity) fragment3.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);
                            }

                            fragment3.chartAxes = axes;

                            break;
                        // As in the daily branch, only period 4 produces a count, taken over the
                        // same bounds without the offset-diff argument.
                        case 4:
                            if (id != null) {
                                count = database.getIngredientStockReportDao().countMonthlyByIngredient(((ReportActivity) fragment3.context).getDeviceLabel(), id, offsetDateTimeMonth, offsetDateTimeGranularity);
                                axes = database.getIngredientStockReportDao().findMonthlyPageByIngredient(((ReportActivity) fragment3.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);

                            } else {
                                count = database.getIngredientStockReportDao().countMonthly(((ReportActivity) fragment3.context).getDeviceLabel(), offsetDateTimeMonth, offsetDateTimeGranularity);
                                axes = database.getIngredientStockReportDao().findMonthlyPage(((ReportActivity) fragment3.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);
                            }

                            fragment3.chartAxes = axes;

                            break;
                        default:
                            if (id != null) {
                                axes = database.getIngredientStockReportDao().findMonthlyBreakdownByIngredient(((ReportActivity) fragment3.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);

                            } else {
                                axes = database.getIngredientStockReportDao().findMonthlyBreakdown(((ReportActivity) fragment3.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), offsetDateTimeMonth, offsetDateTimeGranularity);
                            }

                            fragment3.chartAxes = axes;

                            break;
                    }

                    // Posts a ChartUpdateRunnable with code 5; periods other than 4 arrive here
                    // with count still 0.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(count, 5, fragment3));
                }
                return;
            // Task 3, the daily item chart. It builds the same whole-day window as task 1.
            case 3:
                ReportDailyItemGraphFragment fragment5 = (ReportDailyItemGraphFragment) target;
                int i5 = ReportDailyItemGraphFragment.NO_POSITION;
                if (fragment5.isAdded()) {
                    OffsetDateTime nowLocal = OffsetDateTime.now();
                    ZoneOffset ZONE_OFFSET = nowLocal.getOffset();
                    OffsetDateTime sd, ed;
                    if (fragment5.switchUseRange.isChecked()) {
                        sd = fragment5.startDate;
                        ed = fragment5.endDate;
                    } else {
                        sd = fragment5.date;
                        ed = fragment5.date;
                    }

                    OffsetDateTime startDate = OffsetDateTime.of(sd.toLocalDate(), LocalTime.MIN, ZONE_OFFSET);
                    OffsetDateTime endDate = OffsetDateTime.of(ed.toLocalDate(), LocalTime.MAX, ZONE_OFFSET);
                    String salesId = null, variantId = null;

                    // The filter has two levels: salesId comes from the selected product and
                    // variantId from its variant when there is one. A product without a variant
                    // gives a non-null salesId with a null variantId, and the ByProductVariant
                    // queries are still used, because only salesId is tested.
                    if (fragment5.selectedProduct != null) {
                        salesId = fragment5.selectedProduct.getId();

                        if (fragment5.selectedProduct.getProductVariant() != null) {
                            variantId = fragment5.selectedProduct.getProductVariant().getId();
                        }
                    }

                    ArrayList axes = null;
                    int count = 0;

                    // There is no case for period 4 here. Every value other than 1, 2 and 3 goes
                    // to the Monthly-named queries under default.
                    switch (period) {
                        case 1:
                            if (salesId != null) {
                                axes = database.getItemReportDao().findByProductVariantDetail(((ReportActivity) fragment5.context).getDeviceLabel(), salesId, variantId, startDate, endDate, DateUtils.getWibOffsetDiff());
                            } else {
                                axes = database.getItemReportDao().findAllByRange(((ReportActivity) fragment5.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment5.chartAxes = axes;

                            break;
                        case 2:
                            if (salesId != null) {
                                axes = database.getItemReportDao().findByProductVariantPeriod(((ReportActivity) fragment5.context).getDeviceLabel(), salesId, variantId, startDate, endDate, DateUtils.getWibOffsetDiff());
                            } else {
                                axes = database.getItemReportDao().findAllByPeriodSummary(((ReportActivity) fragment5.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment5.chartAxes = axes;

                            break;
                        // In period 3 the count query runs before the null test. It therefore
                        // receives salesId and variantId even when both are null because no
                        // product is selected.
                        case 3:
                            count = database.getItemReportDao().countByProductVariant(((ReportActivity) fragment5.context).getDeviceLabel(), salesId, variantId, startDate, endDate);
                            if (salesId != null) {
                                axes = database.getItemReportDao().findByProductVariantSummary(((ReportActivity) fragment5.context).getDeviceLabel(), salesId, variantId, startDate, endDate, DateUtils.getWibOffsetDiff());
                            } else {
                                axes = database.getItemReportDao().findAllByPeriod(((ReportActivity) fragment5.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment5.chartAxes = axes;

                            break;
                        default:
                            if (salesId != null) {
                                axes = database.getItemReportDao().findByProductVariantMonthly(((ReportActivity) fragment5.context).getDeviceLabel(), salesId, variantId, startDate, endDate, DateUtils.getWibOffsetDiff());
                            } else {
                                axes = database.getItemReportDao().findAllByMonth(((ReportActivity) fragment5.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment5.chartAxes = axes;

                            break;
                    }

                    // FragmentActionRunnable2 takes the fragment first, then the count and code 4.
                    AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(fragment5, count, 4));
                }
                return;
            // Task 4, the weekly item stock chart. It builds the bounds from the fragment's date
            // and time fields, and in week mode also writes the computed week back to the
            // fragment.
            case 4:
                ReportWeeklyItemStockGraphFragment fragment7 = (ReportWeeklyItemStockGraphFragment) target;
                int i7 = ReportWeeklyItemStockGraphFragment.DEFAULT_SELECTION;
                if (fragment7.isAdded()) {
                    OffsetDateTime nl = OffsetDateTime.now();
                    ZoneOffset ZONE_OFFSET = nl.getOffset();
                    OffsetDateTime startDate, endDate;
                    // Range mode reads startDate and endDate as LocalDate values and pairs them
                    // with startTime and endTime. Week mode ignores those stored dates and
                    // recomputes them.
                    if (fragment7.switchUseRange.isChecked()) {
                        startDate = OffsetDateTime.of(fragment7.startDate, fragment7.startTime, ZONE_OFFSET);
                        endDate = OffsetDateTime.of(fragment7.endDate, fragment7.endTime, ZONE_OFFSET);
                    } else {
                        // The week comes from currentWeekStart under the default locale's week
                        // definition: day-of-week 1 is that locale's first day and 7 its last. For
                        // example, a Wednesday gives Monday to Sunday in a Monday-first locale,
                        // and Sunday to Saturday in a Sunday-first locale. startTime and endTime
                        // then set the clock times on those two days.
                        startDate = OffsetDateTime.of(
                                fragment7.currentWeekStart
                                        .with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1),
                                fragment7.startTime,
                                        ZONE_OFFSET);

                        endDate = OffsetDateTime.of(
                                fragment7.currentWeekStart
                                        .with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 7),
                                fragment7.endTime,
                                        ZONE_OFFSET);

                        // After this, the fragment's startDate and endDate hold the week that was
                        // just queried.
                        fragment7.startDate = startDate.toLocalDate();
                        fragment7.endDate = endDate.toLocalDate();
                    }

                    String id1 = null;

                    // Without a selected item, id1 stays null and each period uses the query that
                    // takes no item id.
                    if (fragment7.selectedItem != null) {
                        id1 = fragment7.selectedItem.getId();
                    }

                    ArrayList axes = null;
                    int count = 0;

                    // Five query pairs again: periods 1 to 4 each pick one, and the default takes
                    // every other value.
                    switch (period) {
                        case 1:
                            if (id1 != null) {
                                axes = database.getItemStockReportDao().findSourcesByBranch(((ReportActivity) fragment7.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getItemStockReportDao().countCustomers(((ReportActivity) fragment7.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment7.chartAxes = axes;

                            break;
                        case 2:
                            if (id1 != null) {
                                axes = database.getItemStockReportDao().findTablesByBranch(((ReportActivity) fragment7.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getItemStockReportDao().findProfitByBranch(((ReportActivity) fragment7.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment7.chartAxes = axes;

                            break;
                        case 3:
                            if (id1 != null) {
                                axes = database.getItemStockReportDao().findShiftsByBranch(((ReportActivity) fragment7.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getItemStockReportDao().findReservationsByBranch(((ReportActivity) fragment7.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment7.chartAxes = axes;

                            break;
                        // Period 4 pairs a count with the list query, both filtered by id1 when an
                        // item is selected. It is the only period in this task where count can be
                        // set.
                        case 4:
                            if (id1 != null) {
                                count = database.getItemStockReportDao().countRefunds(((ReportActivity) fragment7.context).getDeviceLabel(), id1, startDate, endDate);
                                axes = database.getItemStockReportDao().findMonthlySalesByBranch(((ReportActivity) fragment7.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                count = database.getItemStockReportDao().countCustomerVisitsByStore(((ReportActivity) fragment7.context).getDeviceLabel(), startDate, endDate);
                                axes = database.getItemStockReportDao().findOrdersByBranch(((ReportActivity) fragment7.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment7.chartAxes = axes;

                            break;
                        default:
                            if (id1 != null) {
                                axes = database.getItemStockReportDao().findCustomerVisitsByBrand(((ReportActivity) fragment7.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getItemStockReportDao().findTaxesByStore(((ReportActivity) fragment7.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment7.chartAxes = axes;

                            break;
                    }

                    // Posts a ChartUpdateRunnable with code 8 after chartAxes is set.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(count, 8, fragment7));
                }
                return;
            // Task 5, the weekly payment method chart. Week handling is the same as task 4, but it
            // starts from weekDate.
            case 5:
                ReportWeeklyPaymentMethodGraphFragment fragment9 = (ReportWeeklyPaymentMethodGraphFragment) target;
                int i9 = ReportWeeklyPaymentMethodGraphFragment.DEFAULT_POSITION;
                if (fragment9.isAdded()) {
                    OffsetDateTime nowLocal9 = OffsetDateTime.now();
                    ZoneOffset ZONE_OFFSET = nowLocal9.getOffset();
                    OffsetDateTime startDate, endDate;
                    // Same split between range mode and week mode as task 4.
                    if (fragment9.switchUseRange.isChecked()) {
                        startDate = OffsetDateTime.of(fragment9.startDate, fragment9.startTime, ZONE_OFFSET);
                        endDate = OffsetDateTime.of(fragment9.endDate, fragment9.endTime, ZONE_OFFSET);
                    } else {
                        // Day-of-week 1 and 7 of the locale's week around weekDate become the
                        // start and end days, combined with the fragment's startTime and endTime.
                        startDate = OffsetDateTime.of(
                                fragment9.weekDate
                                        .with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1),
                                fragment9.startTime,
                                        ZONE_OFFSET);

                        endDate = OffsetDateTime.of(
                                fragment9.weekDate
                                        .with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 7),
                                fragment9.endTime,
                                        ZONE_OFFSET);

                        // The derived week is stored back as LocalDate values in startDate and
                        // endDate.
                        fragment9.startDate = startDate.toLocalDate();
                        fragment9.endDate = endDate.toLocalDate();
                    }

                    String id1 = null;

                    if (fragment9.selectedPaymentMethod != null) {
                        id1 = fragment9.selectedPaymentMethod.getId();
                    }

                    ArrayList axes = null;
                    int count = 0;

                    // Only period 3 sets count; the default covers 0, 4 and any other value.
                    switch (period) {
                        case 1:
                            if (id1 != null) {
                                axes = database.getPaymentMethodReportDao().findPaymentSummaryByMethod(((ReportActivity) fragment9.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getPaymentMethodReportDao().findPaymentSummaryByBranch(((ReportActivity) fragment9.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment9.chartAxes = axes;

                            break;
                        case 2:
                            if (id1 != null) {
                                axes = database.getPaymentMethodReportDao().findPaymentTotalsByMethod(((ReportActivity) fragment9.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getPaymentMethodReportDao().findPaymentTotalsByBranch(((ReportActivity) fragment9.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment9.chartAxes = axes;

                            break;
                        case 3:
                            // The count runs before the id1 test, so with no payment method
                            // selected it is called with a null id.
                            count = database.getPaymentMethodReportDao().countPaymentsByMethod(((ReportActivity) fragment9.context).getDeviceLabel(), id1, startDate, endDate);
                            if (id1 != null) {
                                axes = database.getPaymentMethodReportDao().findPaymentsByMethodAndBranch(((ReportActivity) fragment9.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getPaymentMethodReportDao().findPaymentsByBranch(((ReportActivity) fragment9.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment9.chartAxes = axes;

                            break;
                        default:
                            if (id1 != null) {
                                axes = database.getPaymentMethodReportDao().findPaymentsByMethodPage(((ReportActivity) fragment9.context).getDeviceLabel(), id1, DateUtils.getWibOffsetDiff(), startDate, endDate);
                            } else {
                                axes = database.getPaymentMethodReportDao().findPaymentsPage(((ReportActivity) fragment9.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment9.chartAxes = axes;

                            break;
                    }

                    // Posts FragmentActionRunnable2 with code 7.
                    AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(fragment9, count, 7));
                }
                return;
            // Task 6, the yearly payment method chart.
            case 6:
                ReportYearlyPaymentMethodGraphFragment fragment11 = (ReportYearlyPaymentMethodGraphFragment) target;
                int i11 = ReportYearlyPaymentMethodGraphFragment.INITIAL_VALUE;
                if (fragment11.isAdded()) {
                    OffsetDateTime nowLocal11 = OffsetDateTime.now();
                    ZoneOffset ZONE_OFFSET = nowLocal11.getOffset();
                    // Despite their names, yearDate is the lower bound and yearTime the upper
                    // bound. Both are full date-time values, built from the year selection fields
                    // plus startTime and endTime.
                    OffsetDateTime yearDate = null, yearTime = null;

                    // With the range switch on, startYear and endYear give the bounds. Otherwise
                    // selectedYear is used for both, so the window runs from startTime to endTime
                    // on that one value.
                    if (fragment11.switchUseRange.isChecked()) {
                        yearDate = OffsetDateTime.of(fragment11.startYear, fragment11.startTime, ZONE_OFFSET);
                        yearTime = OffsetDateTime.of(fragment11.endYear, fragment11.endTime, ZONE_OFFSET);
                    } else {
                        yearDate = OffsetDateTime.of(fragment11.selectedYear, fragment11.startTime, ZONE_OFFSET);
                        yearTime = OffsetDateTime.of(fragment11.selectedYear, fragment11.endTime, ZONE_OFFSET);
                    }

                    String id = null;

                    if (fragment11.selectedPaymentMethod != null) {
                        id = fragment11.selectedPaymentMethod.getId();
                    }

                    ArrayList axes = null;
                    int count = 0;

                    // Period 3 is the only variant that also counts; the default covers every
                    // value other than 1, 2 and 3.
                    switch (period) {
                        case 1:
                            if (id != null) {
                                axes = database.getPaymentMethodReportDao().findPaymentSummaryByYearMethod(((ReportActivity) fragment11.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), yearDate, yearTime);

                            } else {
                                axes = database.getPaymentMethodReportDao().findPaymentSummaryByYear(((ReportActivity) fragment11.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), yearDate, yearTime);
                            }

                            fragment11.chartAxes = axes;

                            break;
                        case 2:
                            if (id != null) {
                                axes = database.getPaymentMethodReportDao().findPaymentTotalsByYearMethod(((ReportActivity) fragment11.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), yearDate, yearTime);

                            } else {
                                axes = database.getPaymentMethodReportDao().findPaymentTotalsByYear(((ReportActivity) fragment11.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), yearDate, yearTime);
                            }

                            fragment11.chartAxes = axes;

                            break;
                        case 3:
                            // As in the weekly branch, the count is taken first and can receive a
                            // null id.
                            count = database.getPaymentMethodReportDao().countPaymentsByYear(((ReportActivity) fragment11.context).getDeviceLabel(), id, yearDate, yearTime);
                            if (id != null) {
                                axes = database.getPaymentMethodReportDao().findPaymentsByYearAndMethod(((ReportActivity) fragment11.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), yearDate, yearTime);

                            } else {
                                axes = database.getPaymentMethodReportDao().findPaymentsByYear(((ReportActivity) fragment11.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), yearDate, yearTime);
                            }

                            fragment11.chartAxes = axes;

                            break;
                        default:
                            if (id != null) {
                                axes = database.getPaymentMethodReportDao().findPaymentsByYearMethodPage(((ReportActivity) fragment11.context).getDeviceLabel(), id, DateUtils.getWibOffsetDiff(), yearDate, yearTime);

                            } else {
                                axes = database.getPaymentMethodReportDao().findPaymentsByYearPage(((ReportActivity) fragment11.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), yearDate, yearTime);
                            }

                            fragment11.chartAxes = axes;

                            break;
                    }

                    // Posts FragmentActionRunnable2 with code 8.
                    AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(fragment11, count, 8));
                }
                return;
            // Task 7, the yearly sales chart. There is no filter selection, so every period runs
            // one unfiltered query.
            case 7:
                ReportYearlySalesGraphFragment fragment13 = (ReportYearlySalesGraphFragment) target;
                int i13 = ReportYearlySalesGraphFragment.DEFAULT_INDEX;
                if (fragment13.isAdded()) {
                    OffsetDateTime nowLocal13 = OffsetDateTime.now();
                    ZoneOffset ZONE_OFFSET = nowLocal13.getOffset();
                    OffsetDateTime startDate, endDate;

                    // With the switch off, selectedDate paired with startTime and endTime gives a
                    // window on a single date.
                    if (fragment13.switchUseRange.isChecked()) {
                        startDate = OffsetDateTime.of(fragment13.startDate, fragment13.startTime, ZONE_OFFSET);
                        endDate = OffsetDateTime.of(fragment13.endDate, fragment13.endTime, ZONE_OFFSET);
                    } else {
                        startDate = OffsetDateTime.of(fragment13.selectedDate, fragment13.startTime, ZONE_OFFSET);
                        endDate = OffsetDateTime.of(fragment13.selectedDate, fragment13.endTime, ZONE_OFFSET);
                    }

                    ArrayList axes = null;
                    int count = 0;

                    // Results go into monthlyAxes rather than chartAxes. Period 3 is the only one
                    // that also counts.
                    switch (period) {
                        case 1:
                            axes = database.getSalesReportDao().findYearlySummary(((ReportActivity) fragment13.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            fragment13.monthlyAxes = axes;

                            break;
                        case 2:
                            axes = database.getSalesReportDao().findYearlyTotals(((ReportActivity) fragment13.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            fragment13.monthlyAxes = axes;

                            break;
                        case 3:
                            count = database.getSalesReportDao().countSales(((ReportActivity) fragment13.context).getDeviceLabel(), startDate, endDate);
                            axes = database.getSalesReportDao().findYearlyPage(((ReportActivity) fragment13.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            fragment13.monthlyAxes = axes;

                            break;
                        default:
                            axes = database.getSalesReportDao().findYearlyBreakdown(((ReportActivity) fragment13.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            fragment13.monthlyAxes = axes;

                            break;
                    }

                    // Posts a DeferredFragmentTask with code 11 once monthlyAxes is set.
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(count, 11, fragment13));
                }
                return;
            // Any taskId other than 0 to 7 lands here and is treated as the daily sales-type
            // chart. An unexpected code therefore casts the target to
            // ReportDailySalesTypeGraphFragment.
            default:
                ReportDailySalesTypeGraphFragment fragment15 = (ReportDailySalesTypeGraphFragment) target;
                // As in the other report branches, a detached fragment means no query and no post.
                if (fragment15.isAdded()) {
                    OffsetDateTime nowLocal15 = OffsetDateTime.now();
                    ZoneOffset ZONE_OFFSET = nowLocal15.getOffset();
                    OffsetDateTime sd, ed;

                    if (fragment15.switchUseRange.isChecked()) {
                        sd = fragment15.startDate;
                        ed = fragment15.endDate;
                    } else {
                        sd = fragment15.date;
                        ed = fragment15.date;
                    }

                    // Whole-day bounds as in tasks 1 and 3: from LocalTime.MIN on the start date
                    // to LocalTime.MAX on the end date.
                    OffsetDateTime startDate = OffsetDateTime.of(sd.toLocalDate(), LocalTime.MIN, ZONE_OFFSET);
                    OffsetDateTime endDate = OffsetDateTime.of(ed.toLocalDate(), LocalTime.MAX, ZONE_OFFSET);
                    String salesId = null;

                    // With no sales type selected, salesId stays null and each period uses its
                    // unfiltered query.
                    if (fragment15.salesType != null) {
                        salesId = fragment15.salesType.getId();
                    }

                    ArrayList axes = null;
                    int count = 0;

                    // Periods 1 to 3 have explicit cases; all other values go to the range query
                    // pair.
                    switch (period) {
                        case 1:
                            if (salesId != null) {
                                axes = database.getSalesTypeReportDao().findSalesByTypeSummary(((ReportActivity) fragment15.context).getDeviceLabel(), salesId, DateUtils.getWibOffsetDiff(), startDate, endDate);

                            } else {
                                axes = database.getSalesTypeReportDao().findSalesSummary(((ReportActivity) fragment15.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment15.chartAxes = axes;

                            break;
                        case 2:
                            if (salesId != null) {
                                axes = database.getSalesTypeReportDao().findSalesByTypeTotals(((ReportActivity) fragment15.context).getDeviceLabel(), salesId, DateUtils.getWibOffsetDiff(), startDate, endDate);

                            } else {
                                axes = database.getSalesTypeReportDao().findSalesTotals(((ReportActivity) fragment15.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment15.chartAxes = axes;

                            break;
                        case 3:
                            // The count call runs before the null test and receives salesId even
                            // when it is null.
                            count = database.getSalesTypeReportDao().countSalesByType(((ReportActivity) fragment15.context).getDeviceLabel(), salesId, startDate, endDate);
                            if (salesId != null) {
                                axes = database.getSalesTypeReportDao().findSalesByTypeBranch(((ReportActivity) fragment15.context).getDeviceLabel(), salesId, DateUtils.getWibOffsetDiff(), startDate, endDate);

                            } else {
                                axes = database.getSalesTypeReportDao().findSalesByBranch(((ReportActivity) fragment15.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment15.chartAxes = axes;

                            break;
                        default:
                            if (salesId != null) {
                                axes = database.getSalesTypeReportDao().findSalesByTypeRange(((ReportActivity) fragment15.context).getDeviceLabel(), salesId, DateUtils.getWibOffsetDiff(), startDate, endDate);

                            } else {
                                axes = database.getSalesTypeReportDao().findSalesByRange(((ReportActivity) fragment15.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), startDate, endDate);
                            }

                            fragment15.chartAxes = axes;

                            break;
                    }

                    // Posts a ChartUpdateRunnable with code 11. count can differ from 0 only when
                    // period was 3.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(count, 11, fragment15));
                }
        }
    }
}
