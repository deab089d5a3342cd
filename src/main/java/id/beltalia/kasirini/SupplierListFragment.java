/*
 * Fragment that shows a searchable, paged list of suppliers and starts a sync. Page loads run as
 * ListLoaderTask on the disk-IO executor. loadSuppliers starts again from page 0 with the current
 * search text, and the scroll listener asks for the next page when the end of the list comes into
 * view. Search edits wait 300 ms on a Timer before reloading. The first view goes through
 * refreshSuppliers, which loads the list, then starts a sync whose callbacks reload it again. The
 * suppliers list is the one the adapter shows, page and canLoadMore track paging, and create and
 * selection requests go to the host activity as SupplierListListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import kd.FragmentCallbacks;

import app.dispatch2.ActionDispatcher;
import app.dispatch2.NavigationClickListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.SupplierAdapter;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SupplierListFragment extends Fragment {
    public static final int INITIAL_PAGE = 0;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.search_view)
    public EditText searchView;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public Unbinder unbinder;

    public Context context;
    public SupplierListListener listener;
    /**
     * Final, and handed to the adapter, so loaded rows must go into this same list for the adapter
     * to show them.
     */
    public final ArrayList<Supplier> suppliers = new ArrayList<>();
    public SupplierAdapter adapter;
    /**
     * The scroll listener writes the layout's child count into firstVisiblePosition and the total
     * item count into lastVisiblePosition, not positions.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    public Timer searchTimer;
    public boolean canLoadMore = true;
    public boolean isLoading = false;

    /**
     * Index of the last page asked for: 0 after loadSuppliers, and one more for each load started
     * by scrolling.
     */
    public int page = 0;

    public SupplierListFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.listener = (SupplierListListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_list, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.toolbar.setTitle("Supplier");
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        this.toolbar.inflateMenu(R.menu.help);
        this.toolbar.setOnMenuItemClickListener(new FragmentCallbacks(this, 19));
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 20));
        // The adapter shares the suppliers list. Item actions go to an ActionDispatcher that holds
        // this fragment.
        this.adapter = new SupplierAdapter(this.suppliers, new ActionDispatcher(28, this));
        // 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(this.recyclerView);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, 16));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging is only checked while scrolling down and when no load is marked as
                // running.
                if (dy > 0 && !SupplierListFragment.this.isLoading) {
                    SupplierListFragment supplierListFragment = SupplierListFragment.this;
                    supplierListFragment.firstVisiblePosition = layoutManager.getChildCount();
                    supplierListFragment.lastVisiblePosition = layoutManager.getItemCount();
                    // visibleItemCount actually holds the first visible position. For example,
                    // with 10 children, first visible position 40 and 50 items, 10 + 40 >= 50
                    // starts a load.
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // Load the next page once the end of the list is reached
                    if (SupplierListFragment.this.canLoadMore && SupplierListFragment.this.firstVisiblePosition + visibleItemCount >= SupplierListFragment.this.lastVisiblePosition) {
                        // Cleared before the task is queued, so further scroll events do not queue
                        // the same page again.
                        SupplierListFragment.this.canLoadMore = false;
                        String searchQuery = DateUtils.getTrimmedTextOrEmpty(SupplierListFragment.this.searchView);
                        SupplierListFragment supplierListFragment2 = SupplierListFragment.this;
                        // The page is advanced before the task is built, so the task gets the new
                        // number; from page 0 it asks for page 1.
                        int i = supplierListFragment2.page + 1;
                        supplierListFragment2.page = i;
                        AppDatabase db = AppDatabase.getInstance(supplierListFragment2.context);
                        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(supplierListFragment, db, searchQuery, i, false, 21));
                    }
                }
            }
        });
        this.swipeContainer.setOnRefreshListener(new FragmentCallbackListener(this, 13));
        this.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        this.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so only the last edit in a burst
                // reloads the list.
                if (SupplierListFragment.this.searchTimer != null) {
                    SupplierListFragment.this.searchTimer.cancel();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search runs 300 ms after the last edit. run() executes on the Timer's own
                // thread and posts the search to the main thread.
                SupplierListFragment.this.searchTimer = new Timer();
                SupplierListFragment.this.searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> SupplierListFragment.this.loadSuppliers());
                    }
                }, 300L);
            }
        });
        refreshSuppliers();
        return view;
    }

    public void loadSuppliers() {
        // The page is reset even when the fragment is no longer added, so the next load starts at
        // page 0.
        this.page = 0;
        // Timer and sync callbacks can arrive after the fragment has been removed; no load is
        // started then.
        if (!isAdded()) {
            return;
        }
        // Marks no load as running, so the scroll listener may request pages again.
        isLoading = false;
        String searchQuery = DateUtils.getTrimmedTextOrEmpty(this.searchView);
        int i = this.page;
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, AppDatabase.getInstance(this.context), searchQuery, i, true, 21));
    }
    public void refreshSuppliers() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeContainer;
        // swipeContainer is null while no view is bound, so the spinner is only set while one is.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // The list is loaded from the local database straight away, before the sync below
        // finishes.
        loadSuppliers();

        // Every callback except progress reloads from page 0, so rows written by the sync appear
        // even when a table fails or the sync ends in error.
        final SyncManager.SyncCallback callback = new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onTableSynced(String table, boolean success) {
                loadSuppliers();
            }

            @Override
            public void onError() {
                loadSuppliers();
            }

            @Override
            public void onComplete() {
                loadSuppliers();
            }
        };

        // Passes a one-entry list holding "Supplier", along with the coordinator layout and the
        // callback above.
        SyncManager.startSyncDefault(new SupplierTitleList(), context, coordinatorLayout, callback, true);
    }

    @OnClick({R.id.cancel_search})
    public void cancelSearch() {
        // Clearing the text fires the text watcher, so the full list reloads after the 300 ms
        // delay.
        this.searchView.setText("");
    }

    @OnClick({R.id.create_supplier_fab})
    public void openCreateCategoryForm() {
        this.listener.onCreateSupplierRequested();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search from posting a reload once the view has been destroyed.
        if (this.searchTimer != null) {
            this.searchTimer.cancel();
        }
        this.unbinder.unbind();
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface SupplierListListener {
        void onCreateSupplierRequested();
        void onSupplierSelected(String productId);
    }
}
