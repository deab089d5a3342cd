/*
 * Shows products from the local database in a paged list filtered by the search field, and keeps
 * the list refreshed while the product tables sync. Every full reload goes through loadProducts,
 * which resets to page 0 and queues a ListLoaderTask on the disk executor; scrolling down queues
 * later pages with the same task. Reloads come from onResume, a 300 ms pause in typing,
 * swipe-to-refresh, the parent's onChildRefresh and the SyncManager callbacks. The isSyncing,
 * hasMore and isLoadingPage flags gate when new loads may start.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ProductListAdapter;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ProductListFragment extends Fragment implements ProductContainerRootFragment.RefreshableChild {
    /**
     * The host activity implements this. The two default methods forward to the abstract ones, so
     * onDataChanged passes its source as previousId and onItemSelected passes the source as the
     * name.
     */
    public interface ProductSelectionListener {
        void onCategoryChosen(String id, String name);
        void onCategoryCleared(String previousId);

        /** Opens an empty create form for the list named by source ("Product"). */
        default void onDataChanged(String source) {
            onCategoryCleared(source);
        }

        /** Opens the tapped row's form; source names the list ("Product"). */
        default void onItemSelected(String id, String source) {
            onCategoryChosen(id, source);
        }
    }

    public ProductSelectionListener listener;
    public Unbinder unbinder;
    public Context context;
    public final ArrayList<ProductAndSalesType> products = new ArrayList<>();
    public ProductListAdapter adapter;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_field)
    public EditText searchView;

    /**
     * Pending search delay; a new one is created on each edit, and it is cancelled when the view
     * is destroyed.
     */
    public Timer searchTimer;
    /**
     * Set at the start of syncAndLoad; while it is true, further syncAndLoad calls return at once.
     */
    public boolean isSyncing = false;
    private static final int INITIAL_PAGE = 0;
    /**
     * Cleared before a next-page load is queued, which blocks further scroll loads until something
     * sets it true again.
     */
    public boolean hasMore = true;
    public boolean isLoadingPage = false;
    public int pageIndex = INITIAL_PAGE;
    public int firstVisibleItem;
    public int lastVisibleItem;

    @Override
    public void onChildRefresh() {
        // A refresh that arrives while detached is ignored; after the reload is started, the
        // adapter's selected position is cleared.
        if(!isAdded()) return;

        syncAndLoad();
        if(adapter != null) {
            adapter.setSelectedPos(RecyclerView.NO_POSITION);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement ProductSelectionListener, or this cast throws
        // ClassCastException.
        listener = (ProductSelectionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        adapter = new ProductListAdapter(products, new AdapterItemClickListener(24, this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can load more, and only while no page load is marked in
                // progress.
                if(dy > 0) {
                    if(isLoadingPage) {
                        return;
                    }
                    // Here firstVisibleItem holds the child count, lastVisibleItem the total item
                    // count and visibleItemCount the first visible position: with 10 children
                    // shown from position 40 in a 50-item list, 10 + 40 >= 50 triggers the next
                    // page.
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if(hasMore && (firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                        // hasMore is cleared before queuing so that repeated scroll events can't
                        // queue the same page twice; the loader gets the current keyword, the
                        // incremented page and false where loadProducts passes true.
                        hasMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        pageIndex++;
                        final AppDatabase mDb = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(ProductListFragment.this, mDb, keyword, pageIndex, false, 16));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(() -> syncAndLoad());
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable editable) {
                // TextWatcher calls onTextChanged before afterTextChanged, so the previous timer
                // is already cancelled when this one is created, and only typing that pauses for
                // 300 ms reaches loadProducts.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override public void run() {
                        Log.d("HALO Prod", "2");
                        // Timer tasks run on the timer's own thread, so this loadProducts call
                        // is posted to the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> loadProducts());
                    }
                }, 300);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                if(searchTimer != null) searchTimer.cancel();
            }
        });

        syncAndLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a pending search from firing after the views are unbound.
        if(searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page using the current search text.
        loadProducts();
    }

    @OnClick(R.id.cancel_btn)
    public void cancelSearch() {
        searchView.setText("");
    }

    @OnClick(R.id.create_categories)
    public void openCreateCategoryForm() {
        AuthManager.validate(context, getChildFragmentManager(), new ArrayList<String>() {{ add("0390"); }}, 100, new ListenerDispatcher2(28, this));
    }

    public void loadProducts() {
        // pageIndex resets before the isAdded check, so even a detached call rewinds paging;
        // isLoadingPage is cleared only when the fragment is attached.
        pageIndex = INITIAL_PAGE;
        if(!isAdded()) return;

        isLoadingPage = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        final AppDatabase mDb = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, mDb, keyword, pageIndex, true, 16));
    }

    public void syncAndLoad() {
        if(isSyncing) {
            return;
        }
        isSyncing = true;
        // The refresh spinner is started only when the swipe layout is bound.
        if(swipeContainer != null) swipeContainer.setRefreshing(true);
        // The list loads from local data right away, then reloads after the Product table syncs,
        // on completion and on error, so it refreshes even when the sync fails.
        loadProducts();
        SyncManager.startSyncDefault(SyncManager.productTables, context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double percentage) {

            }

            @Override
            public void onTableSynced(String tableName, boolean success) {
                if(tableName.equals("Product")) {
                    loadProducts();
                }
            }

            @Override
            public void onComplete() {
                loadProducts();
            }

            @Override
            public void onError() {
                loadProducts();
            }
        }, true);
    }

    @Override
    public void onListReset() {
        if(adapter != null) {
            adapter.setSelectedPos(RecyclerView.NO_POSITION);
            adapter.notifyDataSetChanged();
        }
    }
}
