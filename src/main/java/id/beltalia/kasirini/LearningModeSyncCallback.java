/*
 * Handles a sync check made before entering learning mode. True means there is unsynced data: the
 * user gets a warning toast and the static demoFlag is set to false. False registers a
 * LearningModeNetworkListener with NetworkChangeReceiver instead.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

import id.beltalia.kasirini.sync.SyncManager;

public final class LearningModeSyncCallback implements SyncManager.ResultCallback {
    public final LearningModeActivity activity;
    public LearningModeSyncCallback(LearningModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean result) {
        if (result) {
            DateUtils.showToast(activity.getApplicationContext(), "Terdapat data yang belum disinkronkan, sinkronkan data sebelum ke mode belajar untuk mencegah data hilang");
            LearningModeActivity.demoFlag = false;
        } else {
            final boolean demoFlag = LearningModeActivity.demoFlag;
            NetworkChangeReceiver.register(activity.getApplicationContext(), new LearningModeNetworkListener(activity));
        }
    }
}
