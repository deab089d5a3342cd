/*
 * Click handler for the previous-day button: each accepted click calls setDateBefore on the stored
 * fragment, and rapid repeat taps are filtered out by the debouncing base.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyItemGraphFragment_ViewBinding$SetDateBeforeListener extends DebouncingOnClickListener {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetDateBeforeListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View view) {
      this.fragment.setDateBefore();
   }
}
