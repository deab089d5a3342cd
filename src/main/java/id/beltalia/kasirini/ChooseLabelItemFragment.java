/*
 * Shows a searchable, paged list of label items with a selection. It runs as a child of
 * ChooseLabelRootDialogFragment and uses that parent's labelItems list as the selection. onCreate
 * fetches that shared list and the optional LABEL_ID argument; onCreateView then hands the shown
 * list, the selection and a ChooseLabelItemFragmentListener to the adapter. Pages load on the disk
 * executor through SearchResultLoader: page 0 when the view is created, the next page when a
 * downward scroll nears the end, and page 0 again 300 ms after the last edit to the search box.
 * The hasMore, isLoading and page fields are shared across these paths.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ChooseLabelItemAdapter;
import id.beltalia.kasirini.model.label.LabelItem;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple {@link Fragment} subclass.
 */
public class ChooseLabelItemFragment extends Fragment {

    /**
     * Set true in onCreate whenever arguments exist, even if they lack LABEL_ID, and passed to the
     * adapter.
     */
    public boolean hasLabelId = false;
    public String labelId;

    public Context context;

    public final ArrayList<LabelItem> labels = new ArrayList<>();
    /**
     * onCreate replaces this with the parent's labelItems list itself, so the parent and the
     * adapter work on the same selection list.
     */
    public ArrayList<LabelItem> selectedItems = new ArrayList<>();
    public boolean hasMore = true;
    public boolean isLoading = false;

    public static final int PAGE_START = 0;
    public static final int DEFAULT_VALUE = 0;

    /** The shown page list and the shared selection under the names the adapter reads. */
    public final ArrayList<LabelItem> labelItems = labels;
    /**
     * This must be reassigned together with selectedItems, as onCreate does; otherwise it would
     * still refer to the list created at field initialization.
     */
    public ArrayList<LabelItem> selectedLabelItems = selectedItems;

    /**
     * Row listener of the adapter; the checkbox handler reaches the fragment's lists through it.
     */
    public static final class ChooseLabelItemFragmentListener implements ChooseLabelItemAdapter.LabelItemClickListener {
        public final ChooseLabelItemFragment fragment;

        public ChooseLabelItemFragmentListener(ChooseLabelItemFragment fragment) {
            this.fragment = fragment;
        }
    }
    /**
     * The last requested page: PAGE_START for the first load and for each new search, plus one for
     * each page triggered by scrolling.
     */
    public int page = PAGE_START;

    public Timer searchTimer;

    public ChooseLabelItemAdapter adapter;

    /**
     * Set by the scroll listener to the layout manager's child count and item count, then compared
     * in forward.
     */
    public int firstVisibleItem;
    public int lastVisibleItem;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.search_view)
    public EditText searchView;

    public Unbinder unbinder;

    public ChooseLabelItemFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the parent fragment is a ChooseLabelRootDialogFragment,
        // and NullPointerException when there is no parent. It must run before onCreateView builds
        // the adapter with selectedItems.
        selectedItems = ((ChooseLabelRootDialogFragment)getParentFragment()).labelItems;
        selectedLabelItems = selectedItems;
        Bundle arg = getArguments();
        if (arg != null) {
            labelId = arg.getString("LABEL_ID");
            // labelId is null here when the bundle has no LABEL_ID entry, yet hasLabelId is still
            // set.
            hasLabelId = true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_choose_label_item, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The selection passed here is the parent's labelItems list assigned in onCreate.
        adapter = new ChooseLabelItemAdapter(labels,hasLabelId,selectedItems,new ChooseLabelItemFragmentListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0x10));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are handled, and none while a load is flagged as running.
                if (dy <= 0) return;
                if (isLoading) return;

                firstVisibleItem = layoutManager.getChildCount();
                lastVisibleItem = layoutManager.getItemCount();

                // The first visible row's position, which forward adds to the child count.
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                // Example: 10 children, first visible position 30 and 40 items give 40 >= 40, so
                // page goes from 0 to 1 and is queued with isNew false. hasMore is cleared first
                // so that further scrolls queue nothing.
                if (forward(visibleItemCount)) {
                    hasMore = false;
                    String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                    int nextPage = ++page;
                    AppDatabase database = AppDatabase.getInstance(context);
                    AppExecutors.getInstance().diskIO.execute(
                            new SearchResultLoader(ChooseLabelItemFragment.this, database, query, nextPage, false, 2));
                }
            }

        });

        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public final void afterTextChanged(final Editable s) {

                // Each edit schedules one search 300 ms later; the same edit's onTextChanged has
                // already cancelled the previous timer.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        // Posted from the timer thread to the main thread; restarts paging at page 0
                        // with isNew true.
                        new Handler(Looper.getMainLooper()).post(() -> {
                        page = PAGE_START;
                        loadMore(true);
                        });
                    }
                }, 300);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called before afterTextChanged for each edit, so a burst of typing leaves only
                // the newest timer alive.
                if (searchTimer != null) searchTimer.cancel();
            }
        });

        // Initial load of page 0 with isNew true when the view is built.
        page = PAGE_START;
        loadMore(true);

        return view;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // The empty text reaches the TextWatcher, which reloads the full list from page 0 after
        // the debounce delay.
        searchView.setText("");
    }

    private boolean forward(int visibleItemCount) {

        return hasMore
                &&
                firstVisibleItem + visibleItemCount >= lastVisibleItem;
    }

    private void loadMore(final boolean isNew) {
        // Skips the query when the fragment is not added, since a search posted to the main thread
        // can run after it has left its host.
        if (isAdded()) {

            isLoading = false;

            String query = DateUtils.getTrimmedTextOrEmpty(searchView);
            // Uses page unchanged; only the scroll path advances it.
            int currentPage = page;
            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(
                    new SearchResultLoader(this, database, query, currentPage, isNew, 2));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending timer so no search is posted after the views are unbound.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }
}
