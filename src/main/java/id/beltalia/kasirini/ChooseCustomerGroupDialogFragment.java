/*
 * Shows a searchable, paged list of customer groups in a dialog and reports the choice to the
 * parent fragment manager under the key ChooseCustomerGroupDialogFragment. Loads run as
 * SearchResultLoader jobs on the diskIO executor: page 0 when the view is built and again after
 * each 300 ms pause in typing, and the next page when a downward scroll reaches the end of the
 * list. Scrolling, searching and loading share pageNumber, canLoadMore, isLoading and the
 * customerGroups list that the adapter shows. A result is either a chosen group or a request to
 * add one, and both close the dialog.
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

import id.beltalia.kasirini.adapter.ChooseCustomerGroupAdapter;
import id.beltalia.kasirini.model.CustomerGroup;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseCustomerGroupDialogFragment extends DialogFragment {

    public static final int INITIAL_PAGE = 0;
    public static final int DEFAULT_VALUE = 0;

    public Unbinder binding;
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

    public Context context;

    /**
     * Handed to the adapter as is, so the position in onMenuClick indexes the same items the rows
     * show.
     */
    public final ArrayList<CustomerGroup> customerGroups = new ArrayList<>();

    public ChooseCustomerGroupAdapter adapter;
    /**
     * Pending delayed search. It is replaced after each edit and cancelled by the next edit or by
     * onDestroyView.
     */
    public Timer searchTimer;

    /**
     * Gate for scroll paging. It is set false as soon as a next-page load is queued, so scrolling
     * requests no further page until it is true again.
     */
    public boolean canLoadMore = true;
    /**
     * While true, onScrolled does nothing. Each fresh first-page search sets it back to false
     * before loading.
     */
    public boolean isLoading = false;
    /**
     * pageNumber is the last page requested. It starts at INITIAL_PAGE and is reset to it by every
     * new search.
     */
    public int firstVisiblePosition, itemCount, pageNumber = INITIAL_PAGE;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        View view = inflater.inflate(R.layout.fragment_choose_customer_group_dialog, container, false);
        // Fills the @BindView fields and wires the @OnClick views. It must run before any of those
        // fields is used below.
        binding = ButterKnife.bind(this, view);

        toolbar.setTitle("Kelompok Pelanggan");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // Row clicks come back to onMenuClick with the adapter position.
        adapter = new ChooseCustomerGroupAdapter(customerGroups, this::onMenuClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !isLoading) {
                    // firstVisiblePosition gets the number of attached rows and visibleItemCount
                    // the first visible position, so their sum reaching itemCount means the last
                    // row is on screen. Example: 8 rows from position 42 out of 50 items gives 50
                    // >= 50, which loads the next page.
                    firstVisiblePosition = layoutManager.getChildCount();
                    itemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore && firstVisiblePosition + visibleItemCount >= itemCount) {
                        // Cleared before queuing, so repeated scroll events at the same end of the
                        // list do not request the page twice.
                        canLoadMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment: after page 0, the first end-of-list load asks for page 1.
                        // It passes false where the first-page loads pass true.
                        int page = ++pageNumber;
                        AppDatabase database = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(ChooseCustomerGroupDialogFragment.this, database, keyword, page, false, 1));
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
                // Each edit drops the pending search, so a burst of typing sends only one query.
                // Example: typing "ab" within 300 ms cancels the task for "a".
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cancelled Timer cannot schedule again, so each edit gets a new one.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread, so the work is posted to
                        // the main looper, where the views and fields are touched. The keyword is
                        // read at that moment.
                        new Handler(Looper.getMainLooper()).post(() -> {
                        // The reset happens before the isAdded check, so pageNumber drops to 0
                        // even when the load is skipped.
                        pageNumber = INITIAL_PAGE;
                        if (isAdded()) {
                            isLoading = false;
                            String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                            int page = pageNumber;
                            AppDatabase database = AppDatabase.getInstance(context);
                            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(ChooseCustomerGroupDialogFragment.this, database, keyword, page, true, 1));
                        }
                        });
                    }
                }, 300);
            }
        });

        // Initial page-0 load for whatever the search box holds. It is the same request that the
        // delayed search makes.
        pageNumber = INITIAL_PAGE;
        if (isAdded()) {
            isLoading = false;
            String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
            int page = pageNumber;
            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(this, database, keyword, page, true, 1));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
        // On every resume: where is_tablet is true the width is fixed to tablet_dialog_width_600,
        // otherwise it fills the screen width. The height always wraps the content.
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

    /**
     * Clearing the text passes through the text watcher, which schedules a page-0 search.
     */
    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchView.setText("");
    }


    /**
     * Sends ADD_CUSTOMER_GROUP = true under the same result key as a selection, then closes. It
     * does nothing once the fragment is no longer added.
     */
    @OnClick(R.id.add_customer_group)
    public void addCustomerGroup() {
        if (isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ADD_CUSTOMER_GROUP", true);
            getParentFragmentManager().setFragmentResult("ChooseCustomerGroupDialogFragment", bundle);
            this.dismiss();
        }
    }

    /**
     * Wraps the group at the clicked position with Parceler under CUSTOMER_GROUP. The position
     * must be valid for customerGroups.
     */
    private void onMenuClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CUSTOMER_GROUP", org.parceler.Parcels.wrap(customerGroups.get(position)));
        getParentFragmentManager().setFragmentResult("ChooseCustomerGroupDialogFragment", bundle);
        this.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer stops a pending search from posting after the view is gone. unbind
        // then nulls the bound views and detaches the click listeners.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        binding.unbind();
    }
}
