/*
 * Background job that loads chart data for one of three report fragments and hands the result back
 * to the UI thread. mode picks the fragment class that target is cast to: 0 is the yearly item
 * graph, 1 the daily item stock graph, and anything else the weekly sales graph. reportType picks
 * the metric query within that branch. Each branch checks that the fragment is still attached and
 * builds a from/to window from the fragment's date, time and range-switch fields. It then queries
 * the device's rows through a DAO, stores the list in the fragment's chartAxes and posts a task
 * with an optional count to the main thread.
 */
package app.background;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import app.listeners.BaseChartExportFragment;

import id.beltalia.kasirini.DeferredFragmentTask;
import id.beltalia.kasirini.FragmentActionRunnable2;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Sales.ReportWeeklySalesGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Salesable;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Locale;

public final class ReportGraphLoader implements Runnable {
    /**
     * Branch selector for run(); it comes from the constructor's fourth argument.
     */
    public final int mode;
    /**
     * Must be an instance of the class that mode selects, otherwise the cast at the top of that
     * branch throws ClassCastException.
     */
    public final BaseChartExportFragment target;
    /**
     * Metric selector, taken from the constructor's second argument. In every branch, values not
     * listed fall through to the default query.
     */
    public final int reportType;
    public final AppDatabase database;

    /**
     * Argument order is target, metric, database, branch: the parameter named mode lands in
     * reportType and mode2 lands in mode.
     */
    public ReportGraphLoader(BaseChartExportFragment target, int mode, AppDatabase database, int mode2) {
        this.mode = mode2;
        this.target = target;
        this.reportType = mode;
        this.database = database;
    }

