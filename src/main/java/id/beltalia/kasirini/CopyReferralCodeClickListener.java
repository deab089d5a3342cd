/*
 * Forwards a debounced click on the referral code view to the promo fragment's copyReferralCode,
 * which puts the shown code on the clipboard.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CopyReferralCodeClickListener extends DebouncingClickListener {
  public final SettingSubscriptionPromoFragment fragment;

  public CopyReferralCodeClickListener(SettingSubscriptionPromoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.copyReferralCode();
  }
}
