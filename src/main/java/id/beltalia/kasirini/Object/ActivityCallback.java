package id.beltalia.kasirini.Object;

import Util.AuthManager;

public final class ActivityCallback implements AuthManager.AuthListener {

    public final IAActivity$1 activity;

    public ActivityCallback(IAActivity$1 activity) {
        this.activity = activity;
    }

    /**
     * Passes success before result, the reverse of the order this method receives them in.
     */
    @Override
    public final void onAuthorized(String result, boolean success) {
        IAActivity$1.forwardOnClick(this.activity, success, result);
    }
}
