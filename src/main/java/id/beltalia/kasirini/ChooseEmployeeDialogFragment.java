/*
 * Shows a searchable, paged employee list in a dialog for picking one or several employees, and
 * reports back through the parent fragment manager under the key ChooseEmployeeDialogFragment. The
 * fragment arguments choose the mode: a preselected EMPLOYEE_LIST turns on multiple choice with a
 * save button, otherwise CHOOSE_MULTIPLE, WITH_OWNER and ALLOW_ADD_EMPLOYEE are read as flags.
 * Loads run as FilterQueryTask jobs on the diskIO executor: page 0 when the view is built and
 * after each 300 ms typing pause, the next page when a downward scroll reaches the end. Scrolling,
 * searching and loading share pageNumber, canLoadMore, isLoading and the employees list shown by
 * the adapter.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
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
import android.view.WindowManager;
import android.widget.Button;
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

import id.beltalia.kasirini.adapter.EmployeeSelectAdapter;
import id.beltalia.kasirini.model.Employee;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseEmployeeDialogFragment extends DialogFragment {

    public static final int INITIAL_PAGE = 0;
    public Unbinder binding;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.search_view)
    public EditText searchView;
    @BindView(R.id.save_button)
    public Button saveButton;
    @BindView(R.id.add_button)
    public Button addButton;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public EmployeeSelectAdapter adapter;
    public Context context;
    /**
     * Set only from the arguments in onCreate. All three stay false when there are none.
     */
    public boolean isMultipleChoice = false, allowAddEmployee = false, withOwner = false;
    public Timer searchTimer;

    public final ArrayList<Employee> employees = new ArrayList<>();
    /**
     * Also handed to the adapter. Its contents at save time are what saveResult returns.
     */
    public final ArrayList<Employee> selectedEmployees = new ArrayList<>();

    public boolean canLoadMore = true;
    public boolean isLoading = false;
    public int firstVisiblePosition, itemCount, pageNumber = INITIAL_PAGE;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A present EMPLOYEE_LIST takes precedence: multiple choice is forced on and its
            // employees become the starting selection. CHOOSE_MULTIPLE and ALLOW_ADD_EMPLOYEE are
            // not read in that branch, so the add button stays hidden.
            if (bundle.getParcelable("EMPLOYEE_LIST") != null) {
                isMultipleChoice = true;
                withOwner = bundle.getBoolean("WITH_OWNER");
                // Parcels.unwrap rebuilds the list that the caller wrapped with Parceler.
                selectedEmployees.addAll(Parcels.unwrap(bundle.getParcelable("EMPLOYEE_LIST")));
            } else {
                withOwner = bundle.getBoolean("WITH_OWNER");
                isMultipleChoice = bundle.getBoolean("CHOOSE_MULTIPLE");
                allowAddEmployee = bundle.getBoolean("ALLOW_ADD_EMPLOYEE");
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_employee_dialog, container, false);
        binding = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.employee));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // The save button is the only way to return a selection, so it is shown only in
        // multiple-choice mode.
        if (isMultipleChoice) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }
        // Rows reach the fragment through this listener's getFragment.
        adapter = new EmployeeSelectAdapter(employees, isMultipleChoice, selectedEmployees, new EmployeeSelectAdapter.EmployeeItemListener() {
            @Override
            public ChooseEmployeeDialogFragment getFragment() {
                return ChooseEmployeeDialogFragment.this;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !isLoading) {
                    // firstVisiblePosition receives the attached row count and visibleItemCount
                    // the first visible position. Their sum reaching itemCount means the last row
                    // is showing, e.g. 6 rows from position 24 out of 30 items.
                    firstVisiblePosition = layoutManager.getChildCount();
                    itemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore && firstVisiblePosition + visibleItemCount >= itemCount) {
                        // Cleared before queuing so the same end of the list does not request a
                        // page twice. No scroll load happens again until it is true.
                        canLoadMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment: the first end-of-list load after page 0 requests page 1.
                        // It passes false where the first-page loads pass true.
                        int page = ++pageNumber;
                        AppDatabase database = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(ChooseEmployeeDialogFragment.this, database, keyword, page, false, 0));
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
                // Each edit cancels the pending search, so a burst of typing sends one query.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cancelled Timer cannot schedule again, so a new one is made per edit.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The task runs on the timer thread. The post moves the reset and the
                        // query to the main thread, and the query reads the search box then, not
                        // when the timer was set.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            pageNumber = INITIAL_PAGE;
                            // Guards against the fragment having been removed during the 300 ms
                            // delay. pageNumber is already reset either way.
                            if (isAdded()) {
                                isLoading = false;
                                String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                                int page = pageNumber;
                                AppDatabase database = AppDatabase.getInstance(context);
                                AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(ChooseEmployeeDialogFragment.this, database, keyword, page, true, 0));
                            }
                        });
                    }
                }, 300);
            }
        });

        // Hidden unless ALLOW_ADD_EMPLOYEE was passed without EMPLOYEE_LIST.
        if (allowAddEmployee) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }

        // Initial page-0 load for the current search text, the same request a finished typing
        // pause makes.
        pageNumber = INITIAL_PAGE;
        if (isAdded()) {
            isLoading = false;
            String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
            int page = pageNumber;
            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(this, database, keyword, page, true, 0));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
        // Sizing is redone on every resume: fixed tablet_dialog_width_600 width where is_tablet is
        // true, otherwise full width. The height always wraps the content.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            //noinspection ConstantConditions
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            //noinspection ConstantConditions
            params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        //noinspection ConstantConditions
        getDialog().getWindow().setAttributes(params);
    }

    @OnClick(R.id.save_button)
    public void saveResult() {
        // Returns the whole current selection, wrapped with Parceler, plus DATA_TYPE set to
        // App\Employee (a single backslash at runtime). addCategory uses the same result key, so
        // the receiver tells the two apart by their keys.
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TYPE", "App\\Employee");
        bundle.putParcelable("EMPLOYEE_LIST", Parcels.wrap(selectedEmployees));
        getParentFragmentManager().setFragmentResult("ChooseEmployeeDialogFragment", bundle);
        this.dismiss();
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Emptying the text goes through the text watcher, which schedules a page-0 search.
        searchView.setText("");
    }

    @OnClick(R.id.add_button)
    public void addCategory() {
        // Sends ADD_EMPLOYEE = true under the result key and closes. It does nothing once the
        // fragment is not added.
        if (isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ADD_EMPLOYEE", true);
            getParentFragmentManager().setFragmentResult("ChooseEmployeeDialogFragment", bundle);
            this.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search from posting after the view is gone. unbind then nulls the bound
        // views and removes the click listeners.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        binding.unbind();
    }
}
