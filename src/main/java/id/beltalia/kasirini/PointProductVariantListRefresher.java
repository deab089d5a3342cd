/*
 * Sync callback that keeps a point product variant list current: it calls the fragment's
 * loadProducts after each synced table, on completion and on error, and ignores progress.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class PointProductVariantListRefresher implements SyncManager.SyncCallback {
   public final PointProductVariantListFragment fragment;

   @Override
   public final void onProgress(double progress) {
   }

   @Override
   public final void onComplete() {
      this.fragment.loadProducts();
   }

   /**
    * Called once per table, and reloads even when hasData is false.
    */
   @Override
   public final void onTableSynced(String tableName, boolean hasData) {
      this.fragment.loadProducts();
   }

   @Override
   public final void onError() {
      this.fragment.loadProducts();
   }

   public PointProductVariantListRefresher(PointProductVariantListFragment fragment) {
      this.fragment = fragment;
   }
}
