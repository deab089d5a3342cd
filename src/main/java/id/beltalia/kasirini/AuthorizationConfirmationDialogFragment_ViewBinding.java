/*
 * Binds the confirmation dialog's six view fields by id through ViewFinder and attaches the close
 * and check-PIN click listeners to their views. unbind undoes this: it clears the target, nulls
 * each bound field and removes both listeners. Each binding object can therefore be unbound once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.chaos.view.PinView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class AuthorizationConfirmationDialogFragment_ViewBinding implements Unbinder {
  public AuthorizationConfirmationDialogFragment target;

  /**
   * These two views are kept only so that unbind can remove their listeners.
   */
  public View closeButton;
  public View checkPinButton;

  public AuthorizationConfirmationDialogFragment_ViewBinding(final AuthorizationConfirmationDialogFragment target,
      View source) {
    this.target = target;

    target.pinView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pin, "field 'pinView'"), R.id.pin, "field 'pinView'", PinView.class);
    target.pinTextContainer = ViewFinder.findRequiredView(source, R.id.pin_text_container, "field 'pinTextContainer'");
    target.pinTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pin_text, "field 'pinTextView'"), R.id.pin_text, "field 'pinTextView'", EditText.class);
    target.switchPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_pin, "field 'switchPin'"), R.id.switch_pin, "field 'switchPin'", SwitchMaterial.class);
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeButton = view;
    view.setOnClickListener(new AuthConfirmationCloseListener(target));
    view = ViewFinder.findRequiredView(source, R.id.check_pin_text, "method 'checkPinText'");
    checkPinButton = view;
    view.setOnClickListener(new AuthConfirmationCheckPinListener(target));
  }

  @Override
  public void unbind() {
    AuthorizationConfirmationDialogFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any field is touched marks this binding as spent.
    this.target = null;

    target.pinView = null;
    target.pinTextContainer = null;
    target.pinTextView = null;
    target.switchPin = null;
    target.tvName = null;
    target.coordinatorLayout = null;

    // Each listener holds the fragment in a final field, so removing the listeners drops those
    // references to the dialog.
    closeButton.setOnClickListener(null);
    closeButton = null;
    checkPinButton.setOnClickListener(null);
    checkPinButton = null;
  }
}
