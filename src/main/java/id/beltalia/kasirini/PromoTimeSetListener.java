package id.beltalia.kasirini;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Type 0 belongs to PromoBuyGetFormFragment; any other value belongs to PromoCustomFormFragment.
 */
public final class PromoTimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final int type;

   public PromoTimeSetListener(int type) {
      this.type = type;
   }

   // Only reads the fragment's static field; the picked time is not used here.
   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      switch(type) {
         case 0: {
            int noId = PromoBuyGetFormFragment.NO_ID;
            return;
         }
         default: {
            int defaultValue = PromoCustomFormFragment.DEFAULT_VALUE;
         }
      }
   }
}
