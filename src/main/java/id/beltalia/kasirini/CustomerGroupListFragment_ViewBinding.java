/*
 * Binds a CustomerGroupListFragment to its inflated layout. The constructor finds each required
 * view in the source tree, checks it against the field's type and stores it on the fragment. It
 * then attaches the cancel-search and create-group click listeners. unbind() reverses this once,
 * nulling the fragment's view fields and detaching both listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class CustomerGroupListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value marks the bindings as released, so a second unbind()
     * throws.
     */
    public CustomerGroupListFragment target;

    /**
     * Kept only so unbind() can detach the click listeners, because the fragment has no fields for
     * these two views.
     */
    public View cancelSearchView;
    public View createGroupFab;

    public CustomerGroupListFragment_ViewBinding(final CustomerGroupListFragment target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent and castView fails on a view of the wrong
        // type; the quoted text names the field in that error.
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        view.setOnClickListener(new CancelSearchListener(target));
        view = ViewFinder.findRequiredView(source, R.id.create_group_fab, "method 'openCreateCategoryForm'");
        createGroupFab = view;
        view.setOnClickListener(new CreateGroupListener(target));
    }

    @Override
    public void unbind() {
        CustomerGroupListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind() is rejected by the check above.
        this.target = null;

        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;

        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
        createGroupFab.setOnClickListener(null);
        createGroupFab = null;
    }
}
