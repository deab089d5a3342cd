/*
 * Binds ShiftActivity's views: it looks up the coordinator layout as a required view and the form
 * container as an optional one, and unbind clears both fields.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class ShiftActivity_ViewBinding implements Unbinder {
    public ShiftActivity target;

    public ShiftActivity_ViewBinding(ShiftActivity target, View source) {
        this.target = target;

        // A plain findViewById leaves the field null when the layout has no form container, which
        // matches its @Nullable binding.
        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public final void unbind() {
        ShiftActivity target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
