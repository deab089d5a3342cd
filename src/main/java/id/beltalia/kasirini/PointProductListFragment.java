/*
 * Shows a searchable, paged list of products with their points and keeps it current while a sync
 * runs. onCreateView builds the adapter over the products field. It adds a scroll listener that
 * asks for the next page and a search box whose changes reload after a 300 ms pause. Every read
 * goes through load, which runs a SearchResultLoader on the disk executor with the current
 * keyword, page and clear flag. reload and the scroll listener share page, canLoadMore and
 * endReached to decide which page is read and whether more may be asked for.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.PointProductAdapter;
import id.beltalia.kasirini.model.relation.ProductAndCountPoint;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The "Per Item" tab of the point screen: products with the points a purchase of each earns. A
 * product with variants opens its variant list (AdapterItemClickListener kind 20); any other
 * product opens the point form. Pages of 30 rows come from SearchResultLoader mode 7.
 */
public class PointProductListFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;

    /** Shared with the adapter and read by position on click. */
    public final ArrayList<ProductAndCountPoint> products = new ArrayList<>();
    public PointProductAdapter adapter;
    public PointProductListener listener;
    public Context context;
    public Unbinder unbinder;
    public Timer searchTimer;
    /** Cleared before each next-page request; the loader sets it again. */
    public boolean canLoadMore = true;
    /** Set by the loader when a page comes back empty; a new search clears it. */
    public boolean endReached = false;
    /**
     * Counts pages from 0. A next-page request adds one and reload puts it back to 0.
     */
    public int page = DEFAULT_VALUE;

    public PointProductListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement PointProductListener.
        this.listener = (PointProductListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_point_list, container, false);
        unbinder = ButterKnife.bind(this, root);

        adapter = new PointProductAdapter(products, new AdapterItemClickListener(20, this));
        // Declared final so the scroll listener below can use it to measure the visible range.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and nothing more is requested once endReached is
                // set.
                if (dy <= 0 || endReached) {
                    return;
                }
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // Asks for more when the last item is on screen. For example, 8 visible rows
                // starting at position 22 give 8 + 22 >= 30 for 30 items. Further scroll events
                // are ignored until canLoadMore is set true again.
                if (canLoadMore && visibleItemCount + firstVisible >= totalItemCount) {
                    canLoadMore = false;
                    page++;
                    // Passes clearFirst false to the loader, unlike reload, which passes true.
                    load(false);
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search. Typing "abc" quickly therefore
                // reloads once, 300 ms after the "c".
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Timer tasks run on the Timer's own background thread, so reload is posted to the
                // main looper, where it can read searchView and touch fragment state.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> reload());
                    }
                }, 300);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Local rows show at once; they are read again after each synced table.
        reload();
        SyncManager.startSyncDefault(new PointItemTableNames(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onComplete() {
                reload();
            }

            @Override
            public void onError() {
                // The list is read again even when the sync fails, so it still reflects the local
                // database.
                reload();
            }

            @Override
            public void onProgress(double percent) {
            }

            @Override
            public void onTableSynced(String table, boolean ok) {
                reload();
            }
        }, true);
    }

    /** Reads the first page again with the current search text. */
    public void reload() {
        // page is reset even when the read is skipped. Sync callbacks and posted search tasks can
        // arrive after the fragment has left its activity, and isAdded stops those reads.
        page = DEFAULT_VALUE;
        if (!isAdded()) {
            return;
        }
        endReached = false;
        load(true);
    }

    public void load(boolean clearFirst) {
        // The keyword is read at call time, so a next page uses whatever search text is showing
        // then.
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(this, db, keyword, page, clearFirst, 7));
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text goes through the TextWatcher, so the full list comes back after the
        // same 300 ms delay.
        searchView.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending search so its task does not post a reload after the views are unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    /**
     * Implemented by the host activity; told which product (without variants) was picked.
     */
    public interface PointProductListener {
        void onProductPointSelected(String productId);
    }
}
