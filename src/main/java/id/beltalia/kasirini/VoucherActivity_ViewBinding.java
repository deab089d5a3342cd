/*
 * Writes VoucherActivity's two bound views when constructed and nulls them in unbind(), which may
 * run only once.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class VoucherActivity_ViewBinding implements Unbinder {
  public VoucherActivity target;

  public VoucherActivity_ViewBinding(VoucherActivity target, View source) {
    this.target = target;

    // Plain findViewById makes this view optional: it stays null when the layout lacks
    // form_fragment_container, while coordinatorLayout is required and throws when missing.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    VoucherActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so a second unbind() call throws instead of clearing twice.
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
