/*
 * Routes a click to fragment.setStartDate(), which opens a date picker seeded with the current
 * start date of the range.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class StartDateClickListener extends DebouncingClickListener {
  public StartDateClickListener(ReportDailyBestSellerSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  public final ReportDailyBestSellerSalesTypeFragment fragment;

  @Override
  public void doClick(View v) {
    fragment.setStartDate();
  }
}
