/*
 * Routes a click to fragment.chooseEndTime(), which opens a 24-hour time picker starting at 23:59
 * for the end of the time filter.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EndTimeClickListener extends DebouncingClickListener {
  public EndTimeClickListener(ReportDailyBestSellerSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  public final ReportDailyBestSellerSalesTypeFragment fragment;

  @Override
  public void doClick(View v) {
    fragment.chooseEndTime();
  }
}
