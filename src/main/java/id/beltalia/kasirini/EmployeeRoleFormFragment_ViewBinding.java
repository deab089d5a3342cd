/*
 * Connects an EmployeeRoleFormFragment to its inflated layout: the constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment, then installs
 * click listeners on the choose-access view and the save button. unbind reverses this by clearing
 * the fragment's fields and detaching both listeners. It can run only once per binding, because
 * the first call nulls target and a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class EmployeeRoleFormFragment_ViewBinding implements Unbinder {
  public EmployeeRoleFormFragment target;

  /**
   * Kept here as well as on the fragment, so unbind can still reach the view to detach its
   * listener after the fragment's field is cleared.
   */
  public View chooseAccessView;

  public View saveButton;

  public EmployeeRoleFormFragment_ViewBinding(EmployeeRoleFormFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.cbLimitAccess = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.limit_access, "field 'cbLimitAccess'"), R.id.limit_access, "field 'cbLimitAccess'", CheckBox.class);
    // This view is both a field and a click target, so the raw View is stored twice and a
    // ChooseAccessClickListener routes taps to the fragment's chooseAccess.
    view = ViewFinder.findRequiredView(source, R.id.choose_access, "field 'chooseAccess' and method 'chooseAccess'");
    target.chooseAccess = view;
    chooseAccessView = view;
    view.setOnClickListener(new ChooseAccessClickListener(target));
    target.allowedAccess = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.allowed_access, "field 'allowedAccess'"), R.id.allowed_access, "field 'allowedAccess'", TextView.class);
    // The save button has no fragment field; only this binding holds it, so unbind can detach its
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveEmployeeRole'");
    saveButton = view;
    view.setOnClickListener(new EmployeeRoleSaveClickListener(target));
  }

  @Override
  public void unbind() {
    EmployeeRoleFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind fail at the check above instead of
    // touching fields that are already null.
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etDescription = null;
    target.tvTitle = null;
    target.cbLimitAccess = null;
    target.chooseAccess = null;
    target.allowedAccess = null;

    chooseAccessView.setOnClickListener(null);
    chooseAccessView = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
