/*
 * Debounced click listener that forwards a tap to showTimeContainer, which toggles the time row
 * and resets the window when hiding it.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShowTimeClick extends DebouncingOnClickListener {
   public final ReportYearlySalesGraphFragment fragment;

   public ShowTimeClick(ReportYearlySalesGraphFragment fragment1) {
      fragment = fragment1;
   }

   @Override
   public final void doClick(View view) {
      fragment.showTimeContainer();
   }
}
