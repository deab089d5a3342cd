/*
 * Implements every SyncManager.SyncCallback method with an empty body, so a sync using it ignores
 * completion, errors, progress and per-table results.
 */
package id.beltalia.kasirini;

public final class EmptySyncListener implements id.beltalia.kasirini.sync.SyncManager.SyncCallback {
    
    public EmptySyncListener() {
    }
    
    @java.lang.Override()
    public final void onComplete() {
    }
    
    @java.lang.Override()
    public final void onError() {
    }
    
    @java.lang.Override()
    public final void onProgress(double progress) {
    }
    
    @java.lang.Override()
    public final void onTableSynced(java.lang.String tableName, boolean isSynced) {
    }
}
