/*
 * Shows a searchable, paged list of product bundles with their item counts. onCreateView binds the
 * views and wires the toolbar, an adapter over the shared items list, pull-to-refresh and a
 * debounced search box. It also adds a scroll listener that bumps page and hands a FlagTask to the
 * disk executor near the list's end. loadBundlings resets page to 0 and posts a UI step to the
 * main thread before queuing a disk task. The host must implement ProductBundlingListCallback, and
 * the pending search timer is cancelled when the view is destroyed.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import id.beltalia.kasirini.adapter.ProductBundlingAdapter;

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

import app.flags.FlagTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.relation.ProductBundlingAndCountItem;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ProductBundlingListFragment extends Fragment {
    public static final int defaultValue = 0;
    public static final int DEFAULT_VALUE = 0;

    public Unbinder unbinder;
    public ProductBundlingListCallback listener;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    public Context context;
    /**
     * Shared with adapter, so its contents are changed in place rather than the list being
     * replaced.
     */
    public final ArrayList<ProductBundlingAndCountItem> items = new ArrayList<>();
    public ProductBundlingAdapter adapter;
    /**
     * Gates scroll-triggered loads: it is set false when the next page is requested, so further
     * scrolling requests nothing while it stays false.
     */
    public boolean loading = true;
    /**
     * firstVisibleItem actually holds the layout manager's child count and totalItemCount holds
     * its item count; both are refreshed on each downward scroll.
     */
    public int firstVisibleItem, totalItemCount;
    public int page = DEFAULT_VALUE;
    /**
     * Holds the most recent search debounce timer, so the next keystroke or onDestroyView can
     * cancel it.
     */
    public Timer searchTimer;


    public ProductBundlingListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement ProductBundlingListCallback.
        listener = (ProductBundlingListCallback) context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbinding so a pending search cannot post loadBundlings after the views
        // are nulled.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    /** Reloads the list from the first page. */
    public void loadData() {
        loadBundlings();
    }

    public void loadBundlings() {
        // page is reset before the isAdded check, so even a detached fragment starts its next
        // scroll load from page 0.
        page = 0;
        // Stops here when the fragment is not attached, before any executor work is queued.
        if (!isAdded()) return;
        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(12, this));
        // The trimmed query is read after the UI step is posted; cancelSearch's empty text yields
        // an empty query here.
        String searchQuery = DateUtils.getTrimmedTextOrEmpty(searchView);

        AppDatabase mDb = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FlagTask(1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_bundling_list, container, false);
        final RecyclerView.LayoutManager layoutManager;
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Paket Produk");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new CallbackRouter(22, this));
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(29, this));

        adapter = new ProductBundlingAdapter(items, new ListenerDispatcher2(26, this));
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // load the next page once the end of the list is reached while scrolling down
                if (dy > 0) {
                    firstVisibleItem = ((LinearLayoutManager) layoutManager).getChildCount();
                    totalItemCount = ((LinearLayoutManager) layoutManager).getItemCount();
                    int visibleItemCount = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                    // The sum approximates the position just past the last visible row. For
                    // example, with 10 items, 6 attached children and the first visible at
                    // position 4, 6 + 4 = 10 >= 10 starts a load.
                    if (loading && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
                        loading = false;
                        String searchQuery = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // page moves one step per request and returns to 0 on the next
                        // loadBundlings.
                        page++;
                        AppDatabase mDb = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new FlagTask(1));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new AdapterItemClickListener(23, this));
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        searchView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Each change gets a new Timer, which posts the reload to the main thread.
                searchTimer = new Timer();
                // The TimerTask runs on the Timer's own thread, and loadBundlings touches views,
                // hence the main-looper post. The reload fires 300 ms after the last edit.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> loadBundlings());
                    }
                }, 300);
            }


            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // onTextChanged runs before afterTextChanged for the same edit, so the previous
                // pending reload is dropped before a new one is scheduled. Typing "abc" quickly
                // therefore reloads once, 300 ms after the "c".
                if (searchTimer != null) searchTimer.cancel();
            }
        });
        // Loads the first page each time a view is created.
        loadBundlings();
        return view;
    }

    @OnClick(R.id.create_product_bundling_fab) public void openCreateCategoryForm() {
        // Creation is left to the host through the callback; this fragment opens nothing itself.
        listener.onCreateRequested();
    }

    @OnClick(R.id.cancel_search) public void cancelSearch() {
        // Clearing the text fires the watcher, so a reload with an empty query follows about 300
        // ms later.
        searchView.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The host activity implements this: it is handed a bundle id on selection and asked to open
     * the create form from the FAB.
     */
    public interface ProductBundlingListCallback {
        void onBundlingSelected(String id);
        void onCreateRequested();
    }
}
