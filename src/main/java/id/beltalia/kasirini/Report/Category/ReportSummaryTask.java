/*
 * Turns a fixed set of nine id/start pairs, four total-and-refund records and one count into
 * report summaries, chosen at run time by kind. Kinds 1, 2 and 3 pass every value unchanged to a
 * static method on the ingredient-stock, item-stock or payment-method summary fragment, and any
 * other value except 0 goes to the sales-type fragment. Kind 0 rebuilds the category fragment's
 * summary list, refreshes its adapter and date and time fields, and hides its progress view. All
 * values are fixed at construction, and run reads only those fields and the target fragment's
 * state.
 */
package id.beltalia.kasirini.Report.Category;

import Util.DateUtils;

import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;

import java.util.ArrayList;

/**
 * Hands the collected summary values to the report fragment selected by {@code kind};
 * kind 0 fills the category summary list directly.
 */
public final class ReportSummaryTask implements Runnable {
    /**
     * Cast in run to the concrete fragment class that kind selects, so a fragment of another class
     * makes that cast throw ClassCastException.
     */
    public final Fragment fragment;
    public final int kind;
    /**
     * Each Id travels with its Start, and kind 0 passes them to percentChange as (start, id). For
     * the first four groups the matching Data object supplies the total and the refund.
     */
    public final long firstId, firstStart;
    public final SummaryTotalAndRefundData firstData;
    public final long secondId, secondStart;
    public final SummaryTotalAndRefundData secondData;
    public final long thirdId, thirdStart;
    public final SummaryTotalAndRefundData thirdData;
    public final long fourthId, fourthStart;
    public final SummaryTotalAndRefundData fourthData;
    /**
     * Kind 0 turns this into a text label only when it is positive. For example, 3 becomes "3",
     * while 0 or a negative value gives null.
     */
    public final int fourthCount;
    /**
     * The fifth to ninth groups have no data object, so kind 0 gives their rows a total and refund
     * of 0.0.
     */
    public final long fifthId, fifthStart, sixthId, sixthStart, seventhId,
        seventhStart, eighthId, eighthStart, ninthId, ninthStart;

    /**
     * Only stores its arguments and checks nothing. A null data object goes unnoticed until kind 0
     * calls getTotal on it.
     */
    public ReportSummaryTask(
        Fragment fragment,
        long firstId, long firstStart, SummaryTotalAndRefundData firstData,
        long secondId, long secondStart, SummaryTotalAndRefundData secondData,
        long thirdId, long thirdStart, SummaryTotalAndRefundData thirdData,
        long fourthId, long fourthStart, SummaryTotalAndRefundData fourthData, int fourthCount,
        long fifthId, long fifthStart, long sixthId, long sixthStart,
        long seventhId, long seventhStart, long eighthId, long eighthStart,
        long ninthId, long ninthStart, int kind
    ) {
        this.fragment = fragment;
        this.kind = kind;
        this.firstId = firstId; this.firstStart = firstStart; this.firstData = firstData;
        this.secondId = secondId; this.secondStart = secondStart; this.secondData = secondData;
        this.thirdId = thirdId; this.thirdStart = thirdStart; this.thirdData = thirdData;
        this.fourthId = fourthId; this.fourthStart = fourthStart; this.fourthData = fourthData;
        this.fourthCount = fourthCount;
        this.fifthId = fifthId; this.fifthStart = fifthStart;
        this.sixthId = sixthId; this.sixthStart = sixthStart;
        this.seventhId = seventhId; this.seventhStart = seventhStart;
        this.eighthId = eighthId; this.eighthStart = eighthStart;
        this.ninthId = ninthId; this.ninthStart = ninthStart;
    }

