/*
 * Binds a ChoosePOSOthersDialogFragment's layout. It stores the coordinator layout on the fragment
 * and forwards clicks on the close and scan barcode views to close and scanBarcode. The two views
 * are kept in fields so unbind can detach their listeners and null every reference. unbind may run
 * only once.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;
import butterknife.Unbinder;

public class ChoosePOSOthersDialogFragment_ViewBinding implements Unbinder {
  public ChoosePOSOthersDialogFragment target;

  public View closeButtonView;

  public View scanBarcodeView;

  public ChoosePOSOthersDialogFragment_ViewBinding(final ChoosePOSOthersDialogFragment target,
      View source) {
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
    // Only scan_barcode is bound here, while the promo button the fragment adds in code gets its
    // listener in onCreateView.
    view = ViewFinder.findRequiredView(source, R.id.scan_barcode, "method 'scanBarcode'");
    scanBarcodeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.scanBarcode();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePOSOthersDialogFragment target = this.target;
    // The field is read and cleared first, so a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    scanBarcodeView.setOnClickListener(null);
    scanBarcodeView = null;
  }
}
