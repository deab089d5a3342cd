/*
 * Click handler for the end-date field, which forwards each accepted click to setEndDate on the
 * fragment, while the debouncing base class filters out rapid repeats.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyItemGraphFragment_ViewBinding$SetEndDateListener extends DebouncingOnClickListener {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetEndDateListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View view) {
      this.fragment.setEndDate();
   }
}
