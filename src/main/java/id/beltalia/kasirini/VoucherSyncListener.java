/*
 * Reloads a voucher list fragment whenever sync reports a finished table, an error or completion,
 * and ignores progress reports. A sync over several tables therefore reloads the list once per
 * table and again at the end.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.sync.SyncManager;

public final class VoucherSyncListener implements SyncManager.SyncCallback {
    public final VoucherListFragment fragment;

    public VoucherSyncListener(VoucherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(double current) {

    }

    @Override
    public final void onTableSynced(String table, boolean hasNext) {
        int defaultValue = VoucherListFragment.DEFAULT_VALUE;
        fragment.reload();
    }

    @Override
    public final void onError() {
        int defaultValue = VoucherListFragment.DEFAULT_VALUE;
        fragment.reload();
    }

    @Override
    public final void onComplete() {
        int defaultValue = VoucherListFragment.DEFAULT_VALUE;
        fragment.reload();
    }
}
