/*
 * Calls chooseEndTime on the report fragment given at construction each time doClick runs; the
 * binding class attaches it to the end-time field.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseEndTimeClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerPaymentMethodFragment fragment;

  public ChooseEndTimeClickListener(ReportDailyBestSellerPaymentMethodFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseEndTime();
  }
}
