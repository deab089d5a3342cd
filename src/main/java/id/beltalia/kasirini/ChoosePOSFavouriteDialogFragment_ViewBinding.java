/*
 * Connects a ChoosePOSFavouriteDialogFragment to its inflated layout. The constructor finds the
 * coordinator layout and three clickable views by id, and stores the coordinator layout on the
 * fragment. It attaches listeners that call the fragment's close, chooseProduct and
 * chooseProductCategory methods. The clicked views are kept in fields so unbind can later remove
 * their listeners and drop every reference, after which the binding cannot be used again.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;
import butterknife.Unbinder;

public class ChoosePOSFavouriteDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as cleared.
   */
  public ChoosePOSFavouriteDialogFragment target;

  public View closeButtonView;

  public View chooseProductView;

  public View chooseProductCategoryView;

  public ChoosePOSFavouriteDialogFragment_ViewBinding(final ChoosePOSFavouriteDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The string argument describes the binding target and is passed, together with the id, to
    // both the lookup and cast helpers.
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    // Each listener captures the final constructor parameter rather than the field, so it keeps
    // calling the fragment until unbind detaches it from the view.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.close();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.choose_product, "method 'chooseProduct'");
    chooseProductView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.chooseProduct();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.choose_product_category, "method 'chooseProductCategory'");
    chooseProductCategoryView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.chooseProductCategory();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePOSFavouriteDialogFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;

    // Listeners are removed before the fields are nulled, so the views stop holding the anonymous
    // listeners, which reference the fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    chooseProductView.setOnClickListener(null);
    chooseProductView = null;
    chooseProductCategoryView.setOnClickListener(null);
    chooseProductCategoryView = null;
  }
}
