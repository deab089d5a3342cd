package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setDateAfter, which moves one day forward and reloads.
 */
public final class ReportDailyItemGraphFragment_ViewBinding$SetDateAfterListener extends b_2 {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetDateAfterListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(View view) {
      this.fragment.setDateAfter();
   }
}
