/*
 * Serves TransactionHistoryListFragment in two roles: as its swipe-refresh listener, which reloads
 * everything, and as its fragment-result listener for the sort dialog.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TransactionHistoryListCallback implements androidx.fragment.app.FragmentResultListener, SwipeRefreshLayout.OnRefreshListener
{
    public final TransactionHistoryListFragment fragment;

    public TransactionHistoryListCallback(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshAll();
    }

    @Override
    public void onFragmentResult(String tag, Bundle bundle) {
        if (tag.equals("TransactionHistorySortDialogFragment")) {
            // sortType is static, so the chosen order is shared by every instance of the list
            // fragment. A result without SORT_TYPE falls back to 1.
            TransactionHistoryListFragment.sortType = bundle.getInt("SORT_TYPE", 1);
            fragment.reloadList();
        }
    }
}
