/*
 * Binds CustomerBookMigrationActivity's error view and coordinator layout from a source view and
 * gives the update button a listener that calls updateApp. Unbind clears all three and throws on a
 * second call.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class CustomerBookMigrationActivity_ViewBinding implements Unbinder {
  public CustomerBookMigrationActivity target;

  /**
   * Kept only so unbind can detach the button's listener.
   */
  public View updateButtonView;

  public CustomerBookMigrationActivity_ViewBinding(CustomerBookMigrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.error = ViewFinder.findRequiredView(source, R.id.error, "field 'error'");
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.update_button, "method 'updateApp'");
    updateButtonView = view;
    view.setOnClickListener(new UpdateClickListener(target));
  }

  @Override
  public final void unbind() {
    CustomerBookMigrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error = null;
    target.coordinatorLayout = null;

    // The listener holds the activity, so it is detached before the saved button reference is
    // dropped.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
