package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click to fragment.setEndDate(). The clicked view is ignored.
 */
public final class MonthlyBestSellerItemSetEndDateClickListener extends b_2 {
  public final ReportMonthlyBestSellerItemFragment fragment;

  public MonthlyBestSellerItemSetEndDateClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View v) {
    fragment.setEndDate();
  }
}
