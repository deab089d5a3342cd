/*
 * Connects an inflated view to SettingOutletFragment. The constructor looks up each required view
 * by id, casts it where the field is typed, and assigns it to the fragment's fields. It also
 * attaches click listeners to remove, save_button, copy_serial and logo_container, keeping those
 * views so unbind can detach the listeners later. unbind nulls the fragment's view fields and the
 * listeners, and a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class SettingOutletFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    public SettingOutletFragment target;
    public View removeButtonView;
    public View saveButtonView;
    public View copySerialView;
    public View logoContainerView;
    
    public SettingOutletFragment_ViewBinding(SettingOutletFragment fragment, View view) {
        this.target = fragment;
        // The id and a text naming the field are passed to ViewFinder for both the lookup and the
        // cast.
        fragment.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        fragment.outletName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_outlet_name, "field 'outletName'"), R.id.tv_outlet_name, "field 'outletName'", TextView.class);
        fragment.serialNumber = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_serial_number, "field 'serialNumber'"), R.id.tv_serial_number, "field 'serialNumber'", TextView.class);
        fragment.address = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.et_address, "field 'address'"), R.id.et_address, "field 'address'", EditText.class);
        fragment.phone = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.et_phone, "field 'phone'"), R.id.et_phone, "field 'phone'", EditText.class);
        fragment.logo = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'", ImageView.class);
        // Kept as a plain View, so no cast is needed.
        fragment.noInternetContainer = ViewFinder.findRequiredView(view, R.id.no_internet_container, "field 'noInternetContainer'");
        // One lookup serves both the removeButton field and its click listener.
        View view2 = ViewFinder.findRequiredView(view, R.id.remove, "field 'removeButton' and method 'removeButtonClicked'");
        fragment.removeButton = view2;
        this.removeButtonView = view2;
        view2.setOnClickListener(new RemoveButtonClickListener(fragment));
        View view3 = ViewFinder.findRequiredView(view, R.id.save_button, "field 'saveButton' and method 'saveOutlet'");
        // The same view is cast for the typed saveButton field but kept untyped here for unbind.
        fragment.saveButton = ViewFinder.castView(view3, R.id.save_button, "field 'saveButton'", MaterialButton.class);
        this.saveButtonView = view3;
        view3.setOnClickListener(new SettingOutletSaveButtonClickListener(fragment));
        // copy_serial and logo_container have no fragment field, so the binding keeps the only
        // reference to them.
        View view4 = ViewFinder.findRequiredView(view, R.id.copy_serial, "method 'copySerial'");
        this.copySerialView = view4;
        view4.setOnClickListener(new CopySerialClickListener(fragment));
        View view5 = ViewFinder.findRequiredView(view, R.id.logo_container, "method 'chooseLogo'");
        this.logoContainerView = view5;
        view5.setOnClickListener(new ChooseLogoClickListener(fragment));
    }
    
    @Override
    public final void unbind() {
        SettingOutletFragment fragment = this.target;
        // Guards against a second unbind, which finds target already null.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call hits the guard above.
        this.target = null;

        fragment.toolbar = null;
        fragment.coordinatorLayout = null;
        fragment.outletName = null;
        fragment.serialNumber = null;
        fragment.address = null;
        fragment.phone = null;
        fragment.logo = null;
        fragment.noInternetContainer = null;
        fragment.removeButton = null;
        fragment.saveButton = null;

        // Removing each listener stops the views from holding the fragment through them after
        // unbind.
        this.removeButtonView.setOnClickListener(null);
        this.removeButtonView = null;

        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;

        this.copySerialView.setOnClickListener(null);
        this.copySerialView = null;

        this.logoContainerView.setOnClickListener(null);
        this.logoContainerView = null;
    }
}
