/*
 * Reloads the monthly payment-method favourite-item report whenever its spinner reports a
 * selection. The listener passes no details of the chosen item, so refresh must obtain them from
 * the fragment, and losing the selection leaves the report as it is.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;

public final class ReportMonthlyPaymentMethodFavouriteItemSpinnerListener
    implements AdapterView.OnItemSelectedListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public ReportMonthlyPaymentMethodFavouriteItemSpinnerListener(
      ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> view, View itemView, int position, long id) {
    fragment.refresh();
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
    // nothing
  }
}
