package id.beltalia.kasirini.Object;

import Util.AuthManager;

public final class ActivityCallback implements AuthManager.AuthListener {

    public final AuthManager.AuthListener activity;

    public ActivityCallback(AuthManager.AuthListener activity) {
        this.activity = activity;
    }

    /**
     * Hands the answer on to the wrapped listener (the learning-mode banner's check in IAActivity).
     */
    @Override
    public final void onAuthorized(String result, boolean success) {
        this.activity.onAuthorized(result, success);
    }
}
