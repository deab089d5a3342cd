/*
 * Turns each click that reaches doClick into a setDate() call on the yearly best seller item
 * fragment passed to the constructor; the view parameter is not consulted.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerItemSetDateClickListener extends DebouncingClickListener {
  public final ReportYearlyBestSellerItemFragment fragment;

  public YearlyBestSellerItemSetDateClickListener(ReportYearlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDate();
  }
}
