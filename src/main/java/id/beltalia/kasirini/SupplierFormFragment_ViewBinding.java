/*
 * Binds SupplierFormFragment's annotated fields to views in the inflated layout, and wires the
 * save button to saveSupplier through a debouncing click listener. The constructor runs on the UI
 * thread each time ButterKnife binds a new view. unbind may run only once per instance; it nulls
 * every field the constructor set and detaches the click listener. Between the two calls the
 * fragment's view fields are non-null, and after unbind they are null, so they must not be used
 * after onDestroyView.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SupplierFormFragment_ViewBinding implements Unbinder {
    public SupplierFormFragment target;

    /**
     * Kept so that unbind can remove the save button's click listener.
     */
    public View view1;

    @UiThread
    public SupplierFormFragment_ViewBinding(SupplierFormFragment target, View source) {
        this.target = target;

        // Each lookup passes a description that names the target field or method. castView also
        // receives the expected class, so each view is checked against its field type.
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
        // supplierCodeContainer is a plain View, so no cast is needed.
        target.supplierCodeContainer = ViewFinder.findRequiredView(source, R.id.supplier_code_container, "field 'supplierCodeContainer'");

        view1 = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveSupplier'");
        // The debouncing listener stops quick repeated taps from starting more than one save.
        view1.setOnClickListener(new DebouncingClickListener() {
            @Override public void onDebouncedClick(View view) {
                target.saveSupplier();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierFormFragment target = this.target;
        // target is cleared right after this check, so a second call to unbind throws instead of
        // nulling the fields twice.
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

        view1.setOnClickListener(null);
        view1 = null;
    }
}
