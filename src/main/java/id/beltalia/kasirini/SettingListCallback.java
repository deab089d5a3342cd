/*
 * Handles a successful authorization from the settings list. In mode 0 it opens the number
 * settings screen. In any other mode it either blocks the action with an alert or launches the
 * full sync activity.
 */
package id.beltalia.kasirini;

import android.content.Intent;

import Util.DateUtils;
import Util.AuthManager;

public final class SettingListCallback implements AuthManager.AuthListener {

    public final int mode;

    public final SettingList target;

    public SettingListCallback(SettingList settingList, int mode) {
        this.mode = mode;
        this.target = settingList;
    }

    @Override
    public final void onAuthorized(String result, boolean success) {
        switch (this.mode) {
            case 0:
                this.target.navigator.openFragment(new SettingNumberFragment());
                return;
            default:
                // Syncing everything is not allowed while a shift is still open
                if (this.target.employee != null) {
                    DateUtils.showAlert(this.target.context, "Shift kamu masih aktif, akhiri dahulu shift kamu sebelum keluar", "Mengerti",
                            new DialogClickListener(6), false);
                } else {
                    Intent intent = new Intent(this.target.context, SyncAllActivity.class);
                    // Launched through the list's activity-result launcher, so the outcome comes
                    // back to that launcher's callback.
                    this.target.syncLauncher.launch(intent);
                }
                return;
        }
    }

}
