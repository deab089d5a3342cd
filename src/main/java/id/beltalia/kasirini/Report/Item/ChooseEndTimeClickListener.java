package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards each click to chooseEndTime on the fragment; the clicked view is ignored.
 */
public final class ChooseEndTimeClickListener extends b_2 {
  public final ReportDailyBestSellerItemFragment fragment;

  public ChooseEndTimeClickListener(ReportDailyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View p0) {
    fragment.chooseEndTime();
  }
}
