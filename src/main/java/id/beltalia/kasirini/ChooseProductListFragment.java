/*
 * Shows a searchable, paged list of ProductAndSalesType rows inside a parent DialogFragment.
 * onCreateView binds the views, sets up the toolbar, adapter and scroll listener, and starts a
 * first load of page 0. Each load runs as a ListLoaderTask on the disk executor and receives this
 * fragment, while the adapter displays the products list. Typing in the search box restarts a 300
 * ms Timer, and when it fires the list reloads from page 0. Scrolling down near the end raises
 * page and requests the next page with the same query.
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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ChooseProductListAdapter;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;

import input.content.FragmentCallbackHandler;


import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseProductListFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;

    /**
     * Stored in onAttach; loadList and the divider decoration both read it, so they need the
     * fragment to be attached first.
     */
    public Context context;
    /**
     * Only the Timer from the latest keystroke matters, because each text change cancels the
     * previous one.
     */
    public Timer searchTimer;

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
     * The adapter is built around this same list instance, so the field is final and the list must
     * be changed in place, not replaced.
     */
    public final ArrayList<ProductAndSalesType> products = new ArrayList<>();
    public Unbinder unbinder;

    // Paging
    public boolean hasMore = true, isLoading = false;
    /**
     * firstVisibleItem and lastVisibleItem hold the attached child count and the total item count
     * from the last downward scroll, not positions; page counts up from INITIAL_PAGE.
     */
    public int firstVisibleItem, lastVisibleItem, page = 0;

    public ChooseProductListAdapter adapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public ChooseProductListFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_product_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Produk");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // requireParentFragment throws if this fragment is not nested, and the cast requires the
        // parent to be a DialogFragment, so back closes that whole dialog.
        toolbar.setNavigationOnClickListener(v -> ((androidx.fragment.app.DialogFragment) requireParentFragment()).dismiss());
        // The adapter reports item actions through a FragmentCallbackHandler tied to this
        // fragment.
        adapter = new ChooseProductListAdapter(products, new FragmentCallbackHandler(13,this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger paging, and none while isLoading is
                // set.
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    // This holds the adapter position of the first visible row.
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
                // The pending search is cancelled as soon as the text changes, and
                // afterTextChanged then schedules a fresh one, so loadList runs only after a 300
                // ms pause. For example, typing "ab" quickly schedules a search for "a", cancels
                // it on "b", and loads once for "ab".
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The query is captured now, at the keystroke, not when the timer fires.
                final String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so the reload is posted to the
                        // main looper before it touches fields and views.
                        new Handler(Looper.getMainLooper()).post(() -> {
                        page = INITIAL_PAGE;
                        // isAdded guards against a timer that fires after the fragment has been
                        // removed.
                        if (isAdded()) {
                            isLoading = false;
                            loadList(query, page, true);
                        }
                        });
                    }
                }, 300);

            }
        });

        Log.d("HALO Prod","3");
        // This is the same reset as the search path, so the first load always asks for page 0 as a
        // reload.
        page = INITIAL_PAGE;
        if (isAdded()) {
            isLoading = false;
            loadList(DateUtils.getTrimmedTextOrEmpty(searchView), page, true);
        }

        return view;
    }

    private void loadList(String query, int loadedPage, boolean isReload) {
        // The work goes to a ListLoaderTask on the disk executor so database reads stay off the
        // main thread. isReload is true for page 0 after a new query and false for appended pages.
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new ListLoaderTask(this, db, query, loadedPage, isReload, 3)
        );
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Setting empty text fires the TextWatcher, so clearing goes through the same 300 ms
        // debounce and reloads the unfiltered list.
        searchView.setText("");
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps a pending search from reloading after the view is gone; unbind then
        // nulls the bound views.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    private void inferHasReachedLastItem(int countOfCurrentItemsVisible) {

        // The load triggers when the child count plus the first visible position reaches the item
        // count. For example, with 8 children, first position 12 and 20 items, 8 + 12 = 20, so
        // page 1 is requested. hasMore is cleared first, so later scroll events skip this branch
        // while it stays false.
        if (hasMore && (firstVisibleItem + countOfCurrentItemsVisible >= lastVisibleItem)) {

            hasMore = false;
            page++;
            String query = DateUtils.getTrimmedTextOrEmpty(searchView);
            loadList(query, page, false);
        }
    }
}
