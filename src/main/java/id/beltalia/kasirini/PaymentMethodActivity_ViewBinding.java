/*
 * Binds a PaymentMethodActivity's two view fields to the layout and clears them on unbind(), which
 * throws if called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
  public PaymentMethodActivity target;

  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target, View source) {
    this.target = target;

    // form_fragment_container is looked up with plain findViewById, so it is null on layouts
    // without it. The activity touches it only after findFormFragment() has returned a fragment.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    PaymentMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
