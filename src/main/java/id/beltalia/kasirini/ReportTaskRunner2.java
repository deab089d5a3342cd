/*
 * Runs one piece of database work off the main thread and then posts a follow-up runnable to the
 * main-thread executor, with the branch chosen by the action code fixed at construction. Codes 1
 * to 10 each serve one report chart fragment. Each of these reads the fragment's date, time and
 * range-switch settings, turns them into a pair of OffsetDateTime bounds at the device's current
 * offset, and picks a query by the chart tab in position and by whether a filter entry is
 * selected. It stores the returned list on the fragment and posts a runnable carrying a record
 * count that is computed for only one tab. Code 0 calls softDeleteItem for a label entry, and any
 * other code changes the default flags of units in a unit list. The fragment is shared state: its
 * fields are read, and some are written, on the background thread before the main-thread runnable
 * is queued.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.RunnableTask;

import android.util.Log;

import androidx.fragment.app.Fragment;

import dao.ItemReportDao;
import dao.ItemStockReportDao;
import dao.SalesTotalReportDao;
import app.report2.UnitDao;

import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Sales.ReportDailySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.model.Unit;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Locale;

import chart.ChartUpdateRunnable;

/**
 * Background task: runs the database work selected by {@code action} for the given fragment and
 * posts the follow-up to the main thread. For the report fragments {@code position} is the selected
 * chart tab, for the list fragments it is the index of the touched entry.
 */
public final class ReportTaskRunner2 implements Runnable {
    /**
     * Branch selector for run(): 0 is the label form, 1 to 10 are the report charts in switch
     * order, and any other value, including negatives, falls to the unit-list branch. The fragment
     * passed in must be of the class cast for that code, or run() throws ClassCastException on the
     * first line of the branch.
     */
    public final int action;
    /**
     * Held as the base Fragment type and cast inside each branch. The report branches also cast
     * its context to ReportActivity to get the device label, so those fragments must be attached
     * to that activity.
     */
    public final Fragment fragment;
    /**
     * Read in two ways. In the report branches it is the chart tab: 1, 2 and 3 (and 4 for some
     * charts) pick named queries, and 0 or any other value takes the default query. In codes 0 and
     * the unit-list branch it is an index into the fragment's list, so it must still be in range
     * when run() executes.
     */
    public final int position;
    /**
     * Source of every DAO used here. All queries and updates run synchronously on whatever thread
     * calls run(), so this task must not be run on the main thread.
     */
    public final AppDatabase database;

    /**
     * Shortcut for the label form. It always sets action to 0, so run() goes straight to the label
     * soft-delete branch, and position is the index into that fragment's items list.
     */
    public ReportTaskRunner2(LabelFormFragment fragment, AppDatabase database, int position) {
        this.action  = 0;
        this.fragment = fragment;
        this.database = database;
        this.position = position;
    }

    /**
     * General form used by the report charts and the unit list. The argument order differs from
     * the other constructor (position first, fragment last), so callers must not swap the two int
     * values, position and action.
     */
    public ReportTaskRunner2(int position, int action, AppDatabase database, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
        this.position = position;
        this.database = database;
    }

