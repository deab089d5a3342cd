/*
 * Binds the views of ChooseItemDialogFragment's layout onto the fragment's fields and wires its
 * two clickable views to addCategory and cancelSearch. The constructor looks up each view by id as
 * a required view and casts it to the field's type. unbind later nulls those fields and removes
 * both click listeners. An instance binds its target once, and a second unbind throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ChooseItemDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null value marks the bindings as already released.
     */
    public ChooseItemDialogFragment target;

    public View cancelSearchView;

    /**
     * Kept only so that unbind can remove the click listener the constructor set on this view.
     */
    public View addButtonView;

    public ChooseItemDialogFragment_ViewBinding(final ChooseItemDialogFragment target, View source) {
        this.target = target;

        View view;
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field \'recyclerView\'"), R.id.recycler_view, "field \'recyclerView\'", RecyclerView.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field \'coordinatorLayout\'"), R.id.coordinator_layout, "field \'coordinatorLayout\'", CoordinatorLayout.class);
        target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field \'searchView\'"), R.id.search_view, "field \'searchView\'", EditText.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        // One lookup serves both the addButton field and its click handler, so the failure message
        // names both.
        view = ViewFinder.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addCategory'");
        target.addButton = ViewFinder.castView(view, R.id.add_button, "field 'addButton'", Button.class);
        addButtonView = view;
        // Clicks pass through DebouncingClickListener before reaching the fragment's method.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View p0) {
                target.addCategory();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View p0) {
                target.cancelSearch();
            }
        });
    }

    @Override
    public final void unbind() {
        ChooseItemDialogFragment target = this.target;
        // Stops a second unbind, which would otherwise reach listener views that were already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.searchView = null;
        target.toolbar = null;
        target.addButton = null;

        // Removing the listeners drops the anonymous classes' hold on the target, whose view
        // fields have been nulled above.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }
}
