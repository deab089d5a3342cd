/*
 * Shows a searchable, paged customer list in a dialog. Pages are loaded off the main thread by
 * SearchResultLoader tasks on the diskIO executor. Page 0 loads right after the views are bound,
 * page 0 loads again 300 ms after the user stops typing, and the next page loads when a downward
 * scroll reaches the end of the list. pageNumber, canLoadMore and isLoading are the state those
 * paths share. Tapping add customer reports ADD_CUSTOMER through a fragment result and dismisses
 * the dialog.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.MenuClickListener;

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

import id.beltalia.kasirini.adapter.CustomerAdapter;
import id.beltalia.kasirini.model.Customer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseCustomerDialogFragment extends DialogFragment {

    public Context context;
    /**
     * First page index; pageNumber is reset to it before the initial load.
     */
    public static final int INITIAL_OFFSET = 0;
    public CustomerAdapter customerAdapter;
    public final ArrayList<Customer> customers = new ArrayList<>();
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.search_view)
    public EditText searchView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Debounce timer for search; it is replaced on every text change and cancelled on the next
     * keystroke or in onDestroyView.
     */
    public Timer searchTimer;
    /**
     * Gate for paging: it is cleared when a next-page load is issued, so further scrolling can't
     * queue the same page twice.
     */
    public boolean canLoadMore = true;
    /**
     * While true, scroll events skip the paging check; both page-0 search paths set it to false.
     */
    public boolean isLoading = false;
    /**
     * Index of the last requested page: 0 for a fresh search, and pre-incremented for each further
     * page.
     */
    public int pageNumber = 0;
    public Unbinder unbinder;
    /**
     * Snapshots from the layout manager, taken on each downward scroll just before loadMoreData
     * reads them.
     */
    public int totalItemCount;
    public int visibleItemCount;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_customer_dialog, parent, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Pelanggan");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 2));

        MenuClickListener clickListener = new MenuClickListener(16, this);

        customerAdapter = new CustomerAdapter(customers, clickListener);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(customerAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging; upward scrolls and calls
                // with dy 0 are ignored.
                if (dy > 0) {
                    if (isLoading) return;
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    loadMoreData(layoutManager.findFirstVisibleItemPosition());
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the search scheduled by the previous one, so typing "abc"
                // quickly runs a single search 300 ms after the last letter.
                if (searchTimer != null) searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The task runs on the Timer's own thread and posts the search to the main thread.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread must not touch views, so the search is posted to the
                        // main looper, where searchView is read and pageNumber is reset.
                        new Handler(Looper.getMainLooper()).post(() -> {
                        pageNumber = 0;
                        //query customer in background thread
                        if (isAdded()) {
                            isLoading = false;
                            // A fresh search passes true with page 0, while loadMoreData passes
                            // false with the next page number.
                            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(ChooseCustomerDialogFragment.this, AppDatabase.getInstance(context), DateUtils.getTrimmedTextOrEmpty(searchView), pageNumber, true, 0));
                        }
                        });
                    }
                }, 300);
            }
        });

        pageNumber = INITIAL_OFFSET;
        //query customer in background thread
        if (isAdded()) {
            isLoading = false;
            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(this, AppDatabase.getInstance(context), DateUtils.getTrimmedTextOrEmpty(searchView), pageNumber, true, 0));
        }

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Get existing layout params for the window
        ViewGroup.LayoutParams params;

        // Assign window properties to fill the parent
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void loadMoreData(int firstVisiblePosition) {
        // Loads when the last visible row reaches the end. With 10 rows visible from position 40
        // of 50 items, 10 + 40 >= 50, so page pageNumber + 1 is requested.
        if (canLoadMore && (visibleItemCount + firstVisiblePosition >= totalItemCount)) {
            canLoadMore = false;
            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(this, AppDatabase.getInstance(context), DateUtils.getTrimmedTextOrEmpty(searchView), ++pageNumber, false, 0));
        }
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the TextWatcher, so this also runs a debounced page-0 search
        // with an empty query.
        searchView.setText("");
    }

    @OnClick(R.id.add_customer)
    public void addCustomer() {
        // Without an attached fragment there is no parent FragmentManager to post to.
        if (!isAdded()) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("ADD_CUSTOMER", true);
        // Posts ADD_CUSTOMER = true under the key "ChooseCustomerDialogFragment" to the parent
        // manager, then closes the dialog.
        getParentFragmentManager().setFragmentResult("ChooseCustomerDialogFragment", bundle);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Discards a scheduled search that has not run yet, so it can't post a search after the
        // views are unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

}
