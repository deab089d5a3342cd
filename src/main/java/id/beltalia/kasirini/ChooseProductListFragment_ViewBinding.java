/*
 * Connects a ChooseProductListFragment to its layout. The constructor finds five required views,
 * checks their types and assigns them to the fragment's fields. It also routes clicks on the
 * cancel-search view to the fragment's cancelSearch. unbind nulls those fields, detaches the
 * listener, and throws if the bindings are already cleared.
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

public class ChooseProductListFragment_ViewBinding implements Unbinder {

    /**
     * A null value here means unbind has already run.
     */
    public ChooseProductListFragment target;

    /**
     * Remembered only so that unbind can remove the click listener it set.
     */
    public View cancelSearchView;

    public ChooseProductListFragment_ViewBinding(final ChooseProductListFragment target,
                                                 View source) {
        this.target = target;

        View view;
        // Each lookup throws at once if the id is missing or the view has the wrong class, so the
        // fragment never receives a silently null or mistyped view.
        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_view,
                        "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.coordinatorLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.coordinator_layout,
                        "field 'coordinatorLayout'"), R.id.coordinator_layout,
                "field 'coordinatorLayout'",
                CoordinatorLayout.class);
        // No cast is applied here because the field is declared as a plain View.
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
        // The click goes straight to the target fragment through cancelSearchClickListener.
        view.setOnClickListener(new cancelSearchClickListener(target));
    }

    @Override
    public final void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null, which is the
        // marker that blocks a second unbind.
        ChooseProductListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // Clearing the listener cuts the view's link to the fragment held by the listener.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }

    /**
     * As a DebouncingOnClickListener, this ignores repeat clicks until its posted re-enable
     * runnable runs on the main thread, so rapid taps call cancelSearch only once.
     */
    public static final class cancelSearchClickListener extends DebouncingOnClickListener {
        public final ChooseProductListFragment fragment;

        public cancelSearchClickListener(ChooseProductListFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void doClick(View p) {
            fragment.cancelSearch();
        }
    }
}
