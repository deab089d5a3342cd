/*
 * Opens LearningModeActivity from the owning MainActivity when any dialog button is clicked, since
 * which is ignored.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class LearningModeDialogListener implements DialogInterface.OnClickListener {
   public final MainActivity mContext;

   public LearningModeDialogListener(MainActivity activity) {
      this.mContext = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      MainActivity activity = this.mContext;
      Context applicationContext = activity.getApplicationContext();
      // The activity starts the intent, not the application context, so no new-task flag is
      // needed.
      activity.startActivity(new Intent(applicationContext, LearningModeActivity.class));
   }
}
