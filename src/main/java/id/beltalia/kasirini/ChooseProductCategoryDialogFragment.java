/*
 * Shows a searchable, paged list of product categories in a dialog and reports the chosen ones to
 * the parent fragment manager. Arguments read in onCreate decide between single and multiple
 * choice and whether an add button shows. onCreateView binds the views, wires the adapter, the
 * scroll pager and the delayed search, then loads page 0. Every load runs ListLoaderTask on the
 * disk I/O executor with this fragment, the trimmed search text and a page number. A single-choice
 * tap, the save button or the add button each publish a Bundle under this class's simple name and
 * then dismiss the dialog.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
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

import id.beltalia.kasirini.adapter.ChooseProductCategoryAdapter;
import id.beltalia.kasirini.model.ProductCategory;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

public class ChooseProductCategoryDialogFragment extends DialogFragment {

    /**
     * Page index used for the first load and for every reload after a search edit.
     */
    public static final int INITIAL_OFFSET = 0;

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

    /**
     * Set in onAttach, which the lifecycle runs before onCreateView. There it is passed to the
     * divider decoration and to AppDatabase.getInstance.
     */
    public Context context;
    /**
     * Holds the pending search reload. It is replaced on each edit and cancelled both on the next
     * edit and in onDestroyView.
     */
    public Timer searchTimer;
    public Unbinder unbinder;
    /**
     * Set from the arguments in onCreate, which runs before onCreateView reads it for the save
     * button's visibility and the tap behaviour.
     */
    public boolean multipleChoice = false;
    public boolean allowAddCategory = false;
    public ChooseProductCategoryAdapter categoryAdapter;
    /**
     * final because this same list object is handed to the adapter; replacing the field would
     * leave the adapter showing a different list.
     */
    public final ArrayList<ProductCategory> categories = new ArrayList<>();
    /**
     * Handed to the adapter by reference and parceled in saveResult. It is filled beforehand from
     * the PRODUCT_CATEGORY_LIST argument when one is given.
     */
    public final ArrayList<ProductCategory> selectedCategories = new ArrayList<>();

    /**
     * Row listener of the adapter. The adapter handles taps and checkbox changes itself and reaches
     * this dialog's lists through dialogFragment; onClick and onLongClick are extra hooks.
     */
    public static class ProductCategoryClickListener implements ChooseProductCategoryAdapter.OnItemClickListener {
        public final ChooseProductCategoryDialogFragment dialogFragment;

        public ProductCategoryClickListener(ChooseProductCategoryDialogFragment dialogFragment) {
            this.dialogFragment = dialogFragment;
        }

        public void onClick(int adapterPosition, int viewId) {
        }

        public void onLongClick(int adapterPosition, int viewId, View view) {
        }
    }

    /**
     * Receives getChildCount() from the scroll listener, which is the number of rows currently
     * laid out.
     */
    public int firstVisibleItem;
    public int totalItemCount;
    /**
     * Once the scroll listener clears it, no further next-page load starts until it is true again.
     */
    public boolean canLoadMore = true;
    public boolean isLoading = false;
    /**
     * Page passed to ListLoaderTask. It is reset to INITIAL_OFFSET before each full load and
     * advanced by one per scroll load.
     */
    public int pageNumber = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // SOFT_INPUT_ADJUST_RESIZE makes the window resize when the keyboard opens, so the search
        // field and the list stay reachable.
        Util.CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_product_category_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.product_category));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(9, this));

        // The save button is needed only when several categories can be picked; in single choice a
        // tap saves at once.
        if (multipleChoice) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }

        // The anonymous subclass supplies the tap behaviour. The adapter also receives
        // multipleChoice and selectedCategories, the same list this handler changes.
        categoryAdapter = new ChooseProductCategoryAdapter(categories, multipleChoice, selectedCategories, new ProductCategoryClickListener(this) {
            @Override
            public void onClick(int adapterPosition, int viewId) {
                // NO_POSITION (-1) arrives for a row whose adapter position is unknown;
                // categories.get(-1) would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return;

                ProductCategory productCategory = categories.get(adapterPosition);
                if (multipleChoice) {
                    // The toggle uses contains and remove, so ProductCategory.equals decides
                    // whether a preselected category from the arguments counts as the tapped one.
                    if (selectedCategories.contains(productCategory)) {
                        selectedCategories.remove(productCategory);
                    } else {
                        selectedCategories.add(productCategory);
                    }

                    // Redraws only the tapped row, so its selection state updates.
                    categoryAdapter.notifyItemChanged(adapterPosition);
                } else {
                    // Single choice keeps exactly one entry; saveResult then publishes it and
                    // closes the dialog.
                    selectedCategories.clear();
                    selectedCategories.add(productCategory);
                    saveResult();
                }
            }

            @Override
            public void onLongClick(int adapterPosition, int viewId, View view) {

            }
        });
        // Orientation 1 is vertical, and false keeps the normal, non-reversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        Util.CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerView.setAdapter(categoryAdapter);
        // Loads the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Example: with 10 rows laid out, the first visible row at position 20 and 30
                    // items, 10 + 20 = 30 reaches the total and the next page loads. With the
                    // first visible row at position 19 the sum is 29, so nothing loads yet.
                    if (!canLoadMore || firstVisibleItem + lastVisibleItem < totalItemCount) return;
                    canLoadMore = false;

                    // Next pages use the current search text, so they extend the same filtered
                    // query.
                    String searchText = Util.DateUtils.getTrimmedTextOrEmpty(searchView);
                    pageNumber = pageNumber + 1;
                    // Unlike startLoading, this passes false as the fourth argument; both paths
                    // pass 1 as the last.
                    ListLoaderTask task = new ListLoaderTask(ChooseProductCategoryDialogFragment.this,
                            AppDatabase.getInstance(context), searchText, pageNumber, false, 1);
                    Util.AppExecutors.getInstance().diskIO.execute(task);
                }
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the reload scheduled by the previous edit, so fast typing reloads only
                // after a 300 ms pause. A cancelled Timer cannot schedule again, hence a new one
                // in afterTextChanged.
                if (searchTimer != null) searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new Timer per edit. Its task runs 300 ms later on the Timer's own thread and
                // posts to the main thread the reset to the first page and the reload.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> {
                        // The new search begins from the first page.
                        pageNumber = INITIAL_OFFSET;
                        startLoading();
                        });
                    }
                }, 300);
            }
        });

        // The add button shows only when the arguments asked for it; when a preselected list is
        // passed it stays hidden.
        if (allowAddCategory) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }

        // Initial load with whatever text the search field holds.
        pageNumber = INITIAL_OFFSET;
        startLoading();
        return view;
    }

    // Reloads the list from the current page with the current search text
    private void startLoading() {
        // The reload posted by the search timer can arrive after the fragment is removed; in that
        // case no database or view access happens.
        if (!isAdded()) return;

        // Resets the flag the scroll listener checks before it loads more.
        isLoading = false;
        String searchText = Util.DateUtils.getTrimmedTextOrEmpty(searchView);
        // The task receives this fragment, the database, the trimmed search text and the current
        // page, and runs off the main thread.
        ListLoaderTask task = new ListLoaderTask(this, AppDatabase.getInstance(context), searchText, pageNumber, true, 1);
        Util.AppExecutors.getInstance().diskIO.execute(task);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
        // Phones get a full-width dialog and tablets a fixed width from the dimension resource;
        // both wrap their height. This is done in onResume, when the dialog window exists.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The attributes are changed on the returned object and then set back, so the window
        // applies them.
        getDialog().getWindow().setAttributes(params);
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text goes through the TextWatcher, so it also schedules a reload with an
        // empty search.
        searchView.setText("");
    }

    @OnClick(R.id.add_button)
    public void addCategory() {
        // getParentFragmentManager needs an attached fragment, so a detached one returns early.
        if (!isAdded()) return;

        Bundle result = new Bundle();
        // Both results use this class's simple name as the key; the receiver tells an add request
        // apart by ADD_CATEGORY instead of PRODUCT_CATEGORY_LIST.
        result.putBoolean("ADD_CATEGORY", true);
        getParentFragmentManager().setFragmentResult(ChooseProductCategoryDialogFragment.class.getSimpleName(), result);
        dismiss();
    }

    @OnClick(R.id.save_button)
    public void saveResult() {
        Bundle result = new Bundle();
        // Parceler wraps the whole selected list. In single choice it holds one entry; in multiple
        // choice it may be empty.
        result.putString("DATA_TYPE", "App\\ProductCategory");
        result.putParcelable("PRODUCT_CATEGORY_LIST", Parcels.wrap(selectedCategories));
        getParentFragmentManager().setFragmentResult(ChooseProductCategoryDialogFragment.class.getSimpleName(), result);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search reload before unbind nulls the bound view fields.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A passed list means preselection. That forces multiple choice and leaves
            // allowAddCategory false. Otherwise both flags are read and default to false when
            // absent.
            Parcelable parcelable = bundle.getParcelable("PRODUCT_CATEGORY_LIST");
            if (parcelable != null) {
                multipleChoice = true;
                selectedCategories.addAll(Parcels.unwrap(parcelable));
            } else {
                multipleChoice = bundle.getBoolean("CHOOSE_MULTIPLE");
                allowAddCategory = bundle.getBoolean("ALLOW_ADD_CATEGORY");
            }
        }
    }

    /**
     * Builds a single-choice instance; the add button appears only when allowAddCategory is true.
     */
    public static ChooseProductCategoryDialogFragment newInstance(boolean allowAddCategory) {
        ChooseProductCategoryDialogFragment fragment = new ChooseProductCategoryDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("CHOOSE_MULTIPLE", false);
        arguments.putBoolean("ALLOW_ADD_CATEGORY", allowAddCategory);
        fragment.setArguments(arguments);
        return fragment;
    }
}
