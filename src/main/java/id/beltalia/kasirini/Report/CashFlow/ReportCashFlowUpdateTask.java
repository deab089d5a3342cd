/*
 * Built with one loaded page and the two totals, it updates the fragment's views: it replaces or
 * extends items, then sets totals, the empty view and the date field, and finally hides progress.
 */
package id.beltalia.kasirini.Report.CashFlow;

import Util.DateUtils;

import android.view.View;

import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.util.List;

// Shows a loaded page of cash flow rows and the cash in / cash out totals in the fragment
public final class ReportCashFlowUpdateTask implements Runnable {
  public final ReportCashFlowFragment fragment;
  public final boolean clear;
  public final List list;
  public final SummaryTotalAndRefundData totalCashInData;
  public final SummaryTotalAndRefundData totalCashOutData;

  public ReportCashFlowUpdateTask(ReportCashFlowFragment fragment, boolean clear, List list,
      SummaryTotalAndRefundData totalCashInData, SummaryTotalAndRefundData totalCashOutData) {
    this.fragment = fragment;
    this.clear = clear;
    this.list = list;
    this.totalCashInData = totalCashInData;
    this.totalCashOutData = totalCashOutData;
  }

  @Override
  public void run() {
    // If the fragment is no longer added, it returns without touching any view.
    if(!fragment.isAdded())
      return;

    // clear comes from loadData: true on a refresh drops earlier pages, false appends the next
    // page.
    if(clear) {
      fragment.items.clear();
      fragment.adapter.notifyDataSetChanged();
    }

    fragment.items.addAll(list);
    fragment.adapter.notifyDataSetChanged();

    fragment.totalCashIn.setText(DateUtils.formatLongAsRupiah(totalCashInData.getTotal()));
    fragment.totalCashOut.setText(DateUtils.formatLongAsRupiah(totalCashOutData.getTotal()));

    // The check uses the whole list after the append, so an empty extra page keeps the empty view
    // hidden.
    if(fragment.items.size() == 0)
      fragment.emptyView.setVisibility(View.VISIBLE);
    else
      fragment.emptyView.setVisibility(View.GONE);
    // The date text is set after each load, so a date button change appears once its data arrives.
    fragment.etDate.setText(DateUtils.formatLocalDate(fragment.selectedDate));

    // Hidden last, matching the VISIBLE set at the start of loadData.
    fragment.progress.setVisibility(View.GONE);
  }
}
