package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

/**
 * No-op implementation of SyncCallback for use when no progress tracking is needed.
 */
public final class EmptySyncProgressListener implements SyncManager.SyncCallback {
    /**
     * Every callback is dropped, so sync progress and errors are not reported through this
     * listener.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onProgress(double progress) {
    }

    @Override
    public final void onTableSynced(String tableName, boolean success) {
    }

    @Override
    public final void onError() {
    }
}
