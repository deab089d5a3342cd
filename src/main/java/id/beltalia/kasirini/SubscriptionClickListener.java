/*
 * Forwards each doClick call to openSubscriptionSetting on the held SettingList, which opens
 * SettingSubscriptionFragment through the host navigator.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SubscriptionClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public SubscriptionClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openSubscriptionSetting();
    }
}
