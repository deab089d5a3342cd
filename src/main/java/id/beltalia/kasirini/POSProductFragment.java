/*
 * Shows a searchable, paged list of products with their sales types, optionally for one category
 * whose id comes from the fragment arguments. Every load goes through loadProducts, which passes
 * the trimmed search text and a page number to a SearchLoadTask on the disk executor. Scrolling
 * down near the end requests the next page, and each edit of the search box schedules a full
 * reload after 300 ms without further typing. The products list, currentPage, canLoadMore, loading
 * and loadRequested are shared by the scroll listener, the search timer and the lifecycle methods.
 * Views are bound in onCreateView and released in onDestroyView.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.MiscUtils;
import Util.RunnableTask;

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

import id.beltalia.kasirini.adapter.ProductSalesTypeAdapter;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class POSProductFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public static final int productIndex = 0;

    /**
     * This is null when there are no arguments or the key is absent, and in that case onCreateView
     * never makes the back button visible.
     */
    public String productCategoryId;
    public Unbinder unbinder;
    public Context context;
    public Timer searchTimer;

    /**
     * This stops onResume from starting a second initial load while the list is still empty.
     * onDestroyView resets it so a rebuilt view loads again.
     */
    public boolean loadRequested = false;
    /**
     * The adapter receives this same list instance, and the final reference never changes, so
     * clearing it in onDestroyView empties what the adapter shows.
     */
    public final ArrayList<ProductAndSalesType> products = new ArrayList<>();
    public ProductSalesTypeAdapter productAdapter;

    public int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Cleared just before a page request so that later scroll events do not request another page.
     */
    public boolean canLoadMore = true;
    public boolean loading = false;
    /**
     * Pages count from zero. reloadProducts resets this to 0, and the scroll listener
     * pre-increments it, so the first scroll load asks for page 1.
     */
    public int currentPage = 0;


    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.back_button)
    public View backButton;
    @BindView(R.id.search_product)
    public EditText searchProduct;
    @BindView(R.id.search_box_container)
    public View searchBoxContainer;

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the TextWatcher, so a reload with an empty search follows after
        // the timer delay.
        searchProduct.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            productCategoryId = getArguments().getString("PRODUCT_CATEGORY_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pos_product, container, false);
        unbinder = ButterKnife.bind(this, v);

        productAdapter = new ProductSalesTypeAdapter(products, new ListenerDispatcher2(16, this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this.context, 16));
        recyclerView.setAdapter(productAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. An upward scroll, or a callback with dy of 0,
                // never triggers a load.
                if (dy > 0) {
                    // While a load is marked in progress, scroll events are ignored entirely.
                    if (loading) return;
                    firstVisibleItem = layoutManager.getChildCount();
                    visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    totalItemCount = layoutManager.getItemCount();

                    // Example: getChildCount returns 5, findFirstVisibleItemPosition returns 10
                    // and getItemCount returns 15. Then 5 + 10 >= 15 holds, so the next page is
                    // requested if canLoadMore is still true.
                    if (canLoadMore && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                        canLoadMore = false;
                        loadProducts(DateUtils.getTrimmedTextOrEmpty(searchProduct), false, ++currentPage);
                    }
                }
            }
        });

        searchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling on every keystroke drops the pending reload, so only the last edit
                // within 300 ms leads to a reload.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // A new Timer is created per change because a cancelled java.util.Timer cannot
                // schedule again. run() executes on the Timer's own thread and posts the reload
                // to the main thread.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() { // Here setup a timer
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> reloadProducts());
                    }
                }, 300); // Here set the delay time
            }
        });

        if (this.productCategoryId != null) {
            backButton.setVisibility(View.VISIBLE);
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when nothing is loaded and no initial request has been made, so returning
        // to this fragment keeps the pages already loaded.
        if (products.size() == 0 && !loadRequested) {
            loadRequested = true;
            reloadProducts();
        }
    }

    public void reloadProducts() {
        // The page is reset before loadProducts reads it, so a reload always starts again from
        // page 0.
        currentPage = 0;
        AppExecutors.getInstance().mainThread.execute(new RunnableTask(21, this));
        loading = false;
        loadProducts(DateUtils.getTrimmedTextOrEmpty(searchProduct), true, currentPage);
        MiscUtils.logAppendInt(new StringBuilder().append(visibleItemCount).append("/"), totalItemCount, "HALO cat2");
    }

    public void loadProducts(String searchWord, boolean clearAdapter, int pageNumber) {
        // Returns without loading when the fragment is not attached, for example when a delayed
        // search timer fires after the fragment has been removed.
        if (!isAdded()) {
            Log.d("HALO", "out");
            return;
        }

        AppDatabase db;
        db = AppDatabase.getInstance(this.context);
        // The query runs on the disk IO executor, which keeps database work off the main thread.
        AppExecutors.getInstance().diskIO.execute(new SearchLoadTask(this, db, searchWord, pageNumber, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending search so its timer cannot post a reload after the view is gone.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        // Clearing the list and loadRequested makes the next onResume start a fresh load, and
        // notifying the adapter keeps it consistent with the now-empty list.
        products.clear();
        loadRequested = false;
        productAdapter.notifyDataSetChanged();
        // Unbinding comes last because it nulls the view fields that the earlier steps might use.
        unbinder.unbind();
    }

    @OnClick(R.id.back_button)
    public void backButton() {
        // The cast assumes any parent is a ProductCategoryRootFragment. A different parent type
        // throws ClassCastException, and no parent gives null and does nothing.
        ProductCategoryRootFragment productCategoryRootFragment = (ProductCategoryRootFragment) getParentFragment();
        if (productCategoryRootFragment != null) {
            // Resets the parent's tabIndex to 0 before popping its child back stack synchronously,
            // removing this fragment from the parent.
            productCategoryRootFragment.tabIndex = DEFAULT_INDEX;
            productCategoryRootFragment.getChildFragmentManager().popBackStackImmediate();
        }
    }
}
