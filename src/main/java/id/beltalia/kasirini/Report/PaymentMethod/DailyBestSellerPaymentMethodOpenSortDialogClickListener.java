package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click handler for sort_button. A click does nothing while a fragment tagged "dialog" already
 * exists.
 */
public final class DailyBestSellerPaymentMethodOpenSortDialogClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerPaymentMethodFragment fragment;

  public DailyBestSellerPaymentMethodOpenSortDialogClickListener(ReportDailyBestSellerPaymentMethodFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openSortDialog();
  }
}
