/*
 * Forwards each doClick call to openOutletSetting on the held SettingList, which opens
 * SettingOutletFragment through the host navigator.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OutletClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public OutletClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openOutletSetting();
    }
}
