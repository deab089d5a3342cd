/*
 * Forwards each doClick to saveProductCategory on the productable detail form fragment, the same
 * method name that the category and point-setting save listeners call.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ProductableDetailSaveClickListener extends DebouncingClickListener {
  public final ProductableDetailFormFragment fragment;

  public ProductableDetailSaveClickListener(ProductableDetailFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveProductCategory();
  }
}
