/*
 * Hands each doClick to cancelSearch on the product variant list fragment; the view argument plays
 * no part in the call.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ProductVariantCancelSearchClickListener extends DebouncingClickListener {
  public final ProductVariantListFragment fragment;

  public ProductVariantCancelSearchClickListener(ProductVariantListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
