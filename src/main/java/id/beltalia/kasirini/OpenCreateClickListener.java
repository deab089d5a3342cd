/*
 * Adapter that turns the doClick callback of its DebouncingClickListener base into an
 * openCreateCategoryForm call on the variant list fragment.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenCreateClickListener extends DebouncingClickListener {
  public final ProductVariantListFragment fragment;

  public OpenCreateClickListener(ProductVariantListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openCreateCategoryForm();
  }
}
