package id.beltalia.kasirini;

import android.view.View;

/**
 * Sends clicks on the WhatsApp button to whatsappButton(), which reports 1.
 */
public final class WhatsappClickListener extends d2.b_2 {
    public final PhoneVerificationMethod method;

    public WhatsappClickListener(PhoneVerificationMethod target) {
        method = target;
    }

    @Override
    public void a(View view) {
        method.whatsappButton();
    }
}
