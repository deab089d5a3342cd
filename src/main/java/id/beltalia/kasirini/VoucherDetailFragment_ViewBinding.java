/*
 * Performs the ButterKnife binding for VoucherDetailFragment and keeps the edit view so unbind()
 * can detach its listener later.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * Binds the toolbar and coordinator layout and attaches the edit click handler. unbind() reverses this.
 */
public class VoucherDetailFragment_ViewBinding implements Unbinder {
  public VoucherDetailFragment target;

  public View editButton;

  public VoucherDetailFragment_ViewBinding(VoucherDetailFragment target, View source) {
    this.target = target;

    View view;
    // Both fields are required: a missing id or a view of another type throws when the fragment's
    // view is bound in onCreateView.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);

    view = Utils.findRequiredView(source, R.id.edit, "method 'editForm'");
    this.editButton = view;
    view.setOnClickListener(new EditFormClickListener(target));
  }

  @Override
  public final void unbind() {
    VoucherDetailFragment target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so a second unbind() call throws instead of clearing twice.
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;

    // Detaching the listener drops the edit view's reference to the fragment after its view is
    // destroyed.
    this.editButton.setOnClickListener(null);
    this.editButton = null;
  }
}
