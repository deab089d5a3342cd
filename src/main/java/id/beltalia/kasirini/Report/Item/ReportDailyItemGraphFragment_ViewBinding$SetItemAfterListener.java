package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setItemAfter, which moves to the next position and reloads.
 */
public final class ReportDailyItemGraphFragment_ViewBinding$SetItemAfterListener extends b_2 {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetItemAfterListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(View view) {
      this.fragment.setItemAfter();
   }
}
