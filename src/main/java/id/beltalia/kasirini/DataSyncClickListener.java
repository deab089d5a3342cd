/*
 * Forwards each doClick call to openDataSyncSetting on the held SettingList, which opens the data
 * synchronization fragment without any validation step.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DataSyncClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public DataSyncClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openDataSyncSetting();
    }
}
