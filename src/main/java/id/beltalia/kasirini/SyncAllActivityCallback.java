/*
 * Relays sync events from SyncManager to the activity, posting every callback onto the UI thread
 * with runOnUiThread. Each event maps to its own runnable. onTableSynced ignores both its table
 * name and its synced flag, so only onProgress passes a value on.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class SyncAllActivityCallback extends ActivityResultHandler implements SyncManager.SyncCallback {

    public SyncAllActivityCallback(SyncAllActivity activity) {
        super(activity);
    }

    @Override
    public final void onComplete() {
        activity.runOnUiThread(new DialogUpdateTask(11, this));
    }

    @Override
    public final void onError() {
        activity.runOnUiThread(new UiActionRunnable(10, this));
    }

    @Override
    public final void onProgress(double progress) {
        activity.runOnUiThread(new ProgressPercentRunnable(this, progress));
    }

    @Override
    public final void onTableSynced(String tableName, boolean synced) {
        activity.runOnUiThread(new BackgroundTask(9, this));
    }
}
