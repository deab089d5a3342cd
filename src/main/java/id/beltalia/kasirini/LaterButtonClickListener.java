package id.beltalia.kasirini;

import android.view.View;

import app.flags.b_2;

/**
 * Sends clicks on later_button to UpdateRequiredActivity.updateLater.
 */
public final class LaterButtonClickListener extends b_2 {

    public final UpdateRequiredActivity activity;

    public LaterButtonClickListener(UpdateRequiredActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.updateLater();
    }
}
