package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards each click to setDateAfter on the fragment; the clicked view is ignored.
 */
public final class SetDateAfterClickListener extends b_2 {
  public final ReportDailyBestSellerItemFragment fragment;

  public SetDateAfterClickListener(ReportDailyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View p0) {
    fragment.setDateAfter();
  }
}
