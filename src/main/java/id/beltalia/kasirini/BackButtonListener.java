/*
 * Routes back-button clicks that pass DebouncingOnClickListener's debounce to backButton on the
 * fragment given to the constructor, so quick repeat taps are dropped before reaching it.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the back button to {@link POSPaymentFragment#backButton()}.
 */
public final class BackButtonListener extends DebouncingOnClickListener {
  public final POSPaymentFragment fragment;

  public BackButtonListener(POSPaymentFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.backButton();
  }
}
