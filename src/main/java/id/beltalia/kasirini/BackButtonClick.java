/*
 * Sends a debounced click on the back button to POSDebtFragment.backButton, which closes the debt
 * dialog while it is still added.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackButtonClick extends DebouncingOnClickListener {
      public final POSDebtFragment fragment;

       public BackButtonClick(POSDebtFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public void doClick(View p0) {
            fragment.backButton();
          }
    }
