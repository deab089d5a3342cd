/*
 * Finds the name label, normal-price field, list and coordinator layout by id and stores them on
 * the dialog fragment with casts to the field types. It hooks debounced click listeners to the
 * close and save buttons that forward to the fragment's close and save. Both button views are kept
 * in fields so unbind can detach their listeners. unbind clears this binding's target, the
 * fragment fields and the button references.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the views of a SalesTypePriceDialogFragment and its close and save buttons. unbind() reverses
 * this and may run only once.
 */
public class SalesTypePriceDialogFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared.
   */
  public SalesTypePriceDialogFragment target;

  public View closeButton;

  public View saveButton;

  public SalesTypePriceDialogFragment_ViewBinding(
      final SalesTypePriceDialogFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only describes which field or method each view is bound for.
    view = ViewFinder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = ViewFinder.castView(view, R.id.name, "field 'name'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.et_normal_price, "field 'etNormalPrice'");
    target.etNormalPrice = ViewFinder.castView(view, R.id.et_normal_price, "field 'etNormalPrice'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    // Stored so unbind can later detach the listener from this view.
    closeButton = view;
    // Both listeners capture target, which is why unbind() detaches them.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'save'");
    saveButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. A repeat call throws
    // at the check.
    SalesTypePriceDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.name = null;
    target.etNormalPrice = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;

    // These are set only in the constructor, so unbind expects construction to have completed.
    closeButton.setOnClickListener(null);
    closeButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
