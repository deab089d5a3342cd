/*
 * Reloads a SettingNumberFragment's number rule whenever a sync reports a finished table, overall
 * completion or an error, so the screen reflects whatever data is stored locally afterwards.
 * Progress reports are ignored.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class SettingNumberCallback implements SyncManager.SyncCallback {
    public final SettingNumberFragment settingFragment;

    @Override
    public final void onTableSynced(String tableName, boolean hasError) {
        int mode = SettingNumberFragment.DEFAULT_MODE;
        this.settingFragment.loadNumberRule();
    }


    @Override
    public final void onProgress(double percentage) {

    }


    @Override
    public final void onComplete() {
        int mode = SettingNumberFragment.DEFAULT_MODE;
        this.settingFragment.loadNumberRule();
    }


    @Override
    public final void onError() {
        int mode = SettingNumberFragment.DEFAULT_MODE;
        this.settingFragment.loadNumberRule();
    }

    public SettingNumberCallback(SettingNumberFragment settingFragment) {
        this.settingFragment = settingFragment;
    }
}
