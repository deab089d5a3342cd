package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setDateBefore, which moves one day back and reloads.
 */
public final class ReportDailyItemGraphFragment_ViewBinding$SetDateBeforeListener extends b_2 {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetDateBeforeListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(View view) {
      this.fragment.setDateBefore();
   }
}
