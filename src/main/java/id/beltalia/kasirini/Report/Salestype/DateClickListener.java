/*
 * Routes a click to fragment.setDate(), which opens a date picker seeded with the fragment's
 * current single report date.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateClickListener extends DebouncingClickListener {
  public DateClickListener(ReportDailyBestSellerSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  public final ReportDailyBestSellerSalesTypeFragment fragment;

  @Override
  public void doClick(View v) {
    fragment.setDate();
  }
}
