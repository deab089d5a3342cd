/*
 * Calls saveProductCategory on the product category form target from doClick, whichever view was
 * clicked.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ProductCategorySaveButtonClickListener extends DebouncingClickListener {
  public final ProductCategoryForm target;

  public ProductCategorySaveButtonClickListener(ProductCategoryForm target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p) {
    target.saveProductCategory();
  }
}
