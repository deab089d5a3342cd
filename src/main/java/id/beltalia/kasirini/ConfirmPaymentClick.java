/*
 * Sends a debounced click on the pay button to POSDebtFragment.confirmPayment;
 * POSDebtFragment_ViewBinding attaches it when the dialog's view is bound.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmPaymentClick extends DebouncingOnClickListener {
      public final POSDebtFragment fragment;

       public ConfirmPaymentClick(POSDebtFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public void doClick(View p0) {
            fragment.confirmPayment();
          }
    }
