/*
 * Butter Knife's DebouncingOnClickListener drops a click that follows another too quickly, so a
 * double tap cancels the variant list's search only once.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class CompositionProductVariantCancelSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final CompositionProductVariantListFragment fragment;

  public CompositionProductVariantCancelSearchClickListener(CompositionProductVariantListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
