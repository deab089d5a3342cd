/*
 * Assigns the activity's coordinator layout and optional form container from the given view.
 * unbind clears both fields and throws if it runs a second time.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class PromoActivity_ViewBinding implements Unbinder {
    public PromoActivity target;

    public PromoActivity_ViewBinding(PromoActivity target, View source) {
        this.target = target;
        // Plain findViewById leaves this field null when the layout has no form container, whereas
        // the coordinator layout lookup below is required.
        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        PromoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call to unbind() throw.
        this.target = null;

        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
