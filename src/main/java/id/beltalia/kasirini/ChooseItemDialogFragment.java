/*
 * Shows a searchable, paged list of item stock rows in a dialog, and lets the user ask the host to
 * add an item. Each page loads on the disk executor through FilterQueryTask, which receives the
 * fragment, the trimmed search text and a page number. Page 0 loads when the view is created. The
 * scroll listener requests the next page near the end of the list, and the search box restarts
 * from page 0 once typing has paused for 300 ms. The hasMore, isLoading and page fields are shared
 * by these three paths.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import app.eventstore.CallbackRouter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ChooseItemStockAdapter;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseItemDialogFragment extends DialogFragment {

    /**
     * Read from the ALLOW_ADD_ITEM argument in onCreate and used in onCreateView to show or hide
     * the add button; it stays false when no arguments were set.
     */
    public boolean allowAddItem = false;

    /**
     * Final, so the field always refers to the list instance passed to the adapter in
     * onCreateView.
     */
    public final ArrayList<ItemStockAndUnit> items = new ArrayList<>();
    /**
     * The scroll listener requests another page only while this is true, and it clears the flag
     * before queueing that page. Later scroll events therefore queue nothing until the flag is set
     * true again.
     */
    public boolean hasMore = true;
    public boolean isLoading = false;
    public Context context;

    public static final int PAGE_START = 0;
    /**
     * The last requested page: reset to PAGE_START for the first load and for each new search, and
     * incremented by one for each page triggered by scrolling.
     */
    public int page = PAGE_START;

    /**
     * Pending debounce timer for the search box; a new one replaces it on every edit, and it is
     * cancelled by the next edit and in onDestroyView.
     */
    public Timer searchTimer;

    public ChooseItemStockAdapter adapter;

    /**
     * The scroll listener sets these to the layout manager's child count and item count, and
     * forward then compares them.
     */
    public int firstVisibleItem;
    public int lastVisibleItem;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.search_view)
    public EditText searchView;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.add_button)
    public Button addButton;

    public Unbinder unbinder;

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Setting empty text goes through the TextWatcher, so the list reloads from page 0 with an
        // empty query after the 300 ms delay.
        searchView.setText("");
    }

    public ChooseItemDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields false, the same result as having no arguments at all.
            allowAddItem = args.getBoolean("ALLOW_ADD_ITEM");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 0x10);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_choose_item_dialog, container, false);
        // Binding must happen before any bound view field below is used; the Unbinder is kept so
        // onDestroyView can clear those fields.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Pilih Stok Item");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(7, this));

        adapter = new ChooseItemStockAdapter(items, new CallbackRouter(17, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, and no scroll is handled
                // while a load is flagged as running.
                if (dy <= 0) return;
                if (isLoading) return;

                firstVisibleItem = layoutManager.getChildCount();
                lastVisibleItem = layoutManager.getItemCount();

                // Despite its name, this holds the position of the first visible row, which
                // forward adds to the child count.
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                // Example: 8 attached children, first visible position 12 and 20 items give 8 + 12
                // >= 20, so page goes from 0 to 1 and that page is queued with isNew false.
                if (forward(visibleItemCount)) {
                    hasMore = false;
                    String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                    int nextPage = ++page;
                    AppDatabase database = AppDatabase.getInstance(context);
                    AppExecutors.getInstance().diskIO.execute(
                            new FilterQueryTask(ChooseItemDialogFragment.this, database, query, nextPage, false, 3));
                }
            }

        });

        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public final void afterTextChanged(final Editable s) {

                // For the same edit, onTextChanged has already cancelled the previous timer, so
                // only one search is ever pending. Typing three characters less than 300 ms apart
                // runs a single query for the final text.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        // Runs on the timer's own thread and posts to the main thread. The page is
                        // reset so the search starts from page 0 with isNew true.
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
                // TextWatcher calls this before afterTextChanged for each edit, and that order is
                // what makes the cancel-then-reschedule debounce work.
                if (searchTimer != null) searchTimer.cancel();
            }
        });

        // Initial load when the view is built: page 0 with isNew true.
        page = PAGE_START;
        loadMore(true);

        if(allowAddItem){
            addButton.setVisibility(View.VISIBLE);
        }else{
            addButton.setVisibility(View.GONE);
        }

        return view;
    }

    @OnClick(R.id.add_button)
    public void addCategory() {
        // getParentFragmentManager throws when the fragment is not attached, so the result is
        // posted only while the fragment is added. It goes out under the request key
        // ChooseItemDialogFragment with ADD_ITEM true, and then the dialog closes.
        if (isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ADD_ITEM",true);
            getParentFragmentManager().setFragmentResult("ChooseItemDialogFragment", bundle);
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        final WindowManager.LayoutParams params;

        // Sizing happens in onResume, when the dialog window exists. Phones get full width and
        // tablets the fixed tablet_dialog_width_600 width; both wrap the content's height.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // Writing the attributes back is what applies the changed width and height to the window.
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Returns false whenever hasMore is cleared; otherwise it returns true once the attached rows
     * plus the first visible position cover the item count.
     */
    private boolean forward(int visibleItemCount) {

        return hasMore
                &&
                firstVisibleItem + visibleItemCount >= lastVisibleItem;
    }

    private void loadMore(final boolean isNew) {
        // Skips the query when the fragment is not added, since a search posted to the main thread
        // can run after the fragment has left its host.
        if (isAdded()) {

            isLoading = false;

            String query = DateUtils.getTrimmedTextOrEmpty(searchView);
            // Uses page as it stands; only the scroll path advances it before queueing.
            int currentPage = page;
            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(
                    new FilterQueryTask(this, database, query, currentPage, isNew, 3));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps a pending search from firing after the views are unbound below.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    /**
     * Always sets ALLOW_ADD_ITEM to false, so instances made here hide the add button.
     */
    public static ChooseItemDialogFragment newInstance() {
        ChooseItemDialogFragment f = new ChooseItemDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("ALLOW_ADD_ITEM", false);
        f.setArguments(args);
        return f;
    }

}
