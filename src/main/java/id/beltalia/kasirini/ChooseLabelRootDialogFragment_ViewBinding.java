/*
 * Connects the toolbar, coordinator layout and save button of a ChooseLabelRootDialogFragment to
 * its fields and makes clicks on the save button call saveResult. The constructor stores the
 * fragment, looks up and casts each view from the given root, and keeps the save button view.
 * unbind later uses that view to remove the listener, and it nulls every field.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ChooseLabelRootDialogFragment_ViewBinding implements Unbinder {
    public ChooseLabelRootDialogFragment target;

    public View saveButtonView;

    public ChooseLabelRootDialogFragment_ViewBinding(ChooseLabelRootDialogFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // The save button view is looked up once and used both for the typed field and for the
        // click listener.
        view = ViewFinder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveResult'");
        target.saveButton = ViewFinder.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
        saveButtonView = view;
        view.setOnClickListener(new SaveClickListener(target));
    }

    @Override
    public final void unbind() {
        ChooseLabelRootDialogFragment target = this.target;
        // Each binding can be released once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.saveButton = null;

        // Removing the listener drops the listener's hold on the fragment.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }

    /**
     * Forwards doClick to the fragment's saveResult.
     */
    private static final class SaveClickListener extends DebouncingClickListener {
        private final ChooseLabelRootDialogFragment fragment;

        SaveClickListener(ChooseLabelRootDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void doClick(View view) {
            fragment.saveResult();
        }
    }
}
