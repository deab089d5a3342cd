/*
 * Butter Knife binding for the discount form fragment. The constructor finds nine views by id,
 * checks each one's type and assigns it to the fragment's public fields. It then attaches a
 * SaveButtonClickListener to the save button, and that listener calls saveDiscount. unbind clears
 * every field, detaches the save listener and throws on a second call.
 * DiscountFormFragment.onDestroyView calls it only while its unbinder is non-null.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButtonToggleGroup;

public class DiscountFormFragment_ViewBinding implements Unbinder {
  public DiscountFormFragment target;

  public View saveButtonView;

  public DiscountFormFragment_ViewBinding(final DiscountFormFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing or the view type differs, so a
    // layout mismatch shows up as soon as the view is created.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNameReceipt = Utils.castView(Utils.findRequiredView(source, R.id.et_name_receipt, "field 'etNameReceipt'"), R.id.et_name_receipt, "field 'etNameReceipt'", EditText.class);
    target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etMaxDiscount = Utils.castView(Utils.findRequiredView(source, R.id.et_max_discount, "field 'etMaxDiscount'"), R.id.et_max_discount, "field 'etMaxDiscount'", EditText.class);
    target.toggleType = Utils.castView(Utils.findRequiredView(source, R.id.toggle_type, "field 'toggleType'"), R.id.toggle_type, "field 'toggleType'", MaterialButtonToggleGroup.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    // Plain View, so no cast is needed; the toggle listener set in onCreateView is attached to the
    // toggle group, not to this container.
    target.maxDiscountContainer = Utils.findRequiredView(source, R.id.max_discount_container, "field 'maxDiscountContainer'");
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveDiscount'");
    saveButtonView = view;
    // The debouncing listener stands in for calling saveDiscount directly, so quick repeat taps do
    // not submit twice.
    view.setOnClickListener(new SaveButtonClickListener(target));
  }

  @Override
  public final void unbind() {
    DiscountFormFragment target = this.target;
    // A second unbind on the same binding fails here instead of calling into cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNameReceipt = null;
    target.etAmount = null;
    target.etMaxDiscount = null;
    target.toggleType = null;
    target.tvTitle = null;
    target.maxDiscountContainer = null;

    // Removing the listener drops the button's reference to the fragment.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
