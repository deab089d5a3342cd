/*
 * Sync callback whose four methods all have empty bodies, for starting a sync whose progress,
 * table, error and completion events need no handling.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class NoOpSyncCallback implements SyncManager.SyncCallback {
   @Override
   public final void onProgress(double progress) {
   }

   @Override
   public final void onTableSynced(String tableName, boolean hasData) {
   }

   @Override
   public final void onError() {
   }

   @Override
   public final void onComplete() {
   }
}
