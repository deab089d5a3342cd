package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the edit view to openEdit on the held fragment.
 */
public final class EditClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public EditClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openEdit();
  }
}
