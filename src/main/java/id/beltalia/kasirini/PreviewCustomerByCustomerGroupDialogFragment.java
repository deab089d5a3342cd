/*
 * Runs a paged, searchable customer list inside a dialog. onCreate reads the group id.
 * onCreateView binds the views, builds the adapter over the customers field, adds next-page
 * scrolling and a 300 ms debounced search, then starts the first search at once. onResume sizes
 * the window. search and load share page: search resets it to 0 and asks for a cleared list, while
 * a downward scroll raises it by one and passes clearFirst false. Each read is a
 * SearchResultLoader run on the disk executor.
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

import id.beltalia.kasirini.adapter.PreviewCustomerAdapter;
import id.beltalia.kasirini.model.Customer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Searchable list of the customers of one customer group, opened from the preview button of a
 * group row. The group id comes in the argument "CUSTOMER_GROUP_LIST". Pages of 30 rows are loaded
 * by SearchResultLoader mode 8, which also sets the group name as the title.
 */
public class PreviewCustomerByCustomerGroupDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    public Context context;
    public final ArrayList<Customer> customers = new ArrayList<>();
    public PreviewCustomerAdapter adapter;
    /**
     * Stays null when the dialog is shown without arguments.
     */
    public String groupId;
    public Unbinder unbinder;
    public Timer searchTimer;
    /** Cleared before each next-page request; the loader sets it again once the page is read. */
    public boolean hasMore = true;
    /** Set by the loader when a page comes back empty; a new search clears it. */
    public boolean isLoading = false;
    public int page = DEFAULT_VALUE;

    /** Rows are only shown; a tap does nothing. */
    public static final class CustomerItemListener implements PreviewCustomerAdapter.CustomerClickListener {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Asks for a window without a title bar, since the layout supplies its own toolbar.
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            groupId = args.getString("CUSTOMER_GROUP_LIST");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id the binding looks up, or bind throws.
        View view = inflater.inflate(R.layout.fragment_preview_product_by_product_category_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Daftar Pelanggan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow closes the dialog rather than popping a back stack.
        toolbar.setNavigationOnClickListener(v -> dismiss());

        adapter = new PreviewCustomerAdapter(customers, new CustomerItemListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // No request is made on upward scrolls or while isLoading is true. search() sets
                // isLoading back to false.
                if (dy <= 0 || isLoading) {
                    return;
                }
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // With 10 rows on screen from position 20 and 30 items, 10 + 20 >= 30 asks for the
                // next page. hasMore is cleared first, so later scroll events wait until it is set
                // true again.
                if (hasMore && visibleItemCount + firstVisible >= totalItemCount) {
                    hasMore = false;
                    // page goes 0, 1, 2 and so on, one step per request, until search() puts it
                    // back to 0.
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
                // Each keystroke cancels the pending search, so a quick burst of typing searches
                // once, 300 ms after the last change.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread is not the main thread, so search is posted to the main
                        // looper before it reads searchView.
                        new Handler(Looper.getMainLooper()).post(() -> search());
                    }
                }, 300);
            }
        });

        // The first page is asked for right away, without waiting for the search delay.
        search();
        return view;
    }

    /** Restarts the list from the first page with the current search text. */
    public final void search() {
        // page is reset even when the read is skipped. A posted search can arrive after the dialog
        // has left its activity, and isAdded stops that read.
        page = DEFAULT_VALUE;
        if (!isAdded()) {
            return;
        }
        isLoading = false;
        load(true);
    }

    /** Reads page {@link #page}; a fresh search replaces the rows, a next page appends to them. */
    public final void load(boolean clearFirst) {
        // The keyword is read at call time, so a next page uses whatever search text is showing
        // then.
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new SearchResultLoader(this, database, keyword, page, clearFirst, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sizing happens here, once the dialog window exists. On tablets the width is the
        // tablet_dialog_width_600 dimension, otherwise the window spans the screen width, and the
        // height follows the content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = getResources().getBoolean(R.bool.is_tablet)
                ? getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600)
                : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Emptying the text goes through the TextWatcher, so the full group list returns after the
        // 300 ms delay.
        searchView.setText("");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending search so it does not post after the views are unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }
}
