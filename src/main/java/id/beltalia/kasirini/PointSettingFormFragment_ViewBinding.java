/*
 * Binds the point setting form's views and save button from a root view and clears them on unbind.
 * Each required view is looked up by ID and type-checked, so a mismatched layout fails at bind
 * time; the save button gets a listener that calls saveProductCategory.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class PointSettingFormFragment_ViewBinding implements Unbinder {
  public PointSettingFormFragment target;

  public View saveButton;

  public PointSettingFormFragment_ViewBinding(final PointSettingFormFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etMinPurchase = Utils.castView(Utils.findRequiredView(source, R.id.et_min_purchase, "field 'etMinPurchase'"), R.id.et_min_purchase, "field 'etMinPurchase'", EditText.class);
    target.minPurchaseContainer = Utils.findRequiredView(source, R.id.min_purchase_container, "field 'minPurchaseContainer'");
    target.switchActive = Utils.castView(Utils.findRequiredView(source, R.id.switch_active, "field 'switchActive'"), R.id.switch_active, "field 'switchActive'", SwitchMaterial.class);
    // The save button is kept so unbind can remove its listener.
    saveButton = Utils.findRequiredView(source, R.id.save_button, "method 'saveProductCategory'");
    saveButton.setOnClickListener(new PointSettingSaveButtonClickListener(target));
  }

  @Override
  public void unbind() {
    PointSettingFormFragment target = this.target;
    // target is cleared before anything else, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the form fields keeps the fragment from holding the old views.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etMinPurchase = null;
    target.minPurchaseContainer = null;
    target.switchActive = null;

    // Removing the listener drops the button's reference to the fragment.
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
