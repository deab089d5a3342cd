/*
 * Debounced click handler for the WhatsApp button: each accepted click calls whatsappButton() on
 * its dialog, which reports method 1.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class WhatsappClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PhoneVerificationMethod method;

    public WhatsappClickListener(PhoneVerificationMethod target) {
        method = target;
    }

    @Override
    public void doClick(View view) {
        method.whatsappButton();
    }
}
