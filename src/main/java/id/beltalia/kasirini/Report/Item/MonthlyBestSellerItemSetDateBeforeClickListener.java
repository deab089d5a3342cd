package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click to fragment.setDateBefore(). The clicked view is ignored.
 */
public final class MonthlyBestSellerItemSetDateBeforeClickListener extends b_2 {
  public final ReportMonthlyBestSellerItemFragment fragment;

  public MonthlyBestSellerItemSetDateBeforeClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View v) {
    fragment.setDateBefore();
  }
}
