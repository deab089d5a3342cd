/*
 * Routes a click to fragment.showTimeContainer(), which toggles the time filter row and, when
 * hiding it, resets the times and reloads.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ShowTimeClickListener extends DebouncingClickListener {
  public ShowTimeClickListener(ReportDailyBestSellerSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  public final ReportDailyBestSellerSalesTypeFragment fragment;

  @Override
  public void doClick(View v) {
    fragment.showTimeContainer();
  }
}
