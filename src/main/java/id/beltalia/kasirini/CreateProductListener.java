/*
 * Forwards a click on the create_product_fab view, where ProductListFragment_ViewBinding installs
 * it, to the fragment's openCreateCategoryForm method.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CreateProductListener extends DebouncingClickListener {
  public final ProductListFragment fragment;

  public CreateProductListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openCreateCategoryForm();
  }
}
