/*
 * Shows a searchable, paged list of fixed-price promos and passes taps and the create button to
 * the host activity through PromoListListener. A reload resets page to 0, clears the shared promos
 * list on the main-thread executor and queues page 0 on the disk executor. A reload happens on
 * first open, on swipe refresh, or 300 ms after typing stops. Scrolling to the end queues the next
 * page instead. Each page is appended to promos on the main thread, and the adapter is told which
 * range was inserted. canLoadMore blocks a second request while one is in flight, and it stays
 * false once a short page comes back.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.PromoFixedPriceAdapter;
import id.beltalia.kasirini.model.relation.PromoFixedPriceAndRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The host activity must implement PromoListListener, because onAttach casts the context to it.
 */
public class PromoCustomListFragment extends Fragment {

    /**
     * Number of the first page. Its results stop the refresh spinner.
     */
    public static final int DEFAULT_INDEX = 0;

    public int status;
    /**
     * Backing list shared with promoAdapter. It is changed only inside tasks run on the mainThread
     * executor, and the adapter is notified after each change.
     */
    public final ArrayList<PromoFixedPriceAndRelation> promos = new ArrayList<>();
    public PromoFixedPriceAdapter promoAdapter;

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

    //pagination
    public boolean canLoadMore = true;
    /**
     * The scroll listener stores the number of attached child views in firstVisibleItem and the
     * adapter's total item count in lastVisibleItem.
     */
    public int firstVisibleItem, lastVisibleItem;
    /**
     * Last page requested. loadPromos resets it to 0, and the scroll listener increments it before
     * each further load.
     */
    public int page = 0;
    /**
     * Pending debounce timer for the search box. It is replaced after each edit and cancelled by
     * the next edit or by onDestroyView.
     */
    public Timer searchTimer;

    public Unbinder unbinder;
    public PromoListListener listener;
    public Context context;

    public PromoCustomListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promo_custom_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The tap callback maps the adapter position back into promos and hands that promo's id to
        // the host.
        promoAdapter = new PromoFixedPriceAdapter(promos, (v, position) -> {
            listener.onPromoSelected(promos.get(position).getId());
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(promoAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end, so scrolling up never starts a load.
                if (dy > 0) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();

                    // True once the last item is on screen. For example, with 10 items, 6 attached
                    // children and the first visible at position 4, 6 + 4 >= 10 starts a load.
                    if (canLoadMore && firstVisibleItem + layoutManager.findFirstVisibleItemPosition() >= lastVisibleItem) {
                        // Cleared before the task is queued, so further scroll events cannot
                        // request the same page twice.
                        canLoadMore = false;
                        String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment makes the task load the new page, so page 0 becomes 1.
                        int nextPage = ++page;
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(loadRunnable(db, query, nextPage));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(this::loadPromos);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling drops the load scheduled by the previous edit, so only the last edit
                // in a burst reaches loadPromos.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TimerTask runs on the Timer's own background thread, so loadPromos is posted to
                // the main thread.
                searchTimer = new Timer();
                // Fires once after 300 ms unless another edit cancels the timer first.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> loadPromos());
                    }
                }, 300L);
            }
        });

        // The spinner is shown for the initial load, and loadRunnable hides it when page 0
        // arrives.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        loadPromos();

        return view;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // The new empty text goes through the TextWatcher, so the unfiltered list reloads after
        // the same 300 ms delay.
        searchView.setText("");
    }

    public void loadPromos() {
        // Set before the isAdded check, so page returns to 0 even when the fragment is detached
        // and nothing loads.
        page = 0;
        // A timer or refresh can call this after detachment. In that case it returns before
        // touching views or resources.
        if (!this.isAdded()) {
            return;
        }
        // Clearing promos and hiding the empty view are queued on the main-thread executor before
        // the disk load is queued.
        AppExecutors.getInstance().mainThread.execute(() -> {
            if (page == DEFAULT_INDEX) {
                promos.clear();
                promoAdapter.notifyDataSetChanged();

                emptyView.setVisibility(View.GONE);
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(true);
                }
            }
        });

        String query = DateUtils.getTrimmedTextOrEmpty(searchView);
        // Query and page are copied now, so the background task uses their values at call time.
        int currentPage = page;

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(loadRunnable(db, query, currentPage));
    }

    // Loads one page of promos on the disk thread and appends it to the list on the main thread
    private Runnable loadRunnable(AppDatabase db, String query, int page) {
        // Read on the calling thread when the task is built, so the disk thread never needs the
        // fragment's resources.
        int rowsPerPage = getResources().getInteger(R.integer.rows_per_page);
        return () -> {
            final long timeNow = System.currentTimeMillis();

            // The third argument is a row offset of page * rowsPerPage. With 20 rows per page,
            // page 2 starts at row 40. The query is wrapped in % on both sides.
            List<PromoFixedPriceAndRelation> subPromos =
                    db.promoFixedPriceDao().findValidAt(DateUtils.nowWib(), "%" + query + "%",
                            page * rowsPerPage);

            AppExecutors.getInstance().mainThread.execute(() -> {
                // The view binding's unbind nulls emptyView in onDestroyView, so a page that
                // arrives after the view is gone is dropped here.
                if (emptyView == null) {
                    return;
                }

                if (page == DEFAULT_INDEX && swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }

                // Rows are appended, not replaced. With 20 rows already present and 5 new rows,
                // this calls notifyItemRangeInserted(20, 5).
                int index = promos.size();
                promos.addAll(subPromos);
                promoAdapter.notifyItemRangeInserted(index, subPromos.size());

                // Only a full page re-enables paging. A shorter page leaves canLoadMore false, so
                // scrolling requests nothing more.
                if (subPromos.size() >= rowsPerPage) {
                    canLoadMore = true;
                }

                // The empty view follows the whole list, not just this page.
                if (promos.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            });
        };

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement PromoListListener.
        listener = (PromoListListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // status stays 0 when no arguments were supplied.
            status = getArguments().getInt("STATUS");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending debounced search so it cannot call loadPromos after teardown.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        // Nulls the bound views. Late main-thread callbacks rely on emptyView being null to return
        // early.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.create_promo_fab)
    public void openPromoForm() {
        listener.onAddPromo();
    }

    /**
     * Implemented by the host activity. The adapter tap calls onPromoSelected and the create
     * button calls onAddPromo.
     */
    public interface PromoListListener {
        void onPromoSelected(String promoId);

        void onAddPromo();
    }
}
