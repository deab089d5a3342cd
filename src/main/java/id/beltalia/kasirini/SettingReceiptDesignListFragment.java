/*
 * Shows receipt designs in a paged, searchable list that is filled from the local database and
 * refilled after sync. Each load runs a FilterQueryTask on the disk executor with the trimmed
 * search text and a page number. loadReceipts restarts at page 0, while the scroll listener
 * increments currentPage and asks for the next page. Search text changes are debounced through
 * searchTimer, and view creation goes through refreshReceipts, whose sync callbacks reload the
 * list. The receipts list is shared by reference with the adapter, and the host context must
 * implement FragmentListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.PrintJob;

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

import androidx.annotation.Nullable;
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

import app.dispatch2.ActionDispatcher;
import app.dispatch2.NavigationClickListener;
import id.beltalia.kasirini.adapter.SettingReceiptDesignAdapter;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.sync.SyncManager;
import kd.FragmentCallbacks;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("ALL")
public class SettingReceiptDesignListFragment extends Fragment
{
    /**
     * Starting page number; loadReceipts sets currentPage back to 0 directly.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycler_view)              public RecyclerView recyclerView;
    @BindView(R.id.swipe_container)            public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout)         public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)                 public View emptyView;
    @BindView(R.id.search_view)          public EditText searchView;
    @BindView(R.id.toolbar)                    public Toolbar toolbar;

    public FragmentListener listener;
    public Context context;
    public Unbinder unbinder;
    public Timer searchTimer;

    public PrintJob receiptHelper;
    /**
     * Final because this same instance is handed to the adapter at creation; replacing it would
     * leave the adapter reading the old list.
     */
    public final ArrayList<Receipt> receipts = new ArrayList<>();
    public SettingReceiptDesignAdapter adapter;

    public int firstVisibleItem;
    public int totalItemCount;
    public int selectedIndex = -1;
    /**
     * Paging gate: cleared before each next-page request, so further scrolling cannot queue a
     * second request for the same page.
     */
    public boolean canLoadMore = true;
    /**
     * While true, the scroll listener does not page; loadReceipts resets it to false.
     */
    public boolean loading = false;
    public int currentPage = DEFAULT_VALUE;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_setting_receipt_design_list, container, false);
        // Binding must come before any use of the @BindView fields below; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Uses the context saved in onAttach, which runs before onCreateView.
        receiptHelper = new PrintJob(context);

        toolbar.setTitle("Desain Nota");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new FragmentCallbacks(this, 15));

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 13));

        // The adapter reads from the shared receipts list, so that list's contents drive what is
        // shown.
        adapter = new SettingReceiptDesignAdapter(receipts, new ActionDispatcher(22, this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // loads the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger paging, and only while no load is
                // flagged.
                if (dy > 0 && !loading) {
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.getChildCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Fires when child count plus first visible position reaches the item count,
                    // meaning the end is on screen; e.g. 20 items, first visible at position 12
                    // and 8 children gives 20 >= 20.
                    if (canLoadMore && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
                        canLoadMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // The page is incremented before the query so the task receives the next
                        // page; e.g. 0 becomes 1 on the first scroll to the end.
                        currentPage++;

                        AppDatabase database = AppDatabase.getInstance(context);
                        // Passes false here, unlike loadReceipts, which passes true for its fresh
                        // page 0 query.
                        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(SettingReceiptDesignListFragment.this, database, keyword, currentPage, false, 15));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new ReceiptDesignListListener(this));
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
                // Each keystroke cancels the pending timer, so only the last change within 300 ms
                // triggers a load; typing "abc" quickly yields one query for "abc".
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new Timer is needed each time because a cancelled java.util.Timer cannot
                // schedule further tasks.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread, so the load is posted to the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> loadReceipts());
                    }
                }, 300);
            }
        });

        // Fills the list as soon as the view exists and starts a sync.
        refreshReceipts();

        return view;
    }

    @OnClick({R.id.cancel_search})
    public void cancelSearch() {
        // Clearing the text fires the TextWatcher, which reloads with an empty query after the
        // delay.
        searchView.setText("");
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;

        // Throws ClassCastException if the host context does not implement FragmentListener.
        listener = (FragmentListener) context;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Stops a pending search before unbind clears searchView, which loadReceipts reads.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @OnClick({R.id.create_receipt_design_fab})
    public void openCreateCategoryForm()
    {
        // Delegates to the host through the listener cast in onAttach.
        listener.onCreateCategoryRequested();
    }

    public void loadReceipts() {
        // The reset happens before the isAdded check, so even an early return leaves currentPage
        // at 0.
        currentPage = 0;
        // Returns when the fragment is not attached, e.g. when a timer or sync callback arrives
        // after it left its activity.
        if (!isAdded()) return;
        loading = false;

        String query = DateUtils.getTrimmedTextOrEmpty(searchView);

        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(SettingReceiptDesignListFragment.this, database, query, currentPage, true, 15));
    }

    public void refreshReceipts()
    {
        if (swipeContainer != null)
        {
            // Guarded because swipeContainer is null once the bindings are cleared.
            swipeContainer.setRefreshing(true);
        }

        loadReceipts();

        // Local data loads first. The sync then reloads after each table, on completion and on
        // error, so the list reflects whatever the sync managed to write.
        SyncManager.startSyncDefault(new ReceiptNameList(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double percentage) {

            }

            @Override
            public void onTableSynced(String tableName, boolean success) {
                loadReceipts();
            }

            @Override
            public void onComplete() {
                loadReceipts();
            }

            @Override
            public void onError() {
                loadReceipts();
            }
        }, true);
    }

    /**
     * Must be implemented by the hosting context; onAttach casts to it.
     */
    public interface FragmentListener
    {

        void onValueSelected(String code);

        void onCreateCategoryRequested();

    }

}
