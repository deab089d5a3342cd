package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards each click to showTimeContainer on the fragment; the clicked view is ignored.
 */
public final class ShowTimeClickListener extends b_2 {
  public final ReportDailyBestSellerItemFragment fragment;

  public ShowTimeClickListener(ReportDailyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View p0) {
    fragment.showTimeContainer();
  }
}
