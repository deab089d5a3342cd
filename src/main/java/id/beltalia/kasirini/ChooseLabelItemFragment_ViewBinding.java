/*
 * Connects the views of a ChooseLabelItemFragment's layout to its fields and sends clicks on the
 * cancel-search view to the fragment's cancelSearch method. The constructor fills the recycler,
 * coordinator, empty and search fields from the given root view, casting the views whose fields
 * have a type. unbind later nulls those fields and detaches the listener, and it may be called
 * only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ChooseLabelItemFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public ChooseLabelItemFragment target;

    public View cancelSearchView;

    public ChooseLabelItemFragment_ViewBinding(ChooseLabelItemFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        // The cancel-search view has no field on the fragment, so it is kept only here for unbind
        // to detach its listener.
        view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        view.setOnClickListener(new CancelSearchClickListener(target));
    }

    @Override
    public final void unbind() {
        ChooseLabelItemFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;

        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }

    /**
     * Holds the fragment and forwards each click passed to doClick on to cancelSearch.
     */
    private static final class CancelSearchClickListener extends DebouncingClickListener {
        private final ChooseLabelItemFragment fragment;

        CancelSearchClickListener(ChooseLabelItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void doClick(View view) {
            fragment.cancelSearch();
        }
    }
}
