/*
 * Routes a click to fragment.chooseStartTime(), which opens a 24-hour time picker starting at
 * 00:00 for the start of the time filter.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class StartTimeClickListener extends DebouncingClickListener {
  public StartTimeClickListener(ReportDailyBestSellerSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  public final ReportDailyBestSellerSalesTypeFragment fragment;

  @Override
  public void doClick(View v) {
    fragment.chooseStartTime();
  }
}
