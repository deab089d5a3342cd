/*
 * Connects ChoosePOSBillChangeDialogFragment's coordinatorLayout and its close, join and split
 * click handlers to the inflated view, and undoes that in unbind. Each view is found with
 * findRequiredView, so a missing id fails at bind time, and each button gets its own debounced
 * listener class.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class ChoosePOSBillChangeDialogFragment_ViewBinding implements Unbinder {
  public ChoosePOSBillChangeDialogFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  public View closeButtonView;

  public View joinButtonView;

  public View splitButtonView;

  public ChoosePOSBillChangeDialogFragment_ViewBinding(final ChoosePOSBillChangeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.choose_join, "method 'joinTransaction'");
    joinButtonView = view;
    view.setOnClickListener(new JoinClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.choose_split, "method 'splitTransaction'");
    splitButtonView = view;
    view.setOnClickListener(new SplitClickListener(target));
  }

  @Override
  public final void unbind() {
    ChoosePOSBillChangeDialogFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    joinButtonView.setOnClickListener(null);
    joinButtonView = null;
    splitButtonView.setOnClickListener(null);
    splitButtonView = null;
  }
}
