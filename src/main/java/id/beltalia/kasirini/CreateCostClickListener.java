/*
 * Routes a debounced click to the list fragment's openCreateCategoryForm; its view binding
 * attaches it to the create button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CreateCostClickListener extends DebouncingClickListener {

  public final TaxAndAdditionalCostListFragment fragment;

  public CreateCostClickListener(TaxAndAdditionalCostListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.openCreateCategoryForm();
  }
}
