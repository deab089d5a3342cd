/*
 * Forwards clicks on the choose-tax button to SalesTypeFormFragment.chooseTax, letting
 * ButterKnife's debouncing base class filter out rapid repeat clicks first.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChooseTaxClickListener extends DebouncingOnClickListener {
      public final SalesTypeFormFragment fragment;

      public ChooseTaxClickListener(SalesTypeFormFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public final void doClick(View v) {
        this.fragment.chooseTax();
      }
    }
