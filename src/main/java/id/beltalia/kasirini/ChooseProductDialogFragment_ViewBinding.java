/*
 * Wires a ChooseProductDialogFragment to its inflated view. The constructor looks up five required
 * views by id, casts them and stores them in the fragment's fields. It then hooks the
 * cancel-search view so that a click calls the fragment's cancelSearch. unbind undoes all of this,
 * and because it throws on a second call, it must run at most once after the constructor.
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

public class ChooseProductDialogFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    public ChooseProductDialogFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    public View cancelSearchView;

    public ChooseProductDialogFragment_ViewBinding(final ChooseProductDialogFragment target,
                                                   View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the given class, so a layout mismatch fails here instead of leaving a null
        // field.
        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_view,
                        "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.coordinatorLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.coordinator_layout,
                        "field 'coordinatorLayout'"), R.id.coordinator_layout,
                "field 'coordinatorLayout'",
                CoordinatorLayout.class);
        // emptyView is stored as a plain View, so no cast is needed.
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
        // The listener holds the fragment itself, not this binding, so clicks keep reaching the
        // fragment until unbind removes the listener.
        view.setOnClickListener(new cancelSearchClickListener(target));
    }

    @Override
    public final void unbind() {
        // Copies target into a local before nulling the field, so the views can still be cleared
        // after the binding is marked as cleared.
        ChooseProductDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // Removing the listener drops the view's reference to the fragment through
        // cancelSearchClickListener.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }

    /**
     * DebouncingOnClickListener forwards a click to doClick and then ignores further clicks until
     * a runnable it posts to the main thread has run, so a fast double tap calls cancelSearch
     * once.
     */
    public static final class cancelSearchClickListener extends DebouncingOnClickListener {
        public final ChooseProductDialogFragment fragment;

        public cancelSearchClickListener(ChooseProductDialogFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void doClick(View p) {
            fragment.cancelSearch();
        }
    }
}
