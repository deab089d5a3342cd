/*
 * Click handler for main-menu actions chosen by index: 0 opens the support chat, 1 runs
 * AuthManager.validate and then navigates through MainActivityNavListener with option 0, and any
 * other index locks the screen.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import Util.AuthManager;
import Util.UserSession;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainMenuClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                activity.startActivity(new Intent(activity.getApplicationContext(), SupportChatActivity.class));
                break;
            case 1:
                AuthManager.validate(activity, activity.getSupportFragmentManager(), new PresetCodeListB(), 200,
                        new MainActivityNavListener(activity, 0));
                break;
            default: {
                // The LOCK_SCREEN flag is stored before the lock screen opens; apply writes to
                // disk in the background but updates the in-memory preferences at once, so the
                // process reads true right away.
                SharedPreferences.Editor editor = UserSession.getUserPreferences(activity.getApplicationContext()).edit();
                editor.putBoolean("LOCK_SCREEN", true);
                editor.apply();
                activity.startActivity(new Intent(activity.getApplicationContext(), LockScreenActivity.class));
                break;
            }
        }
    }
}
