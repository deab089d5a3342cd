/*
 * Shows a searchable, paged list of tax and additional-cost entries. onCreateView wires up the
 * adapter, pull-to-refresh and a search box debounced by 300 ms. It also adds a scroll listener
 * that asks for the next page. Every load ends in a SearchResultLoader run on the disk executor,
 * with the keyword, the page number and a flag: true from reloadList, false from the scroll
 * listener. refresh also syncs the table and reloads after each sync callback. The host context
 * must implement OnTaxAdditionalCostListener, which receives selected ids, back navigation as a
 * null id, and create requests.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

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

import id.beltalia.kasirini.adapter.TaxAdapter;
import id.beltalia.kasirini.model.TaxAdditionalCost;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TaxAndAdditionalCostListFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.search_view)
    public EditText searchView;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Set in onAttach, which runs before onCreateView. It is used for the divider, the database
     * instance and the sync call.
     */
    public Context context;

    public Unbinder unbinder;
    /**
     * Cleared before each next-page request, so later scroll events queue no duplicate load until
     * it is set true again.
     */
    public boolean canLoadMore = true;
    /**
     * While true, the scroll listener returns before checking position. reloadList sets it false.
     */
    public boolean isLoading = false;
    /**
     * reloadList resets this to 0, and the scroll listener increments it before each request, so
     * the first extra page asked for is 1.
     */
    public int currentPage = 0;
    /**
     * Despite its name, this holds the layout manager's child count (attached rows), and
     * lastVisibleItem holds the total item count. Both are overwritten on every downward scroll.
     */
    public int firstVisibleItem;
    public int lastVisibleItem;
    /**
     * The adapter gets this list by reference, and item clicks read the clicked entry's id from it
     * by position.
     */
    public final ArrayList<TaxAdditionalCost> items = new ArrayList<>();
    public TaxAdapter adapter;
    public OnTaxAdditionalCostListener listener;
    /**
     * Replaced after every text change. It is cancelled on the next keystroke and in
     * onDestroyView.
     */
    public Timer searchTimer;

    public TaxAndAdditionalCostListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tax_and_additional_cost_list, container, false);
        // Fills the @BindView fields, so it must come before any toolbar or list use. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Pajak dan Lainnya");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        // The help item is reported as handled without further action. Any other item returns
        // false.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.help) {
                return true;
            }
            return false;
        });
        // The back arrow reports a null id, so the host can tell navigation apart from a real
        // selection.
        toolbar.setNavigationOnClickListener(v -> listener.onItemSelected(null));
        adapter = new TaxAdapter(items, new TaxAdapter.TaxListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.onItemSelected(items.get(position).getId());
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolling (dy > 0) can trigger a page load.
                if (dy > 0) {
                    if (isLoading) {
                        return;
                    }

                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    // Despite its name, this holds the first visible position.
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // Example: 8 attached rows plus first visible position 12 gives 20, which is
                    // at least a total of 20, so the next page loads.
                    if (canLoadMore && firstVisibleItem + visibleItemCount >= lastVisibleItem) {
                        canLoadMore = false;

                        // tarik database lagi;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);

                        // Incremented before the request, so the loader receives the page after
                        // the one last shown.
                        currentPage++;
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(TaxAndAdditionalCostListFragment.this, db, keyword, currentPage, false, 9));
                    }
                }
            }
        });
        swipeContainer.setOnRefreshListener(this::refresh);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling on every keystroke means only the last edit within 300 ms reaches
                // reloadList.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer runs on its own thread, so the reload is posted to the main
                        // looper because it reads the search view.
                        new Handler(Looper.getMainLooper()).post(() -> reloadList());
                    }
                }, 300);
            }
        });

        // Starts the initial load and sync as soon as the views are wired.
        refresh();
        return view;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the watcher, so the unfiltered list reloads after the 300 ms
        // delay.
        searchView.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host does not implement
        // OnTaxAdditionalCostListener.
        listener = (OnTaxAdditionalCostListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search reload before unbind nulls the bound views.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    /**
     * The page is reset to 0 even when the fragment is detached, because the reset comes before
     * the isAdded check.
     */
    public void reloadList() {
        currentPage = 0;
        // Timer posts and sync callbacks can arrive after detach; this guard skips the load then.
        if (!isAdded()) {
            return;
        }
        isLoading = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        int currentPage = this.currentPage;

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(this, db, keyword, currentPage, true, 9));
    }

    public void refresh() {
        // The null check covers calls made after unbind has cleared the field.
        SwipeRefreshLayout swipeLayout = swipeContainer;
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
        reloadList();
        // Reloads after each synced table, on completion and on error, so the list is re-read even
        // when the sync fails.
        SyncManager.startSyncDefault(new TaxAdditionalCostNames(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onTableSynced(String tableName, boolean needRefresh) {
                reloadList();
            }

            @Override
            public void onProgress(double percentage) {
            }

            @Override
            public void onComplete() {
                reloadList();
            }

            @Override
            public void onError() {
                reloadList();
            }
        }, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.create_additional_cost_fab)
    public void openCreateCategoryForm() {
        listener.onCreateRequested();
    }

    /**
     * The host activity must implement this, or onAttach fails on the cast.
     */
    public interface OnTaxAdditionalCostListener {
        void onCreateRequested();

        void onItemSelected(String taxAdditionalCostId);
    }
}
