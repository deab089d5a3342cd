/*
 * Connects the customer form fragment to its layout. The constructor looks up each required view
 * in source, casts it to its field's type and stores it in the fragment. It then attaches
 * DebouncingClickListener subclasses: the customer-group field calls searchCustomerGroup and the
 * save button calls saveCustomer. The two clicked views are also kept here so that unbind can
 * detach their listeners. unbind nulls the same fourteen fields the constructor set, and it may
 * run only once, because a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CustomerFormFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  public CustomerFormFragment target;

  /**
   * Same view as etCustomerGroup, held as a plain View so unbind can remove its click listener.
   */
  public View customerGroupView;

  /**
   * The fragment has no field for the save button, so unbind reaches it only through this
   * reference.
   */
  public View saveButtonView;

  public CustomerFormFragment_ViewBinding(final CustomerFormFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.rgGender = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rg_gender, "field 'rgGender'"), R.id.rg_gender, "field 'rgGender'", MaterialButtonToggleGroup.class);
    target.etCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_customer_code, "field 'etCode'"), R.id.et_customer_code, "field 'etCode'", EditText.class);
    target.etPhone = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.switchAutoCustomerCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_auto_customer_code, "field 'switchAutoCustomerCode'"), R.id.switch_auto_customer_code, "field 'switchAutoCustomerCode'", SwitchMaterial.class);
    // Stored uncast as a plain View, so the layout may use any view type for this id.
    target.customerCodeContainer = ViewFinder.findRequiredView(source, R.id.customer_code_container, "field 'customerCodeContainer'");
    target.customerGroupLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.customer_group_layout, "field 'customerGroupLayout'"), R.id.customer_group_layout, "field 'customerGroupLayout'", TextInputLayout.class);
    // One lookup serves both the etCustomerGroup field and the searchCustomerGroup click handler,
    // so the description names both uses.
    View view = ViewFinder.findRequiredView(source, R.id.et_customer_group, "field 'etCustomerGroup' and method 'searchCustomerGroup'");
    target.etCustomerGroup = ViewFinder.castView(view, R.id.et_customer_group, "field 'etCustomerGroup'", TextInputEditText.class);
    customerGroupView = view;
    view.setOnClickListener(new SearchClick(target));
    // The save button gets a click listener but no field in the fragment.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveCustomer'");
    saveButtonView = view;
    view.setOnClickListener(new SaveClick(target));
  }

  @Override
  public final void unbind() {
    CustomerFormFragment target = this.target;
    // The null target means unbind already ran.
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
    target.customerGroupLayout = null;
    target.etCustomerGroup = null;

    // Removing the listeners stops the views from holding SearchClick and SaveClick, which both
    // reference the fragment.
    customerGroupView.setOnClickListener(null);
    customerGroupView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
