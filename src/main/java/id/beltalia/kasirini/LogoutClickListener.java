/*
 * Forwards each doClick call to logout on the held SettingList; SettingList_ViewBinding attaches
 * it to the logout button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class LogoutClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public LogoutClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.logout();
    }
}
