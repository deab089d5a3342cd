/*
 * Shows a searchable, paged list of tax and additional-cost entries in a dialog and, in
 * multiple-choice mode, hands the chosen entries back through a fragment result. Arguments read in
 * onCreate fix the mode and the preselected entries before onCreateView builds the adapter and
 * shows or hides the save button. Loading runs off the UI thread as SearchResultLoader tasks on
 * the disk executor. A page-0 load starts when the view is created and again 300 ms after the last
 * edit of the search field, and the next page loads when a downward scroll reaches the end of the
 * list. The paging fields hasMorePages, loading and pageNumber are shared by these three paths.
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

import id.beltalia.kasirini.adapter.TaxAdditionalCostAdapter;
import id.beltalia.kasirini.model.TaxAdditionalCost;


import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseTaxAdditionalCostDialogFragment extends DialogFragment {
    /**
     * Page number a fresh search starts from; the scroll listener counts upward from it.
     */
    public static final int INITIAL_PAGE = 0;
    public static final int DEFAULT_VALUE = 0;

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

    public TaxAdditionalCostAdapter dataAdapter;
    /**
     * Pending debounce timer for the search field; each edit cancels it and a new one replaces it,
     * and onDestroyView cancels the last one.
     */
    public Timer timer;
    public Unbinder unbinder;
    /**
     * Set in onAttach, which runs before onCreateView, so the database lookups and the divider
     * decoration there get a non-null context.
     */
    public Context context;

    /**
     * Set in onCreate from the arguments; true shows the save button and puts the adapter in
     * multiple-choice mode.
     */
    public boolean chooseMultiple = false;
    public final ArrayList<TaxAdditionalCost> allData = new ArrayList<>();
    /**
     * Entries the user has chosen; it starts with any list passed in the arguments and is what
     * saveResult returns.
     */
    public final ArrayList<TaxAdditionalCost> selectedData = new ArrayList<>();
    /** The same lists under the names the adapter and the loaders use. */
    public final ArrayList<TaxAdditionalCost> items = allData;
    public final ArrayList<TaxAdditionalCost> selectedItems = selectedData;

    /**
     * Cleared before each next-page load, so further scrolls start no new load until it is set
     * true again.
     */
    public boolean hasMorePages = true;
    /**
     * While true, the scroll listener starts no page load; each fresh search sets it back to
     * false.
     */
    public boolean loading = false;
    /**
     * Current page; a fresh search resets it to INITIAL_PAGE, and each next-page load increments
     * it before the loader receives it.
     */
    public int pageNumber = INITIAL_PAGE;

    /**
     * Scratch values that the scroll listener overwrites on each qualifying scroll.
     */
    public int firstVisiblePosition, totalItemCount;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Applies the shared dialog setup from CommonUtils and requests a window with no title
        // bar.
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_product_category_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Pajak dan Biaya Lainnya");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        // The back arrow dismisses without setting any fragment result, so nothing is returned
        // unless saveResult runs.
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // The save button appears only in multiple-choice mode; chooseMultiple is already final
        // here because onCreate runs before the view is built.
        if(chooseMultiple) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }

        // Built after onCreate, so the adapter gets the final mode and the preselected entries;
        // its click listener is an inner class that holds this dialog.
        dataAdapter = new TaxAdditionalCostAdapter(allData,
                chooseMultiple,
                selectedData,
                new TaxCostDialogListener());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // Uses the context stored in onAttach rather than getContext.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(dataAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a page load, and none starts while a load is
                // marked in progress.
                if (dy > 0) { //check for scroll down
                    if (!loading) {
                        firstVisiblePosition = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        int lastVisiblesItem = layoutManager.findFirstVisibleItemPosition();

                        // The child count plus the first visible position reaching the item count
                        // means the last item is on screen. For example, 8 children from position
                        // 12 with 20 items gives 20 >= 20, so the next page loads, provided
                        // hasMorePages is still true.
                        if (firstVisiblePosition + lastVisiblesItem >= totalItemCount && hasMorePages) {
                            hasMorePages = false;
                            String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                            // Incremented before the task is built so the loader receives the new
                            // page, e.g. 0 becomes 1 on the first scroll-triggered load; this path
                            // passes false, while the page-0 loads pass true.
                            pageNumber++;
                            AppDatabase db = AppDatabase.getInstance(context);
                            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(ChooseTaxAdditionalCostDialogFragment.this, db, keyword, pageNumber, false, 3));
                        }
                    }
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke cancels the pending search, so only the last edit within 300 ms
                // runs one. Typing "a" and then "b" 100 ms later drops the search for "a" and
                // searches "ab" 300 ms after the second key.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Search again once typing pauses
                final String searchKeyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                timer = new Timer();
                // A cancelled Timer cannot schedule again, so each edit creates a new one. run()
                // executes on that Timer's own thread and posts the search to the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // searchKeyword was read when the edit happened. The posted block always
                        // resets pageNumber, and only if the fragment is still added does it clear
                        // loading and start a page-0 load with that keyword.
                        new Handler(Looper.getMainLooper()).post(() -> {
                        pageNumber = INITIAL_PAGE;
                        // If the dialog has been removed by the time the block runs, no load
                        // starts.
                        if (isAdded()) {
                            loading = false;
                            String keyword = searchKeyword;
                            AppDatabase db = AppDatabase.getInstance(context);
                            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(ChooseTaxAdditionalCostDialogFragment.this, db, keyword, pageNumber, true, 3));
                        }
                        });
                    }
                }, 300);
            }
        });

        // The initial load at view creation uses whatever the search field holds, normally empty,
        // through the same page-0 path as the debounced search.
        pageNumber = INITIAL_PAGE;
        if (isAdded()) {
            loading = false;
            String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new SearchResultLoader(ChooseTaxAdditionalCostDialogFragment.this, db, keyword, pageNumber, true, 3));
        }

        return view;
    }

    @OnClick(R.id.save_button)
    public void saveResult(){
        Bundle result = new Bundle();
        // The result carries a type tag string and the selected entries, wrapped with Parceler
        // under TAX_ADDITIONAL_COST_LIST; onCreate reads the same key, so passing the list back in
        // reopens the dialog with these selections.
        result.putString("DATA_TYPE", "App\\ProductCategory");
        result.putParcelable("TAX_ADDITIONAL_COST_LIST", Parcels.wrap(selectedData));
        // The result is delivered with this class's simple name as the request key, so the
        // caller's listener must be registered on the parent fragment manager under that key.
        getParentFragmentManager().setFragmentResult(ChooseTaxAdditionalCostDialogFragment.class.getSimpleName(), result);
        dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sizing is applied in onResume, when the dialog window exists. Phones get full width,
        // tablets get the fixed tablet dialog width, and both wrap the content height.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = null;
        // Set the width and height for the layout
        if(!getResources().getBoolean(R.bool.is_tablet)){
            params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params = window.getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Set the width and height for the layout
        window.setAttributes(params);
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the text watcher, which cancels any pending search and schedules
        // a page-0 search for the empty keyword.
        searchView.setText("");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A preselected list in the arguments forces multiple choice and copies its entries
            // into selectedData; otherwise the CHOOSE_MULTIPLE flag decides, and it is false when
            // absent.
            if(arguments.getParcelable("TAX_ADDITIONAL_COST_LIST") != null){
                chooseMultiple = true;
                List<TaxAdditionalCost> selectedVariants = Parcels.unwrap(arguments.getParcelable("TAX_ADDITIONAL_COST_LIST"));
                selectedData.addAll(selectedVariants);
            } else {
                chooseMultiple = arguments.getBoolean("CHOOSE_MULTIPLE");
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels a search still waiting on the timer so it cannot post after the views are
        // released; unbind then nulls the bound views.
        if (timer != null) {
            timer.cancel();
        }
        unbinder.unbind();
    }


    /** The adapter's listener: it reaches back to this dialog. */
    public final class TaxCostDialogListener implements TaxAdditionalCostAdapter.OnTaxAdditionalCostClickListener {
        /**
         * Reference to the enclosing dialog, the same object as the implicit outer instance.
         */
        public final ChooseTaxAdditionalCostDialogFragment fragment = ChooseTaxAdditionalCostDialogFragment.this;
    }
}
