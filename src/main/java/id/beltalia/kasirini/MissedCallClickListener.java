/*
 * Debounced click handler for the missed-call button: each accepted click calls missedCallButton()
 * on the dialog it holds, which reports method 3.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class MissedCallClickListener extends butterknife.internal.DebouncingOnClickListener
{
    public final PhoneVerificationMethod method;

    public MissedCallClickListener(final PhoneVerificationMethod target) {
        method = target;
    }

    @Override
    public void doClick(final View view) {
        method.missedCallButton();
    }
}
