/*
 * Binds six required views into the bundling list fragment. It also attaches debounced click
 * listeners for the cancel-search button and the create FAB. unbind nulls the view fields and
 * detaches both listeners through the saved button references.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

public class ProductBundlingListFragment_ViewBinding implements Unbinder {
    public ProductBundlingListFragment target;

    /**
     * view2613 holds cancel_search and view2612 holds the create FAB; they are kept only so unbind
     * can remove their listeners.
     */
    public View view2613;
    public View view2612;

    public ProductBundlingListFragment_ViewBinding(final ProductBundlingListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing and each cast throws on a type mismatch, so a
        // layout without one of these views fails at bind time.
        target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // No cast is applied, so empty_view may be any View subclass.
        target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        view2613 = view;
        // Debounced, so a quick double tap clears the search only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelSearch();
            }
        });
        // The create FAB is wired to openCreateCategoryForm, which hands off to the host's
        // onCreateRequested.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.create_product_bundling_fab, "method 'openCreateCategoryForm'");
        view2612 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCreateCategoryForm();
            }
        });
    }

    @Override
    public void unbind() {
        ProductBundlingListFragment target = this.target;
        // target is nulled immediately, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // Removing the listeners drops the buttons' references to the fragment, which the
        // anonymous listeners capture as target.
        view2613.setOnClickListener(null);
        view2613 = null;
        view2612.setOnClickListener(null);
        view2612 = null;
    }
}
