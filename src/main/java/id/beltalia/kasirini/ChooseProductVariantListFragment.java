/*
 * Shows a searchable, paged list of ProductVariantAndSalesType rows, and back navigation pops the
 * parent fragment manager's back stack. onCreate reads an optional product id from the arguments.
 * onCreateView binds the views, wires the adapter, scroll paging and a 300 ms search debounce, and
 * then loads page 0. Each load runs as a ListLoaderTask on the disk executor and is given this
 * fragment, the query, the page and whether it replaces or extends the list. Typing in the search
 * box or clearing it restarts loading from page 0.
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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ProductVariantAdapter;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

import input.content.FragmentCallbackHandler;


import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseProductVariantListFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;

    public Context context;
    public Timer searchTimer;
    /**
     * Stays null unless the arguments carry a non-null PRODUCT_ID string.
     */
    public String productId;

    @BindView(R.id.search_view)
    public EditText searchView;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * Passed to the adapter by reference, so the field is final and the list is updated in place.
     */
    public final ArrayList<ProductVariantAndSalesType> variants = new ArrayList<>();
    public Unbinder unbinder;

    // Paging
    public boolean hasMore = true, isLoading = false;
    /**
     * firstVisibleItem and lastVisibleItem are set from the child count and the total item count
     * on each qualifying scroll; page is the last page requested.
     */
    public int firstVisibleItem, lastVisibleItem, page = 0;

    public ProductVariantAdapter adapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public ChooseProductVariantListFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // If there are no arguments, or the key is missing, productId stays null.
            if (bundle.getString("PRODUCT_ID") != null) {
                this.productId = bundle.getString("PRODUCT_ID");
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_composition_product_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Varian");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Back pops the parent fragment manager's back stack instead of closing a dialog.
        toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        adapter = new ProductVariantAdapter(variants, new FragmentCallbackHandler(14,this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging reacts only to downward scrolling while isLoading is false.
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    // Holds the first visible position, which inferHasReachedLastItem adds to the
                    // child count.
                    int countOfCurrentItemsVisible = layoutManager.findFirstVisibleItemPosition();
                    inferHasReachedLastItem(countOfCurrentItemsVisible);
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not used but required by TextWatcher
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new keystroke cancels the previous pending search, and afterTextChanged
                // schedules the replacement.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each change gets a fresh Timer, because a cancelled Timer throws if asked to
                // schedule again.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread cannot touch views, so the reload is posted to the main
                        // looper. The query is read there, when the 300 ms delay ends.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            page = INITIAL_PAGE;
                            // Skips the reload if the fragment was detached while the delay ran.
                            if (isAdded()) {
                                isLoading = false;
                                loadList(DateUtils.getTrimmedTextOrEmpty(searchView), page, true);
                            }
                        });
                    }
                }, 300);

            }
        });


        // Starts the first load from page 0 with whatever text the search box holds at creation.
        page = INITIAL_PAGE;
        if (isAdded()) {
            isLoading = false;
            loadList(DateUtils.getTrimmedTextOrEmpty(searchView), page, true);
        }

        return view;
    }

    private void loadList(String query, int loadedPage, boolean isReload) {
        AppDatabase db = AppDatabase.getInstance(context);
        // The ListLoaderTask runs on the disk executor, which keeps database work off the main
        // thread.
        AppExecutors.getInstance().diskIO.execute(
                new ListLoaderTask(this, db, query, loadedPage, isReload, 4)
        );
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // The empty text passes through the TextWatcher, so the list reloads unfiltered after the
        // debounce.
        searchView.setText("");
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops a scheduled search before unbind clears searchView and the other bound views.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    private void inferHasReachedLastItem(int countOfCurrentItemsVisible) {

        // With 10 items, 6 children and first position 4, 6 + 4 = 10 meets the total, so page
        // advances by one. Clearing hasMore first keeps repeated scroll events from requesting the
        // same page again.
        if (hasMore && (firstVisibleItem + countOfCurrentItemsVisible >= lastVisibleItem)) {

            hasMore = false;
            page++;
            String query = DateUtils.getTrimmedTextOrEmpty(searchView);

            loadList(query, page, false);
        }
    }
}
