/*
 * Connects ChooseOutletActivity's bound views and click handlers to an inflated layout and undoes
 * that in unbind. The constructor looks up each id with findRequiredView, so a missing view fails
 * at bind time. The save button becomes both btSaveOutlet and a debounced click target for
 * chooseOutlet, and create_outlet gets a click target for openCreateOutlet.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class ChooseOutletActivity_ViewBinding implements Unbinder {
  public ChooseOutletActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  public View chooseOutletView;

  public View openCreateOutletView;

  public ChooseOutletActivity_ViewBinding(ChooseOutletActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progress = butterknife.internal.Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = butterknife.internal.Utils.findRequiredView(source, R.id.save_outlet_button, "field 'btSaveOutlet' and method 'chooseOutlet'");
    target.btSaveOutlet = butterknife.internal.Utils.castView(view, R.id.save_outlet_button, "field 'btSaveOutlet'", Button.class);
    chooseOutletView = view;
    view.setOnClickListener(new ChooseOutletClickListener(target));
    target.outletSpinner = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.outlet_spinner, "field 'outletSpinner'"), R.id.outlet_spinner, "field 'outletSpinner'", Spinner.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.create_outlet, "method 'openCreateOutlet'");
    openCreateOutletView = view;
    view.setOnClickListener(new CreateOutletClickListener(target));
  }

  @Override
  public final void unbind() {
    ChooseOutletActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of running twice; all four
    // activity view fields are then nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.btSaveOutlet = null;
    target.outletSpinner = null;

    chooseOutletView.setOnClickListener(null);
    chooseOutletView = null;
    openCreateOutletView.setOnClickListener(null);
    openCreateOutletView = null;
  }
}
