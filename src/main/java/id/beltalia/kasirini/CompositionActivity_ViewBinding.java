/*
 * Puts two views of the activity's layout into CompositionActivity fields and clears them again in
 * unbind. The constructor fills the fields, and unbind may run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class CompositionActivity_ViewBinding implements Unbinder {
  public CompositionActivity target;

  public CompositionActivity_ViewBinding(CompositionActivity target, View source) {
    this.target = target;

    // Uses plain findViewById, so a layout without this container leaves the field null instead of
    // throwing, unlike the required coordinator layout below.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CompositionActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of clearing
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
