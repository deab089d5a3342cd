package Util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.beltalia.kasirini.AttendanceHistoryEmployeeAttendanceFragment;
import id.beltalia.kasirini.CustomerTransactionHistoryListFragment;
import id.beltalia.kasirini.IngredientStockListFragment;

/**
 * Pull-to-refresh listener shared by several lists: kind picks the screen target is cast to.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 9:
                // Refetches the day's attendances from the server; the fetch stops the spinner.
                ((AttendanceHistoryEmployeeAttendanceFragment) target).loadAttendances();
                return;
            case 21: {
                // The transactions are local, so the spinner stops once the reload is queued.
                CustomerTransactionHistoryListFragment fragment = (CustomerTransactionHistoryListFragment) target;
                fragment.loadTransactions();
                fragment.swipeContainer.setRefreshing(false);
                return;
            }
            case 29:
                ((IngredientStockListFragment) target).refresh();
                return;
            default:
                return;
        }
    }
}
