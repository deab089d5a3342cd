/*
 * Connects the list, coordinator layout, empty view, search field, save button and toolbar of a
 * ChooseOptionDialogFragment to its fields. Clicks on the save button go to saveResult, and clicks
 * on the cancel-search view go to cancelSearch. The constructor looks up each view in the given
 * root, casts those with typed fields and attaches one listener per clickable view. unbind
 * reverses this once: it nulls the six fields, removes both listeners and drops the views it kept.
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

public class ChooseOptionDialogFragment_ViewBinding implements Unbinder {
    public ChooseOptionDialogFragment target;

    /**
     * Kept so unbind can remove the save listener.
     */
    public View saveButtonView;

    /**
     * The cancel-search view has no fragment field, so this is the only place it is held.
     */
    public View cancelSearchView;

    public ChooseOptionDialogFragment_ViewBinding(ChooseOptionDialogFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        // One lookup serves both the typed saveButton field and the saveResult listener.
        view = ViewFinder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveResult'");
        target.saveButton = ViewFinder.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
        saveButtonView = view;
        view.setOnClickListener(new SaveClickListener(target));
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The local view is reused for the second lookup, since the save button is already held in
        // saveButtonView.
        view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        view.setOnClickListener(new CancelSearchClickListener(target));
    }

    @Override
    public final void unbind() {
        ChooseOptionDialogFragment target = this.target;
        // Releasing twice throws, since the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.saveButton = null;
        target.toolbar = null;

        // Both listeners hold the fragment, so each is removed before its view reference is
        // dropped.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }

    /**
     * Forwards each doClick to saveResult.
     */
    private static final class SaveClickListener extends DebouncingClickListener {
        private final ChooseOptionDialogFragment fragment;

        SaveClickListener(ChooseOptionDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void doClick(View view) {
            fragment.saveResult();
        }
    }

    /**
     * Forwards each doClick to cancelSearch.
     */
    private static final class CancelSearchClickListener extends DebouncingClickListener {
        private final ChooseOptionDialogFragment fragment;

        CancelSearchClickListener(ChooseOptionDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void doClick(View view) {
            fragment.cancelSearch();
        }
    }
}
