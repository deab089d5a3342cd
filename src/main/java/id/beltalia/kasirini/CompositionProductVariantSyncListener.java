/*
 * Reloads the owning fragment's products whenever sync finishes a table, completes or fails, so
 * the list is rebuilt from whatever the sync left behind; progress updates change nothing.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class CompositionProductVariantSyncListener implements SyncManager.SyncCallback {
    public final CompositionProductVariantListFragment fragment;

    public CompositionProductVariantSyncListener(CompositionProductVariantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(double progress) {
    }

    @Override
    public final void onTableSynced(String tableName, boolean success) {
        // The reload runs whether success is true or false.
        this.fragment.reloadProducts();
    }

    @Override
    public final void onComplete() {
        this.fragment.reloadProducts();
    }

    @Override
    public final void onError() {
        this.fragment.reloadProducts();
    }
}
