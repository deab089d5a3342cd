/*
 * Clears LearningModeActivity's static demoFlag when any button of the dialog is clicked.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;

public final class StayInLearningModeListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LearningModeActivity.demoFlag = false;
    }
}
