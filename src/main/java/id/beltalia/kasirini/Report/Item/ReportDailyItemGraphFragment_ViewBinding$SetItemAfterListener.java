/*
 * Click handler for the next-item button: each accepted click calls setItemAfter on the stored
 * fragment, and the debouncing base class drops taps that come too quickly.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyItemGraphFragment_ViewBinding$SetItemAfterListener extends DebouncingOnClickListener {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetItemAfterListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View view) {
      this.fragment.setItemAfter();
   }
}
