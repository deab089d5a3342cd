/*
 * Keeps a composition product list current while a sync runs. Each synced table, an error and
 * completion all make the fragment reload its products, and progress reports do nothing. One sync
 * over several tables therefore reloads the list once per table and again at the end.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class CompositionSyncListener implements SyncManager.SyncCallback {
    public final CompositionProductListFragment inventoryProductListFragment;

    public CompositionSyncListener(CompositionProductListFragment inventoryProductListFragment) {
        this.inventoryProductListFragment = inventoryProductListFragment;
    }

    @Override
    public final void onComplete() {
        inventoryProductListFragment.loadProducts();
    }

    @Override
    public final void onProgress(double current) {

    }

    @Override
    public final void onTableSynced(String table, boolean hasNext) {
        inventoryProductListFragment.loadProducts();
    }

    @Override
    public final void onError() {
        inventoryProductListFragment.loadProducts();
    }
}
