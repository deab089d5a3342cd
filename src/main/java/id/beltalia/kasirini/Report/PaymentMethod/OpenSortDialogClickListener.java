/*
 * Calls openSortDialog on the report fragment given at construction each time doClick runs; the
 * binding class attaches it to the sort button view.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenSortDialogClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerPaymentMethodFragment fragment;

  public OpenSortDialogClickListener(ReportDailyBestSellerPaymentMethodFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openSortDialog();
  }
}
