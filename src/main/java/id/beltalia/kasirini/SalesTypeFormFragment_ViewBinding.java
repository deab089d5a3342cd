/*
 * Binds SalesTypeFormFragment's views for ButterKnife and wires its two buttons. Choose-tax clicks
 * go through ChooseTaxClickListener and save clicks through SalesTypeSaveClickListener. Every view
 * is looked up as required, so a missing ID or a wrong view type throws during binding. unbind
 * reverses all of this, and may be called only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButtonToggleGroup;

public class SalesTypeFormFragment_ViewBinding implements Unbinder {
  public SalesTypeFormFragment target;

  /**
   * Held so that unbind can detach this button's click listener; saveButton is kept for the same
   * reason.
   */
  public View chooseTaxButton;

  public View saveButton;

  public SalesTypeFormFragment_ViewBinding(final SalesTypeFormFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.sharingRevenue = Utils.castView(Utils.findRequiredView(source, R.id.sharing_revenue, "field 'sharingRevenue'"), R.id.sharing_revenue, "field 'sharingRevenue'", CheckBox.class);
    // Kept as a plain View, so no cast is needed.
    target.sharingRevenueContainer = Utils.findRequiredView(source, R.id.sharing_revenue_container, "field 'sharingRevenueContainer'");
    target.toggleType = Utils.castView(Utils.findRequiredView(source, R.id.toggle_type, "field 'toggleType'"), R.id.toggle_type, "field 'toggleType'", MaterialButtonToggleGroup.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.tvAdditionalCost = Utils.castView(Utils.findRequiredView(source, R.id.tv_additional_cost, "field 'tvAdditionalCost'"), R.id.tv_additional_cost, "field 'tvAdditionalCost'", TextView.class);
    // The description string names the bound method, for the error text if the view is missing.
    chooseTaxButton = Utils.findRequiredView(source, R.id.bt_choose_tax, "method 'chooseTax'");
    chooseTaxButton.setOnClickListener(new ChooseTaxClickListener(target));
    saveButton = Utils.findRequiredView(source, R.id.save_button, "method 'saveSalesType'");
    saveButton.setOnClickListener(new SalesTypeSaveClickListener(target));
  }

  @Override
  public final void unbind() {
    SalesTypeFormFragment target = this.target;
    // A second call throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etAmount = null;
    target.sharingRevenue = null;
    target.sharingRevenueContainer = null;
    target.toggleType = null;
    target.tvTitle = null;
    target.tvAdditionalCost = null;

    // Detaching the listeners stops the buttons from holding a reference to the fragment after its
    // view is gone.
    chooseTaxButton.setOnClickListener(null);
    chooseTaxButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
