/*
 * Shows one page of favourite products as a grid inside the favourites pager and reloads them from
 * the database on each resume. Its page index comes in the "PAGE_NUMBER" argument that
 * POSFavouriteRootFragment sets. Database work runs on the disk executor, and the follow-ups reach
 * the main thread through DispatchTask and UiTaskRunnable. Edit mode is a static flag that all
 * pages share, and the root fragment clears it on back press. The host context must implement
 * FavouriteProductListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.UserSession;
import Util.DateUtils;
import Util.CommonUtils;

import app.db.core.DispatchTask;
import app.fragment.violation.UiTaskRunnable;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.FavouriteProductAdapter;
import id.beltalia.kasirini.model.FavouriteProduct;

import java.util.ArrayList;
import java.util.List;

public class POSFavouriteProductFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    public Unbinder unbinder;
    public Context context;
    public FavouriteProductAdapter adapter;
    public FavouriteProductListener listener;

    /**
     * Stays -1 when the fragment has no arguments.
     */
    public int pageNumber = -1;
    /**
     * Given to the adapter in onCreateView; addPlaceholder appends to it.
     */
    public final ArrayList<FavouriteProduct> products = new ArrayList<>();
    public int rowCount = 0;
    public int itemsPerPage = 0;
    public int pageLimit = -1;

    /**
     * Static, so one value covers every page instance and outlives any single fragment.
     */
    public static boolean editMode = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException when the host does not implement FavouriteProductListener.
        listener = (FavouriteProductListener) context;
        Log.d("EDITMODE", "ATTACH" + (adapter == null) );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("EDITMODE", "DETACH" + (adapter == null) );
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            pageNumber = getArguments().getInt("PAGE_NUMBER");
        }
        Log.d("HALO2", "POS_FAV_CREATE");
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pos_favourite_product, container, false);
        unbinder = ButterKnife.bind(this, v);
        // A new adapter is built for each view over the retained products list; taps come back
        // through FavouriteProductFragmentListener.
        adapter = new FavouriteProductAdapter(products, new FavouriteProductFragmentListener(this));

        GridLayoutManager manager;
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            manager = new GridLayoutManager(context, 4);

        } else {
            manager = new GridLayoutManager(context, 5);
        }

        recyclerView.setLayoutManager(manager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        // Matches the column count: 16 on phones is 4 rows of 4, and 20 on tablets is 4 rows of 5.
        // POSFavouriteRootFragment uses the same split to count pages.
        itemsPerPage = !getResources().getBoolean(R.bool.is_tablet) ? 16 : 20;

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made while the page was swiped away.
        loadProducts();

        Log.d("EDITMODE", "RESUME" + (adapter == null) );
    }

    public void loadProducts() {
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 17, database));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("HALO2", "POS_FAV_DESTROY");
        Log.d("EDITMODE", "DESTROY" + (adapter == null) );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.d("EDITMODE", "DESTROYVIEW" + (adapter == null) );
        unbinder.unbind();
    }

    /** Hands the adapter's taps back to this page; the adapter reads {@code fragment}. */
    public static final class FavouriteProductFragmentListener implements FavouriteProductAdapter.FavouriteProductListener {
        /**
         * The page whose products the adapter's taps act on.
         */
        public final POSFavouriteProductFragment fragment;

        public FavouriteProductFragmentListener(POSFavouriteProductFragment fragment) {
            this.fragment = fragment;
        }
    }

    public interface FavouriteProductListener {

        void onProductsChanged();

        void onEditCancelled();

    }

    /**
     * Opens the favourite picker through the page's parent manager. It does nothing if the page is
     * detached or a fragment tagged "dialog" exists. Unlike the customer picker in
     * POSDebtFragment, it is not put on the back stack. The result comes under
     * "ChoosePOSFavouriteDialogFragment" to a listener tied to the page's lifecycle.
     */
    public static void showFavouriteDialog(POSFavouriteProductFragment homeActivity) {
        if (!homeActivity.isAdded()) {
            return;
        }
        FragmentManager fm = homeActivity.getParentFragmentManager();

        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        Fragment prev = homeActivity.getParentFragmentManager().findFragmentByTag("dialog");

        if (prev != null) {
            return;
        }

        DialogFragment dially = new ChoosePOSFavouriteDialogFragment();

        homeActivity.getParentFragmentManager().setFragmentResultListener("ChoosePOSFavouriteDialogFragment", homeActivity, new PosFavouriteProductResultListener(homeActivity, 0));
        dially.show(ft, "dialog");
    }

    public void saveProduct(FavouriteProduct selectedProduct) {
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(() -> {
            // The main-thread follow-up is queued only after the insert returns.
            database.favouriteProductDao().insert(selectedProduct);
            AppExecutors.getInstance().mainThread.execute(new UiTaskRunnable(this, 26, selectedProduct));
        });
    }

    public void addPlaceholder(int startPosition) {
         // An add slot at startPosition, marked "ADD_PLACEHOLDER" and credited to the active
         // employee with creatable type App\Employee.
         FavouriteProduct placeholder = new FavouriteProduct("", startPosition, "ADD_PLACEHOLDER");

         placeholder.setCreatedAt(DateUtils.nowWib());
         placeholder.setCreatableId(UserSession.getActiveEmployee(context));
         placeholder.setCreatableType("App\\Employee");

         // Appended to the list the adapter shows; the adapter is not notified here.
         products.add(placeholder);
     }
}
