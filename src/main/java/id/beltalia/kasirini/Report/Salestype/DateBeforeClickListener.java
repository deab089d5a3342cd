/*
 * Routes a click to fragment.setDateBefore(), which moves the report's single date back one day
 * and reloads from page zero.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateBeforeClickListener extends DebouncingClickListener {
  public DateBeforeClickListener(ReportDailyBestSellerSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  public final ReportDailyBestSellerSalesTypeFragment fragment;

  @Override
  public void doClick(View v) {
    fragment.setDateBefore();
  }
}
