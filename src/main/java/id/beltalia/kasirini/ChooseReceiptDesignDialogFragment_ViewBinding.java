/*
 * Runs in the constructor: each required view is found in source by its id, cast to the type of
 * its field and written into the fragment. The clear-search view gets a click listener that calls
 * target.cancelSearch. unbind nulls target first, then each view field, then detaches that
 * listener.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the views of the receipt design chooser (fragment_choose_receipt_design_dialog) into its
 * fields and wires the clear-search click. unbind() reverses it and may run only once.
 */
public class ChooseReceiptDesignDialogFragment_ViewBinding implements Unbinder {
    public ChooseReceiptDesignDialogFragment target;

    /**
     * Kept only so unbind can remove the click listener, since the fragment has no field for this
     * view.
     */
    public View cancelSearchView;

    public ChooseReceiptDesignDialogFragment_ViewBinding(final ChooseReceiptDesignDialogFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'");
        target.searchView = ViewFinder.castView(view, R.id.search_view, "field 'searchView'", EditText.class);
        view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // emptyView is stored as a plain View, so unlike the other fields it takes no cast.
        target.emptyView = view;
        view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cancelSearch();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseReceiptDesignDialogFragment target = this.target;
        // A null target means unbind already ran. Because target is nulled before the fields are
        // cleared, a repeat call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.toolbar = null;
        target.coordinatorLayout = null;
        target.recyclerView = null;
        target.emptyView = null;

        // The anonymous listener captured target, so removing it lets the fragment go once the
        // view is released.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }
}
