/*
 * Binds the authorization dialog's seven view fields, including the employee spinner and the PIN
 * container, by id through ViewFinder. It attaches the close and check-PIN click listeners. unbind
 * clears the target, nulls each field and removes both listeners, so each binding object can be
 * unbound only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.chaos.view.PinView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class AuthorizationDialogFragment_ViewBinding implements Unbinder {
  public AuthorizationDialogFragment target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  public View closeButton;
  public View checkPinButton;

  public AuthorizationDialogFragment_ViewBinding(final AuthorizationDialogFragment target,
      View source) {
    this.target = target;

    target.pinView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pin, "field 'pinView'"), R.id.pin, "field 'pinView'", PinView.class);
    target.pinTextContainer = ViewFinder.findRequiredView(source, R.id.pin_text_container, "field 'pinTextContainer'");
    target.pinTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pin_text, "field 'pinTextView'"), R.id.pin_text, "field 'pinTextView'", EditText.class);
    target.switchPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_pin, "field 'switchPin'"), R.id.switch_pin, "field 'switchPin'", SwitchMaterial.class);
    target.pincContainer = ViewFinder.findRequiredView(source, R.id.pin_container, "field 'pincContainer'");
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.employeeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.employee_spinner, "field 'employeeSpinner'"), R.id.employee_spinner, "field 'employeeSpinner'", Spinner.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeButton = view;
    view.setOnClickListener(new AuthDialogCloseListener(target));
    view = ViewFinder.findRequiredView(source, R.id.check_pin_text, "method 'checkPinText'");
    checkPinButton = view;
    view.setOnClickListener(new AuthDialogCheckPinListener(target));
  }

  @Override
  public void unbind() {
    AuthorizationDialogFragment target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, which marks the binding as spent.
    this.target = null;

    target.pinView = null;
    target.pinTextContainer = null;
    target.pinTextView = null;
    target.switchPin = null;
    target.pincContainer = null;
    target.coordinatorLayout = null;
    target.employeeSpinner = null;

    // Each listener holds the fragment in a final field, so removing the listeners releases those
    // references to the dialog.
    closeButton.setOnClickListener(null);
    closeButton = null;
    checkPinButton.setOnClickListener(null);
    checkPinButton = null;
  }
}
