/*
 * Connects an IngredientStockListFragment to its layout. The constructor assigns the recycler
 * view, swipe container, coordinator layout, empty view and search box to the fragment's fields.
 * It then wires three click-only views to cancelSearch, openCreateIngredientForm and
 * showSortDialog. unbind nulls those fields and detaches the three listeners; the fragment keeps
 * the Unbinder from ButterKnife.bind and calls unbind in onDestroyView. A second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class IngredientStockListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    public IngredientStockListFragment target;

    /**
     * The three click-only views are kept here because the fragment has no field for them, yet
     * unbind must still detach their listeners.
     */
    public View cancelSearchView;

    public View createIngredientView;

    public View sortView;

    public IngredientStockListFragment_ViewBinding(final IngredientStockListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = Utils.castView(view, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = Utils.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // emptyView stays a plain View, so it needs no cast.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchIngredient = Utils.castView(Utils.findRequiredView(source, R.id.search_ingredient_stock, "field 'searchIngredient'"), R.id.search_ingredient_stock, "field 'searchIngredient'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        view.setOnClickListener(new IngredientStockCancelSearchClickListener(target));
        view = Utils.findRequiredView(source, R.id.create_ingredient_fab, "method 'openCreateIngredientForm'");
        createIngredientView = view;
        view.setOnClickListener(new CreateIngredientClickListener(target));
        view = Utils.findRequiredView(source, R.id.sort_button, "method 'showSortDialog'");
        sortView = view;
        view.setOnClickListener(new SortClickListener(target));
    }

    @Override
    public void unbind() {
        IngredientStockListFragment target = this.target;
        // Guards against unbinding twice; target is cleared first, so this check trips on the
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        // The fragment's debounced search task checks this null before reloading.
        target.searchIngredient = null;

        // Each click view loses its listener before its reference is dropped.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
        createIngredientView.setOnClickListener(null);
        createIngredientView = null;
        sortView.setOnClickListener(null);
        sortView = null;
    }
}
