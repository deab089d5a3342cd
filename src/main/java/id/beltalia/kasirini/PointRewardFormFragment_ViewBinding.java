/*
 * Connects PointRewardFormFragment to its inflated form: the constructor looks up ten required
 * views, casting all but the max-discount container to the field's type, and writes them into the
 * fragment's public fields, then routes save_button clicks to a PointRewardSaveClickListener
 * around the fragment. Any missing id makes binding throw, so the layout must contain all of them.
 * A second unbind call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binds the form's views and the save_button click; unbind() undoes every binding.
 */
public class PointRewardFormFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind, which uses it to detect a repeat call.
   */
  public PointRewardFormFragment target;

  /**
   * Held so unbind can remove the save click listener.
   */
  public View saveButtonView;

  public PointRewardFormFragment_ViewBinding(final PointRewardFormFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field or method in the error findRequiredView throws when an
    // id is absent.
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etPoint = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_point, "field 'etPoint'"), R.id.et_point, "field 'etPoint'", EditText.class);
    target.etAmount = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etMaxDiscount = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_max_discount, "field 'etMaxDiscount'"), R.id.et_max_discount, "field 'etMaxDiscount'", EditText.class);
    target.toggleType = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toggle_type, "field 'toggleType'"), R.id.toggle_type, "field 'toggleType'", MaterialButtonToggleGroup.class);
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    // No cast: the field is typed View, so any view type is accepted.
    target.maxDiscountContainer = butterknife.internal.Utils.findRequiredView(source, R.id.max_discount_container, "field 'maxDiscountContainer'");
    target.cbAllowMultiple = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.allow_multiple, "field 'cbAllowMultiple'"), R.id.allow_multiple, "field 'cbAllowMultiple'", MaterialCheckBox.class);
    // The save button is looked up only to attach the click handler; no fragment field receives
    // it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'saveDiscount'");
    saveButtonView = view;
    // Clicks go through a listener holding the fragment; the lookup text above ties it to
    // saveDiscount.
    view.setOnClickListener(new PointRewardSaveClickListener(target));
  }

  @Override
  public final void unbind() {
    PointRewardFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails on any later call.
    this.target = null;

    // Nulling the fields lets the destroyed views be released while the fragment object lives on,
    // for example on the back stack.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etPoint = null;
    target.etAmount = null;
    target.etMaxDiscount = null;
    target.toggleType = null;
    target.tvTitle = null;
    target.maxDiscountContainer = null;
    target.cbAllowMultiple = null;

    // The button's listener references the fragment; removing it breaks that link.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
