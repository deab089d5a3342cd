/*
 * ButterKnife binding for AddCustomerGroupDialogFragment that fills its five view fields and
 * routes save-button clicks to saveCustomerGroup.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

/**
 * Built once per inflated view. unbind may be called only once and leaves the fragment's view
 * fields null.
 */
public class AddCustomerGroupDialogFragment_ViewBinding implements Unbinder {
  public AddCustomerGroupDialogFragment target;

  /**
   * Held so unbind can detach the listener, which otherwise keeps a reference to the fragment.
   */
  public View saveButton;

  public AddCustomerGroupDialogFragment_ViewBinding(final AddCustomerGroupDialogFragment target,
                                                    View source) {
    this.target = target;

    // Each required lookup throws at bind time if the layout lacks the id or the view has another
    // type.
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNote = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    saveButton = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'saveCustomerGroup'");
    // Debouncing listener, so repeat taps in quick succession are ignored.
    saveButton.setOnClickListener(new SaveCustomerGroupListener(target));
  }

  @Override
  public void unbind() {
    AddCustomerGroupDialogFragment target = this.target;
    // target is nulled right after, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNote = null;
    target.tvTitle = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
