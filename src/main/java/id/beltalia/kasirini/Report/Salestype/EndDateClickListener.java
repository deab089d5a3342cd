/*
 * Routes a click to fragment.setEndDate(), which opens a date picker seeded with the current end
 * date of the range.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EndDateClickListener extends DebouncingClickListener {
  public EndDateClickListener(ReportDailyBestSellerSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  public final ReportDailyBestSellerSalesTypeFragment fragment;

  @Override
  public void doClick(View v) {
    fragment.setEndDate();
  }
}
