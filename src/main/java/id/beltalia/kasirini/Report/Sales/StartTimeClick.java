/*
 * Debounced click listener that forwards a tap on the start time field to chooseStartTime, which
 * opens a 24-hour picker at 00:00.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartTimeClick extends DebouncingOnClickListener {
   public final ReportYearlySalesGraphFragment fragment;

   public StartTimeClick(ReportYearlySalesGraphFragment fragment1) {
      fragment = fragment1;
   }

   @Override
   public final void doClick(View view) {
      fragment.chooseStartTime();
   }
}
