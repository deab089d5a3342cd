/*
 * Binds LabelActivity's views. form_fragment_container is looked up with plain findViewById, so it
 * is null in layouts that lack it, while coordinatorLayout is required and cast. unbind clears
 * both fields once, and throws if it is called again.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class LabelActivity_ViewBinding implements Unbinder {
  public LabelActivity target;

  public LabelActivity_ViewBinding(LabelActivity target, View source) {
    this.target = target;

    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    LabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
