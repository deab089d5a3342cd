/*
 * Sets the form fragment's view fields, all required, and wires two click handlers. The role field
 * calls searchEmployeeRole through SearchRoleClickListener, and the save button goes to
 * EmployeeSaveClickListener. The clicked views are kept in fields so that unbind can remove their
 * listeners after it nulls the fragment's view fields.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

public class EmployeeFormFragment_ViewBinding implements Unbinder {
  public EmployeeFormFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own etEmployeeRole field is
   * nulled separately.
   */
  public View etEmployeeRoleView;

  /**
   * The fragment has no field for the save button, so this is the binding's only reference to it.
   */
  public View saveButtonView;

  public EmployeeFormFragment_ViewBinding(final EmployeeFormFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    // One lookup serves both the field and the click handler, so the error text names both uses if
    // the view is missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_employee_role, "field 'etEmployeeRole' and method 'searchEmployeeRole'");
    target.etEmployeeRole = butterknife.internal.Utils.castView(view, R.id.et_employee_role, "field 'etEmployeeRole'", TextInputEditText.class);
    etEmployeeRoleView = view;
    view.setOnClickListener(new SearchRoleClickListener(target));
    target.etEmail = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'", EditText.class);
    target.etNote = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    // Looked up only for its click handler, with no cast, since no field takes its type.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'saveEmployeeForm'");
    saveButtonView = view;
    view.setOnClickListener(new EmployeeSaveClickListener(target));
  }

  @Override
  public void unbind() {
    EmployeeFormFragment target = this.target;
    // target is nulled by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etEmployeeRole = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etNote = null;
    target.tvTitle = null;

    // Listeners are removed after the fields are nulled, so these views no longer keep the
    // fragment reachable through their listeners.
    etEmployeeRoleView.setOnClickListener(null);
    etEmployeeRoleView = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
