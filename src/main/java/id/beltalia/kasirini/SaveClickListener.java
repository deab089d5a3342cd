/*
 * Forwards clicks on the view it is attached to into CustomerInputNameDialog.saveButton(); the
 * dialog's view binding installs it.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveClickListener extends DebouncingClickListener {
    public final CustomerInputNameDialog dialog;

    public SaveClickListener(CustomerInputNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.saveButton();
    }
}
