/*
 * Keeps ShiftCashFlowForm.paymentMethod in step with a spinner. Each selection stores the form's
 * item at the chosen position, and losing the selection leaves the last stored value unchanged.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

public final class ShiftCashFlowItemSelectedListener implements AdapterView.OnItemSelectedListener {
   public final ShiftCashFlowForm form;

   public ShiftCashFlowItemSelectedListener(ShiftCashFlowForm form) {
      this.form = form;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      ShiftCashFlowForm form = this.form;
      form.paymentMethod = form.items.get(position);
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
