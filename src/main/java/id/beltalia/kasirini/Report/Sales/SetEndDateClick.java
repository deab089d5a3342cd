/*
 * Debounced click listener that forwards a tap on the range end field to setEndDate, which opens a
 * year picker at the end year.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetEndDateClick extends DebouncingOnClickListener {
   public final ReportYearlySalesGraphFragment fragment;

   public SetEndDateClick(ReportYearlySalesGraphFragment fragment1) {
      fragment = fragment1;
   }

   @Override
   public final void doClick(View view) {
      fragment.setEndDate();
   }
}
