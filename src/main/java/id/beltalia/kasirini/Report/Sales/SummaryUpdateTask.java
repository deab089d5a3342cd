/*
 * Rebuilds the sales summary fragment's list of eleven Summary rows from the values passed in,
 * then refreshes the list, fills the date and time fields from the fragment's own state and hides
 * the progress view. Each row takes an id value, a start value and, for the first six rows, a
 * SummaryTotalAndRefundData. The fragment's percentChange turns each start and id pair into that
 * row's change figure. The task touches views, so it has to run on the main thread; if the
 * fragment is no longer added, it only logs and leaves the list as it was.
 */
package id.beltalia.kasirini.Report.Sales;

import Util.DateUtils;

import android.util.Log;
import android.view.View;

import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.util.ArrayList;

public final class SummaryUpdateTask implements Runnable {
    /**
     * Fields come in per-row groups: an id value, a start value and, for rows one to six only, the
     * totals and refund.
     */
    public final ReportSalesSummaryFragment fragment;
    public final long firstRowId;
    public final long firstRowStart;
    public final SummaryTotalAndRefundData firstRowTotals;
    public final long secondRowId;
    public final long secondRowStart;
    public final SummaryTotalAndRefundData secondRowTotals;
    public final long thirdRowId;
    public final long thirdRowStart;
    public final SummaryTotalAndRefundData thirdRowTotals;
    public final long fourthRowId;
    public final long fourthRowStart;
    public final SummaryTotalAndRefundData fourthRowTotals;
    /**
     * Shown on the fourth row as text, and only when it is positive.
     */
    public final int extraCount;
    public final long fifthRowId;
    public final long fifthRowStart;
    public final SummaryTotalAndRefundData fifthRowTotals;
    public final long sixthRowId;
    public final long sixthRowStart;
    public final SummaryTotalAndRefundData sixthRowTotals;
    public final long seventhRowId;
    public final long seventhRowStart;
    public final long eighthRowId;
    public final long eighthRowStart;
    public final long ninthRowId;
    public final long ninthRowStart;
    public final long tenthRowId;
    public final long tenthRowStart;
    public final long eleventhRowId;
    public final long eleventhRowStart;

    /**
     * Arguments follow row order, with extraCount between the fourth and fifth rows. Most of them
     * are longs, so swapping two still compiles and silently shows wrong figures.
     */
    public SummaryUpdateTask(ReportSalesSummaryFragment fragmentx, long firstRowIdx, long firstRowStartx,
                             SummaryTotalAndRefundData firstRowTotalx, long secondRowIdx, long secondRowStartx,
                             SummaryTotalAndRefundData secondRowTotalx, long thirdRowIdx, long thirdRowStartx,
                             SummaryTotalAndRefundData thirdRowTotalx, long fourthRowIdx, long fourthRowStartx,
                             SummaryTotalAndRefundData fourthRowTotalx, int extraCountx, long fifthRowIdx,
                             long fifthRowStartx, SummaryTotalAndRefundData fifthRowTotalx, long sixthRowIdx,
                             long sixthRowStartx, SummaryTotalAndRefundData sixthRowTotalx, long seventhRowIdx,
                             long seventhRowStartx, long eighthRowIdx, long eighthRowStartx, long ninthRowIdx,
                             long ninthRowStartx, long tenthRowIdx, long tenthRowStartx, long eleventhRowIdx,
                             long eleventhRowStartx) {
        fragment = fragmentx;
        firstRowId = firstRowIdx;
        firstRowStart = firstRowStartx;
        firstRowTotals = firstRowTotalx;
        secondRowId = secondRowIdx;
        secondRowStart = secondRowStartx;
        secondRowTotals = secondRowTotalx;
        thirdRowId = thirdRowIdx;
        thirdRowStart = thirdRowStartx;
        thirdRowTotals = thirdRowTotalx;
        fourthRowId = fourthRowIdx;
        fourthRowStart = fourthRowStartx;
        fourthRowTotals = fourthRowTotalx;
        extraCount = extraCountx;
        fifthRowId = fifthRowIdx;
        fifthRowStart = fifthRowStartx;
        fifthRowTotals = fifthRowTotalx;
        sixthRowId = sixthRowIdx;
        sixthRowStart = sixthRowStartx;
        sixthRowTotals = sixthRowTotalx;
        seventhRowId = seventhRowIdx;
        seventhRowStart = seventhRowStartx;
        eighthRowId = eighthRowIdx;
        eighthRowStart = eighthRowStartx;
        ninthRowId = ninthRowIdx;
        ninthRowStart = ninthRowStartx;
        tenthRowId = tenthRowIdx;
        tenthRowStart = tenthRowStartx;
        eleventhRowId = eleventhRowIdx;
        eleventhRowStart = eleventhRowStartx;
    }

