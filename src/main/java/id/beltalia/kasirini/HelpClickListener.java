/*
 * Forwards each doClick call to openHelpSetting on the held SettingList; SettingList_ViewBinding
 * attaches it to the help button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class HelpClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public HelpClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openHelpSetting();
    }
}
