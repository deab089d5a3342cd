/*
 * Routes a click to fragment.openSortDialog(), which shows the sort dialog unless one tagged
 * "dialog" is already present.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SortClickListener extends DebouncingClickListener {
  public SortClickListener(ReportDailyBestSellerSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  public final ReportDailyBestSellerSalesTypeFragment fragment;

  @Override
  public void doClick(View v) {
    fragment.openSortDialog();
  }
}
