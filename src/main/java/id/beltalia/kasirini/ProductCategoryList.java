/*
 * Category list page that loads rows from the database page by page, filters them by the search
 * box and syncs the ProductCategory table. reload restarts at page 0 with the trimmed search text,
 * and scrolling down near the end asks for the next page. Text changes trigger a reload after a
 * 300 ms pause. The categories list and the page, hasMore and filtering fields are shared between
 * these paths and the adapter, and every query runs as a FilterQueryTask on the disk-IO executor;
 * the host activity must implement CategoryListener, and the parent pager drives refreshes through
 * RefreshableChild.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.AuthManager;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ProductCategoryListAdapter;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ProductCategoryList extends Fragment implements ProductContainerRootFragment.RefreshableChild {

    public Context context;
    public CategoryListener listener;
    public Unbinder unbinder;
    public ProductCategoryListAdapter adapter;
    /**
     * Final, so the adapter and the row listener keep reading the same list object; rows are
     * looked up by adapter position.
     */
    public final ArrayList<ProductCategory> categories = new ArrayList<>();
    public static final int DEFAULT_PAGE = 0;

    /**
     * Row listener of the category list: a tap opens the category's form, the preview button
     * lists the products of that category.
     */
    public static final class ProductCategoryListListener implements ProductCategoryListAdapter.ProductCategoryListener {
        public final ProductCategoryList fragment;

        public ProductCategoryListListener(ProductCategoryList fragment) {
            this.fragment = fragment;
        }

        public void onItemClick(View view, int position) {
            // The position indexes categories, so it must match the row order the adapter shows.
            fragment.listener.onCategoryChosen(fragment.categories.get(position).getId(), "ProductCategory");
        }

        public void previewCategory(int position) {
            // A dialog already shown under the "dialog" tag blocks a second one, for example from
            // a double tap.
            if (fragment.getChildFragmentManager().findFragmentByTag("dialog") != null) return;
            PreviewProductByProductCategoryDialogFragment dialog = new PreviewProductByProductCategoryDialogFragment();
            Bundle args = new Bundle();
            args.putString("PRODUCT_CATEGORY_LIST", fragment.categories.get(position).getId());
            dialog.setArguments(args);
            dialog.show(fragment.getChildFragmentManager(), "dialog");
        }
    }
    /**
     * loading is set by syncCategories and makes later calls return early; hasMore and filtering
     * gate the scroll loader; page is the last page requested.
     */
    public boolean loading = false;
    /**
     * Written by the scroll listener: firstVisibleItem gets the attached child count and
     * lastVisibleItem the total item count.
     */
    public int firstVisibleItem, lastVisibleItem;
    public boolean hasMore = true;
    /**
     * Pending debounce timer for the search box, replaced on each edit.
     */
    public Timer searchTimer;
    public boolean filtering = false;
    public int page = 0;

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

    public ProductCategoryList() {
        // Required empty public constructor
    }

    /**
     * Starts again from page 0 with the current search text. The page is reset even when detached,
     * so the next load begins at the first page.
     */
    public final void reload() {
        page = 0;
        if(!isAdded()) {
            return;
        }
        // Clearing filtering lets the scroll loader fetch pages again.
        filtering = false;
        String q = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        // A reload passes page 0 and true, while scroll loads pass the next page and false.
        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(this, db, q, page, true, 14));
    }

    public final void syncCategories() {
        // Once loading is set, any further call returns here.
        if(loading) {
            return;
        }
        loading = true;
        // swipeContainer is null while the view is unbound, so the spinner is shown only when a
        // view exists.
        if(swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        // Reloads at once so local rows show before the sync, then again after each synced table,
        // on completion and on error.
        this.reload();
        SyncManager.startSyncDefault(new ProductCategoryTables(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public final void onProgress(double p) {
            }
            @Override
            public final void onTableSynced(String t, boolean r) {
                reload();
            }
            @Override
            public final void onComplete() {
                reload();
            }
            @Override
            public final void onError() {
                reload();
            }
        }, true);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_product_category_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new ProductCategoryListAdapter(categories, new ProductCategoryListListener(this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can fetch more, and none while filtering is set.
                if(dy > 0) {
                    if(filtering) {
                        return;
                    }
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // Fires when the child count plus the first visible position reaches the item
                    // count: with 10 rows attached, the first at position 15 and 25 items in all,
                    // 10 + 15 >= 25 loads the next page.
                    if(hasMore && (firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                        // hasMore is cleared before dispatching, so further scroll events don't
                        // queue the same page again.
                        hasMore = false;
                        String q = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // The page is bumped before the task is built, so the task gets the new
                        // page number.
                        page++;
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(ProductCategoryList.this, db,q, page,false, 14));
                    }
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so only the last edit within 300 ms
                // reloads; typing "ab" quickly gives one reload with "ab".
                if(searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        // Timer tasks run on the timer's own thread, so reload is posted to the
                        // main looper before it touches the views.
                        new Handler(Looper.getMainLooper()).post(() -> reload());
                    }
                }, 300);
            }
        });

        swipeContainer.setOnRefreshListener(new ListenerDispatcher3(15, this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Every new view starts a sync, and the sync runs the first reload.
        this.syncCategories();
        return view;
    }

    @OnClick(R.id.create_category_fab)
    public void openCreateCategoryForm() {
        AuthManager.validate(context, this.getChildFragmentManager(), new ProductCategoryPrivileges(), 100, new ListenerDispatcher2(27, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host activity implements CategoryListener.
        this.listener = (CategoryListener) context;

    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a pending search from posting a reload after the views are
        // cleared.
        if(searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text goes through the text watcher, so the list reloads 300 ms later with
        // an empty query.
        searchView.setText("");
    }

    @Override public final void onResume()  {
        super.onResume();
        // Each resume goes back to page 0 with the current search text.
        this.reload();
    }

    @Override
    public final void onChildRefresh() {
        // Called by the parent pager, possibly while this page is not added; in that case nothing
        // runs.
        if(!isAdded()) {
            return;
        }

        this.syncCategories();
        if(adapter != null) {
            // After starting the sync, resets the adapter selection to -1 and redraws every row.
            adapter.selectedPos = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override public final void onListReset() {
        // Same selection reset as onChildRefresh, without syncing or reloading.
        if(adapter != null) {
            adapter.selectedPos = -1;
            adapter.notifyDataSetChanged();
        }
    }

    public interface CategoryListener {
        /**
         * Row taps call this with the category id and the fixed name "ProductCategory".
         */
        public void onCategoryChosen(String id, String name);
        public void onCategoryCleared(String id);

        /** Opens an empty create form for the list named by source ("ProductCategory"). */
        default void onDataChanged(String source) {
            onCategoryCleared(source);
        }
    }
}
