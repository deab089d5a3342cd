/*
 * Background job for the item summary fragment, with two jobs chosen by mode. Mode 0 builds a time
 * window from the fragment's date, range and time fields, then reads sales, transaction, quantity
 * and profit totals with their refunds for the selected product or all products. It derives nets
 * and per-unit ratios, repeats the reads for the preceding window of the same length, and posts
 * every figure in one SummaryRefreshTask to the main thread. Any other mode loads an entry list
 * for the fragment's selected index and posts it in a FragmentListTask.
 */
package app.background;

import Util.AppDatabase;
import Util.AppExecutors;

import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.SummaryRefreshTask;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.Salesable;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;

public final class ReportItemSummaryLoader implements Runnable {
    /**
     * 0 runs the summary comparison; any other value runs the list load.
     */
    public final int mode;
    public final ReportItemSummaryFragment fragment;
    public final AppDatabase database;

    public ReportItemSummaryLoader(ReportItemSummaryFragment fragment, AppDatabase database, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // If the fragment has been detached, no query runs and nothing is posted.
                if (fragment.isAdded()) {
                    ZoneOffset offset = OffsetDateTime.now().getOffset();
                    OffsetDateTime from;
                    LocalDate endDate;
                    // With the range switch on, the window spans startDate at startTime to endDate
                    // at endTime; otherwise both ends fall on date.
                    if (this.fragment.switchUseRange.isChecked()) {
                        from = OffsetDateTime.of(this.fragment.startDate, this.fragment.startTime, offset);
                        endDate = this.fragment.endDate;
                    } else {
                        from = OffsetDateTime.of(this.fragment.date, this.fragment.startTime, offset);
                        endDate = this.fragment.date;
                    }
                    OffsetDateTime to = OffsetDateTime.of(endDate, this.fragment.endTime, offset);
                    Salesable product = this.fragment.selectedProduct;
                    String productId;
                    String variantId;
                    // Without a selected product, both ids are null and the queries cover all
                    // products. A product without a variant gets a null variant id.
                    if (product == null) {
                        productId = null;
                        variantId = null;
                    } else {
                        productId = product.getId();
                        variantId = this.fragment.selectedProduct.getProductVariant() != null
                                ? this.fragment.selectedProduct.getProductVariant().getId()
                                : null;
                    }
                    SummaryTotalAndRefundData sales = this.database.getDao37().getSalesSummary(((ReportActivity) fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    SummaryTotalAndRefundData transactions = this.database.getDao37().getTransactionSummary(((ReportActivity) fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    SummaryTotalAndRefundData quantity = this.database.getDao37().getQuantitySummary(((ReportActivity) fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    SummaryTotalAndRefundData profit = this.database.getDao37().getProfitSummary(((ReportActivity) fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    // Alongside the four total/refund pairs, an amount and a count are read for
                    // the same window. Only the amount is read again for the earlier window.
                    long summaryAmount = this.database.getDao37().getSummaryAmount(((ReportActivity) fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    int summaryCount = this.database.getDao37().getSummaryCount(((ReportActivity) fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    // Each net figure is total minus refund; for example, a sales total of 500000
                    // with a refund of 20000 gives 480000.
                    long salesNet = sales.getTotal() - sales.getRefund();
                    long transactionNet = transactions.getTotal() - transactions.getRefund();
                    long quantityNet = quantity.getTotal() - quantity.getRefund();
                    long profitNet = profit.getTotal() - profit.getRefund();
                    // A zero divisor yields 0 instead of throwing ArithmeticException. Otherwise
                    // long division truncates, so 1000 in sales over 3 transactions gives 333.
                    long salesPerTransaction = transactionNet == 0L ? 0L : salesNet / transactionNet;
                    long salesPerQuantity = quantityNet == 0L ? 0L : salesNet / quantityNet;
                    long quantityPerTransaction = transactionNet == 0L ? 0L : quantityNet / transactionNet;
                    // Move the range back by its own length to load the previous period for comparison
                    long days = Duration.between(from, to).toDays() + 1L;
                    // toDays() drops any partial day and the +1 counts it back. For example, 00:00
                    // to 23:59:59 of one day gives 0 + 1 = 1, and 08:00 on day one to 17:00 on day
                    // seven gives 6 + 1 = 7. If to lies a full day or more before from, days is 0
                    // or less and the earlier window equals the current one.
                    if (days > 0L) {
                        from = from.minusDays(days);
                        to = to.minusDays(days);
                    }
                    // The same four summaries are read again for the shifted window with the same
                    // product filter.
                    SummaryTotalAndRefundData previousSales = this.database.getDao37().getSalesSummary(((ReportActivity) this.fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    SummaryTotalAndRefundData previousTransactions = this.database.getDao37().getTransactionSummary(((ReportActivity) this.fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    SummaryTotalAndRefundData previousQuantity = this.database.getDao37().getQuantitySummary(((ReportActivity) this.fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    SummaryTotalAndRefundData previousProfit = this.database.getDao37().getProfitSummary(((ReportActivity) this.fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    long previousSummaryAmount = this.database.getDao37().getSummaryAmount(((ReportActivity) this.fragment.context).getDeviceLabel(), productId, variantId, from, to);
                    long previousSalesNet = previousSales.getTotal() - previousSales.getRefund();
                    long previousTransactionNet = previousTransactions.getTotal() - previousTransactions.getRefund();
                    long previousQuantityNet = previousQuantity.getTotal() - previousQuantity.getRefund();
                    long previousProfitNet = previousProfit.getTotal() - previousProfit.getRefund();
                    // Previous ratios use the same zero guards and truncation as the current ones.
                    long previousSalesPerTransaction = previousTransactionNet == 0L ? 0L : previousSalesNet / previousTransactionNet;
                    long previousSalesPerQuantity = previousQuantityNet == 0L ? 0L : previousSalesNet / previousQuantityNet;
                    long previousQuantityPerTransaction = previousTransactionNet == 0L ? 0L : previousQuantityNet / previousTransactionNet;
                    // Every current and previous figure goes over in a single task, so the
                    // fragment receives both periods together.
                    AppExecutors.getInstance().mainThread
                            .execute(new SummaryRefreshTask(this.fragment, salesNet, previousSalesNet, sales, transactionNet,
                                    previousTransactionNet, transactions, quantityNet, previousQuantityNet, quantity, profitNet,
                                    previousProfitNet, profit, summaryCount, salesPerTransaction, previousSalesPerTransaction,
                                    salesPerQuantity, previousSalesPerQuantity, quantityPerTransaction,
                                    previousQuantityPerTransaction, summaryAmount, previousSummaryAmount));
                }
                return;
            default:
                // An unset selection of -1 is queried as index 0.
                int selectedIndex = this.fragment.selectedIndex;
                ArrayList list = this.database.getDao26().getEntriesForSelection(selectedIndex == -1 ? 0 : this.fragment.selectedIndex);
                // The list reaches the fragment through a FragmentListTask on the main thread.
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(this.fragment, list, 16));
                return;
        }
    }
}
