/*
 * ButterKnife view binding for the verification dialog. The constructor looks up the three
 * required buttons, stores each one both on the dialog and here, and attaches a debounced listener
 * to each. unbind() reverses this once, detaching the listeners so the views stop holding the
 * dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.Unbinder;

public class PhoneVerificationMethod_ViewBinding implements Unbinder {
    public PhoneVerificationMethod target;
    public View whatsappButtonView;
    public View smsButtonView;
    public View missedCallButtonView;

    public PhoneVerificationMethod_ViewBinding(final PhoneVerificationMethod target, final View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the inflated layout; the quoted text
        // names the field and the method in that error.
        final View view = butterknife.internal.Utils.findRequiredView(source, R.id.whatsapp_button, "field 'whatsappButton' and method 'whatsappButton'");
        target.whatsappButton = view;
        this.whatsappButtonView = view;
        view.setOnClickListener(new WhatsappClickListener(target));
        final View view2 = butterknife.internal.Utils.findRequiredView(source, R.id.sms_button, "field 'smsButton' and method 'smsButton'");
        target.smsButton = view2;
        this.smsButtonView = view2;
        view2.setOnClickListener(new SmsClickListener(target));
        final View view3 = butterknife.internal.Utils.findRequiredView(source, R.id.missed_call_button, "field 'missedCallButton' and method 'missedCallButton'");
        target.missedCallButton = view3;
        this.missedCallButtonView = view3;
        view3.setOnClickListener(new MissedCallClickListener(target));
    }

    @Override
    public void unbind() {
        final PhoneVerificationMethod target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind() hit the IllegalStateException above
        // instead of touching views that were already nulled.
        this.target = null;
        target.whatsappButton = null;
        target.smsButton = null;
        target.missedCallButton = null;
        this.whatsappButtonView.setOnClickListener(null);
        this.whatsappButtonView = null;
        this.smsButtonView.setOnClickListener(null);
        this.smsButtonView = null;
        this.missedCallButtonView.setOnClickListener(null);
        this.missedCallButtonView = null;
    }
}
