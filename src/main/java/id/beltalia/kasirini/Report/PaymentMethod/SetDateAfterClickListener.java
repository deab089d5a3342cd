/*
 * Calls setDateAfter on the report fragment given at construction each time doClick runs; the
 * binding class attaches it to the next-day arrow.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateAfterClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerPaymentMethodFragment fragment;

  public SetDateAfterClickListener(ReportDailyBestSellerPaymentMethodFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
