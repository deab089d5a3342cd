package id.beltalia.kasirini;

import Util.AppHelper;
import Util.ResponseHelper;

import id.beltalia.kasirini.Object.ServerResponse;

public final class SubscriptionPromoCallback implements api.ApiCallback {

    public final SettingSubscriptionPromoFragment fragment;
    
    public SubscriptionPromoCallback(SettingSubscriptionPromoFragment fragment) {
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final void onFailure(api.ApiCall call, java.lang.Throwable t) {
        final SettingSubscriptionPromoFragment fragment = this.fragment;
        // Dismissed first on both paths, so the loading dialog never stays up after the call ends.
        fragment.loadingDialog.dismiss();
        // A cancelled call needs no error message
        if (!call.isCanceled()) {
            ResponseHelper.showConnectionError(fragment.context, fragment.coordinatorLayout);
        }
    }
    
    @java.lang.Override()
    public final void onResponse(api.ApiCall call, api.ApiResponse response) {
        final SettingSubscriptionPromoFragment fragment = this.fragment;
        fragment.loadingDialog.dismiss();
        // The message and the refresh happen only when checkResponse passes and the body reports
        // success. Every other outcome leaves the screen as it is.
        if (ResponseHelper.checkResponse(fragment.context, fragment.coordinatorLayout, response, true)) {
            final java.lang.Object body = response.body;
            if (body != null && ((ServerResponse) body).isSuccess()) {
                AppHelper.showMessage(fragment.context, "Voucher berhasil digunakan");
                fragment.refresh();
            }
        }
    }
}
