/*
 * Connects AddSupplierDialogFragment to its inflated layout. The constructor finds eleven views by
 * id, casts all but the code container to their declared types and stores them on the fragment,
 * then routes save-button clicks to saveSupplier. unbind clears those same fields and the button
 * listener, and it throws if called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class AddSupplierDialogFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is the only marker unbind checks before clearing
   * anything.
   */
  public AddSupplierDialogFragment target;

  /**
   * The save button has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  public View viewSaveButton;

  public AddSupplierDialogFragment_ViewBinding(final AddSupplierDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_supplier_code, "field 'etCode'"), R.id.et_supplier_code, "field 'etCode'", EditText.class);
    target.etPhone = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.switchAutoSupplierCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_auto_supplier_code, "field 'switchAutoSupplierCode'"), R.id.switch_auto_supplier_code, "field 'switchAutoSupplierCode'", SwitchMaterial.class);
    // Stored as a plain View with no cast, since the fragment only toggles its visibility from the
    // switch listener.
    target.supplierCodeContainer = ViewFinder.findRequiredView(source, R.id.supplier_code_container, "field 'supplierCodeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveSupplier'");
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveSupplier();
      }
    });
  }


  @Override
  public void unbind() {
    AddSupplierDialogFragment target = this.target;
    // A second unbind throws rather than passing silently, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etCode = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etAddress = null;
    target.etNote = null;
    target.tvTitle = null;
    target.switchAutoSupplierCode = null;
    target.supplierCodeContainer = null;

    // Removing the listener drops the anonymous class's captured target, so the button no longer
    // calls saveSupplier on a fragment whose fields have just been set to null.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
