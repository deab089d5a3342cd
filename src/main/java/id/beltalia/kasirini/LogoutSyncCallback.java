/*
 * Decides whether logout can go ahead after a sync check. A true result means unsynced data
 * remains, so logout is blocked with a warning toast. Otherwise it starts a SwitchingListener task
 * through SyncManager.executeOnDatabase and then opens AuthActivity.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.SwitchingListener;

import android.content.Intent;

import id.beltalia.kasirini.sync.SyncManager;

public final class LogoutSyncCallback implements SyncManager.ResultCallback {
    public final SettingList settingList;

    public LogoutSyncCallback(SettingList settingList) {
        this.settingList = settingList;
    }

    @Override
    public final void onResult(boolean result) {
        if (result) {
            DateUtils.showToast(settingList.context, "Terdapat data yang belum disinkronkan, sinkronkan data sebelum logout untuk mencegah data hilang");
        } else {
            final int DEMO_MODE = SettingList.DEFAULT_MODE;
            SyncManager.executeOnDatabase(settingList.context, new SwitchingListener(
                    settingList.context,
                    0,
                    null
            ));
            Intent backToAuth = new Intent(
                    settingList.context,
                    AuthActivity.class
            );
            // NEW_TASK combined with CLEAR_TASK removes the existing task's activities, so
            // pressing Back on the auth screen cannot return to the logged-in screens.
            backToAuth.addFlags(
                    android.content.Intent.FLAG_ACTIVITY_NEW_TASK |
                            android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            settingList.startActivity(backToAuth);
        }
    }
}
