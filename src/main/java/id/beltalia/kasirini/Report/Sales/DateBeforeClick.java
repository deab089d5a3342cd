/*
 * Debounced click listener that forwards a tap to the yearly sales fragment's setDateBefore, which
 * moves the chart one year back.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DateBeforeClick extends DebouncingOnClickListener {
   public final ReportYearlySalesGraphFragment fragment;

   public DateBeforeClick(ReportYearlySalesGraphFragment fragment1) {
      fragment = fragment1;
   }

   @Override
   public final void doClick(View view) {
      fragment.setDateBefore();
   }
}
