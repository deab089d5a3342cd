/*
 * Shows a searchable, paged list of labels inside a host screen and loads each page off the main
 * thread through ListLoaderTask. The adapter receives the fragment's final labels list and a
 * FragmentCallbackHandler for row events. Page 0 loads in onCreateView, a downward scroll near the
 * end of the list requests the next page, and a 300 ms pause after typing restarts the search from
 * page 0. The hasMore, isLoading and page fields are shared by these paths, and onDestroyView
 * cancels any pending search before unbinding the views.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import input.content.FragmentCallbackHandler;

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

import id.beltalia.kasirini.adapter.ChooseLabelAdapter;
import id.beltalia.kasirini.model.label.LabelAndAllItem;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple {@link Fragment} subclass.
 */
public class ChooseLabelFragment extends Fragment {

    public Context context;

    /**
     * Final list handed to the adapter at creation; the loader tasks receive the fragment itself.
     */
    public final ArrayList<LabelAndAllItem> labels = new ArrayList<>();
    /**
     * Cleared just before a scroll-triggered page is queued, so later scroll events queue nothing
     * until this is true again.
     */
    public boolean hasMore = true;
    public boolean isLoading = false;

    public static final int PAGE_START = 0;
    /**
     * The last requested page: PAGE_START for the first load and for every new search, plus one
     * for each page triggered by scrolling.
     */
    public int page = PAGE_START;

    public Timer searchTimer;

    public ChooseLabelAdapter adapter;

    /**
     * Set in onScrolled to the layout manager's child count and item count, then read by forward.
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

    public ChooseLabelFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_choose_label, container, false);
        unbinder = ButterKnife.bind(this, view);

        adapter = new ChooseLabelAdapter(labels, new FragmentCallbackHandler(10, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0x10));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward or zero scrolls, and any scroll while a load is flagged, never trigger
                // paging.
                if (dy <= 0) return;
                if (isLoading) return;

                firstVisibleItem = layoutManager.getChildCount();
                lastVisibleItem = layoutManager.getItemCount();

                // The first visible row's position; forward adds it to the child count.
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                // Example: 6 children, first visible position 14 and 20 items give 20 >= 20, so
                // page moves from 0 to 1 and that page loads with isNew false.
                if (forward(visibleItemCount)) {
                    hasMore = false;
                    String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                    int nextPage = ++page;
                    AppDatabase database = AppDatabase.getInstance(context);
                    AppExecutors.getInstance().diskIO.execute(
                            new ListLoaderTask(ChooseLabelFragment.this, database, query, nextPage, false, 0));
                }
            }

        });

        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public final void afterTextChanged(final Editable s) {

                // Each edit schedules one search 300 ms later; that edit's onTextChanged call has
                // already cancelled the previous timer.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        // Posted from the timer thread to the main thread. The search restarts at
                        // page 0 with isNew true.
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
                // This runs before afterTextChanged for the same edit, so only the newest timer
                // survives a burst of typing.
                if (searchTimer != null) searchTimer.cancel();
            }
        });

        // First load when the view is built: page 0 with isNew true.
        page = PAGE_START;
        loadMore(true);

        return view;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Empty text passes through the TextWatcher, so the unfiltered list returns from page 0
        // after the debounce delay.
        searchView.setText("");
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    private boolean forward(int visibleItemCount) {

        // Requires hasMore, and the sum check passes once the attached rows plus the first visible
        // position reach the item count.
        return hasMore
                &&
                firstVisibleItem + visibleItemCount >= lastVisibleItem;
    }

    private void loadMore(final boolean isNew) {
        // Skips the query when the fragment is not added, since a posted search can run after the
        // fragment has left its host.
        if (isAdded()) {

            isLoading = false;

            String query = DateUtils.getTrimmedTextOrEmpty(searchView);
            // Uses page unchanged; only the scroll path advances it.
            int currentPage = page;
            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(
                    new ListLoaderTask(this, database, query, currentPage, isNew, 0));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops a pending timer so that no search is posted after the views are unbound.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }
}
