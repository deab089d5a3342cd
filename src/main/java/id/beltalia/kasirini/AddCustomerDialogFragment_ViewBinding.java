/*
 * ButterKnife binding for AddCustomerDialogFragment. The constructor looks up each required view
 * by id, casts the typed ones and wires the save button to a SaveCustomerListener. unbind nulls
 * every field, detaches that listener and may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Looks up every form field and sends save-button clicks to saveCustomer. unbind() undoes all of this.
 */
public class AddCustomerDialogFragment_ViewBinding implements Unbinder {
  public AddCustomerDialogFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View saveButton;

  /**
   * All binding happens here, so the given view tree must contain every id looked up below.
   */
  public AddCustomerDialogFragment_ViewBinding(final AddCustomerDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout, and castView throws if the view has
    // another type. A layout change that drops or retypes a view therefore fails here, at bind
    // time.
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.rgGender = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rg_gender, "field 'rgGender'"), R.id.rg_gender, "field 'rgGender'", MaterialButtonToggleGroup.class);
    target.etCode = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_customer_code, "field 'etCode'"), R.id.et_customer_code, "field 'etCode'", EditText.class);
    target.etPhone = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAddress = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'", EditText.class);
    target.etNote = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.switchAutoCustomerCode = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.switch_auto_customer_code, "field 'switchAutoCustomerCode'"), R.id.switch_auto_customer_code, "field 'switchAutoCustomerCode'", SwitchMaterial.class);
    // Bound as a plain View because the fragment only changes its visibility.
    target.customerCodeContainer = butterknife.internal.Utils.findRequiredView(source, R.id.customer_code_container, "field 'customerCodeContainer'");
    // The description string names the target method and appears in the error if the button is
    // missing. SaveCustomerListener extends ButterKnife's debouncing listener, so repeat taps in
    // quick succession are ignored.
    saveButton = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'saveCustomer'");
    // The listener keeps a reference to the fragment until unbind() removes it.
    saveButton.setOnClickListener(new SaveCustomerListener(target));
  }

  @Override
  public void unbind() {
    // Local copy, so the fields can still be cleared after this.target is nulled.
    AddCustomerDialogFragment target = this.target;
    // Because target is nulled right after this check, a second unbind() fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.rgGender = null;
    target.etCode = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etAddress = null;
    target.etNote = null;
    target.tvTitle = null;
    target.switchAutoCustomerCode = null;
    target.customerCodeContainer = null;

    // Removing the listener drops the button's reference to the fragment.
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
