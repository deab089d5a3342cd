/*
 * Click handler for the single date field, which forwards each accepted click to setDate so the
 * picker opens; the debouncing base drops taps that come too quickly.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyItemGraphFragment_ViewBinding$SetDateListener extends DebouncingOnClickListener {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetDateListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View view) {
      this.fragment.setDate();
   }
}
