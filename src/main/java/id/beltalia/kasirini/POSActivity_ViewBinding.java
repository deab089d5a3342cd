/*
 * Binds POSActivity's coordinatorLayout field to the required coordinator_layout view in the
 * constructor and clears it in unbind, which throws on a second call because target is nulled the
 * first time.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class POSActivity_ViewBinding implements Unbinder {
  public POSActivity target;

  public POSActivity_ViewBinding(POSActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    POSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
  }
}
