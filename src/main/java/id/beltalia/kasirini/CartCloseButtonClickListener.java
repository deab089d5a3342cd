/*
 * Routes each click that reaches onDebouncedClick to the cart info dialog's close method, which
 * dismisses that dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CartCloseButtonClickListener extends DebouncingClickListener {
  public final POSCartInfoDialogFragment fragment;

  public CartCloseButtonClickListener(POSCartInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.close();
  }
}
