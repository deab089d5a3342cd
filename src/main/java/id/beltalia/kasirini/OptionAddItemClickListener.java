package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the add item button to {@link OptionFormFragment#addItem()}.
 */
public final class OptionAddItemClickListener extends DebouncingClickListener {
  public final OptionFormFragment target;

  public OptionAddItemClickListener(OptionFormFragment target) {
    this.target = target;
  }

  /**
   * Ignores the clicked view and calls addItem, which validates and saves before opening the item
   * form.
   */
  @Override public void doClick(View view) {
    target.addItem();
  }
}
