package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.StaticHelpers;

import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.model.Unit;

import java.util.List;

/**
 * Loads one page (30 rows) of a searchable list on the disk executor and shows it on the main
 * thread. Kind 16 is the unit list of UnitListFragment; reset replaces the shown rows, otherwise
 * the page is appended. An empty page stops scroll paging until the next reload.
 */
public final class PagedQueryTask implements Runnable {
    public final Fragment fragment;
    public final AppDatabase database;
    public final String query;
    public final int page;
    public final boolean reset;
    public final int kind;

    public PagedQueryTask(Fragment fragment, AppDatabase database, String query, int page, boolean reset, int kind) {
        this.fragment = fragment;
        this.database = database;
        this.query = query;
        this.page = page;
        this.reset = reset;
        this.kind = kind;
    }

    @Override
    public void run() {
        UnitListFragment unitListFragment = (UnitListFragment) fragment;
        List<Unit> units = database.getUnitDao().findByNameAndLimit(StaticHelpers.joinStrings("%", query, "%"), page * 30);
        AppExecutors.getInstance().mainThread.execute(() -> {
            if (!unitListFragment.isAdded()) return;
            if (reset) unitListFragment.units.clear();
            unitListFragment.units.addAll(units);
            unitListFragment.adapter.notifyDataSetChanged();
            unitListFragment.emptyView.setVisibility(unitListFragment.units.isEmpty() ? View.VISIBLE : View.GONE);
            if (unitListFragment.swipeContainer != null) unitListFragment.swipeContainer.setRefreshing(false);
            unitListFragment.canLoadMore = !units.isEmpty();
        });
    }
}
