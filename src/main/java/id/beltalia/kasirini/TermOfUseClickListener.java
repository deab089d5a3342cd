/*
 * Forwards each doClick call to openTermOfUseSetting on the held SettingList, which opens
 * TermsOfUseFragment through the host navigator.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class TermOfUseClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public TermOfUseClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openTermOfUseSetting();
    }
}
