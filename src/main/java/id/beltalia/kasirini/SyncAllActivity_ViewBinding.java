/*
 * Looks up SyncAllActivity's coordinator layout and progress text view in a root view and assigns
 * them to the activity's fields, and nulls them again on unbind.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * Binds SyncAllActivity's views from the given root view; unbind() releases them again.
 */
public class SyncAllActivity_ViewBinding implements Unbinder {
  public SyncAllActivity target;

  /**
   * Both views are required, so a missing id or a view of the wrong class makes the lookup throw
   * instead of leaving a field null.
   */
  public SyncAllActivity_ViewBinding(SyncAllActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progressIndicator = Utils.castView(
        Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'"), R.id.progress_indicator, "field 'progressIndicator'", TextView.class);
  }

  @Override
  public final void unbind() {
    SyncAllActivity target = this.target;
    // Clearing target first makes a second unbind() call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.progressIndicator = null;
  }
}
