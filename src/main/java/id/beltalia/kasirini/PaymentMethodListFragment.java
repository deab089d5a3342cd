/*
 * Shows payment methods in a paged, searchable list read from the local database and refreshed by
 * a server sync. onCreateView wires the toolbar, the list, and the scroll, swipe and search
 * listeners, then calls refreshData. Every load is a FilterQueryTask on the disk-IO executor that
 * gets the trimmed search text and a page number. loadPaymentMethods restarts at page 0, while
 * scrolling near the end asks for the next page. The host activity, captured in onAttach as a
 * PaymentMethodListener, handles create requests, and the toolbar overflow opens the discount,
 * promo, voucher and tax screens.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.content.Context;
import android.content.Intent;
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

import id.beltalia.kasirini.adapter.PaymentMethodAdapter;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PaymentMethodListFragment extends Fragment {

    public static final int NO_OFFSET = 0;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    /**
     * Set in onAttach, which runs before onCreateView, so the database lookups and menu intents
     * can use it.
     */
    public Context context;
    public Unbinder unbinder;
    /**
     * Final, so the adapter built over it in onCreateView always sees this same list instance.
     */
    public final ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    public PaymentMethodListener listener;
    public PaymentMethodAdapter adapter;
    /**
     * Gate for scroll-triggered paging: it is cleared as soon as a next page is requested, so
     * further scrolls request nothing until it is set true again.
     */
    public boolean canLoadMore = true;
    public boolean isLoading = false;
    /**
     * Page last requested: 0 after loadPaymentMethods, and one higher after each scroll-triggered
     * load.
     */
    public int page = 0;
    public int lastVisibleItem;
    public int firstVisibleItem;
    /**
     * Debounce timer for the search box; it is replaced on every edit and cancelled on the next
     * change or when the view is destroyed.
     */
    public Timer searchTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_payment_method_list, container, false);
        // Binds the @BindView fields and @OnClick handlers; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Metode Pembayaran");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        // The sales-rule screens are added after the items inflated from the help menu.
        addSalesRuleMenu();
        toolbar.setOnMenuItemClickListener(new ListenerDispatcher2(20, this));
        toolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        adapter = new PaymentMethodAdapter(paymentMethods, new PaymentMethodFragmentListener());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger paging, and not while isLoading is
                // set.
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // Loads more when child count plus first visible position reaches the item
                    // count, e.g. 5 children shown from position 5 of 10 items gives 5 + 5 >= 10.
                    if (canLoadMore && (firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                        // Cleared before the task is queued, so repeated scroll callbacks cannot
                        // queue the same page twice.
                        canLoadMore = false;
                        String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment: the first scroll load asks for page 1, because page 0
                        // comes from loadPaymentMethods.
                        int offset = ++page;
                        AppDatabase db = AppDatabase.getInstance(context);
                        // The scroll path passes false where the reload path passes true.
                        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(
                                PaymentMethodListFragment.this, db, query, offset, false, 10));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(this::refreshData);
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
                // Cancelling the pending search means only the last edit in a burst of typing
                // fires a query.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new Timer per edit. It runs its task on its own thread, so loadPaymentMethods
                // is posted to the main thread.
                searchTimer = new Timer();
                // The list reloads 300 ms after the last edit with the current text, so typing
                // three letters quickly triggers one query.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> loadPaymentMethods());
                    }
                }, 300);
            }
        });

        // Initial local load and sync when the view is created.
        refreshData();
        return view;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text goes through the search watcher, so the full list reloads after the
        // debounce delay.
        searchView.setText("");
    }

    public void loadPaymentMethods() {
        // Reset before the isAdded check, so page returns to 0 even when no load is queued.
        page = 0;
        // Returns early when the fragment is not attached, since search timers and sync callbacks
        // call this asynchronously.
        if (!isAdded()) return;
        isLoading = false;
        String query = DateUtils.getTrimmedTextOrEmpty(searchView);
        int offset = page;
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(
                PaymentMethodListFragment.this, db, query, offset, true, 10));
    }

    public void refreshData() {
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        // Local data is shown right away, before the sync starts.
        loadPaymentMethods();
        // Syncs the tables named by PaymentMethodNameList; each outcome (a table synced, an error,
        // completion) reloads page 0 from the database so the list shows whatever was stored.
        SyncManager.startSyncDefault(new PaymentMethodNameList(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double progress) {
            }

            @Override
            public void onTableSynced(String tableName, boolean success) {
                loadPaymentMethods();
            }

            @Override
            public void onError() {
                loadPaymentMethods();
            }

            @Override
            public void onComplete() {
                loadPaymentMethods();
            }
        }, true);
    }

    @OnClick(R.id.create_payment_method_fab)
    public void openCreateCategoryForm() {
        // Delegates to the host activity captured in onAttach.
        listener.onCreateRequested();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement PaymentMethodListener, or this cast throws ClassCastException
        // and attaching fails.
        listener = (PaymentMethodListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search before unbinding, since its task reads searchView, which unbind
        // sets to null.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Implemented by the host activity to receive a chosen method or a request to create one.
     */
    public interface PaymentMethodListener {
        void onPaymentMethodChosen(String payment);
        void onCreateRequested();

        /** Name used by the row click: the id of the tapped method. */
        default void onPaymentMethodSelected(String paymentMethodId) {
            onPaymentMethodChosen(paymentMethodId);
        }
    }

    /** The adapter's listener: it reaches back to this list. */
    public final class PaymentMethodFragmentListener implements PaymentMethodAdapter.PaymentMethodListener {
        public final PaymentMethodListFragment fragment = PaymentMethodListFragment.this;
    }

    /**
     * The other rules applied at the register besides payment methods (discounts, promos,
     * vouchers, taxes and additional costs), as items of the toolbar's overflow menu.
     */
    public void addSalesRuleMenu() {
        addScreenItem("Diskon", DiscountActivity.class);
        addScreenItem("Promo", PromoActivity.class);
        addScreenItem("Voucher", VoucherActivity.class);
        addScreenItem("Pajak dan Biaya Lainnya", TaxAndAdditionalCostActivity.class);
    }

    /**
     * Adds a titled overflow item that starts the given activity; returning true marks the click
     * handled.
     */
    private void addScreenItem(String title, Class<?> activity) {
        toolbar.getMenu().add(title).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(context, activity));
            return true;
        });
    }
}
