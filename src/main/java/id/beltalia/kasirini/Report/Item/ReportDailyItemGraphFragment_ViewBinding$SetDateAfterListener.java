/*
 * Click handler for the next-day button: each accepted click calls setDateAfter on the stored
 * fragment, and the debouncing base class drops taps that come too quickly.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyItemGraphFragment_ViewBinding$SetDateAfterListener extends DebouncingOnClickListener {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetDateAfterListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View view) {
      this.fragment.setDateAfter();
   }
}
