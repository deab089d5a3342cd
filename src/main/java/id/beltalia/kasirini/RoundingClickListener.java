/*
 * Forwards each doClick call to openRoundingSetting on the held SettingList;
 * SettingList_ViewBinding attaches it to the rounding view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class RoundingClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public RoundingClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openRoundingSetting();
    }
}
