/*
 * ButterKnife binding for StartShiftFormDialogFragment. The constructor finds each view in the
 * inflated layout, casts it into the fragment's fields and sets the two click forwarders on the
 * close and start-shift buttons. It keeps those buttons so that unbind can detach their listeners
 * and clear every reference it set.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class StartShiftFormDialogFragment_ViewBinding implements Unbinder {
  public StartShiftFormDialogFragment target;

  public View closeButtonView;

  public View startShiftView;

  public StartShiftFormDialogFragment_ViewBinding(final StartShiftFormDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.etStartMoney = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_start_money, "field 'etStartMoney'"), R.id.et_start_money, "field 'etStartMoney'", EditText.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DialogCloseClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.start_shift, "method 'startShift'");
    startShiftView = view;
    view.setOnClickListener(new DialogStartShiftClickListener(target));
  }

  @Override
  public void unbind() {
    StartShiftFormDialogFragment target = this.target;
    // unbind works only once. A second call finds target already null and throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStartMoney = null;
    target.coordinatorLayout = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    startShiftView.setOnClickListener(null);
    startShiftView = null;
  }
}
