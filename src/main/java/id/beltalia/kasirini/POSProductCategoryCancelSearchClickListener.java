package id.beltalia.kasirini;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a() on the cancel-search view to the fragment's cancelSearch().
 */
public final class POSProductCategoryCancelSearchClickListener extends b_2 {
  public final POSProductCategoryFragment fragment;

  public POSProductCategoryCancelSearchClickListener(POSProductCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.cancelSearch();
  }
}
