package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click to fragment.setStartDate(). The clicked view is ignored.
 */
public final class MonthlyBestSellerItemSetStartDateClickListener extends b_2 {
  public final ReportMonthlyBestSellerItemFragment fragment;

  public MonthlyBestSellerItemSetStartDateClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View v) {
    fragment.setStartDate();
  }
}
