/*
 * Connects the views of an inflated item stock form layout to the fields of ItemStockFormFragment,
 * and gives the unit field and the save button their click handlers. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the fragment. unbind reverses this. It
 * nulls the fragment fields and removes both click listeners. It can succeed only once per
 * binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class ItemStockFormFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs, and nulled there so that a second unbind can be detected.
   */
  private ItemStockFormFragment target;

  private View etUnitView;

  private View saveButtonView;

  public ItemStockFormFragment_ViewBinding(final ItemStockFormFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The et_unit view is both the etUnit field and the click target for choosing a unit. The raw
    // view is also kept in etUnitView so unbind can detach its listener after the fragment field
    // is cleared.
    view = ViewFinder.findRequiredView(source, R.id.et_unit, "field 'etUnit' and method 'chooseUnit'");
    target.etUnit = ViewFinder.castView(view, R.id.et_unit, "field 'etUnit'", EditText.class);
    etUnitView = view;
    view.setOnClickListener(new ItemStockChooseUnitClickListener(target));
    target.etSku = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_sku, "field 'etSku'"), R.id.et_sku, "field 'etSku'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.etMinAmountToAlert = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_min_amount_to_alert, "field 'etMinAmountToAlert'"), R.id.et_min_amount_to_alert, "field 'etMinAmountToAlert'", EditText.class);
    target.unitLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.unit_layout, "field 'unitLayout'"), R.id.unit_layout, "field 'unitLayout'", TextInputLayout.class);
    // The save button has no field on the fragment. Only saveButtonView keeps it, so its listener
    // can be removed later.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveItemStock'");
    saveButtonView = view;
    view.setOnClickListener(new SaveStockClickListener(target));
  }

  @Override
  public void unbind() {
    ItemStockFormFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etUnit = null;
    target.etSku = null;
    target.tvTitle = null;
    target.etMinAmountToAlert = null;
    target.unitLayout = null;

    // Removing the listeners stops the views from keeping listeners that were built with the
    // fragment.
    etUnitView.setOnClickListener(null);
    etUnitView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
