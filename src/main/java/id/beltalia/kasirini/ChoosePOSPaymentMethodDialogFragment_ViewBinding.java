/*
 * Binds a ChoosePOSPaymentMethodDialogFragment's layout. The constructor stores the coordinator
 * layout on the fragment and attaches a click listener to each of four views, forwarding to close,
 * joinTransaction, splitTransaction and installment. The four views are kept in fields so unbind
 * can remove those listeners, clear the fragment's coordinator layout and drop all references. A
 * second unbind throws.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;
import butterknife.Unbinder;

public class ChoosePOSPaymentMethodDialogFragment_ViewBinding implements Unbinder {
  public ChoosePOSPaymentMethodDialogFragment target;

  public View closeButtonView;

  public View multiPaymentView;

  public View debtView;

  public View installmentView;

  public ChoosePOSPaymentMethodDialogFragment_ViewBinding(
      final ChoosePOSPaymentMethodDialogFragment target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.close();
      }
    });
    // The multi_payment view calls joinTransaction, and the description string names that method
    // so it matches the handler that is bound.
    view = ViewFinder.findRequiredView(source, R.id.multi_payment, "method 'joinTransaction'");
    multiPaymentView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.joinTransaction();
      }
    });
    // The debt view is wired to splitTransaction, which opens the debt screen.
    view = ViewFinder.findRequiredView(source, R.id.debt, "method 'splitTransaction'");
    debtView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.splitTransaction();
      }
    });
    // The installment view forwards to the method of the same name.
    view = ViewFinder.findRequiredView(source, R.id.installment, "method 'installment'");
    installmentView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.installment();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePOSPaymentMethodDialogFragment target = this.target;
    // Reading and nulling target first makes unbind one-shot, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;

    // Each listener is removed before its field is nulled. No view depends on another, so the
    // order among them does not matter.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    multiPaymentView.setOnClickListener(null);
    multiPaymentView = null;
    debtView.setOnClickListener(null);
    debtView = null;
    installmentView.setOnClickListener(null);
    installmentView = null;
  }
}
