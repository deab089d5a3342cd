package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the date field to setDate, which opens the date picker.
 */
public final class ReportDailyItemGraphFragment_ViewBinding$SetDateListener extends b_2 {
   public final ReportDailyItemGraphFragment fragment;

   public ReportDailyItemGraphFragment_ViewBinding$SetDateListener(ReportDailyItemGraphFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(View view) {
      this.fragment.setDate();
   }
}
