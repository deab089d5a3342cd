/*
 * Sync callback that reloads the fragment's sound setting when syncing completes, after each
 * synced table and on error; progress updates are ignored.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class SettingSyncListener implements SyncManager.SyncCallback {

    public final SettingBarcodeAndCashRegisterModeFragment fragment;

    public SettingSyncListener(SettingBarcodeAndCashRegisterModeFragment fragment) {
        this.fragment = fragment;
    }

@Override
    public final void onComplete() {
        int i = SettingBarcodeAndCashRegisterModeFragment.DEFAULT_VOLUME;

        fragment.loadSound();
    }

@Override
    public final void onProgress(double percentage) {
    }

@Override
    public final void onTableSynced(String tableName, boolean isEmpty) {
        // Called once per table, so loadSound can run several times during one sync, whatever the
        // table name or emptiness.
        int i = SettingBarcodeAndCashRegisterModeFragment.DEFAULT_VOLUME;

        fragment.loadSound();
    }

@Override
    public final void onError() {
        int i = SettingBarcodeAndCashRegisterModeFragment.DEFAULT_VOLUME;

        fragment.loadSound();
    }
}
