/*
 * Wires the views of an attendance screen's layout into the fields of an
 * AttendanceEmployeeFragment and detaches them again. The constructor looks up each view by id in
 * the inflated root and casts it to the field's type where one is needed. It also forwards clicks
 * on the check_pin_text view to the fragment's checkPinText through a DebouncingClickListener.
 * unbind runs once, after the constructor: it clears every field the constructor set and removes
 * the click listener, and a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.chaos.view.PinView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class AttendanceEmployeeFragment_ViewBinding implements Unbinder {
  public AttendanceEmployeeFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was attached to, since that view
   * is not stored on the fragment.
   */
  public View viewCheckPinText;

  public AttendanceEmployeeFragment_ViewBinding(
      final AttendanceEmployeeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pinView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pin, "field 'pinView'"), R.id.pin, "field 'pinView'", PinView.class);
    target.pinTextContainer = ViewFinder.findRequiredView(source, R.id.pin_text_container, "field 'pinTextContainer'");
    target.pinTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pin_text, "field 'pinTextView'"), R.id.pin_text, "field 'pinTextView'", EditText.class);
    target.switchPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_pin, "field 'switchPin'"), R.id.switch_pin, "field 'switchPin'", SwitchMaterial.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.employeeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.employee_spinner, "field 'employeeSpinner'"), R.id.employee_spinner, "field 'employeeSpinner'", Spinner.class);
    target.tvTtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTtitle'"), R.id.title, "field 'tvTtitle'", TextView.class);
    target.pinContainer = ViewFinder.findRequiredView(source, R.id.pin_container, "field 'pinContainer'");
    target.viewMain = ViewFinder.findRequiredView(source, R.id.main, "field 'viewMain'");
    // This view is only a click target, so it is found but never cast or assigned to the fragment.
    view = ViewFinder.findRequiredView(source, R.id.check_pin_text, "method 'checkPinText'");
    viewCheckPinText = view;
    // Each click reaches the fragment through doClick, which calls checkPinText on the captured
    // target.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkPinText();
      }
    });
  }

  @Override
  public final void unbind() {
    AttendanceEmployeeFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.toolbar = null;
    target.pinView = null;
    target.pinTextContainer = null;
    target.pinTextView = null;
    target.switchPin = null;
    target.coordinatorLayout = null;
    target.employeeSpinner = null;
    target.tvTtitle = null;
    target.pinContainer = null;
    target.viewMain = null;

    // Removing the listener stops clicks from reaching a fragment whose views have been released.
    viewCheckPinText.setOnClickListener(null);
    viewCheckPinText = null;
  }
}
