/*
 * Connects RegisterActivity to its view tree. The constructor fills every bound field by required
 * lookup and sets click listeners on the referral exposer, the login button and the register
 * button. These forward the tapped view to exposeReferralCode, openLoginActivity and registerUser.
 * unbind reverses this, nulling the activity's fields and removing the three listeners. The
 * binding keeps its own reference to each clickable view because the login and register buttons
 * have no activity field, and the exposer's field is cleared before the listeners are removed.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Same view as the activity's referralCodeExposer, kept here so unbind can still reach it.
   */
  public View referralExposerView;

  public View loginButtonView;

  public View registerButtonView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Each lookup passes the field's name and expected type to ViewFinder; castView returns the
    // view typed as that field.
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etEmail = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirmation = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_password_confirmation, "field 'etPasswordConfirmation'"), R.id.et_password_confirmation, "field 'etPasswordConfirmation'", EditText.class);
    target.etReferral = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_referral_code, "field 'etReferral'"), R.id.et_referral_code, "field 'etReferral'", EditText.class);
    target.tvAgreement = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.agreement, "field 'tvAgreement'"), R.id.agreement, "field 'tvAgreement'", TextView.class);
    View view;
    // The exposer is bound both as a field and as a click target, so the same view is stored on
    // the activity and in this binding.
    view = ViewFinder.findRequiredView(source, R.id.referral_code_exposer, "field 'referralCodeExposer' and method 'exposeReferralCode'");
    target.referralCodeExposer = view;
    referralExposerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the tapped view, which exposeReferralCode does not read; it only swaps the two
        // visibilities.
        target.exposeReferralCode(v);
      }
    });
    target.referralCodeContainer = ViewFinder.findRequiredView(source, R.id.referral_code_container, "field 'referralCodeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.login_button, "method 'openLoginActivity'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.openLoginActivity(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.register_button, "method 'registerUser'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // A tap on register runs registerUser with the tapped view, which that method does not
        // read.
        target.registerUser(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.etName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etPasswordConfirmation = null;
    target.etReferral = null;
    target.tvAgreement = null;
    target.referralCodeExposer = null;
    target.referralCodeContainer = null;

    // Listeners are removed after the activity's fields are cleared, which is why the binding
    // holds its own view references. This step relies on the constructor having set all three.
    referralExposerView.setOnClickListener(null);
    referralExposerView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
