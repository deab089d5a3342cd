package id.beltalia.kasirini;

import android.view.View;

import app.flags.b_2;

/**
 * Sends clicks on update_button to UpdateRequiredActivity.updateApp.
 */
public final class UpdateButtonClickListener extends b_2 {

    public final UpdateRequiredActivity activity;

    public UpdateButtonClickListener(UpdateRequiredActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.updateApp();
    }
}
