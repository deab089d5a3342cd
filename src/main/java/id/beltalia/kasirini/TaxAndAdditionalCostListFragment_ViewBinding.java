/*
 * Connects the list fragment's fields and click handlers to its inflated layout. The constructor
 * looks up each required view, casts it and assigns it into the fragment. It then attaches the
 * cancel-search and create click listeners. unbind nulls those fields and detaches the listeners,
 * and it works only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaxAndAdditionalCostListFragment_ViewBinding implements Unbinder {
    public TaxAndAdditionalCostListFragment target;

    /**
     * Kept so that unbind can detach the click listeners it set.
     */
    public View cancelButton;
    public View createButton;

    public TaxAndAdditionalCostListFragment_ViewBinding(TaxAndAdditionalCostListFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the layout or the view has
        // another type.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);

        cancelButton = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelButton.setOnClickListener(new TaxAndAdditionalCostCancelSearchClickListener(target));

        createButton = Utils.findRequiredView(source, R.id.create_additional_cost_fab, "method 'openCreateCategoryForm'");
        // A click passes through CreateCostClickListener's debouncing before reaching
        // openCreateCategoryForm.
        createButton.setOnClickListener(new CreateCostClickListener(target));
    }

    @Override
    public void unbind() {
        TaxAndAdditionalCostListFragment target = this.target;
        // target is cleared below, so a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // Detaching the listeners drops their references to the fragment.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        createButton.setOnClickListener(null);
        createButton = null;
    }
}
