/*
 * Connects a ChooseProductCategoryDialogFragment to its layout and later disconnects it. The
 * constructor looks up seven views for the target's fields, casting the typed ones. It wires
 * clicks on the save, add and cancel-search views to saveResult, addCategory and cancelSearch. The
 * save and add views are stored on the target and kept here as well, while the cancel-search view
 * is kept only here. unbind nulls the target's fields, detaches the three listeners and may run
 * only once.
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

public class ChooseProductCategoryDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees the null and throws.
     */
    public ChooseProductCategoryDialogFragment target;

    /**
     * These three references exist so unbind can remove the click listeners, since the target
     * never holds the cancel-search view.
     */
    public View saveButtonView;

    public View addButtonView;

    public View cancelSearchView;

    public ChooseProductCategoryDialogFragment_ViewBinding(final ChooseProductCategoryDialogFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = view;
        view = ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'");
        target.searchView = ViewFinder.castView(view, R.id.search_view, "field 'searchView'", EditText.class);
        // One lookup serves both the saveButton field and the saveResult handler: the same view is
        // cast for the field and also given the listener.
        view = ViewFinder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveResult'");
        target.saveButton = ViewFinder.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
        saveButtonView = view;
        // The handler calls the fragment through the final constructor parameter it captures.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.saveResult();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addCategory'");
        target.addButton = ViewFinder.castView(view, R.id.add_button, "field 'addButton'", Button.class);
        addButtonView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addCategory();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
        ChooseProductCategoryDialogFragment target = this.target;
        // Guards against a second unbind, which would otherwise fail on the click views already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After this the fragment's bound fields are null, so any fragment code using them after
        // onDestroyView sees nulls.
        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.saveButton = null;
        target.addButton = null;
        target.toolbar = null;

        // Each click view is detached and then dropped, so its listener no longer references the
        // fragment.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }
}
