/*
 * Lets the user pick Option items from a paged, searchable list shown in a dialog. onCreate
 * decides between single and multiple choice from the arguments. onCreateView binds the views,
 * builds a ChooseOptionAdapter over items and selectedItems, and starts page loads on the disk IO
 * executor as ListLoadTask runs, passing the search text, a page index, and true for first-page
 * loads or false for scroll loads. The scroll listener and the search watcher share isLoading,
 * canLoadMore and pageIndex to decide when a load may start. In multiple mode the save button
 * returns selectedItems as a fragment result, and onDestroyView releases the binding and the
 * search timer.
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
import android.view.Window;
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

import id.beltalia.kasirini.adapter.ChooseOptionAdapter;
import id.beltalia.kasirini.model.option.Option;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

public class ChooseOptionDialogFragment extends DialogFragment {

    /**
     * Page index of the first page; every reload from search or view creation resets pageIndex to
     * it.
     */
    public static final int INITIAL_VALUE = 0;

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

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Stays false when there are no arguments.
     */
    public boolean chooseMultiple = false;
    public ChooseOptionAdapter adapter;
    public final ArrayList<Option> items = new ArrayList<>();
    public final ArrayList<Option> selectedItems = new ArrayList<>();
    /** The shown options and the choices under the names the adapter reads. */
    public final ArrayList<Option> options = items;
    public final ArrayList<Option> selectedOptions = selectedItems;

    /**
     * Row listener of the adapter, which returns a single choice through the dialog.
     */
    public static final class ChooseOptionListener implements ChooseOptionAdapter.OptionSelectListener {
        public final ChooseOptionDialogFragment fragment;

        public ChooseOptionListener(ChooseOptionDialogFragment fragment) {
            this.fragment = fragment;
        }
    }

    public Context context;
    public Unbinder unbinder;
    /**
     * A fresh timer is made on every edit; the previous one is cancelled in onTextChanged and the
     * current one in onDestroyView.
     */
    public Timer searchTimer;

    /**
     * canLoadMore is cleared when a scroll load starts, so scrolling queues no further page until
     * it is set back to true.
     */
    public boolean canLoadMore = true;
    public boolean isLoading = false;
    public int pageIndex = 0;
    public int firstVisibleIndex, itemCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            if (args.getParcelable("OPTION_LIST") != null) {
                // An OPTION_LIST argument forces multiple choice and preselects those options;
                // CHOOSE_MULTIPLE is then not read.
                chooseMultiple = true;
                Collection<Option> optionArrayList = (Collection<Option>) Parcels.unwrap(args.getParcelable("OPTION_LIST"));
                selectedItems.addAll(optionArrayList);
            } else {
                // Bundle.getBoolean gives false when the key is absent, so single choice is the
                // default.
                chooseMultiple = args.getBoolean("CHOOSE_MULTIPLE");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_choose_product_category_dialog, container, false);
        unbinder = ButterKnife.bind(this, root);

        toolbar.setTitle(getResources().getString(R.string.product_category));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        // Navigation closes the dialog without setting any result.
        toolbar.setNavigationOnClickListener(v -> dismiss());
        if (chooseMultiple) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }

        // The adapter is given this fragment's item and selection lists, the multiple flag, and a
        // ChooseOptionListener for row picks.
        adapter = new ChooseOptionAdapter(items, chooseMultiple, selectedItems, new ChooseOptionListener(this));
        // The value 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, not reversed,
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        // Load the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load, and none while isLoading is set.
                if (dy > 0) {
                    if (isLoading) {
                        return;
                    }

                    // firstVisibleIndex gets the count of attached child views, and
                    // visibleItemCount the first visible adapter position. Example: 10 attached
                    // rows, first visible position 40 and 50 items give 10 + 40 = 50 ≥ 50, so the
                    // next page is requested.
                    firstVisibleIndex = layoutManager.getChildCount();
                    itemCount = layoutManager.getItemCount();

                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore) {
                        if ((firstVisibleIndex + visibleItemCount) >= itemCount) {
                            // Cleared before the task is queued, so further onScrolled calls at
                            // the bottom do not queue the same page again.
                            canLoadMore = false;
                            String searchValue = DateUtils.getTrimmedTextOrEmpty(searchView);
                            // Incremented first, so after the initial page 0 the first scroll load
                            // asks for page 1.
                            pageIndex++;
                            AppDatabase appDatabase = AppDatabase.getInstance(context);
                            AppExecutors appExecutors = AppExecutors.getInstance();
                            // The load runs on the disk IO executor, and false marks it as an
                            // appended page rather than a fresh first page.
                            appExecutors.diskIO.execute(
                                    new ListLoadTask(ChooseOptionDialogFragment.this,
                                            appDatabase,
                                            searchValue,
                                            pageIndex,
                                            false,
                                            0));
                        }
                    }
                }
            }
        });

        // Reload the first page 300 ms after typing stops
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // TextWatcher calls onTextChanged before afterTextChanged, so the old timer is
                // already cancelled here. Example: typing "a" then "b" within 300 ms cancels the
                // timer set for "a", and only one reload runs, 300 ms after "b".
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer tasks run on the timer's own thread, so the work is posted to the
                        // main looper before touching views or fields.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            pageIndex = INITIAL_VALUE;
                            // The view may be gone by the time the delay ends; searchView is null
                            // after unbind, so the load is skipped then.
                            if (isAdded() && getView() != null) {
                                // isLoading is cleared so the new search is not blocked by the
                                // state of an earlier load.
                                isLoading = false;
                                String searchValue = DateUtils.getTrimmedTextOrEmpty(searchView);
                                AppDatabase appDatabase = AppDatabase.getInstance(context);
                                AppExecutors appExecutors = AppExecutors.getInstance();
                                appExecutors.diskIO.execute(
                                        new ListLoadTask(ChooseOptionDialogFragment.this,
                                                appDatabase,
                                                searchValue,
                                                pageIndex,
                                                true,
                                                0));
                            }
                        });
                    }
                }, 300);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }
        });

        // The first page is loaded as soon as the view is built, using whatever text the search
        // field holds.
        pageIndex = INITIAL_VALUE;
        if (isAdded()) {
            isLoading = false;
            String searchValue = DateUtils.getTrimmedTextOrEmpty(searchView);
            AppDatabase appDatabase = AppDatabase.getInstance(context);
            AppExecutors appExecutors = AppExecutors.getInstance();
            appExecutors.diskIO.execute(
                    new ListLoadTask(ChooseOptionDialogFragment.this,
                            appDatabase,
                            searchValue,
                            pageIndex,
                            true,
                            0));
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams params;
        if (getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }

    /*
    LOCAL LISTENER
     */

    @OnClick(R.id.save_button)
    public void saveResult() {
        Bundle bundle = new Bundle();
        // The result uses the same OPTION_LIST key that onCreate reads, so a caller can pass it
        // back in as the preselection.
        bundle.putParcelable("OPTION_LIST", Parcels.wrap(selectedItems));
        getParentFragmentManager().setFragmentResult("ChooseOptionDialogFragment", bundle);
        dismiss();
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Setting the text fires the text watcher, so clearing the field leads to a debounced
        // first-page reload with an empty search.
        searchView.setText("");
    }

    /*
    DIALOG FUNCTIONALITY SUPPORT METHOD
     */

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    /*
    BASE FRAGMENT OVERRIDDEN METHOD
     */

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling drops a pending search reload before the view and its fields go away; unbind
        // then nulls the bound fields.
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        unbinder.unbind();
    }
}
