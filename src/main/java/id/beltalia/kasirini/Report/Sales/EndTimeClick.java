/*
 * Debounced click listener that forwards a tap on the end time field to the fragment's
 * chooseEndTime, which opens a time picker.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EndTimeClick extends DebouncingOnClickListener {
   public final ReportYearlySalesGraphFragment fragment;

   public EndTimeClick(ReportYearlySalesGraphFragment fragment1) {
      fragment = fragment1;
   }

   @Override
   public final void doClick(View view) {
      fragment.chooseEndTime();
   }
}
