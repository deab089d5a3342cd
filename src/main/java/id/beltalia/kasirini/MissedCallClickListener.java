package id.beltalia.kasirini;

import android.view.View;

/**
 * Sends clicks on the missed-call button to missedCallButton(), which reports 3.
 */
public final class MissedCallClickListener extends d2.b_2
{
    public final PhoneVerificationMethod method;

    public MissedCallClickListener(final PhoneVerificationMethod target) {
        method = target;
    }

    @Override
    public void a(final View view) {
        method.missedCallButton();
    }
}
