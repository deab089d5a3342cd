/*
 * Passes sync events to SettingOutletFragment. Each synced table, whether it succeeded or failed,
 * reloads the outlet data. Completion hides the no-internet container and an error shows it.
 * Progress updates are ignored.
 */
package id.beltalia.kasirini;

import android.view.View;

import id.beltalia.kasirini.sync.SyncManager;

public final class SettingOutletSyncListener implements SyncManager.SyncCallback
{
    public final SettingOutletFragment fragment;

    public SettingOutletSyncListener(SettingOutletFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(double progress) {}

    @Override
    public void onTableSynced(String table, boolean success) {
        fragment.refreshOutletData();
    }

    @Override
    public void onComplete() {

        fragment.noInternetContainer.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        fragment.noInternetContainer.setVisibility(View.VISIBLE);
    }
}
