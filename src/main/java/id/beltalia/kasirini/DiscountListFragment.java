/*
 * Lists discounts in a RecyclerView, with a search box, pull-to-refresh and paging on scroll.
 * Every load runs as a ListLoaderTask on the AppExecutors disk executor. loadDiscounts resets page
 * to 0 and queues a load with flag true. The scroll listener increments page and queues a load
 * with flag false once the last item is on screen. Typing in the search box reloads after a 300 ms
 * pause. refresh shows the spinner, loads local data and starts a sync of the Discount table that
 * reloads at each step. Create requests go to the host activity through
 * DiscountListFragmentListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CallbackRunner;
import Util.DividerItemDecoration;
import Util.MenuClickListener;
import Util.CommonUtils;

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

import input.content.FragmentCallbackHandler;

import id.beltalia.kasirini.adapter.DiscountAdapter;
import id.beltalia.kasirini.model.Discount;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class DiscountListFragment extends Fragment
{
    /**
     * Page index that the constructor and loadDiscounts start from; scroll paging counts up from
     * it.
     */
    public static final int DEFAULT_VALUE = 0;
    private static final String TAG = "HALO DISC";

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
     * Set in onAttach, which the Fragment lifecycle runs before onCreateView, so it is ready when
     * the decoration and database are built there.
     */
    public Context context;
    public Unbinder unbinder;

    /**
     * Must be implemented by the hosting activity: onAttach casts the context to this type and
     * throws ClassCastException otherwise.
     */
    public interface DiscountListFragmentListener
    {
        void onDiscountSelected(String discountId);
        void onCreateDiscountRequested();
    }

    public DiscountListFragmentListener listener;
    /**
     * Pending search debounce timer; replaced on each edit, cancelled in onTextChanged and
     * onDestroyView.
     */
    public Timer searchTimer;
    /**
     * page is the index of the last page requested; the scroll listener overwrites
     * firstVisibleItem and lastVisibleItem with the visible child count and the total item count.
     */
    public int firstVisibleItem, lastVisibleItem, page;
    /**
     * Gate for scroll paging: cleared before a next-page load is queued, so later scroll events
     * skip loading while it stays false.
     */
    public boolean canLoadMore = true;
    /**
     * Backing list passed to the adapter when it is created.
     */
    public final ArrayList<Discount> discounts = new ArrayList<>();
    public DiscountAdapter adapter;
    public boolean isLoading = false;

    public DiscountListFragment() {
        // Required empty public constructor
        page = DEFAULT_VALUE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // set toolbar
        toolbar.setTitle("Diskon");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new FragmentCallbackHandler(22, this));
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 10));

        adapter = new DiscountAdapter(DiscountListFragment.this.discounts, new MenuClickListener(23, this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // context here is the one stored in onAttach.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging starts only on a downward scroll while isLoading is false; upward or
                // zero-dy scrolls return at once.
                if (dy > 0) {
                    if (isLoading) return;
                }
                else return;

                // Despite their names, the first two fields receive the number of laid-out
                // children and the adapter's total count, and dataSize receives the first visible
                // position.
                firstVisibleItem = layoutManager.getChildCount();
                lastVisibleItem = layoutManager.getItemCount();
                int dataSize = layoutManager.findFirstVisibleItemPosition();

                // Loads more when visible children plus first visible position reach the total,
                // meaning the last item is on screen: 8 children starting at position 12 with 20
                // items gives 8 + 12 = 20 >= 20.
                if (!(canLoadMore && (firstVisibleItem + dataSize) >= lastVisibleItem)) {
                    return;
                }

                canLoadMore = false;
                final String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                // Pre-increments the field and captures the result, so the first scroll after a
                // reset requests page 1.
                final int page = ++DiscountListFragment.this.page;
                AppDatabase database = AppDatabase.getInstance(context);
                AppExecutors appExecutors = AppExecutors.getInstance();
                // The keyword is read on the main thread before queuing; this passes false where
                // loadDiscounts passes true.
                appExecutors.diskIO.execute(new ListLoaderTask(DiscountListFragment.this, database, keyword, page, false, 8));
            }
        });
        swipeContainer.setOnRefreshListener(new CallbackRunner(19, this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Debounce: each keystroke cancels the pending Timer and afterTextChanged starts a new 300
        // ms one, so only the last edit in a burst reloads. Typing "abc" quickly gives one load
        // for "abc". The Timer's thread posts the load to the main thread.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // loadDiscounts reads views and fragment state, so the Timer's thread
                        // hands the call to the main looper instead of running it directly.
                        new Handler(Looper.getMainLooper()).post(() -> loadDiscounts());
                    }
                }, 300);
            }
        });

        // The initial load runs after the views are bound, so refresh can show the spinner.
        refresh();
        return view;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Setting empty text fires the search watcher, which reloads the unfiltered list after the
        // 300 ms pause.
        searchView.setText("");
    }
    @OnClick(R.id.create_discount_fab)
    public void openCreateDiscountForm() {
        listener.onCreateDiscountRequested();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (DiscountListFragmentListener) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a pending search from posting a reload after the views are
        // unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        // Clears the bound view fields; searchView and swipeContainer stay null until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void refresh() {
        // The null check covers calls made while no view is bound.
        if (swipeContainer != null) swipeContainer.setRefreshing(true);
        // Shows locally stored data at once, before the sync has finished.
        loadDiscounts();
        // Syncs only the Discount table. Each synced table, an error and completion all reload
        // from the database, so the list shows whatever has arrived so far.
        SyncManager.startSyncDefault(new DiscountNameList(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double progress) { }
            @Override
            public void onTableSynced(String table, boolean ok) { loadDiscounts(); }
            @Override public void onError() { Log.d(TAG, "err"); loadDiscounts(); }@Override
            public void onComplete() { loadDiscounts(); }
        }, true);
    }

    public final void loadDiscounts() {
        // The page reset happens before the isAdded check, so even a skipped call clears the
        // paging position.
        page = DEFAULT_VALUE;
        if (!isAdded()) return;
        // Clears the loading flag so scroll paging isn't blocked after a full reload.
        isLoading = false;
        final String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        final int page = this.page;
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors appExecutors = AppExecutors.getInstance();
        // Uses page 0 and flag true, unlike the scroll listener, which passes false with a higher
        // page.
        appExecutors.diskIO.execute(new ListLoaderTask(DiscountListFragment.this, database, keyword, page, true, 8));
    }
}
