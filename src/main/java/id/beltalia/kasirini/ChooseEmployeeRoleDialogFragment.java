/*
 * Shows a searchable, paged list of employee roles inside a dialog, and tells the parent fragment
 * when the user asks to add a new role. Every load builds a FilterQueryTask and runs it on the
 * shared disk executor. This applies to the initial page, each debounced search and each page
 * requested by scrolling. The task receives this fragment, the trimmed search text and the page
 * number. The paging fields currentPage, canLoadMore and isLoading are shared by the scroll
 * listener, the search watcher and those tasks. Views are usable only between ButterKnife binding
 * in onCreateView and unbinding in onDestroyView.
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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ChooseEmployeeRoleAdapter;
import id.beltalia.kasirini.model.EmployeeRole;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseEmployeeRoleDialogFragment extends DialogFragment {
    /**
     * Pages are numbered from here. The initial load and every new search ask for this page, while
     * scroll loads ask for currentPage + 1.
     */
    public static final int INITIAL_PAGE = 0;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_view)
    public EditText searchView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.empty_view)
    public View emptyView;
    /**
     * Holds the pending debounced search. onTextChanged cancels the previous timer before
     * afterTextChanged creates the next, so at most one search waits at a time.
     */
    public Timer searchTimer;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. Unbinding a
     * second time throws.
     */
    public Unbinder unbinder;
    public ChooseEmployeeRoleAdapter adapter;
    /**
     * Handed to the adapter when the view is built. Being final, the list reference the adapter
     * got is never replaced here.
     */
    public final ArrayList<EmployeeRole> employeeRoles = new ArrayList<>();
    /**
     * The scroll listener writes the layout manager's child count (views currently laid out) here.
     * It writes the adapter's total item count into lastVisibleItem.
     */
    public int firstVisibleItem;
    public int lastVisibleItem;
    /**
     * Gate for scroll paging: it is cleared as soon as a next page is requested, so later downward
     * scrolls queue nothing while it stays false.
     */
    public boolean canLoadMore = true;
    /**
     * While true, the scroll listener returns without checking position. The initial load and each
     * search set it back to false before querying.
     */
    public boolean isLoading = false;
    public int currentPage = 0;
    /**
     * Set in onAttach. Used to get the database instance and to build the divider decoration.
     */
    public Context context;

    public ChooseEmployeeRoleDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_choose_employee_role_dialog, container, false);
        // Fills every @BindView field and hooks the click methods. Each view field is null until
        // this line runs.
        unbinder = ButterKnife.bind(this, rootView);
        toolbar.setTitle("Jabatan");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(5, this));
        // The adapter shows the employeeRoles list, and its item events go through a
        // CallbackRouter tied to this fragment.
        adapter = new ChooseEmployeeRoleAdapter(employeeRoles, new CallbackRouter(15, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward movement (positive dy) can trigger paging. Upward and purely
                // horizontal scrolls are ignored.
                if (dy > 0) {
                    // Recycle view scrolling downwards...
                    if (isLoading) {
                        // We are already loading more items right now
                        return;
                    }

                    // Calculate positions to determine if we have scrolled to bottom
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Loads when the laid-out child count plus the first visible position reaches
                    // the total, meaning the last item is on screen. Example: 8 children from
                    // position 42 with 50 items gives 8 + 42 = 50 >= 50, so the next page is
                    // requested.
                    if (canLoadMore && (firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                        // Cleared before queuing because a single fling calls onScrolled many
                        // times, and each call would otherwise request the same page.
                        canLoadMore = false;

                        final String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment stores and uses the following page at once, e.g. after the
                        // initial page 0 the first scroll load asks for page 1.
                        final int nextPage = ++currentPage;

                        AppDatabase database = AppDatabase.getInstance(context);
                        // Runs on the disk executor, off the main thread. false marks an appended
                        // page, while the search and initial load pass true for a first page.
                        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(
                                ChooseEmployeeRoleDialogFragment.this,
                                database,
                                query,
                                nextPage,
                                false,
                                1));
                    }
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change cancels the waiting search, so fast typing keeps restarting the 300
                // ms delay instead of running one query per letter.
                if (ChooseEmployeeRoleDialogFragment.this.searchTimer != null) {
                    ChooseEmployeeRoleDialogFragment.this.searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new Timer is made on each edit because a cancelled java.util.Timer refuses new
                // tasks. Example: typing a then b within 300 ms cancels the first timer, so only
                // the search scheduled after b runs.
                ChooseEmployeeRoleDialogFragment.this.searchTimer = new Timer();
                ChooseEmployeeRoleDialogFragment.this.searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread, so the work is posted to
                        // the main looper before fields and the search box are read.
                        new Handler(Looper.getMainLooper()).post(() -> {
                        // Any new search text starts over from the first page.
                        ChooseEmployeeRoleDialogFragment.this.currentPage = INITIAL_PAGE;

                        // This runs on the main thread after the delay, when the dialog may
                        // already be gone.
                        if (!isAdded()) {
                            // Fragment doesn't exist anymore, stop loading
                            return;
                        }

                        // Cleared so a loading state left from an earlier query cannot block
                        // scroll paging for the new results.
                        ChooseEmployeeRoleDialogFragment.this.isLoading = false;

                        final String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                        final int nextPage = ChooseEmployeeRoleDialogFragment.this.currentPage;

                        AppDatabase database = AppDatabase.getInstance(context);
                        // true marks a fresh first-page query, unlike the false passed by the
                        // scroll listener for appended pages.
                        AppExecutors.getInstance()
                                .diskIO
                                .execute(new FilterQueryTask(
                                        ChooseEmployeeRoleDialogFragment.this,
                                        database,
                                        query,
                                        nextPage,
                                        true,
                                        1));
                        });
                    }
                }, 300);
            }
        });

        // Initial query

        currentPage = INITIAL_PAGE;

        // The first page is loaded at once from the current search box text, without the 300 ms
        // delay used for typing.
        if (isAdded()) {
            isLoading = false;

            final String query = DateUtils.getTrimmedTextOrEmpty(searchView);
            final int nextPage = currentPage;

            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance()
                    .diskIO
                    .execute(new FilterQueryTask(
                            this,
                            database,
                            query,
                            nextPage,
                            true,
                            1));
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        final WindowManager.LayoutParams params;

        // Runs on each resume. Phones get full screen width, tablets get the fixed width from
        // resources, and both take the height of the content.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            // Phone mode, set the dialog layout to be full screen width
            params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Tablet mode, use the tablet dialog width
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Writing the changed attributes back to the window is what applies the new size.
        getDialog().getWindow().setAttributes(params);
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // setText fires the text watcher, so clearing the box reloads the list from page 0 through
        // the same debounced search.
        searchView.setText("");
    }

    @OnClick(R.id.add_employee_role)
    public void addEmployeeRole() {
        // getParentFragmentManager throws when the fragment is not attached, so the result is sent
        // only while added.
        if (isAdded()) {
            // A listener registered on the parent manager under the key
            // ChooseEmployeeRoleDialogFragment receives this Bundle with ADD_EMPLOYEE_ROLE set to
            // true.
            Bundle result = new Bundle();
            result.putBoolean("ADD_EMPLOYEE_ROLE", true);

            // Fragment is still active, send result data
            //noinspection SpellCheckingInspection
            getParentFragmentManager().setFragmentResult("ChooseEmployeeRoleDialogFragment", result);

            // Closes the chooser once the result has been handed over.
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the database and decoration calls made while the view is built.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a debounced search that has not fired yet, so it is not left scheduled after the
        // view is gone.
        if (searchTimer != null) {
            searchTimer.cancel();
        }

        // Nulls every bound view field and removes the click listeners. Views must not be touched
        // after this.
        unbinder.unbind();
    }
}
