/*
 * Binds OptionActivity's two view fields from its root view and clears them in unbind, which
 * throws if called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class OptionActivity_ViewBinding implements Unbinder {
    public OptionActivity target;

    public OptionActivity_ViewBinding(OptionActivity target, View source) {
        this.target = target;

        // Plain findViewById leaves this field null when the layout has no
        // form_fragment_container, while the coordinator layout below is required.
        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        OptionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
