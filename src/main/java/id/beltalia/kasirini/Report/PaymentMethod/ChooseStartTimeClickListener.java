/*
 * Calls chooseStartTime on the report fragment given at construction each time doClick runs; the
 * binding class attaches it to the start-time field.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseStartTimeClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerPaymentMethodFragment fragment;

  public ChooseStartTimeClickListener(ReportDailyBestSellerPaymentMethodFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseStartTime();
  }
}
