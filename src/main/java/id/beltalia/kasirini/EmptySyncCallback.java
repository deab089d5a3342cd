/*
 * A no-op SyncManager.SyncCallback that ignores completion, progress, per-table results and
 * errors, for callers that want no sync feedback.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class EmptySyncCallback implements SyncManager.SyncCallback {
    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress(double percent) {

    }

    @Override
    public void onTableSynced(String table, boolean success) {

    }

    @Override
    public void onError() {

    }
}
