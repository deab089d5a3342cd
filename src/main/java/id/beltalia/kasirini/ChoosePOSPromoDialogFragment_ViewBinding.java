/*
 * Connects the promo-choice dialog's views to its fragment. The constructor finds the coordinator
 * layout and stores it on the fragment. It also finds four clickable views and gives each one a
 * debouncing click listener that calls a fragment method. unbind undoes this and works once per
 * binding: afterwards the fragment's layout field is null and the four views no longer hold
 * listeners.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ChoosePOSPromoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; once it is null, the binding counts as cleared.
   */
  public ChoosePOSPromoDialogFragment target;

  /**
   * The fragment keeps no field for the clickable views, so they are held here only so unbind can
   * detach their listeners.
   */
  public View closeButton;

  public View chooseDiscountButton;

  public View chooseVoucherButton;

  public View choosePointButton;

  public ChoosePOSPromoDialogFragment_ViewBinding(final ChoosePOSPromoDialogFragment target,
      View source) {
    this.target = target;

    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    closeButton = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.close();
      }
    });
    // The choose_discount view is wired to the fragment's splitTransaction method, as the
    // description string also records.
    chooseDiscountButton = ViewFinder.findRequiredView(source, R.id.choose_discount, "method 'splitTransaction'");
    chooseDiscountButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.splitTransaction();
      }
    });
    chooseVoucherButton = ViewFinder.findRequiredView(source, R.id.choose_voucher, "method 'chooseVoucher'");
    chooseVoucherButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseVoucher();
      }
    });
    choosePointButton = ViewFinder.findRequiredView(source, R.id.choose_point, "method 'choosePoint'");
    choosePointButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.choosePoint();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePOSPromoDialogFragment target = this.target;
    // Reading and clearing target first means a second call throws here, before any of the
    // already-nulled view fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;

    // Detaching each listener drops the anonymous listener's captured reference to the fragment,
    // so the views no longer reach it after unbinding.
    closeButton.setOnClickListener(null);
    closeButton = null;
    chooseDiscountButton.setOnClickListener(null);
    chooseDiscountButton = null;
    chooseVoucherButton.setOnClickListener(null);
    chooseVoucherButton = null;
    choosePointButton.setOnClickListener(null);
    choosePointButton = null;
  }
}
