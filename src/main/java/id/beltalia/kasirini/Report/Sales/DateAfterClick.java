/*
 * Debounced click listener that forwards a tap to the yearly sales fragment's setDateAfter, which
 * moves the chart one year forward.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DateAfterClick extends DebouncingOnClickListener {
   public final ReportYearlySalesGraphFragment fragment;

   public DateAfterClick(ReportYearlySalesGraphFragment fragment1) {
      fragment = fragment1;
   }

   @Override
   public final void doClick(View view) {
      fragment.setDateAfter();
   }
}
