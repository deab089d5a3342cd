/*
 * Binds UpdateRequiredActivity's later button, which is both a field and a click target, and the
 * update button, which is only a click target. Both get debounced listeners that call back into
 * the activity, and unbind() clears the field and listeners once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * Binds btLater and the click handlers for the update and later buttons. unbind() undoes this.
 */
public class UpdateRequiredActivity_ViewBinding implements Unbinder {
  public UpdateRequiredActivity target;

  public View laterButton;

  public View updateButton;

  public UpdateRequiredActivity_ViewBinding(UpdateRequiredActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btLater field and the updateLater listener, so the view is found
    // once and reused.
    view = Utils.findRequiredView(source, R.id.later_button, "field 'btLater' and method 'updateLater'");
    target.btLater = Utils.castView(view, R.id.later_button, "field 'btLater'", Button.class);
    this.laterButton = view;
    view.setOnClickListener(new LaterButtonClickListener(target));

    view = Utils.findRequiredView(source, R.id.update_button, "method 'updateApp'");
    this.updateButton = view;
    view.setOnClickListener(new UpdateButtonClickListener(target));
  }

  @Override
  public final void unbind() {
    UpdateRequiredActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so a second unbind() call throws instead of clearing twice.
    this.target = null;

    target.btLater = null;

    // Detaching the listeners drops the buttons' references to the activity.
    laterButton.setOnClickListener(null);
    laterButton = null;

    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
