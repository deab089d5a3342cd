/*
 * Calls cancelSearch on the product category list each time doClick runs; a null target would
 * throw NullPointerException there, not at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ProductCategoryCancelSearchClickListener extends DebouncingClickListener {
  public final ProductCategoryList target;

  public ProductCategoryCancelSearchClickListener(ProductCategoryList target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p) {
    target.cancelSearch();
  }
}
