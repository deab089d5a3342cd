/*
 * Shows a searchable, paged list of employees in a dialog. onCreateView binds the views, wires the
 * list to the shared employees list through the adapter, and attaches a scroll listener and a
 * delayed search box. It then calls search() for the first page. search() rewinds page and calls
 * load(true). Scrolling near the end bumps page and calls load(false). load hands the trimmed
 * keyword and the current page to a disk-thread query, so page, hasMore and loading are shared
 * between this fragment and that task. onDestroyView stops any pending search timer before
 * unbinding the views.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.PreviewEmployeeAdapter;
import id.beltalia.kasirini.model.Employee;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Searchable list of the employees of one role, opened from the preview button of a role row. The
 * role id comes in the argument "EMPLOYEE_ROLE_ID". Pages of 30 rows are loaded by
 * FilterQueryTask kind 13, which also sets the role name as the title.
 */
public class PreviewEmployeeByEmployeeRoleDialogFragment extends DialogFragment {

    public static final int INITIAL_PAGE = 0;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    public Context context;
    /**
     * The same list object is handed to the adapter, so the loader changes rows by mutating this
     * list rather than replacing it.
     */
    public final ArrayList<Employee> employees = new ArrayList<>();
    public PreviewEmployeeAdapter adapter;
    public String employeeRoleId;
    public Unbinder unbinder;
    /**
     * A cancelled Timer cannot schedule again, so each keystroke replaces this with a new
     * instance.
     */
    public Timer searchTimer;
    /** Cleared before each next-page request; the loader sets it again once the page is read. */
    public boolean hasMore = true;
    /** Set by the loader when a page comes back empty; a new search clears it. */
    public boolean loading = false;
    /**
     * A zero-based page index. search() rewinds it and each scroll-triggered load advances it by
     * one.
     */
    public int page = INITIAL_PAGE;

    /** Rows are only shown; a tap does nothing. */
    public static final class EmployeeItemListener implements PreviewEmployeeAdapter.EmployeeClickListener {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            employeeRoleId = args.getString("EMPLOYEE_ROLE_ID");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_product_by_product_category_dialog, container, false);
        // Fills the @BindView fields; every view access below depends on this running first.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Daftar Pegawai");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> dismiss());

        adapter = new PreviewEmployeeAdapter(employees, new EmployeeItemListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // Requests the next page once the last loaded row comes into view while scrolling down.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and layout passes with dy of 0 are ignored, as is everything once
                // the loader has set loading.
                if (dy <= 0 || loading) {
                    return;
                }
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // Example: with 30 rows loaded, 8 visible and the first visible at position 22, 8
                // + 22 = 30 >= 30, so page 1 is requested.
                if (hasMore && visibleItemCount + firstVisible >= totalItemCount) {
                    // Cleared before loading so later scroll events cannot request the same page
                    // again while this one is in flight.
                    hasMore = false;
                    page++;
                    load(false);
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke drops the search still waiting from the previous keystroke.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the last edit in a burst survives to fire, 300 ms after typing stops.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own thread, so search(), which reads the
                        // EditText, is posted to the main looper.
                        new Handler(Looper.getMainLooper()).post(() -> search());
                    }
                }, 300);
            }
        });

        // Loads the first page with an empty keyword as soon as the view exists.
        search();
        return view;
    }

    /** Restarts the list from the first page with the current search text. */
    public final void search() {
        // The page is rewound even when the fragment is not attached and no load follows.
        page = INITIAL_PAGE;
        if (!isAdded()) {
            return;
        }
        // Clears the stop flag a previous empty page may have set, so scrolling can page again
        // under the new keyword.
        loading = false;
        load(true);
    }

    /** Reads page {@link #page}; a fresh search replaces the rows, a next page appends to them. */
    public final void load(boolean clearFirst) {
        // The keyword is read on the main thread here, because the task itself runs off it.
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase database = AppDatabase.getInstance(context);
        // Passes clearFirst so the task knows whether to replace the rows (new search) or append
        // them (next page).
        AppExecutors.getInstance().diskIO.execute(
                new FilterQueryTask(this, database, keyword, page, clearFirst, 13));
    }

    @Override
    public final void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Tablets get a fixed-width dialog; phones use the full screen width. The height always
        // wraps the content.
        params.width = getResources().getBoolean(R.bool.is_tablet)
                ? getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600)
                : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Emptying the text goes through the TextWatcher, so the unfiltered list reloads 300 ms
        // later.
        searchView.setText("");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search from firing after the views below are unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        // Nulls the bound view fields; a second call throws, as the binding's unbind shows.
        unbinder.unbind();
    }
}
