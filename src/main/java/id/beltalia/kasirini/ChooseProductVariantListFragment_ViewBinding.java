/*
 * Binds a ChooseProductVariantListFragment's fields to views in its inflated layout and sends
 * cancel-search clicks to the fragment's cancelSearch. The constructor must run before unbind.
 * unbind clears every field it set and removes the listener, and it refuses a second call by
 * throwing IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseProductVariantListFragment_ViewBinding implements Unbinder {

    /**
     * unbind nulls this, and the null is the guard against unbinding twice.
     */
    public ChooseProductVariantListFragment target;

    /**
     * The same view the listener was attached to, so that unbind can clear it.
     */
    public View cancelSearchView;

    public ChooseProductVariantListFragment_ViewBinding(
            final ChooseProductVariantListFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes the lookup throw here, at bind time,
        // naming the field in the message.
        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_view,
                        "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.coordinatorLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.coordinator_layout,
                        "field 'coordinatorLayout'"), R.id.coordinator_layout,
                "field 'coordinatorLayout'",
                CoordinatorLayout.class);
        // Assigned without castView because the target field is a plain View.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view,
                "field 'emptyView'");
        target.searchView = Utils.castView(
                Utils.findRequiredView(source, R.id.search_view,
                        "field 'searchView'"), R.id.search_view, "field 'searchView'",
                EditText.class);
        target.toolbar = Utils.castView(
                Utils.findRequiredView(source, R.id.toolbar,
                        "field 'toolbar'"), R.id.toolbar, "field 'toolbar'",
                androidx.appcompat.widget.Toolbar.class);
        view = Utils.findRequiredView(source, R.id.cancel_search,
                "method 'cancelSearch'");
        cancelSearchView = view;
        // The listener keeps its own reference to the fragment, separate from this binding's
        // target field.
        view.setOnClickListener(new cancelSearchClickListener(target));
    }

    @Override
    public final void unbind() {
        // The target is read into a local so its fields can still be cleared after the binding is
        // marked as cleared by nulling this.target.
        ChooseProductVariantListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // Detaching the listener releases the fragment reference held through the view.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }

    /**
     * Debounced so that clicks arriving before its posted main-thread reset are dropped, which
     * keeps a double tap from calling cancelSearch twice.
     */
    public static final class cancelSearchClickListener extends DebouncingOnClickListener {
        public final ChooseProductVariantListFragment fragment;

        public cancelSearchClickListener(ChooseProductVariantListFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void doClick(View p) {
            fragment.cancelSearch();
        }
    }
}
