/*
 * Binds CreateOutletActivity's coordinator layout, progress view and outlet name field by id, and
 * routes clicks on create_outlet_button through CreateOutletSubmitClickListener. unbind nulls the
 * target first, so a second call throws IllegalStateException. It then clears the bound fields and
 * removes the click listener.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class CreateOutletActivity_ViewBinding implements Unbinder {
  public CreateOutletActivity target;

  public View createOutletButton;

  public CreateOutletActivity_ViewBinding(final CreateOutletActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"),
        R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // progress is declared as a plain View, so no castView is needed.
    target.progress = butterknife.internal.Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.etOutlet = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.et_outlet, "field 'etOutlet'"),
        R.id.et_outlet, "field 'etOutlet'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.create_outlet_button, "method 'createOutlet'");
    // The button is kept so unbind can detach its listener, which holds the activity.
    createOutletButton = view;
    view.setOnClickListener(new CreateOutletSubmitClickListener(target));
  }

  @Override
  public void unbind() {
    CreateOutletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.etOutlet = null;

    createOutletButton.setOnClickListener(null);
    createOutletButton = null;
  }
}
