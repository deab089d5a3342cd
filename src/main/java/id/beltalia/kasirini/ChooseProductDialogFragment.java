/*
 * Shows a searchable, paged product list in a dialog and keeps a category id taken from the
 * arguments. onCreateView binds the views and builds a ProductAdapter over the shared products
 * list, with a FragmentCallbackHandler for this fragment. It then loads page 0. Loading, both the
 * first page after each search and further pages when the list is scrolled to its end, runs
 * ListLoaderTask with this fragment on the disk I/O executor. Search edits are delayed by a Timer,
 * which is cancelled on the next edit and when the view is destroyed.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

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

import input.content.FragmentCallbackHandler;

import id.beltalia.kasirini.adapter.ProductAdapter;
import id.beltalia.kasirini.model.Product;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;


public class ChooseProductDialogFragment extends DialogFragment {

    /**
     * First page index, used for the initial load and for each search reload.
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
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public Context context;
    public Timer searchTimer;
    public Unbinder unbinder;
    public ProductAdapter adapter;
    /**
     * Stays null when the arguments carry no PRODUCT_CATEGORY_ID.
     */
    public String categoryId;
    /**
     * final because the adapter keeps this same list object.
     */
    public final ArrayList<Product> products = new ArrayList<>();

    public int firstVisibleItem;
    public int totalItemCount;
    /**
     * Once the scroll listener clears it, no more pages load until it is true again.
     */
    public boolean canLoadMore = true;
    public boolean isLoading = false;
    public int pageNumber = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Util.CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_product_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Produk");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        // Back navigation only dismisses; no fragment result is sent.
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // Row callbacks go through a FragmentCallbackHandler built with this fragment.
        adapter = new ProductAdapter(products, new FragmentCallbackHandler(12, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        Util.CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new Util.DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);
        // Loads the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // The next page loads once the laid-out rows plus the first visible position
                    // reach the item count. For example, 8 + 12 = 20 of 20 items triggers a load,
                    // while 8 + 11 does not.
                    if (!canLoadMore || firstVisibleItem + lastVisibleItem < totalItemCount) return;
                    canLoadMore = false;

                    String searchText = Util.DateUtils.getTrimmedTextOrEmpty(searchView);
                    pageNumber = pageNumber + 1;
                    ListLoaderTask task = new ListLoaderTask(ChooseProductDialogFragment.this,
                            Util.AppDatabase.getInstance(context), searchText, pageNumber, false, 2);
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
                // Cancels the previous edit's pending reload. Each edit then gets a fresh Timer,
                // because a cancelled one cannot schedule again.
                if (searchTimer != null) searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A fresh Timer per edit. Its task runs on the Timer's thread and posts to the main
                // thread the reset to page 0 and the reload.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> {
                        // Returns to the first page before reloading with the new text.
                        pageNumber = INITIAL_OFFSET;
                        startLoading();
                        });
                    }
                }, 300);
            }
        });

        pageNumber = INITIAL_OFFSET;
        startLoading();
        return view;
    }

    // Reloads the list from the current page with the current search text
    private void startLoading() {
        // Skips the load when the fragment is no longer attached, which can happen when the
        // delayed search reload runs late.
        if (!isAdded()) return;

        isLoading = false;
        String searchText = Util.DateUtils.getTrimmedTextOrEmpty(searchView);
        ListLoaderTask task = new ListLoaderTask(this, AppDatabase.getInstance(context), searchText, pageNumber, true, 2);
        Util.AppExecutors.getInstance().diskIO.execute(task);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
        // Full width on phones and a fixed tablet width otherwise; the height wraps the content in
        // both cases.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Empties the field; the TextWatcher then schedules a reload with an empty search.
        searchView.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbinding keeps a pending search from running against nulled views.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, categoryId stays null.
        if (bundle == null) return;
        if (bundle.getString("PRODUCT_CATEGORY_ID") != null) {
            categoryId = bundle.getString("PRODUCT_CATEGORY_ID");
        }
    }
}
