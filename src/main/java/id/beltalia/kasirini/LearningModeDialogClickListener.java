/*
 * Handles a dialog button for LearningModeActivity by handing the application context, and a
 * ConnectivityListener built on it, to NetworkChangeReceiver.SyncCallback; the work after that
 * happens in those classes.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.DialogInterface;

public final class LearningModeDialogClickListener
implements DialogInterface.OnClickListener {
    /**
     * Used only to reach the application context when the dialog is clicked.
     */
    public final LearningModeActivity activity;

    public LearningModeDialogClickListener(LearningModeActivity activity) {
        this.activity = activity;
    }

    /**
     * The pressed button is ignored. The call uses the application context, which outlives this
     * activity.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context applicationContext = this.activity.getApplicationContext();
        boolean demoFlag = LearningModeActivity.demoFlag;
        NetworkChangeReceiver.SyncCallback(applicationContext, new ConnectivityListener(applicationContext));
    }
}
