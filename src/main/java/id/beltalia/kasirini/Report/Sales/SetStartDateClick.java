/*
 * Debounced click listener that forwards a tap on the range start field to setStartDate, which
 * opens a year picker at the start year.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetStartDateClick extends DebouncingOnClickListener {
   public final ReportYearlySalesGraphFragment fragment;

   public SetStartDateClick(ReportYearlySalesGraphFragment fragment1) {
      fragment = fragment1;
   }

   @Override
   public final void doClick(View view) {
      fragment.setStartDate();
   }
}
