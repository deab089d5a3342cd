/*
 * Shows the labels with their item counts as a paged, searchable list. Each full reload goes
 * through loadLabels, which resets to page 0 and runs a SearchResultLoader with refresh set on the
 * disk executor. Scrolling to the end requests the next page without refresh. Typing in the search
 * field restarts a 300 ms timer, and when it expires the list reloads from the first page.
 * Pull-to-refresh, menu clicks and adapter callbacks go to separate dispatcher objects, and
 * creating or opening labels is passed to the host Activity through LabelListListener.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.LabelCountAdapter;
import id.beltalia.kasirini.model.relation.LabelAndCountItem;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class LabelListFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public static final int INITIAL_PAGE = 0;

    public Context context;
    /**
     * Assigned in onAttach by casting the host context, which throws ClassCastException if the
     * host does not implement LabelListListener.
     */
    public LabelListListener listener;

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

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public LabelCountAdapter labelAdapter;
    public final ArrayList<LabelAndCountItem> labels = new ArrayList<>();
    /** The same list under the name the row dispatcher reads. */
    public final ArrayList<LabelAndCountItem> labelList = labels;

    /**
     * Despite the names, the scroll listener stores the child count in firstVisible and the total
     * item count in lastVisible.
     */
    public int firstVisible, lastVisible;
    /**
     * Set to false when a next page is requested, so further scroll events do not request again.
     */
    public boolean canLoadMore = true;
    public boolean isLoading = false;
    public int pageNumber = INITIAL_PAGE;
    /**
     * Holds the pending search delay; it is cancelled on each text change and when the view is
     * destroyed.
     */
    public Timer searchTimer;
    public Unbinder unbinder;

    public interface LabelListListener {
        void onLabelOpened(String labelId);

        void onCreateCategoryRequested();

        /** A tapped row opens that label's form. */
        default void onLabelClick(String labelId) {
            onLabelOpened(labelId);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        listener = (LabelListListener) this.context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_label_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Label");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new AdapterItemClickListener(6, this));
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        labelAdapter = new LabelCountAdapter(labels, new ListenerDispatcher3(4, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 16);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(labelAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and none while isLoading is true.
                if (dy <= 0 || isLoading) {
                    return;
                }

                firstVisible = layoutManager.getChildCount();
                lastVisible = layoutManager.getItemCount();
                int visibleCount = layoutManager.findFirstVisibleItemPosition();
                // Fires when the shown rows reach the end. For example, 8 child views with first
                // visible position 42 and 50 items gives 8 + 42 = 50 >= 50, so the next page is
                // requested.
                if (canLoadMore && firstVisible + visibleCount >= lastVisible) {
                    canLoadMore = false;

                    String searchWords = DateUtils.getTrimmedTextOrEmpty(searchView);
                    // The page is incremented before the load, so the first scroll load asks for
                    // page 1 after loadLabels' page 0.
                    pageNumber++;

                    AppDatabase database = AppDatabase.getInstance(context);
                    // refresh is false here, so this page does not replace the rows already shown.
                    AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(LabelListFragment.this, database, searchWords, pageNumber, false, 5));
                }
            }
        });

        swipeContainer.setOnRefreshListener(new ListenerDispatcher2(6, this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling here and scheduling in afterTextChanged means only the last change in
                // a burst reloads. Three letters typed within 300 ms of each other give one
                // reload, 300 ms after the third. A cancelled Timer cannot be reused, so each
                // change creates a new one.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {

                    @Override
                    public final void run() {
                        // Runs on the Timer's own background thread, so the load is posted to the
                        // main thread.
                        new Handler(Looper.getMainLooper()).post(() -> loadLabels());
                    }
                }, 300L);
            }
        });

        // Shows the refresh spinner before the first load starts.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        loadLabels();

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops a pending search from posting a reload after the view is gone.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the text watcher, so the unfiltered first page reloads 300 ms
        // later.
        searchView.setText("");
    }

    @OnClick(R.id.create_label_fab)
    public void openCreateCategoryForm() {
        listener.onCreateCategoryRequested();
    }

    /**
     * Loads one page of labels on the calling (disk) thread and posts it to the list; refresh
     * replaces the shown rows.
     */
    public void searchLabels(AppDatabase database, String keyword, int page, boolean refresh) {
        new SearchResultLoader(this, database, keyword, page, refresh, 5).run();
    }

    // Reloads the first page for the current search text.
    private void loadLabels() {
        // The page number is reset either way, but the reload is skipped when the fragment is not
        // added, for example if a delayed search fires after removal.
        pageNumber = INITIAL_PAGE;
        if (isAdded()) {
            // Clearing isLoading keeps the scroll listener from staying blocked after a reload.
            isLoading = false;
            String words = DateUtils.getTrimmedTextOrEmpty(searchView);
            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(this, database, words, pageNumber, true, 5));
        }
    }
}
