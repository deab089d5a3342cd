/*
 * Shows a searchable, page-by-page list of fixed-price promos in a RecyclerView. Row taps and the
 * create button go to the hosting activity through PromoListListener. Loading runs as a
 * ListLoaderTask on the disk executor: loadPromos resets to page 0 and passes true, while
 * scrolling down to the end asks for the next page and passes false. The trimmed text of
 * searchView is the name filter for every load. Typing restarts a 300 ms timer whose task posts
 * loadPromos to the main thread.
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

import id.beltalia.kasirini.adapter.PromoFixedPriceAdapter;
import id.beltalia.kasirini.model.relation.PromoFixedPriceAndRelation;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PromoFixedPriceListFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.search_view)
    public EditText searchView;

    public static final int INITIAL_PAGE = 0;
    public Context context;

    /**
     * Index of the last page requested. loadPromos resets it to INITIAL_PAGE and each scroll load
     * pre-increments it, so the first scroll load asks for page 1, the next for page 2.
     */
    public int pageIndex = INITIAL_PAGE;
    /**
     * Cleared as soon as a scroll load is issued, so further scroll events do not queue duplicate
     * requests. This class never sets it back to true.
     */
    public boolean canLoadMore = true;
    /**
     * While true, scroll events never start a load; loadPromos sets it to false.
     */
    public boolean isLoadBlocked = false;
    public int visibleItemCount, totalItemCount;


    /**
     * Backing list shared with the adapter. Row clicks read the promo id from it by adapter
     * position.
     */
    public final ArrayList<PromoFixedPriceAndRelation> items = new ArrayList<>();

    public PromoFixedPriceAdapter adapter;
    public PromoListListener listener;

    /**
     * Taken from the STATUS argument in onCreate; it stays 0 when no arguments are set.
     */
    public int status;
    public Unbinder unbinder;
    /**
     * Pending search delay. It is replaced on each text change and cancelled both on the next
     * change and in onDestroyView.
     */
    public Timer searchTimer;

    public PromoFixedPriceListFragment() {
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchView.setText("");
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_promo_fixed_price_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The row callback reads the id at the clicked position and forwards it to listener, so
        // onAttach must have set listener before any row is tapped.
        adapter = new PromoFixedPriceAdapter(items, (v, position) ->
                listener.onPromoClicked(items.get(position).getId()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !isLoadBlocked) {
                            // Worked example of the end test below: with 10 children on screen,
                            // first visible position 40 and 50 items, 10 + 40 >= 50 triggers the
                            // next page.
                            visibleItemCount = layoutManager.getChildCount();
                            totalItemCount = layoutManager.getItemCount();
                            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                            // load the next page once the end of the list is reached
                            if (canLoadMore && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                                canLoadMore = false;
                                // The next page uses the current search text, so paging stays
                                // inside the active filter.
                                String name = DateUtils.getTrimmedTextOrEmpty(searchView);
                                int page = ++pageIndex;
                                AppDatabase db = AppDatabase.getInstance(context);
                                AppExecutors
                                        .getInstance()
                                        .diskIO.execute(
                                        new ListLoaderTask(PromoFixedPriceListFragment.this, db, name, page, false, 18)
                                );
                            }
                        }
                    }
                });


        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke cancels the pending search, so only text left unchanged for 300
                // ms is searched. For example, typing two letters quickly schedules once, cancels,
                // and schedules again.
                if (searchTimer != null)
                    searchTimer.cancel();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // berikan jeda 300 ms agar tidak langsung cari suatu kata kunci begitu
                // diketikkan.
                int DELAY = 300;
                // A new Timer is made per change because a cancelled java.util.Timer cannot
                // schedule further tasks.
                searchTimer = new Timer();
                // The task runs on the Timer's own thread, not the UI thread, and posts loadPromos
                // to the UI thread.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> loadPromos());
                    }
                }, DELAY);
            }
        });

        // Load promos
        loadPromos();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a still-pending search from posting loadPromos after the views are
        // unbound.
        if (searchTimer != null)
            searchTimer.cancel();
        unbinder.unbind();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast makes a host Context that does not implement PromoListListener fail with
        // ClassCastException at attach time.
        listener = (PromoListListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("STATUS");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads from page 0 every time the fragment resumes. Together with the call in
        // onCreateView, this means two loads start on first display.
        loadPromos();
    }

    /**
     * pageIndex is reset even when the fragment is not added. The load itself runs only while
     * isAdded, which covers a timer post that arrives after detachment.
     */
    public final void loadPromos() {
        // set page index to initial value beginning
        pageIndex = INITIAL_PAGE;

        if (isAdded()) {
            // Re-enables scroll paging. canLoadMore is not touched here.
            isLoadBlocked = false;
            String name = DateUtils.getTrimmedTextOrEmpty(searchView);
            int page = pageIndex;
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors
                    .getInstance()
                    .diskIO.execute(
                    new ListLoaderTask(this, db, name, page, true, 18)
            );
        }
    }

    @OnClick(R.id.create_promo_fab)
    public void openPromoForm() {
        listener.onAddPromo();
    }

    /**
     * Implemented by the hosting Context and cast in onAttach. Only onFixedPriceSelected and
     * onAddPromo must be implemented; both default methods route to onFixedPriceSelected.
     */
    public interface PromoListListener {

        void onFixedPriceSelected(String promoId);

        /**
         * Called by the adapter's row callback set up in onCreateView.
         */
        default void onPromoClicked(String promoId) {
            onFixedPriceSelected(promoId);
        }

        /** Name used by the row click (ListenerDispatcher3's default kind). */
        default void onPromoFixedPriceClick(String promoId) {
            onFixedPriceSelected(promoId);
        }

        void onAddPromo();
    }
}
