/*
 * Binds CustomerListFragment to its layout. The constructor finds each required view, checks its
 * type and assigns it to the fragment. It then attaches two listeners, built on
 * DebouncingClickListener, that forward cancel-search and create-customer clicks to the fragment.
 * unbind() works only once, nulling the fragment's view fields and removing both listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class CustomerListFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which turns a second unbind() into an IllegalStateException.
     */
    public CustomerListFragment target;

    /**
     * Kept only so unbind() can detach their click listeners.
     */
    public View cancelSearchView;
    public View createCustomerFab;

    public CustomerListFragment_ViewBinding(final CustomerListFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here, with the quoted field name in the
        // message.
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        // This is the nested CancelSearchListener, which targets CustomerListFragment, not the
        // top-level class of the same name.
        view.setOnClickListener(new CancelSearchListener(target));
        view = ViewFinder.findRequiredView(source, R.id.create_customer_fab, "method 'openCreateCategoryForm'");
        createCustomerFab = view;
        view.setOnClickListener(new CreateCustomerListener(target));
    }

    @Override
    public void unbind() {
        CustomerListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above rejects any later call.
        this.target = null;

        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;

        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
        createCustomerFab.setOnClickListener(null);
        createCustomerFab = null;
    }

    /**
     * Holds the fragment it forwards to; the DebouncingClickListener base calls doClick for each
     * click it passes on.
     */
    public static final class CancelSearchListener extends DebouncingClickListener {
        public final CustomerListFragment fragment;

        public CancelSearchListener(CustomerListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doClick(View v) {
            fragment.cancelSearch();
        }
    }

    /**
     * Sends clicks on the create-customer button to openCreateCategoryForm() on the fragment it
     * holds.
     */
    public static final class CreateCustomerListener extends DebouncingClickListener {
        public final CustomerListFragment fragment;

        public CreateCustomerListener(CustomerListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doClick(View v) {
            fragment.openCreateCategoryForm();
        }
    }
}
