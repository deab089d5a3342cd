/*
 * Builds a dialog that lists sales types one page at a time, narrows them by the search box and
 * lets rows be picked. onCreateView binds the views and hands the shared salesTypes and
 * selectedSalesTypes lists to the adapter. It then wires scroll paging and a 300 ms search
 * debounce and starts the first load. Every load is a ListLoadTask on the disk executor that
 * carries the trimmed search text and a page number, with true from reloadSalesTypes and false
 * from scroll paging. The page, hasMore and loading fields decide whether and which page is asked
 * for next.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
import Util.DividerItemDecoration;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ChooseSalesTypeAdapter;
import id.beltalia.kasirini.model.SalesType;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Searchable, paged sales type picker of the report filters. A tapped sales type goes back under
 * "ChooseSalesTypeDialogFragment" as SALESTYPE (ChooseSalesTypeAdapter does that). ListLoadTask kind 1
 * loads a page and FragmentListUpdater kind 2 shows it, with "Tanpa Jenis Penjualan" first.
 */
public class ChooseSalesTypeDialogFragment extends DialogFragment {
    /**
     * Page number of the first load; reloadSalesTypes resets page to it, so the first scroll fetch
     * after a reload asks for INITIAL_PAGE + 1.
     */
    public static final int INITIAL_PAGE = 0;

    public RecyclerView recyclerView;
    public CoordinatorLayout coordinatorLayout;
    public EditText searchView;
    public Toolbar toolbar;
    public View emptyView;

    /**
     * Stored in onAttach, which runs before onCreateView, so the database lookup and the divider
     * below always have it.
     */
    public Context context;
    public Unbinder unbinder;
    public ChooseSalesTypeAdapter adapter;
    /**
     * Final, so the list handed to the adapter in onCreateView stays the same object across every
     * reload.
     */
    public final ArrayList<SalesType> salesTypes = new ArrayList<>();
    /** Choices of the multiple-choice mode; the adapter keeps it up to date. */
    public final ArrayList<SalesType> selectedSalesTypes = new ArrayList<>();

    /**
     * Row listener of the adapter, which reaches the dialog's lists through it.
     */
    public static final class SalesTypeClickListener implements ChooseSalesTypeAdapter.ItemClickListener {
        public final ChooseSalesTypeDialogFragment fragment;

        public SalesTypeClickListener(ChooseSalesTypeDialogFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Debounce timer for the search box; a new one is made on every text change and cancelled by
     * the next change or by onDestroyView.
     */
    public Timer timer;
    /** Cleared while a scroll page is being fetched. */
    public boolean hasMore = true;
    /** Set once a page comes back empty. */
    public boolean loading = false;
    /**
     * Page last requested: reset on reload and pre-incremented before each scroll fetch, so
     * requests go 0, 1, 2 and onward.
     */
    public int page = INITIAL_PAGE;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requests Window.FEATURE_NO_TITLE so the toolbar in the layout is the only heading.
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_sales_type_dialog, container, false);
        // Binding fills recyclerView, searchView, toolbar and the other view fields, so none of
        // them may be used above this line; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Jenis Penjualan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // The listener gets this dialog so a tapped row can reach salesTypes and
        // selectedSalesTypes.
        adapter = new ChooseSalesTypeAdapter(salesTypes, false, selectedSalesTypes, new SalesTypeClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and none while loading is true, so scrolling up
                // never asks for another page.
                if (dy <= 0 || loading) return;
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // The last loaded row is on screen once visible children plus the first visible
                // position reach the item count: with 20 items, 8 children shown and the first at
                // 12, 8 + 12 = 20 starts a fetch. Clearing hasMore before queuing stops later
                // scroll events from queuing the same page again.
                if (hasMore && childCount + firstVisible >= itemCount) {
                    hasMore = false;
                    String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                    AppDatabase db = AppDatabase.getInstance(context);
                    // ++page runs before the task is built, so with page at 0 the task asks for
                    // page 1 and page keeps that value.
                    AppExecutors.getInstance().diskIO.execute(new ListLoadTask(ChooseSalesTypeDialogFragment.this, db, keyword, ++page, false, 1));
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the reload scheduled by the previous keystroke, so typing within 300 ms
                // of the last change never reloads.
                if (timer != null) timer.cancel();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A fresh Timer is needed each time because a cancelled java.util.Timer cannot
                // schedule again.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own thread, so the reload is posted to the
                        // main looper before it reads the search view or touches the list.
                        new Handler(Looper.getMainLooper()).post(ChooseSalesTypeDialogFragment.this::reloadSalesTypes);
                    }
                }, 300);
            }
        });

        // First load, using whatever the search box holds, page 0 and the reload flag true.
        reloadSalesTypes();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog made in onCreateDialog has a window by onResume: where the is_tablet flag is
        // true it gets the tablet_dialog_width_600 width, otherwise the full width, and its height
        // follows the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getBoolean(R.bool.is_tablet)
                ? getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending debounced reload before unbind nulls the search view it would read.
        if (timer != null) timer.cancel();
        unbinder.unbind();
    }

    /** Reloads from the first page with the current search text. */
    public void reloadSalesTypes() {
        // Resetting page before the isAdded check means page is back at INITIAL_PAGE even when no
        // task is started.
        page = INITIAL_PAGE;
        // A debounced reload can be posted after the dialog has been detached; in that case
        // nothing is loaded.
        if (!isAdded()) return;
        // Clearing loading lets scroll paging run again for the new results.
        loading = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(this, db, keyword, page, true, 1));
    }

    public void cancelSearch() {
        // Empty text fires the watcher, so the list reloads unfiltered after the 300 ms debounce.
        searchView.setText("");
    }
}
