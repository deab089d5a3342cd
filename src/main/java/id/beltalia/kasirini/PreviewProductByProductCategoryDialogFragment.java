/*
 * Shows a dialog that lists products page by page from the app database and filters them with a
 * search box. Every load is a ListLoaderTask run on the disk IO executor. Each task gets this
 * fragment, the trimmed search text and the current page. The fields page, endReached and
 * canLoadMore are the state that the loads and the scroll listener share. A first load runs when
 * the view is created, a delayed reload runs after each edit of the search box, and scrolling down
 * to the end of the list asks for the next page. Any pending search timer is cancelled in
 * onDestroyView, before the views are unbound.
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

import id.beltalia.kasirini.adapter.PreviewProductAdapter;
import id.beltalia.kasirini.model.Product;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PreviewProductByProductCategoryDialogFragment extends DialogFragment {

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    /**
     * The page counter starts here and is set back to this value before every fresh load (first
     * load or search), but not before a scroll load.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Set in onAttach, which runs before onCreateView, so it is ready there for the divider
     * decoration and the database lookup.
     */
    public Context context;
    /**
     * The adapter is built over this one list instance, so it shows whatever this instance holds.
     */
    public final ArrayList<Product> products = new ArrayList<>();
    public PreviewProductAdapter adapter;
    /**
     * Read from the "PRODUCT_CATEGORY_LIST" argument in onCreate; it stays null when the fragment
     * was given no arguments.
     */
    public String productCategoryList;
    public Unbinder unbinder;
    /**
     * The pending delayed search for the search box, replaced on every edit; null until the first
     * edit.
     */
    public Timer searchTimer;
    /**
     * After a downward scroll check, these hold the layout manager's child count and total item
     * count, in that order.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    /**
     * Cleared when a scroll load starts; while it stays false, further scrolling starts no other
     * load.
     */
    public boolean canLoadMore = true;
    /**
     * When true, the scroll listener asks for no more pages; every fresh load sets it back to
     * false.
     */
    public boolean endReached = false;
    public int page = INITIAL_PAGE;

    /**
     * Builds the default DialogFragment dialog and passes it to CommonUtils.configureDialog, with
     * the no-title window feature, before returning it.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(
                dialog,
                Window.FEATURE_NO_TITLE,
                false,
                false,
                16
        );
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_product_by_product_category_dialog, container, false);
        // Binding must happen before any bound field below is used; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Daftar Produk");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        // The back arrow is handled by FragmentBackClickListener, which is given this fragment.
        toolbar.setNavigationOnClickListener(
            new FragmentBackClickListener(27, id.beltalia.kasirini.PreviewProductByProductCategoryDialogFragment.this));

        // The adapter gets a listener whose callbacks are empty, so rows only display products.
        adapter = new PreviewProductAdapter(products, new ProductClickListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        onScrollListener(layoutManager);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke cancels the pending search, and afterTextChanged schedules a new
                // one 300 ms later. Typing "abc" within 300 ms therefore runs one search for "abc"
                // instead of three.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cancelled java.util.Timer cannot schedule new tasks, so every edit makes a
                // fresh Timer.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> {
                        // Posted from the timer thread to the main thread. The page is reset
                        // before the isAdded check so a new search always restarts from the first
                        // page.
                        page = INITIAL_PAGE;

                        // The timer can fire after the fragment has left its activity; in that
                        // case nothing is loaded.
                        if (!isAdded()) return;

                        endReached = false;
                        String key = DateUtils.getTrimmedTextOrEmpty(searchView);
                        AppDatabase database = AppDatabase.getInstance(context);
                        // Database work runs on the disk IO executor, off the main thread, and
                        // always asks for the first page here.
                        AppExecutors.getInstance().diskIO.execute(
                                new ListLoaderTask(id.beltalia.kasirini.PreviewProductByProductCategoryDialogFragment.this, database, key, page, true, 15)
                        );
                        });
                    }
                }, 300);
            }
        });

        // The first load takes the same steps as the search path and uses the current box text, so
        // the list is filled before the user types.
        page = INITIAL_PAGE;

        // If the fragment is not attached, the view is returned without starting a load.
        if (!isAdded()) return view;

        endReached = false;
        String key = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new ListLoaderTask(PreviewProductByProductCategoryDialogFragment.this, database, key, page, true, 15)
        );

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The class is static, so it holds no reference to the fragment.
     */
    public static final class ProductClickListener implements PreviewProductAdapter.OnItemClickListener {
        /** The preview only lists the products of the category, so a tap on a row does nothing. */
        public void onRowClick(int position) {
        }

        /** The preview has no remove button; kept for the adapter's remove route. */
        public void onRemoveRowClick(int position) {
        }
    }

    /**
     * Sizes the dialog window each time the fragment resumes. Phones get the full screen width and
     * tablets the width from tablet_dialog_width_600. The height always wraps the content.
     */
    @Override
    public final void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = this.getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            productCategoryList = args.getString("PRODUCT_CATEGORY_LIST");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer drops any scheduled search so that it does not run against views
        // that are about to be unbound. Unbinding then clears the bound fields.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    /**
     * Loads the next page when scrolling down reaches the end of the list.
     */
    private void onScrollListener(final LinearLayoutManager layoutManager) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger a load.
                if (dy > 0) {
                    if (endReached) return;
                    // Here visibleItemCount holds the first visible position and
                    // firstVisiblePosition holds the child count. A load starts when their sum
                    // reaches the item count, meaning the last item is on screen. Example: 20
                    // items, 6 children, first visible item 14 gives 6 + 14 = 20 >= 20.
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();

                    if (canLoadMore && firstVisiblePosition + visibleItemCount >= lastVisiblePosition) {
                        // Cleared before the task is queued, so a burst of scroll events queues
                        // only one load.
                        canLoadMore = false;

                        String key = DateUtils.getTrimmedTextOrEmpty(searchView);

                        // The page is advanced before the task is built, so the task gets the new
                        // number: starting from page 0, the first scroll load asks for page 1.
                        page++;

                        AppDatabase database = AppDatabase.getInstance(context);
                        // Scroll loads pass false as the fifth task argument, where fresh loads
                        // pass true.
                        AppExecutors.getInstance().diskIO.execute(
                                new ListLoaderTask(id.beltalia.kasirini.PreviewProductByProductCategoryDialogFragment.this, database, key, page, false, 15)
                        );
                    }
                }
            }
        });
    }

    /**
     * Clearing the text fires the TextWatcher, so 300 ms later the list reloads from the first
     * page with an empty key.
     */
    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchView.setText("");
    }
}