    @Override
    public final void run() {
        int defaultValue = ReportSalesSummaryFragment.defaultValue;

        // A fragment that is not added is left untouched apart from a log line.
        if (!fragment.isAdded()) {
            Log.d("SUMMARY", "ISNOT ADDED BOTTOM");
        } else {
            // The shared list is emptied first, so each run replaces the eleven rows instead of
            // appending to the last result.
            ArrayList items = fragment.items;
            items.clear();

            // Create data
            items.add(new Summary(
                    firstRowId,
                    1,
                    fragment.percentChange(firstRowStart, firstRowId),
                    firstRowTotals.getTotal(),
                    firstRowTotals.getRefund()
            ));
            items.add(new Summary(
                    secondRowId,
                    2,
                    fragment.percentChange(secondRowStart, secondRowId),
                    secondRowTotals.getTotal(),
                    secondRowTotals.getRefund()
            ));
            items.add(new Summary(
                    thirdRowId,
                    3,
                    fragment.percentChange(thirdRowStart, thirdRowId),
                    thirdRowTotals.getTotal(),
                    thirdRowTotals.getRefund()
            ));
            // Only the fourth row carries the extra text: a count of 3 becomes "3", and zero or a
            // negative count gives null.
            items.add(new Summary(
                    fourthRowId,
                    4,
                    fragment.percentChange(fourthRowStart, fourthRowId),
                    fourthRowTotals.getTotal(),
                    fourthRowTotals.getRefund(),
                    extraCount > 0 ? String.valueOf(extraCount) : null
            ));
            // The second Summary argument does not follow list position; in list order, the rows
            // carry 1, 2, 3, 4, 9, 10, 12, 5, 6, 7, 8.
            items.add(new Summary(
                    fifthRowId,
                    9,
                    fragment.percentChange(fifthRowStart, fifthRowId),
                    fifthRowTotals.getTotal(),
                    fifthRowTotals.getRefund()
            ));
            items.add(new Summary(
                    sixthRowId,
                    10,
                    fragment.percentChange(sixthRowStart, sixthRowId),
                    sixthRowTotals.getTotal(),
                    sixthRowTotals.getRefund()
            ));
            // Rows seven to eleven have no totals and pass 0.0 for both total and refund.
            items.add(new Summary(
                    seventhRowId,
                    12,
                    fragment.percentChange(seventhRowStart, seventhRowId),
                    0.0,
                    0.0
            ));
            items.add(new Summary(
                    eighthRowId,
                    5,
                    fragment.percentChange(eighthRowStart, eighthRowId),
                    0.0,
                    0.0
            ));
            items.add(new Summary(
                    ninthRowId,
                    6,
                    fragment.percentChange(ninthRowStart, ninthRowId),
                    0.0,
                    0.0
            ));
            items.add(new Summary(
                    tenthRowId,
                    7,
                    fragment.percentChange(tenthRowStart, tenthRowId),
                    0.0,
                    0.0
            ));
            items.add(new Summary(
                    eleventhRowId,
                    8,
                    fragment.percentChange(eleventhRowStart, eleventhRowId),
                    0.0,
                    0.0
            ));

            // The adapter is told only after all eleven rows are in place, so it redraws from the
            // complete list.
            fragment.adapter.notifyDataSetChanged();

            // Dates and times come from the fragment's own fields, not from this task's arguments.
            fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
            fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
            fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
            fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
            fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));

            // The progress view is hidden last, once the list and fields are filled.
            fragment.progress.setVisibility(View.GONE);
        }
    }
}
