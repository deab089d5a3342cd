/*
 * Binds and releases the views of SettingSubscriptionPromoFragment and wires its two click
 * targets. The referral code view is both a field and a click target, while the redeem button is
 * only a click target, so this binding keeps its own references to both. unbind clears the
 * fragment's fields and detaches both listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class SettingSubscriptionPromoFragment_ViewBinding implements Unbinder {
  public SettingSubscriptionPromoFragment target;

  /**
   * Kept here so unbind can remove its listener after the fragment's field is cleared.
   */
  public View referralCodeView;

  /**
   * The fragment has no field for this button, so this is the only reference used to detach its
   * listener.
   */
  public View redeemVoucherButton;

  public SettingSubscriptionPromoFragment_ViewBinding(
      final SettingSubscriptionPromoFragment target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    // One lookup serves both uses, the tvReferralCode field and the copyReferralCode click.
    view = ViewFinder.findRequiredView(source, R.id.tv_referral_code, "field 'tvReferralCode' and method 'copyReferralCode'");
    target.tvReferralCode = ViewFinder.castView(view, R.id.tv_referral_code, "field 'tvReferralCode'", TextView.class);
    referralCodeView = view;
    // The click goes through the debouncing listener, which calls copyReferralCode on the
    // fragment.
    view.setOnClickListener(new CopyReferralCodeClickListener(target));
    target.etVoucher = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_voucher, "field 'etVoucher'"), R.id.et_voucher, "field 'etVoucher'", EditText.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = ViewFinder.findRequiredView(source, R.id.redeem_voucher_button, "method 'redeemVoucher'");
    redeemVoucherButton = view;
    view.setOnClickListener(new RedeemVoucherClickListener(target));
  }

  @Override
  public final void unbind() {
    SettingSubscriptionPromoFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.tvReferralCode = null;
    target.etVoucher = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Detaching the listeners stops the views from holding the fragment through them. This must
    // run before the references are cleared, or there would be nothing left to detach from.
    referralCodeView.setOnClickListener(null);
    referralCodeView = null;
    redeemVoucherButton.setOnClickListener(null);
    redeemVoucherButton = null;
  }
}
