/*
 * Binds SupplierListFragment's view fields from the inflated layout and wires two click targets:
 * the cancel-search button and the create-supplier button. Each uses its own listener class, which
 * holds the fragment. unbind may run only once; it nulls the bound fields and detaches both
 * listeners, so the fragment must not touch its views after onDestroyView.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class SupplierListFragment_ViewBinding implements Unbinder {
    public SupplierListFragment target;
    /**
     * view1 and view2 are kept so that unbind can detach their click listeners.
     */
    public View view1;
    public View view2;

    @UiThread
    public SupplierListFragment_ViewBinding(SupplierListFragment target, View source) {
        this.target = target;
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // emptyView is a plain View, so it is bound without a cast.
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        this.view1 = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        this.view1.setOnClickListener(new SupplierCancelSearchClickListener(target));
        this.view2 = ViewFinder.findRequiredView(source, R.id.create_supplier_fab, "method 'openCreateCategoryForm'");
        // CreateSupplierClickListener calls openCreateCategoryForm, which forwards the request to
        // the host activity.
        this.view2.setOnClickListener(new CreateSupplierClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierListFragment target = this.target;
        // A null target means unbind has already run, so a repeated call throws.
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
        // Detaching the listeners means the buttons no longer hold a reference to the fragment.
        this.view1.setOnClickListener(null);
        this.view1 = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
