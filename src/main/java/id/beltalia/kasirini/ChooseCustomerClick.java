/*
 * Sends a debounced click on the customer field to POSDebtFragment.chooseCustomer, which opens the
 * customer picker unless a "dialog" fragment exists.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChooseCustomerClick extends DebouncingOnClickListener {
      public final POSDebtFragment fragment;

       public ChooseCustomerClick(POSDebtFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public void doClick(View p0) {
            fragment.chooseCustomer();
          }
    }
