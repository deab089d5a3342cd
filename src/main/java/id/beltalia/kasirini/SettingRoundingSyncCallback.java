/*
 * Reloads the rounding setting when a sync completes, when any table finishes syncing, and on
 * error, so the screen reflects stored values whatever the outcome. Progress updates are ignored.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class SettingRoundingSyncCallback implements SyncManager.SyncCallback {

    public final SettingRoundingFragment fragment;

    public SettingRoundingSyncCallback(SettingRoundingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        fragment.loadSetting();
    }

    @Override
    public final void onProgress(double percentage) {
        // do nothing
    }

    @Override
    public final void onTableSynced(String tableName, boolean showMessage) {
        fragment.loadSetting();
    }

    @Override
    public final void onError() {
        fragment.loadSetting();
    }
}