    @Override
    public final void run() {
        // Although default is written before case 0, Java matches case labels by value, so kind 0
        // still reaches the category branch. Only values other than 0 to 3, such as 5 or -1, take
        // the sales-type path.
        switch (kind) {
            case 1:
                // The delegating branches pass the fields in constructor order, so the target
                // method's parameters must keep that order.
                ReportIngredientStockSummaryFragment.populateSummaries(
                    (ReportIngredientStockSummaryFragment) fragment,
                    firstId, firstStart, firstData,
                    secondId, secondStart, secondData,
                    thirdId, thirdStart, thirdData,
                    fourthId, fourthStart, fourthData, fourthCount,
                    fifthId, fifthStart,
                    sixthId, sixthStart,
                    seventhId, seventhStart,
                    eighthId, eighthStart,
                    ninthId, ninthStart
                );
                return;
            case 2:
                ReportItemStockSummaryFragment.populateSummaries(
                    (ReportItemStockSummaryFragment) fragment,
                    firstId, firstStart, firstData,
                    secondId, secondStart, secondData,
                    thirdId, thirdStart, thirdData,
                    fourthId, fourthStart, fourthData, fourthCount,
                    fifthId, fifthStart,
                    sixthId, sixthStart,
                    seventhId, seventhStart,
                    eighthId, eighthStart,
                    ninthId, ninthStart
                );
                return;
            case 3:
                ReportPaymentMethodSummaryFragment.showSummaries(
                    (ReportPaymentMethodSummaryFragment) fragment,
                    firstId, firstStart, firstData,
                    secondId, secondStart, secondData,
                    thirdId, thirdStart, thirdData,
                    fourthId, fourthStart, fourthData, fourthCount,
                    fifthId, fifthStart,
                    sixthId, sixthStart,
                    seventhId, seventhStart,
                    eighthId, eighthStart,
                    ninthId, ninthStart
                );
                return;
            default:
                ReportSalesTypeSummaryFragment.updateSummaries(
                    (ReportSalesTypeSummaryFragment) fragment,
                    firstId, firstStart, firstData,
                    secondId, secondStart, secondData,
                    thirdId, thirdStart, thirdData,
                    fourthId, fourthStart, fourthData, fourthCount,
                    fifthId, fifthStart,
                    sixthId, sixthStart,
                    seventhId, seventhStart,
                    eighthId, eighthStart,
                    ninthId, ninthStart
                );
                return;
            case 0:
                ReportCategorySummaryFragment fg = (ReportCategorySummaryFragment) fragment;
                // Returns before touching the list or any view when the fragment is not attached.
                // The list then keeps whatever rows it held before.
                if (!fg.isAdded()) return;
                ArrayList items = fg.items;
                // Clearing first makes each run leave exactly nine rows in this order. Without it,
                // a repeated run would append a second set.
                items.clear();
                // The second argument is the row's type code. The first four rows get codes 1 to
                // 4, and each takes its total and refund from its data object.
                items.add(new Summary(
                    firstId, 1, fg.percentChange(firstStart, firstId),
                    firstData.getTotal(), firstData.getRefund()
                ));
                items.add(new Summary(
                    secondId, 2, fg.percentChange(secondStart, secondId),
                    secondData.getTotal(), secondData.getRefund()
                ));
                items.add(new Summary(
                    thirdId, 3, fg.percentChange(thirdStart, thirdId),
                    thirdData.getTotal(), thirdData.getRefund()
                ));
                // Only the fourth row gets the extra label argument, built from fourthCount as
                // described on that field.
                items.add(new Summary(
                    fourthId, 4, fg.percentChange(fourthStart, fourthId),
                    fourthData.getTotal(), fourthData.getRefund(),
                    fourthCount > 0 ? String.valueOf(fourthCount) : null
                ));
                // The fifth row takes code 12, and the sixth to ninth rows take codes 5 to 8, so a
                // row's position in the list and its code differ from here on.
                items.add(new Summary(
                    fifthId, 12, fg.percentChange(fifthStart, fifthId),
                    0.0, 0.0
                ));
                items.add(new Summary(
                    sixthId, 5, fg.percentChange(sixthStart, sixthId),
                    0.0, 0.0
                ));
                items.add(new Summary(
                    seventhId, 6, fg.percentChange(seventhStart, seventhId),
                    0.0, 0.0
                ));
                items.add(new Summary(
                    eighthId, 7, fg.percentChange(eighthStart, eighthId),
                    0.0, 0.0
                ));
                items.add(new Summary(
                    ninthId, 8, fg.percentChange(ninthStart, ninthId),
                    0.0, 0.0
                ));
                // Notified once, after all nine rows are added, so the adapter redraws from the
                // complete list.
                fg.adapter.notifyDataSetChanged();
                // The date and time boxes are rewritten from the fragment's stored values, so the
                // text matches the values held in the fragment.
                fg.etDate.setText(DateUtils.formatLocalDate(fg.date));
                fg.etStartDate.setText(DateUtils.formatLocalDate(fg.startDate));
                fg.etEndDate.setText(DateUtils.formatLocalDate(fg.endDate));
                fg.etStartTime.setText(DateUtils.formatLocalTimeHm(fg.startTime));
                fg.etEndTime.setText(DateUtils.formatLocalTimeHm(fg.endTime));
                // The progress view is hidden only at the end of this branch. The delegating
                // branches leave progress handling to their own targets.
                fg.progress.setVisibility(View.GONE);
        }
    }
}
