/*
 * Reacts to PIN checks on the lock screen: a wrong PIN or a lockout clears the typed digits, and a
 * correct PIN removes the LOCK_SCREEN entry from the user preferences and then closes the
 * activity.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.UserSession;

import android.content.SharedPreferences;
import android.widget.EditText;

public final class LockScreenCallback implements DateUtils.AuthCallback {
    public final EditText input;
    public final LockScreenActivity activity;

    public LockScreenCallback(LockScreenActivity activity, EditText editText) {
        this.activity = activity;
        this.input = editText;
    }

    @Override
    public final void onLocked() {
        input.setText("");
    }

    @Override
    public final void onSuccess() {
        LockScreenActivity lockScreenActivity = activity;

        SharedPreferences.Editor edit = (UserSession.getUserPreferences(lockScreenActivity.getApplicationContext())).edit();
        edit.remove("LOCK_SCREEN");
        // apply writes the change in the background, so finish does not wait for the disk write.
        edit.apply();
        activity.finish();
    }

    @Override
    public final void onWrongPin() {
        input.setText("");
    }
}
