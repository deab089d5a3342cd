/*
 * Debounced click listener that passes the clicked view to whyRegister(), which shows the
 * registration explanation dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WhyRegisterClickListener extends DebouncingOnClickListener {
  private final AuthActivity activity;

  WhyRegisterClickListener(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.whyRegister(view);
  }
}
