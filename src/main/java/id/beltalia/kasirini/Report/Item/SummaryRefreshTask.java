/*
 * Holds one batch of period start and end values, four total-and-refund results and a count. When
 * run, it replaces the fragment's summary list with eight rows built from these values, then
 * refreshes the adapter, the date and time fields and the progress indicator. Every value is fixed
 * in a final field at construction and is read only when run executes. Because run changes views,
 * it has to execute on the UI thread.
 */
package id.beltalia.kasirini.Report.Item;

import Util.DateUtils;

import android.view.View;

import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.util.ArrayList;

// Rebuilds the fragment's summary rows and date/time fields from the loaded figures.
public final class SummaryRefreshTask implements Runnable {
  /**
   * Read only in run, where its items list, adapter, edit fields and progress view are all
   * changed.
   */
  public final ReportItemSummaryFragment fragment;

  public final long startOne;

  public final long endOne;

  public final SummaryTotalAndRefundData totalOne;

  public final long startTwo;

  public final long endTwo;

  public final SummaryTotalAndRefundData totalTwo;

  public final long startThree;

  public final long endThree;

  public final SummaryTotalAndRefundData totalThree;

  public final long startFour;

  public final long endFour;

  public final SummaryTotalAndRefundData totalFour;

  /**
   * Shown as a label on the fourth row only when positive.
   */
  public final int count;

  public final long startFive;

  public final long endFive;

  public final long startSix;

  public final long endSix;

  public final long startSeven;

  public final long endSeven;

  public final long startEight;

  public final long endEight;

  public SummaryRefreshTask(ReportItemSummaryFragment fragment, long startOne, long endOne,
      SummaryTotalAndRefundData totalOne, long startTwo, long endTwo,
      SummaryTotalAndRefundData totalTwo, long startThree, long endThree,
      SummaryTotalAndRefundData totalThree, long startFour, long endFour,
      SummaryTotalAndRefundData totalFour, int count, long startFive, long endFive, long startSix,
      long endSix, long startSeven, long endSeven, long startEight, long endEight) {
    this.fragment = fragment;
    this.startOne = startOne;
    this.endOne = endOne;
    this.totalOne = totalOne;
    this.startTwo = startTwo;
    this.endTwo = endTwo;
    this.totalTwo = totalTwo;
    this.startThree = startThree;
    this.endThree = endThree;
    this.totalThree = totalThree;
    this.startFour = startFour;
    this.endFour = endFour;
    this.totalFour = totalFour;
    this.count = count;
    this.startFive = startFive;
    this.endFive = endFive;
    this.startSix = startSix;
    this.endSix = endSix;
    this.startSeven = startSeven;
    this.endSeven = endSeven;
    this.startEight = startEight;
    this.endEight = endEight;
  }

  @Override
  public final void run() {
    ReportItemSummaryFragment fragment = this.fragment;
    long startOne = this.startOne;
    long endOne = this.endOne;
    SummaryTotalAndRefundData totalOne = this.totalOne;
    long startTwo = this.startTwo;
    long endTwo = this.endTwo;
    SummaryTotalAndRefundData totalTwo = this.totalTwo;
    long startThree = this.startThree;
    long endThree = this.endThree;
    SummaryTotalAndRefundData totalThree = this.totalThree;
    long startFour = this.startFour;
    long endFour = this.endFour;
    SummaryTotalAndRefundData totalFour = this.totalFour;
    int count = this.count;
    long startFive = this.startFive;
    long endFive = this.endFive;
    long startSix = this.startSix;
    long endSix = this.endSix;
    long startSeven = this.startSeven;
    long endSeven = this.endSeven;
    long startEight = this.startEight;
    long endEight = this.endEight;
    // When the fragment is no longer attached, the task does nothing, leaving the list, fields and
    // progress view as they were.
    if (!fragment.isAdded()) {
      return;
    }
    ArrayList items = fragment.items;
    items.clear();
    // Each row gets its start value, a fixed position from 1 to 8, the fragment's percentChange
    // with the end value passed first, and a total and a refund; totalOne to totalFour are read
    // with no null check, so each must be non-null.
    items.add(new Summary(startOne, 1, fragment.percentChange(endOne, startOne), totalOne.getTotal(), totalOne.getRefund()));
    items.add(new Summary(startTwo, 2, fragment.percentChange(endTwo, startTwo), totalTwo.getTotal(), totalTwo.getRefund()));
    items.add(new Summary(startThree, 3, fragment.percentChange(endThree, startThree), totalThree.getTotal(), totalThree.getRefund()));
    // Only the fourth row takes an extra label: a count of 3 gives "3", while a count of 0 or
    // below gives null.
    items.add(new Summary(startFour, 4, fragment.percentChange(endFour, startFour), totalFour.getTotal(), totalFour.getRefund(), count > 0 ? String.valueOf(count) : null));
    // Rows five to eight carry a zero total and refund, so only their period values and
    // percentChange results differ.
    items.add(new Summary(startFive, 5, fragment.percentChange(endFive, startFive), 0.0, 0.0));
    items.add(new Summary(startSix, 6, fragment.percentChange(endSix, startSix), 0.0, 0.0));
    items.add(new Summary(startSeven, 7, fragment.percentChange(endSeven, startSeven), 0.0, 0.0));
    items.add(new Summary(startEight, 8, fragment.percentChange(endEight, startEight), 0.0, 0.0));
    // The adapter is told once, after the list has been cleared and refilled with all eight rows.
    fragment.adapter.notifyDataSetChanged();
    // These fields show the fragment's own date and time values, not the longs held by this task.
    fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
    fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
    fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
    fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
    fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
    // The progress view is hidden only on this attached path.
    fragment.progress.setVisibility(View.GONE);
  }
}
