/*
 * Lists product variants with their point counts, filtered by the search box and loaded from the
 * local database one page at a time. Queries never run on the main thread: both the first-page
 * load in loadProducts and the next-page load in the scroll listener hand a FilterQueryTask to the
 * disk executor, with the fragment, keyword and page number, passing true from loadProducts and
 * false from the scroll path. The fields page, hasMore and loading are shared between those two
 * paths, and products is the list the adapter displays. onAttach must run before the view is
 * built, since it supplies the context and the ProductSelectListener.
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
import android.util.Log;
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

import id.beltalia.kasirini.adapter.PointProductVariantAdapter;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountPoint;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PointProductVariantListFragment extends Fragment {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Final and passed to the adapter in onCreateView, so code that fills it must change this one
     * instance for rows to reflect it.
     */
    public final ArrayList<ProductVariantAndCountPoint> products = new ArrayList<>();
    public Context context;
    public ProductSelectListener listener;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.search_view)
    public EditText searchView;
    public PointProductVariantAdapter adapter;
    public Timer searchTimer;
    public Unbinder unbinder;
    /**
     * Starts true; the scroll listener clears it before requesting a page, so another page is
     * requested only after other code sets it true again.
     */
    public boolean hasMore = true;
    public int firstVisiblePosition, lastVisiblePosition;
    public boolean loading = false;
    /**
     * Zero-based number of the last page requested; loadProducts resets it to DEFAULT_PAGE and
     * each scroll-triggered load increments it first.
     */
    public int page = DEFAULT_PAGE;
    public String productId;

    public PointProductVariantListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_point_list, container, false);
        unbinder = ButterKnife.bind(this, root);

        adapter = new PointProductVariantAdapter(products, new ListenerDispatcher2(23, this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context,
                16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward and zero-distance
                // events are ignored.
                if (dy > 0) {
                    if (loading) {
                        return;
                    }

                    // This holds the count of child views currently laid out, the next line holds
                    // the adapter's total item count, and the local below holds the first visible
                    // position.
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();

                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Fires when the laid-out views reach the last item: with 10 child views,
                    // first visible position 40 and 50 items, 10 + 40 = 50 >= 50 requests the next
                    // page.
                    if (hasMore && (firstVisiblePosition + visibleItemCount) >= lastVisiblePosition) {
                        // get data from db for the next page
                        hasMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increments the shared field and copies it, so the task gets the new
                        // number (page 0 becomes 1) and a later reset by loadProducts cannot
                        // change what this task was given.
                        int page = ++PointProductVariantListFragment.this.page;

                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(
                                PointProductVariantListFragment.this,
                                db, keyword, page, false, 11
                        ));
                    }
                }
            }
        });

        // Debounced search: every keystroke cancels the pending timer and the edit schedules a new
        // one, so the query runs once, 300 ms after the last edit.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restart the search delay after each edit
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the Timer's own background thread; loadProducts
                        // reads the EditText and fragment state, so it is posted to the main
                        // thread.
                        new Handler(Looper.getMainLooper()).post(() -> loadProducts());
                    }
                }, 300);
            }
        });

        return root;
    }

    @Override
    public void onResume() {

        // Reloads the first page each time the fragment returns to the foreground, using the
        // current search text.
        loadProducts();

        SyncManager.startSyncDefault(new PointItemTableNames(), context, coordinatorLayout, new PointProductVariantListRefresher(this), true);

        super.onResume();
    }

    public void loadProducts() {
        // The reset comes before the isAdded check, so page returns to zero even when no query
        // starts.
        page = DEFAULT_PAGE;

        // A load posted by the search timer can arrive after the fragment has been removed; then
        // nothing is read or queried.
        if (!isAdded()) {
            return;
        }

        // Clearing loading lets the scroll listener request further pages after this fresh load.
        loading = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        int page = this.page;

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(
                this, db, keyword, page, true, 11));
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text goes through the TextWatcher, so a full reload follows 300 ms later.
        searchView.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host activity implements ProductSelectListener.
        this.listener = (ProductSelectListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops a pending search from posting loadProducts after the views are released below.
        if (searchTimer != null) {
            searchTimer.cancel();
        }

        // release the view bindings
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle bundle = getArguments();
        // PRODUCT_ID is copied only when present, so an earlier value survives a start without it.
        if(bundle != null && bundle.getString("PRODUCT_ID") != null) {
            productId = bundle.getString("PRODUCT_ID");
            Log.d("POINT3", "" + productId);
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface ProductSelectListener {
        void onProductSelected(String productId, String productVariantId);

        /** Name used by the row click (ListenerDispatcher2 kind 23). */
        default void onVariantSelected(String productId, String productVariantId) {
            onProductSelected(productId, productVariantId);
        }
    }
}
