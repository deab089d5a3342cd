/*
 * Forwards each doClick call to openPrivacyPolicySetting on the held SettingList, which opens
 * PrivacyPolicyFragment through the host navigator.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class PrivacyPolicyClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public PrivacyPolicyClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openPrivacyPolicySetting();
    }
}