    /**
     * Does all of its work synchronously and returns once the follow-up runnable is queued. Report
     * branches whose fragment is no longer added return without querying or posting anything. The
     * label and unit-list branches have no such check and always run their updates.
     */
    @Override
    public final void run() {
        // The report branches each build a start and end bound, choose a query by tab and selected
        // filter, assign the list, then post. Keep that order: the list field is assigned before
        // the post, so it is already set when the queued runnable runs.
        switch (action) {
            case 0:
                // No isAdded() check here, unlike the report branches. The delete and the post run
                // even if the form has been detached by the time this task executes.
                LabelFormFragment fr1 = (LabelFormFragment) fragment;
                // The row key is read from fr1.items at position when the task runs, not when it
                // was created. If the list has changed in between, the key may belong to a
                // different entry, or get() throws IndexOutOfBoundsException. The current time and
                // the active employee from the fragment's context go along with the key to
                // softDeleteItem.
                database.getLabelDao().softDeleteItem(fr1.items.get(position).getId(), DateUtils.nowWib(), UserSession.getActiveEmployee(fr1.context));
                // The posted runnable gets only a fixed code and the fragment, not the result of
                // the delete. Whatever refresh it performs starts from the fragment's own state.
                AppExecutors.getInstance().mainThread.execute(new RunnableTask(16, fr1));
                break;
            case 1:
                ReportMonthlyCategoryGraphFragment fr2 = (ReportMonthlyCategoryGraphFragment) fragment;
                // Skips the whole query when the fragment is not attached. Nothing is posted in
                // that case, so the chart keeps its previous axes field untouched.
                if (fr2.isAdded()) {
                    // Every report branch uses the device's offset at the moment of the run for
                    // both bounds, even if the chosen range crosses a daylight-saving change.
                    // Stored fragment dates carry no offset of their own here.
                    ZoneOffset currentOffset = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    // With the range switch on, start and end come from separate dates. With it
                    // off, one date is combined with both times. Example: date D, startTime 08:00,
                    // endTime 17:00, offset +02:00 gives D 08:00+02:00 to D 17:00+02:00.
                    if (fr2.switchUseRange.isChecked()) {
                        startOffsetDate = OffsetDateTime.of(fr2.startDate, fr2.startTime, currentOffset);
                        endOffsetDate = OffsetDateTime.of(fr2.endDate, fr2.endTime, currentOffset);
                    } else {
                        startOffsetDate = OffsetDateTime.of(fr2.date, fr2.startTime, currentOffset);
                        endOffsetDate = OffsetDateTime.of(fr2.date, fr2.endTime, currentOffset);
                    }
                    // Stays 0 unless tab 3 is shown, so the posted runnable always receives a
                    // number, but it only means something for that tab.
                    int num = 0;
                    // A null selection means no category filter. Each tab then calls its
                    // findRecordsByPeriod query instead of the findRecordsByKeys query that takes
                    // the id.
                    String id = fr2.selectedCategory != null ? fr2.selectedCategory.getId() : null;
                    ArrayList fetch;
                    // Tabs 1, 2 and 3 have their own query pairs. Tab 0 and any unexpected
                    // position share the default pair, so an out-of-range tab still yields a list
                    // rather than an error.
                    switch (position) {
                        case 1:
                            // The keyed query gets the category id as its second argument. The
                            // unkeyed query omits it but keeps the same order for the rest: device
                            // label, offset-difference string, start bound, end bound.
                            fetch = id != null
                                    ? database.getDao35().findRecordsByKeys22(((ReportActivity) fr2.context)
                                                    .getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao35().findRecordsByPeriod67(((ReportActivity) fr2.context)
                                                    .getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        case 2:
                            fetch = id != null
                                    ? database.getDao35().findRecordsByKeys77(((ReportActivity) fr2.context)
                                                    .getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao35().findRecordsByPeriod91(((ReportActivity) fr2.context)
                                                    .getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        case 3:
                            // Tab 3 is the only category tab that counts rows. countRecords10 has
                            // no unkeyed variant, so it is given id even when id is null. The
                            // count is taken before the list, both within the same start and end
                            // bounds.
                            num = database.getDao35().countRecords10(((ReportActivity) fr2.context)
                                            .getDeviceLabel(),
                                    id,
                                    startOffsetDate,
                                    endOffsetDate);

                            fetch = id != null
                                    ? database.getDao35().findRecordsByKeys4(((ReportActivity) fr2.context)
                                                    .getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao35().findRecordsByPeriod103(((ReportActivity) fr2.context)
                                                    .getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        default:
                            fetch = id != null
                                    ? database.getDao35().findRecordsByKeys50(((ReportActivity) fr2.context)
                                                    .getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao35().findRecordsByPeriod79(((ReportActivity) fr2.context)
                                                    .getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                    }

                    // This branch stores the list in the fragment's axes field, while the other
                    // chart branches use chartAxes. Code that moves this branch to another
                    // fragment type must match the field it writes.
                    fr2.axes = fetch;

                    // Queues the count from tab 3 (or 0) with a fixed code and the fragment. This
                    // is the only way the chart learns the query finished.
                    AppExecutors.getInstance().mainThread.execute(new FormResultRunnable(num, 4, fr2));
                }
                break;
            case 2:
                ReportYearlyIngredientStockGraphFragment fr3 = (ReportYearlyIngredientStockGraphFragment) fragment;
                // Same attachment guard as the other charts. A detached fragment means no query
                // and no post.
                if (fr3.isAdded()) {
                    ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    // Same bound rule as the category chart: switch on uses startDate and endDate,
                    // switch off uses the single date with both times, all at the current device
                    // offset.
                    if (fr3.switchUseRange.isChecked()) {
                        startOffsetDate = OffsetDateTime.of(fr3.startDate, fr3.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr3.endDate, fr3.endTime, zoneOffset);
                    } else {
                        startOffsetDate = OffsetDateTime.of(fr3.date, fr3.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr3.date, fr3.endTime, zoneOffset);
                    }
                    // A null ingredient selection switches every tab to its unkeyed query,
                    // including the count in tab 4.
                    String id = fr3.selectedIngredient != null ? fr3.selectedIngredient.getId() : null;
                    int num2 = 0;
                    ArrayList list;
                    // This chart has five query slots: tabs 1 to 4 are named and 0 or anything
                    // else takes the default. The count comes from tab 4, not tab 3 as in the
                    // category chart.
                    switch (position) {
                        case 1:
                            list = id != null
                                    ? database.getDao36().findRecordsByKeys42(((ReportActivity) fr3.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao36().findRecordsByPeriod82(((ReportActivity) fr3.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        case 2:
                            list = id != null
                                    ? database.getDao36().findRecordsByKeys131(((ReportActivity) fr3.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao36().findRecordsByPeriod62(((ReportActivity) fr3.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        case 3:
                            list = id != null
                                    ? database.getDao36().findRecordsByKeys58(
                                            ((ReportActivity) fr3.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao36().findRecordsByPeriod97(
                                            ((ReportActivity) fr3.context).getDeviceLabel()
                                            ,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        case 4:
                            // Unlike the category chart, the count itself is split: countRecords74
                            // with the ingredient id, countRecordsByRange14 without it. Neither
                            // receives the offset-difference string, only the device label and the
                            // bounds.
                            num2 = id != null
                                    ? database.getDao36().countRecords74(((ReportActivity) fr3.context).getDeviceLabel(),
                                    id,
                                    startOffsetDate,
                                    endOffsetDate)
                                    : database.getDao36().countRecordsByRange14(((ReportActivity) fr3.context).getDeviceLabel(),
                                    startOffsetDate,
                                    endOffsetDate);
                            list = id != null
                                    ? database.getDao36().findRecordsByKeys109(((ReportActivity) fr3.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao36().findRecordsByPeriod85(((ReportActivity) fr3.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        default:
                            // The default keyed query here is named findRecordsByPeriod31 although
                            // it takes the ingredient id, so go by the argument list, not the
                            // name, when changing this slot.
                            list = id != null
                                    ? database.getDao36().findRecordsByPeriod31(
                                            ((ReportActivity) fr3.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao36().findRecordsByPeriod49(
                                            ((ReportActivity) fr3.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                    }

                    // Assigned before the post below, so the chart's axes are in place when the
                    // queued ChartUpdateRunnable runs.
                    fr3.chartAxes = list;

                    // Passes num2, which is non-zero only when tab 4 ran, together with a fixed
                    // code and the fragment.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(num2, 6, fr3));
                }
                break;
            case 3:
                ReportMonthlyItemGraphFragment fr4 = (ReportMonthlyItemGraphFragment) fragment;
                // Attachment guard for the monthly item chart. The date fields used below are
                // startMonth, endMonth and selectedMonth rather than the date fields of the other
                // charts.
                if (fr4.isAdded()) {
                    ZoneOffset rightZoneOffset = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    // The month fields are used as the date part of OffsetDateTime.of, so they
                    // must hold full dates. Example: switch off, selectedMonth M, times 00:00 and
                    // 23:59, offset +02:00 gives M 00:00+02:00 to M 23:59+02:00.
                    if (fr4.switchUseRange.isChecked()) {
                        startOffsetDate = OffsetDateTime.of(fr4.startMonth, fr4.startTime, rightZoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr4.endMonth, fr4.endTime, rightZoneOffset);
                    } else {
                        startOffsetDate = OffsetDateTime.of(fr4.selectedMonth, fr4.startTime, rightZoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr4.selectedMonth, fr4.endTime, rightZoneOffset);
                    }

                    String productId;
                    String variantId;
                    // No product selected means both ids are null and every tab uses its unkeyed
                    // findMonthlyTab query.
                    if (fr4.selectedProduct == null) {
                        productId = null;
                        variantId = null;
                    } else {
                        productId = fr4.selectedProduct.getId();
                        // A product without a variant sends a null variantId along with its
                        // productId. The keyed query then receives the product id and a null
                        // variant, so variant filtering for that case is left to the DAO query.
                        if (fr4.selectedProduct.getProductVariant() != null) {
                            variantId = fr4.selectedProduct.getProductVariant().getId();
                        } else {
                            variantId = null;
                        }
                    }
                    int num3 = 0;
                    ArrayList axes;
                    // The keyed and unkeyed queries take their arguments in different orders:
                    // keyed is label, product, variant, start, end, offset string, while unkeyed
                    // is label, offset string, start, end. Swapping one for the other needs the
                    // arguments reordered.
                    switch (position) {
                        case 1:
                            axes = productId != null ?
                                    database.getDao37().findMonthlyByItemTab1(
                                            ((ReportActivity) fr4.context).getDeviceLabel(),
                                            productId,
                                            variantId,
                                            startOffsetDate,
                                            endOffsetDate,
                                            DateUtils.getWibOffsetDiff()) :
                                    database.getDao37().findMonthlyTab1(((ReportActivity) fr4.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        case 2:
                            axes = productId != null ?
                                    database.getDao37().findMonthlyByItemTab2(
                                            ((ReportActivity) fr4.context).getDeviceLabel(),
                                            productId,
                                            variantId,
                                            startOffsetDate,
                                            endOffsetDate,
                                            DateUtils.getWibOffsetDiff()) :
                                    database.getDao37().findMonthlyTab2(((ReportActivity) fr4.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        case 3:
                            // The count always uses the keyed countMonthlyByItem, even when
                            // productId is null, and only tab 3 computes it.
                            num3 = database.getDao37().countMonthlyByItem(
                                    ((ReportActivity) fr4.context).getDeviceLabel(),
                                    productId,
                                    variantId,
                                    startOffsetDate,
                                    endOffsetDate);

                            axes = productId != null ?
                                    database.getDao37().findMonthlyByItemTab3(
                                            ((ReportActivity) fr4.context).getDeviceLabel(),
                                            productId,
                                            variantId,
                                            startOffsetDate,
                                            endOffsetDate,
                                            DateUtils.getWibOffsetDiff()) :
                                    database.getDao37().findMonthlyTab3(((ReportActivity) fr4.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        default:
                            axes = productId != null ?
                                    database.getDao37().findMonthlyByItemTab0(
                                            ((ReportActivity) fr4.context).getDeviceLabel(),
                                            productId,
                                            variantId,
                                            startOffsetDate,
                                            endOffsetDate,
                                            DateUtils.getWibOffsetDiff()) :
                                    database.getDao37().findMonthlyTab0(((ReportActivity) fr4.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                    }
                    // Set on the background thread before the post, so the queued task reads the
                    // new list.
                    fr4.chartAxes = axes;
                    // This chart is posted through DeferredFragmentTask, while the category chart
                    // uses FormResultRunnable. The count num3 is non-zero only for tab 3.
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(num3, 5, fr4));
                }
                break;
            case 4:
                ReportWeeklyItemGraphFragment fr5 = (ReportWeeklyItemGraphFragment) fragment;
                // Attachment guard for the weekly item chart. This is the only report branch that
                // writes date fields back to the fragment.
                if (fr5.isAdded()) {
                    ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    // With the switch on, the stored startDate and endDate are used as they are.
                    // With it off, they are replaced from weekDate below.
                    if (fr5.switchUseRange.isChecked()) {
                        startOffsetDate = OffsetDateTime.of(fr5.startDate, fr5.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr5.endDate, fr5.endTime, zoneOffset);
                    } else {
                        // First to last day of the week holding weekDate, by the default locale
                        startOffsetDate = OffsetDateTime.of(fr5.weekDate.with(
                                WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L),
                                fr5.startTime,
                                zoneOffset);
                        // Day 7 of the same locale-defined week, paired with endTime. Example: if
                        // the locale's week starts on Monday and weekDate is a Wednesday, start is
                        // the Monday before it and end is the Sunday after it. If the locale's
                        // week starts on Sunday, the same Wednesday gives the Sunday before and
                        // the Saturday after.
                        endOffsetDate = OffsetDateTime.of(fr5.weekDate.with(
                                        WeekFields.of(Locale.getDefault()).dayOfWeek(), 7L),
                                fr5.endTime,
                                zoneOffset);
                        // Writes the computed week back into the fragment's own startDate and
                        // endDate from this background thread. A later run with the range switch
                        // on would then start from this week.
                        fr5.startDate = startOffsetDate.toLocalDate();
                        fr5.endDate = endOffsetDate.toLocalDate();
                    }
                    String productId;
                    String variantId;
                    // Same product and variant resolution as the monthly item chart: no selection
                    // gives two nulls, and a product without a variant gives a null variantId.
                    if (fr5.selectedProduct == null) {
                        productId = null;
                        variantId = null;
                    } else {
                        productId = fr5.selectedProduct.getId();
                        if (fr5.selectedProduct.getProductVariant() != null) {
                            variantId = fr5.selectedProduct.getProductVariant().getId();
                        } else {
                            variantId = null;
                        }
                    }
                    int num4 = 0;
                    // The DAO and device label are fetched once and reused by most calls below.
                    // Tab 3 still fetches them again for its list query, with the same values.
                    ItemReportDao dao37 = database.getDao37();
                    String string = ((ReportActivity) fr5.context).getDeviceLabel();
                    ArrayList fk;

                    // Only tabs 1 to 3 are named. Position 0 and any other value run the default
                    // pair of queries.
                    switch (position) {
                        case 1:
                            fk = productId != null ?
                                    dao37.findWeeklyByItemTab1(string, productId, variantId, startOffsetDate, endOffsetDate,
                                            DateUtils.getWibOffsetDiff()) :
                                    dao37.findWeeklyTab1(string, DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 2:
                            fk = productId != null ?
                                    dao37.findWeeklyByItemTab2(string, productId, variantId, startOffsetDate, endOffsetDate,
                                            DateUtils.getWibOffsetDiff()) :
                                    dao37.findWeeklyTab2(string, DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 3:
                            // Counted only for tab 3, through the keyed countWeeklyByItem, with
                            // productId passed even when null.
                            num4 = dao37.countWeeklyByItem(string, productId, variantId, startOffsetDate, endOffsetDate);
                            fk = productId != null ?
                                    database.getDao37().findWeeklyByItemTab3(((ReportActivity) fr5.context).getDeviceLabel(),
                                            productId, variantId, startOffsetDate, endOffsetDate,
                                            DateUtils.getWibOffsetDiff()) :
                                    database.getDao37().findWeeklyTab3(((ReportActivity) fr5.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        default:
                            // The default slot calls findItemsSoldByCustomer and
                            // findPaymentsBetween. Their argument orders match the other weekly
                            // keyed and unkeyed queries, so this slot is chosen the same way as
                            // the others.
                            fk = productId != null ?
                                    dao37.findItemsSoldByCustomer(string, productId, variantId, startOffsetDate, endOffsetDate,
                                            DateUtils.getWibOffsetDiff()) :
                                    dao37.findPaymentsBetween(string, DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                    }

                    // The list is stored before the post so that the queued task sees it.
                    fr5.chartAxes = fk;

                    // num4 is non-zero only when tab 3 ran. The fixed code differs from the
                    // monthly item chart's code, although the runnable class is the same.
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(num4, 6, fr5));
                }
                break;
            case 5:
                ReportMonthlyItemStockGraphFragment fr6 = (ReportMonthlyItemStockGraphFragment) fragment;
                // Attachment guard for the monthly item-stock chart. Bounds are built from the
                // month fields as in the monthly item chart.
                if (fr6.isAdded()) {
                    ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    if (fr6.switchUseRange.isChecked()) {
                        startOffsetDate = OffsetDateTime.of(fr6.startMonth, fr6.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr6.endMonth, fr6.endTime, zoneOffset);
                    } else {
                        startOffsetDate = OffsetDateTime.of(fr6.selectedMonth, fr6.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr6.selectedMonth, fr6.endTime, zoneOffset);
                    }
                    // One item id filters every tab. There is no variant here, unlike the item
                    // charts.
                    String id = fr6.selectedItem != null ? fr6.selectedItem.getId() : null;
                    int num5 = 0;
                    // Cached because most calls in this branch go through the same DAO. The device
                    // label is still read from the activity on each call.
                    ItemStockReportDao dao38 = database.getDao38();
                    ArrayList cx;
                    // Five query slots: tabs 1 to 4 and a default for 0 or any other position.
                    // Keyed queries take the item id second and the offset string third, before
                    // the bounds.
                    switch (position) {
                        case 1:
                            cx = id != null ?
                                    dao38.findMonthlyByItemTab1(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate, endOffsetDate) :
                                    dao38.findMonthlyTab1(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 2:
                            cx = id != null ?
                                    dao38.findMonthlyByItemTab2(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate) :
                                    dao38.findMonthlyTab2(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 3:
                            cx = id != null ?
                                    dao38.findMonthlyByItemTab3(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate) :
                                    dao38.findMonthlyTab3(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate);
                            break;
                        case 4:
                            // Tab 4 counts rows with countMonthlyByItem when an item is selected
                            // and countMonthly otherwise. Neither count gets the offset-difference
                            // string.
                            num5 = id != null
                                    ? dao38.countMonthlyByItem(((ReportActivity) fr6.context).getDeviceLabel(),
                                    id,
                                    startOffsetDate,
                                    endOffsetDate)
                                    : dao38.countMonthly(((ReportActivity) fr6.context).getDeviceLabel(),
                                    startOffsetDate,
                                    endOffsetDate);
                            cx = id != null ?
                                    dao38.findMonthlyByItemTab4(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate) :
                                    dao38.findMonthlyTab4(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        default:
                            cx = id != null ?
                                    dao38.findMonthlyByItemTab0(
                                            ((ReportActivity) fr6.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate) :
                                    dao38.findMonthlyTab0(((ReportActivity) fr6.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                    }
                    // Stored before the post below, so the queued runnable finds it set.
                    fr6.chartAxes = cx;
                    // num5 is non-zero only for tab 4. This chart goes through
                    // ChartUpdateRunnable, like the yearly ingredient chart.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(num5, 7, fr6));
                }
                break;
            case 6:
                ReportYearlyItemStockGraphFragment fr7 = (ReportYearlyItemStockGraphFragment) fragment;
                // Attachment guard for the yearly item-stock chart. Bounds use date, startDate and
                // endDate with the two times, as in the category chart.
                if (fr7.isAdded()) {
                    ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    if (fr7.switchUseRange.isChecked()) {
                        startOffsetDate = OffsetDateTime.of(fr7.startDate, fr7.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr7.endDate, fr7.endTime, zoneOffset);
                    } else {
                        startOffsetDate = OffsetDateTime.of(fr7.date, fr7.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr7.date, fr7.endTime, zoneOffset);
                    }
                    ArrayList cx;
                    String id = fr7.selectedItem != null ? fr7.selectedItem.getId() : null;
                    int num6 = 0;
                    // The DAO and device label are cached for most tabs. Tab 1 and the tab 4 count
                    // read them again directly, with the same results.
                    ItemStockReportDao dao38 = database.getDao38();
                    String string = ((ReportActivity) fr7.context).getDeviceLabel();
                    // Slots mirror the monthly item-stock chart: tabs 1 to 4 plus a default, with
                    // the count only in tab 4.
                    switch (position) {
                        case 1:
                            cx = id != null ?
                                    database.getDao38().findYearlyByItemTab1(
                                            ((ReportActivity) fr7.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate)
                                    : database.getDao38().findYearlyTab1(
                                    ((ReportActivity) fr7.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 2:
                            cx = id != null ?
                                    dao38.findYearlyByItemTab2(
                                            string,
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    dao38.findYearlyTab2(string,
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 3:
                            cx = id != null ?
                                    dao38.findYearlyByItemTab3(
                                            string,
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    dao38.findYearlyTab3(string,
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 4:
                            // Keyed countYearlyByItem when an item is selected, countYearly
                            // otherwise, both bounded by the same start and end used for the list
                            // query that follows.
                            num6 = id != null
                                    ? dao38.countYearlyByItem(((ReportActivity) fr7.context).getDeviceLabel(), id, startOffsetDate,
                                    endOffsetDate)
                                    : dao38.countYearly(((ReportActivity) fr7.context).getDeviceLabel(),
                                    startOffsetDate, endOffsetDate);
                            cx = id != null ?
                                    dao38.findYearlyByItemTab4(
                                            string,
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    dao38.findYearlyTab4(string,
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        default:
                            cx = id != null ?
                                    dao38.findYearlyByItemTab0(
                                            string,
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    dao38.findYearlyTab0(string,
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                    }
                    // Stored before the post, so the queued task reads the fresh list.
                    fr7.chartAxes = cx;
                    // Uses DeferredFragmentTask, while the monthly stock chart uses
                    // ChartUpdateRunnable. num6 is non-zero only for tab 4.
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(num6, 7, fr7));
                }
                break;

            case 7:
                ReportMonthlyPaymentMethodGraphFragment fr8 = (ReportMonthlyPaymentMethodGraphFragment) fragment;
                // Attachment guard for the payment-method chart. It follows the same tab and query
                // layout as the category chart, but on Dao39.
                if (fr8.isAdded()) {
                    ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    if (fr8.switchUseRange.isChecked()) {
                        startOffsetDate = OffsetDateTime.of(fr8.startDate, fr8.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr8.endDate, fr8.endTime, zoneOffset);
                    } else {
                        startOffsetDate = OffsetDateTime.of(fr8.date, fr8.startTime, zoneOffset);
                        endOffsetDate = OffsetDateTime.of(fr8.date, fr8.endTime, zoneOffset);
                    }
                    // A null payment method means no filter, and the unkeyed findRecordsByPeriod
                    // queries are used.
                    String id = fr8.paymentMethod != null ? fr8.paymentMethod.getId() : null;
                    int num7 = 0;
                    ArrayList fetchPaidTransactions;
                    // Same slot layout and method names as the category branch: tabs 1 to 3 plus a
                    // default, with the count in tab 3.
                    switch (position) {
                        case 1:
                            fetchPaidTransactions = id != null ?
                                    database.getDao39().findRecordsByKeys22(
                                            ((ReportActivity) fr8.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    database.getDao39().findRecordsByPeriod67(((ReportActivity) fr8.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 2:
                            fetchPaidTransactions = id != null ?
                                    database.getDao39().findRecordsByKeys77(
                                            ((ReportActivity) fr8.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    database.getDao39().findRecordsByPeriod91(((ReportActivity) fr8.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 3:
                            // countRecords10 has no unkeyed form, so id is passed even when it is
                            // null.
                            num7 = database.getDao39().countRecords10(
                                    ((ReportActivity) fr8.context).getDeviceLabel(),
                                    id,
                                    startOffsetDate,
                                    endOffsetDate);
                            fetchPaidTransactions = id != null ?
                                    database.getDao39().findRecordsByKeys4(
                                            ((ReportActivity) fr8.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    database.getDao39().findRecordsByPeriod103(((ReportActivity) fr8.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        default:
                            fetchPaidTransactions = id != null ?
                                    database.getDao39().findRecordsByKeys50(
                                            ((ReportActivity) fr8.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    database.getDao39().findRecordsByPeriod79(((ReportActivity) fr8.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                    }
                    // Stored in chartAxes before the post, so the queued runnable sees it.
                    fr8.chartAxes = fetchPaidTransactions;
                    // num7 is non-zero only for tab 3. The fixed code here differs from the
                    // category chart's.
                    AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(num7, 10, fr8));
                }
                break;
            case 8:
                ReportDailySalesGraphFragment fr9 = (ReportDailySalesGraphFragment) fragment;
                // Attachment guard for the daily sales chart. This chart has no filter selection,
                // so there is only one query per tab.
                if (fr9.isAdded()) {
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    // These fields are already OffsetDateTime values, not separate dates and
                    // times, so only their date part is kept below.
                    if (fr9.switchUseRange.isChecked()) {
                        startOffsetDate = fr9.startDate;
                        endOffsetDate = fr9.endDate;
                    } else {
                        startOffsetDate = fr9.date;
                        endOffsetDate = fr9.date;
                    }

                    // Widen the range to whole days
                    startOffsetDate = OffsetDateTime.of(startOffsetDate.toLocalDate(), LocalTime.MIN, offset);
                    // Each bound keeps only its local date and is rebuilt at the current device
                    // offset, from LocalTime.MIN at the start to LocalTime.MAX at the end.
                    // Example: a single date D with any stored times becomes D 00:00 to D
                    // 23:59:59.999999999, both at the current offset, so the whole day is covered.
                    endOffsetDate = OffsetDateTime.of(endOffsetDate.toLocalDate(), LocalTime.MAX, offset);
                    // Stays 0 unless tab 3 runs its countDaily query.
                    int counts = 0;
                    SalesTotalReportDao dao40 = database.getDao40();
                    ArrayList fts;
                    // Tabs 1 to 3 have named queries. Tab 0 and any other position use
                    // findDailyTab0.
                    switch (position) {
                        case 1:
                            fts = dao40.findDailyTab1(
                                    ((ReportActivity) fr9.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(),
                                    startOffsetDate,
                                    endOffsetDate);
                            break;
                        case 2:
                            fts = dao40.findDailyTab2(
                                    ((ReportActivity) fr9.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(),
                                    startOffsetDate,
                                    endOffsetDate);
                            break;
                        case 3:
                            // countDaily takes only the device label and the widened bounds, with
                            // no offset-difference string. It runs before the tab 3 list query.
                            counts = dao40.countDaily(
                                    ((ReportActivity) fr9.context).getDeviceLabel(),
                                    startOffsetDate, endOffsetDate);

                            fts = dao40.findDailyTab3(
                                    ((ReportActivity) fr9.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(),
                                    startOffsetDate,
                                    endOffsetDate);
                            break;
                        default:
                            // Logs the offset-difference string under the tag shown, at debug
                            // level, only on the default tab. It has no effect on the query.
                            Log.d("MODIFIER", DateUtils.getWibOffsetDiff());
                            fts = dao40.findDailyTab0(
                                    ((ReportActivity) fr9.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(),
                                    startOffsetDate,
                                    endOffsetDate);
                            break;
                    }
                    // Assigned before the post, so the queued task reads this list.
                    fr9.chartAxes = fts;
                    // counts is non-zero only for tab 3.
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(counts, 8, fr9));
                }
                break;
            case 9:
                ReportMonthlySalesGraphFragment fr10 = (ReportMonthlySalesGraphFragment) fragment;
                // Attachment guard for the monthly sales chart. Bounds are built like the category
                // chart's, with no widening to whole days.
                if (fr10.isAdded()) {
                    ZoneOffset offset2 = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    if (fr10.switchUseRange.isChecked()) {
                        startOffsetDate = OffsetDateTime.of(fr10.startDate, fr10.startTime, offset2);
                        endOffsetDate = OffsetDateTime.of(fr10.endDate, fr10.endTime, offset2);
                    } else {
                        startOffsetDate = OffsetDateTime.of(fr10.date, fr10.startTime, offset2);
                        endOffsetDate = OffsetDateTime.of(fr10.date, fr10.endTime, offset2);
                    }
                    // Stays 0 unless tab 3 runs countMonthly.
                    int counters = 0;
                    SalesTotalReportDao dao40 = database.getDao40();
                    ArrayList se;
                    // No filter selection exists for this chart. Each tab has a single query: tabs
                    // 1 to 3, plus findMonthlyTab0 for 0 or any other position.
                    switch (position) {
                        case 1:
                            se = dao40.findMonthlyTab1(
                                    ((ReportActivity) fr10.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(),
                                    startOffsetDate,
                                    endOffsetDate);
                            break;
                        case 2:
                            se = dao40.findMonthlyTab2(
                                    ((ReportActivity) fr10.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(),
                                    startOffsetDate,
                                    endOffsetDate);
                            break;
                        case 3:
                            // Counts within the same bounds as the tab 3 list, without the
                            // offset-difference string.
                            counters = dao40.countMonthly(
                                    ((ReportActivity) fr10.context).getDeviceLabel(),
                                    startOffsetDate,
                                    endOffsetDate);
                            se = dao40.findMonthlyTab3(
                                    ((ReportActivity) fr10.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(),
                                    startOffsetDate,
                                    endOffsetDate);
                            break;
                        default:
                            se = dao40.findMonthlyTab0(
                                    ((ReportActivity) fr10.context).getDeviceLabel(),
                                    DateUtils.getWibOffsetDiff(),
                                    startOffsetDate,
                                    endOffsetDate);
                            break;
                    }
                    // Stored before the post, so the queued runnable reads it.
                    fr10.chartAxes = se;
                    // counters is non-zero only for tab 3. The fixed code distinguishes this chart
                    // from the daily sales chart.
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(counters, 9, fr10));
                }
                break;
            case 10:
                ReportMonthlySalesTypeGraphFragment fr11 = (ReportMonthlySalesTypeGraphFragment) fragment;
                // Attachment guard for the monthly sales-type chart. Like the monthly item charts,
                // it builds its bounds from the month fields.
                if (fr11.isAdded()) {
                    ZoneOffset offset3 = OffsetDateTime.now().getOffset();
                    OffsetDateTime startOffsetDate;
                    OffsetDateTime endOffsetDate;
                    if (fr11.switchUseRange.isChecked()) {
                        // The month fields supply the date part of each bound, so they must be
                        // full dates. The switch chooses between the start and end months or the
                        // single selected month.
                        startOffsetDate = OffsetDateTime.of(fr11.startMonth, fr11.startTime, offset3);
                        endOffsetDate = OffsetDateTime.of(fr11.endMonth, fr11.endTime, offset3);
                    } else {
                        startOffsetDate = OffsetDateTime.of(fr11.selectedMonth, fr11.startTime, offset3);
                        endOffsetDate = OffsetDateTime.of(fr11.selectedMonth, fr11.endTime, offset3);
                    }

                    // A null sales type means no filter, and the unkeyed findRecordsByPeriod
                    // queries are used.
                    String id = fr11.selectedSalesType != null ? fr11.selectedSalesType.getId() : null;
                    int num11 = 0;
                    ArrayList du;
                    // Same slot layout and method names as the category and payment-method
                    // branches, here on Dao41, with the count in tab 3.
                    switch (position) {
                        case 1:
                            du = id != null ?
                                    database.getDao41().findRecordsByKeys22(
                                            ((ReportActivity) fr11.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    database.getDao41().findRecordsByPeriod67(((ReportActivity) fr11.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 2:
                            du = id != null ?
                                    database.getDao41().findRecordsByKeys77(
                                            ((ReportActivity) fr11.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    database.getDao41().findRecordsByPeriod91(((ReportActivity) fr11.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        case 3:
                            // Given the id even when it is null, since countRecords10 has no
                            // unkeyed variant.
                            num11 = database.getDao41().countRecords10(
                                    ((ReportActivity) fr11.context).getDeviceLabel(),
                                    id,
                                    startOffsetDate,
                                    endOffsetDate);
                            du = id != null ?
                                    database.getDao41().findRecordsByKeys4(
                                            ((ReportActivity) fr11.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    database.getDao41().findRecordsByPeriod103(((ReportActivity) fr11.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                        default:
                            du = id != null ?
                                    database.getDao41().findRecordsByKeys50(
                                            ((ReportActivity) fr11.context).getDeviceLabel(),
                                            id,
                                            DateUtils.getWibOffsetDiff(),
                                            startOffsetDate,
                                            endOffsetDate) :
                                    database.getDao41().findRecordsByPeriod79(((ReportActivity) fr11.context).getDeviceLabel(),
                                            DateUtils.getWibOffsetDiff(), startOffsetDate, endOffsetDate);
                            break;
                    }
                    // Stored before the post, so the queued task reads it.
                    fr11.chartAxes = du;
                    // num11 is non-zero only for tab 3. The runnable class matches the category
                    // chart's, but the code differs.
                    AppExecutors.getInstance().mainThread.execute(new FormResultRunnable(num11, 6, fr11));
                }
                break;
            default:
                // Reached for any action outside 0 to 10. There is no isAdded() guard, so the
                // updates run even if the list fragment is gone.
                UnitListFragment fr12 = (UnitListFragment) fragment;
                // The Unit object is taken from the fragment's own list and changed in place
                // below, from this background thread. position must still be a valid index into
                // that list when the task runs.
                Unit unit = fr12.units.get(position);
                UnitDao dao2;
                OffsetDateTime nowWib;

                // Both branches invert the touched unit's default flag: a default unit becomes
                // non-default, and a non-default unit becomes default.
                if (unit.isDefault()) {
                    dao2 = database.getDao62();
                    nowWib = DateUtils.nowWib();
                    // Called with only the active employee and the current time, with no unit key.
                    // Which rows it changes is decided by the DAO query, and it runs before any
                    // flag is set.
                    dao2.markDeletedById(UserSession.getActiveEmployee(fr12.context), nowWib);

                    // Read after markDeletedById, so it sees the rows as that call left them. A
                    // null result leaves no unit promoted here.
                    Unit firstUnit = database.getDao62().findFirst();
                    if (firstUnit != null) {
                        firstUnit.setDefault(true);
                        // Written before the touched unit. If findFirst returns the same row as
                        // unit, the later write of unit stores false for that row.
                        database.getDao62().updateAll(firstUnit);
                    }

                    // Only the in-memory flag changes here. The row is stored together with the
                    // audit fields by the updateAll call after the if/else.
                    unit.setDefault(false);
                } else {
                    dao2 = database.getDao62();
                    nowWib = DateUtils.nowWib();
                    // The same call as in the default branch, again with no unit key, and again
                    // run before the touched unit is changed.
                    dao2.markDeletedById(UserSession.getActiveEmployee(fr12.context), nowWib);

                    // Mark current as default
                    unit.setDefault(true);
                }

                // Both branches set these fields, so every toggle records the current time and the
                // active employee. The sync flag is set to false on every toggle.
                unit.setUpdatedAt(DateUtils.nowWib());
                unit.setUpdatableId(UserSession.getActiveEmployee(fr12.context));
                // The Java literal contains one backslash, so the stored text has a single
                // backslash between the two words.
                unit.setUpdatableType("App\\Employee");
                unit.setSync(false);

                // Writes the touched unit last, after any change to firstUnit, so for its own row
                // the values set here are the ones kept.
                database.getDao62().updateAll(unit);
                // Posted after all unit writes have returned. The runnable receives only a fixed
                // code and the list fragment.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(27, fr12));
                break;
        }
    }
}
