/*
 * Butter Knife binding for PaymentMethodListFragment, built when onCreateView calls
 * ButterKnife.bind(this, view). The constructor looks up each required view in the inflated
 * layout, casts it, stores it on the fragment, and attaches click listeners for the cancel-search
 * button and the create button. unbind() reverses this by clearing the fragment's view fields and
 * detaching the listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

/**
 * Binds the fragment's views and its two click handlers; unbind() undoes both and may run only once.
 */
public class PaymentMethodListFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; that null is what rejects a second call.
     */
    public PaymentMethodListFragment target;

    public View cancelSearchView;

    public View createPaymentMethodView;

    public PaymentMethodListFragment_ViewBinding(final PaymentMethodListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing, and castView
        // fails if the view has another type.
        target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view,
                "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.swipe_container,
                "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout,
                "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Declared as a plain View, so no cast is needed.
        target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.search_view,
                "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar,
                "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_search,
                "method 'cancelSearch'");
        // Kept so unbind() can detach its click listener.
        cancelSearchView = view;
        // Taps call the fragment's cancelSearch.
        view.setOnClickListener(new PaymentMethodCancelSearchClickListener(target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.create_payment_method_fab,
                "method 'openCreateCategoryForm'");
        // Kept for unbind(); taps call openCreateCategoryForm.
        createPaymentMethodView = view;
        view.setOnClickListener(new CreatePaymentMethodClickListener(target));
    }

    @Override
    public void unbind() {
        PaymentMethodListFragment target = this.target;
        // Reading and then nulling target turns a second unbind() into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // Detaching the listeners drops their references to the fragment.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
        createPaymentMethodView.setOnClickListener(null);
        createPaymentMethodView = null;
    }
}
