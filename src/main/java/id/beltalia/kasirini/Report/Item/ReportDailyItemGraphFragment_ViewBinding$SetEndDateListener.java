package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setEndDate, which opens a picker seeded with the end date.
 */
public final class ReportDailyItemGraphFragment_ViewBinding$SetEndDateListener extends b_2 {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetEndDateListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(View view) {
      this.fragment.setEndDate();
   }
}
