/*
 * ButterKnife binding for StartShiftFormFragment. The constructor fills the toolbar, amount field
 * and coordinator layout from the inflated layout and sets the click forwarder on the start-shift
 * button. unbind clears those fields, detaches the listener and drops the button reference.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class StartShiftFormFragment_ViewBinding implements Unbinder {
  public StartShiftFormFragment target;

  public View startShiftView;

  public StartShiftFormFragment_ViewBinding(final StartShiftFormFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etStartMoney = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_start_money, "field 'etStartMoney'"), R.id.et_start_money, "field 'etStartMoney'", EditText.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.start_shift, "method 'startShift'");
    startShiftView = view;
    // The button is kept in startShiftView because unbind needs it to remove this listener.
    view.setOnClickListener(new FragmentStartShiftClickListener(target));
  }

  @Override
  public void unbind() {
    StartShiftFormFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etStartMoney = null;
    target.coordinatorLayout = null;

    startShiftView.setOnClickListener(null);
    startShiftView = null;
  }
}
