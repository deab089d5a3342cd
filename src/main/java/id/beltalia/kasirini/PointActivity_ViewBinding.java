/*
 * Binds the activity's two views. formFragmentContainer uses a plain findViewById, so it is null
 * when the layout lacks it. coordinatorLayout is a required view cast to CoordinatorLayout, which
 * throws if it is absent or of another type. unbind() clears both, once.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class PointActivity_ViewBinding implements Unbinder
{
    public PointActivity target;

    public PointActivity_ViewBinding(final PointActivity target, final View source) {
        this.target = target;
        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        final PointActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
