/*
 * Debounced click listener that forwards a tap on the year field to the fragment's setDate, which
 * opens a year picker.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateClick extends DebouncingOnClickListener {
   public final ReportYearlySalesGraphFragment fragment;

   public SetDateClick(ReportYearlySalesGraphFragment fragment1) {
      fragment = fragment1;
   }

   @Override
   public final void doClick(View view) {
      fragment.setDate();
   }
}
