package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click to fragment.setDate(). The clicked view is ignored.
 */
public final class MonthlyBestSellerItemSetDateClickListener extends b_2 {
  public final ReportMonthlyBestSellerItemFragment fragment;

  public MonthlyBestSellerItemSetDateClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View v) {
    fragment.setDate();
  }
}