    @Override
    public void run() {
        // Stays 0 unless a count query runs (transactions or stock movements); it travels with the
        // list to the main-thread task.
        int count = 0;
        switch (this.mode) {
            case 0: {
                ReportYearlyItemGraphFragment reportYearlyItemGraphFragment = (ReportYearlyItemGraphFragment) this.target;
                // A detached fragment skips every query and posts nothing, so a late run does no
                // work.
                if (reportYearlyItemGraphFragment.isAdded()) {
                    // The device's current UTC offset is applied to both ends of the window,
                    // whatever offset was in effect on the chosen dates.
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime from;
                    LocalDate endDate;
                    // With the range switch on, the window runs from startDate at startTime to
                    // endDate at endTime. Otherwise both ends sit on date, for example 08:00 to
                    // 17:00 of that one day.
                    if (reportYearlyItemGraphFragment.switchUseRange.isChecked()) {
                        from = OffsetDateTime.of(reportYearlyItemGraphFragment.startDate, reportYearlyItemGraphFragment.startTime, offset);
                        endDate = reportYearlyItemGraphFragment.endDate;
                    } else {
                        from = OffsetDateTime.of(reportYearlyItemGraphFragment.date, reportYearlyItemGraphFragment.startTime, offset);
                        endDate = reportYearlyItemGraphFragment.date;
                    }
                    OffsetDateTime to = OffsetDateTime.of(endDate, reportYearlyItemGraphFragment.endTime, offset);
                    Salesable salesable = reportYearlyItemGraphFragment.product;
                    String productId;
                    String variantId;
                    // With no selected product, both ids stay null and the unfiltered queries run.
                    // A product without a variant is queried with a null variant id.
                    if (salesable != null) {
                        productId = salesable.getId();
                        if (reportYearlyItemGraphFragment.product.getProductVariant() != null) {
                            variantId = reportYearlyItemGraphFragment.product.getProductVariant().getId();
                        } else {
                            variantId = null;
                        }
                    } else {
                        productId = null;
                        variantId = null;
                    }
                    ArrayList list;
                    // 1 uses the quantity queries, 2 profit, 3 transactions, and anything else
                    // sales. Each has a per-product form used when productId is set. The
                    // per-product queries take the window before the offset difference, while the
                    // others take the offset difference first.
                    switch (this.reportType) {
                        case 1:
                            list = productId != null
                                    ? database.getDao37().getItemQuantityGraphForProduct(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), productId, variantId, from, to, DateUtils.getWibOffsetDiff())
                                    : database.getDao37().getItemQuantityGraph(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        case 2:
                            list = productId != null
                                    ? database.getDao37().getItemProfitGraphForProduct(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), productId, variantId, from, to, DateUtils.getWibOffsetDiff())
                                    : database.getDao37().getItemProfitGraph(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        case 3:
                            // The total count is fetched with the same ids, even when they are
                            // null, before the graph rows.
                            count = database.getDao37().countItemTransactions(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), productId, variantId, from, to);
                            list = productId != null
                                    ? database.getDao37().getItemTransactionGraphForProduct(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), productId, variantId, from, to, DateUtils.getWibOffsetDiff())
                                    : database.getDao37().getItemTransactionGraph(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        default:
                            list = productId != null
                                    ? database.getDao37().getItemSalesGraphForProduct(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), productId, variantId, from, to, DateUtils.getWibOffsetDiff())
                                    : database.getDao37().getItemSalesGraph(((ReportActivity) reportYearlyItemGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                    }
                    // The list is stored on the fragment before the post, so the queued
                    // main-thread task finds the new rows.
                    reportYearlyItemGraphFragment.chartAxes = list;
                    AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(reportYearlyItemGraphFragment, count, 5));
                }
                return;
            }
            case 1: {
                ReportDailyItemStockGraphFragment reportDailyItemStockGraphFragment = (ReportDailyItemStockGraphFragment) this.target;
                if (reportDailyItemStockGraphFragment.isAdded()) {
                    ZoneOffset offset2 = OffsetDateTime.now().getOffset();
                    OffsetDateTime startDate;
                    OffsetDateTime endDate;
                    // Here the fields are full OffsetDateTime values; a single date serves as both
                    // start and end.
                    if (reportDailyItemStockGraphFragment.switchUseRange.isChecked()) {
                        startDate = reportDailyItemStockGraphFragment.startDate;
                        endDate = reportDailyItemStockGraphFragment.endDate;
                    } else {
                        startDate = reportDailyItemStockGraphFragment.date;
                        endDate = startDate;
                    }
                    // Only the calendar dates are kept, widening the window to whole days. A
                    // single date stored at 14:05 gives 00:00 to 23:59:59.999999999 of that day,
                    // under the current offset rather than the stored one.
                    OffsetDateTime from = OffsetDateTime.of(startDate.toLocalDate(), LocalTime.MIN, offset2);
                    OffsetDateTime to = OffsetDateTime.of(endDate.toLocalDate(), LocalTime.MAX, offset2);
                    ItemStock itemStock = reportDailyItemStockGraphFragment.selectedItem;
                    // A null item id selects the queries over all stock items.
                    String itemId = itemStock != null ? itemStock.getId() : null;
                    ArrayList list;
                    // 1 uses stock-in, 2 stock-out, 3 adjustment and 4 movement queries; anything
                    // else uses the stock level graph. Only 4 also sets count, from the matching
                    // per-item or all-item count query.
                    switch (reportType) {
                        case 1:
                            list = itemId != null
                                    ? database.getDao38().getStockInGraphForItem(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), itemId, DateUtils.getWibOffsetDiff(), from, to)
                                    : database.getDao38().getStockInGraph(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        case 2:
                            list = itemId != null
                                    ? database.getDao38().getStockOutGraphForItem(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), itemId, DateUtils.getWibOffsetDiff(), from, to)
                                    : database.getDao38().getStockOutGraph(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        case 3:
                            list = itemId != null
                                    ? database.getDao38().getStockAdjustmentGraphForItem(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), itemId, DateUtils.getWibOffsetDiff(), from, to)
                                    : database.getDao38().getStockAdjustmentGraph(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        case 4:
                            if (itemId != null) {
                                count = database.getDao38().countStockMovementsForItem(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), itemId, from, to);
                                list = database.getDao38().getStockMovementGraphForItem(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), itemId, DateUtils.getWibOffsetDiff(), from, to);
                            } else {
                                count = database.getDao38().countStockMovements(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), from, to);
                                list = database.getDao38().getStockMovementGraph(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            }
                            break;
                        default:
                            list = itemId != null
                                    ? database.getDao38().getStockGraphForItem(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), itemId, DateUtils.getWibOffsetDiff(), from, to)
                                    : database.getDao38().getStockGraph(((ReportActivity) reportDailyItemStockGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                    }
                    reportDailyItemStockGraphFragment.chartAxes = list;
                    AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(reportDailyItemStockGraphFragment, count, 6));
                }
                return;
            }
            default: {
                // Any mode other than 0 or 1 lands here, so target must be the weekly sales graph
                // fragment.
                ReportWeeklySalesGraphFragment reportWeeklySalesGraphFragment = (ReportWeeklySalesGraphFragment) this.target;
                if (reportWeeklySalesGraphFragment.isAdded()) {
                    ZoneOffset offset3 = OffsetDateTime.now().getOffset();
                    OffsetDateTime from;
                    OffsetDateTime to;
                    if (!reportWeeklySalesGraphFragment.switchUseRange.isChecked()) {
                        // Without a custom range, cover the whole week of the selected date
                        from = OffsetDateTime.of(reportWeeklySalesGraphFragment.weekDate.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L), reportWeeklySalesGraphFragment.startTime, offset3);
                        to = OffsetDateTime.of(reportWeeklySalesGraphFragment.weekDate.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 7L), reportWeeklySalesGraphFragment.endTime, offset3);
                        // The computed week bounds are written back to startDate and endDate, the
                        // same fields the range branch below reads.
                        reportWeeklySalesGraphFragment.startDate = from.toLocalDate();
                        reportWeeklySalesGraphFragment.endDate = to.toLocalDate();
                    } else {
                        from = OffsetDateTime.of(reportWeeklySalesGraphFragment.startDate, reportWeeklySalesGraphFragment.startTime, offset3);
                        to = OffsetDateTime.of(reportWeeklySalesGraphFragment.endDate, reportWeeklySalesGraphFragment.endTime, offset3);
                    }
                    ArrayList list;
                    // No product filter here. 1 uses the quantity query, 2 profit, 3 transactions
                    // plus their count, and anything else the sales query.
                    switch (this.reportType) {
                        case 1:
                            list = database.getDao40().getSalesQuantityGraph(((ReportActivity) reportWeeklySalesGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        case 2:
                            list = database.getDao40().getSalesProfitGraph(((ReportActivity) reportWeeklySalesGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        case 3:
                            count = database.getDao40().countSalesTransactions(((ReportActivity) reportWeeklySalesGraphFragment.context).getDeviceLabel(), from, to);
                            list = database.getDao40().getSalesTransactionGraph(((ReportActivity) reportWeeklySalesGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                        default:
                            list = database.getDao40().getSalesGraph(((ReportActivity) reportWeeklySalesGraphFragment.context).getDeviceLabel(), DateUtils.getWibOffsetDiff(), from, to);
                            break;
                    }
                    reportWeeklySalesGraphFragment.chartAxes = list;
                    // This branch posts a DeferredFragmentTask, whose constructor takes the count
                    // first and the fragment last.
                    AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(count, 10, reportWeeklySalesGraphFragment));
                }
                return;
            }
        }
    }
}
