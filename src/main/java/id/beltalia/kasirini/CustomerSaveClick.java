package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Save button handler. It holds the fragment until unbind() removes it from the button.
 */
public final class CustomerSaveClick extends DebouncingClickListener {
  public final CustomerFormFragment fragment;

  public CustomerSaveClick(CustomerFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveCustomer();
  }
}
