/*
 * Reloads the weekly payment-method graph whenever its spinner reports a selection. Which item was
 * picked is not passed on, so refresh relies on state the fragment reads itself, and a cleared
 * selection does nothing.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;

public final class ReportWeeklyPaymentMethodGraphSpinnerListener
    implements AdapterView.OnItemSelectedListener {
  public final ReportWeeklyPaymentMethodGraphFragment fragment;

  public ReportWeeklyPaymentMethodGraphSpinnerListener(
      ReportWeeklyPaymentMethodGraphFragment fragment) {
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
