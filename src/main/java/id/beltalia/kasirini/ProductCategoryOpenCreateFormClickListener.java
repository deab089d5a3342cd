/*
 * Forwards each doClick to openCreateCategoryForm on the stored product category list target; the
 * clicked view is ignored.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ProductCategoryOpenCreateFormClickListener extends DebouncingClickListener {
  public final ProductCategoryList target;

  public ProductCategoryOpenCreateFormClickListener(ProductCategoryList target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p) {
    target.openCreateCategoryForm();
  }
}
