/*
 * Retrofit callback for applying a voucher on the subscription promo screen. Both outcomes first
 * close the loading dialog; a failure shows a no-internet snackbar unless the call was cancelled,
 * and a successful response whose body reports success shows a toast and reloads the subscription.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.ApiHelper;

import id.beltalia.kasirini.Object.ServerResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriptionPromoCallback implements Callback {

    public final SettingSubscriptionPromoFragment fragment;
    
    public SubscriptionPromoCallback(SettingSubscriptionPromoFragment fragment) {
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final void onFailure(Call call, java.lang.Throwable t) {
        final SettingSubscriptionPromoFragment fragment = this.fragment;
        fragment.loadingDialog.dismiss();
        // A cancelled call needs no error message
        if (!call.isCanceled()) {
            ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
        }
    }
    
    @java.lang.Override()
    public final void onResponse(Call call, Response response) {
        final SettingSubscriptionPromoFragment fragment = this.fragment;
        fragment.loadingDialog.dismiss();
        // A response ApiHelper rejects, a null body or a body without success leaves the screen as
        // it is once the dialog has closed.
        if (ApiHelper.isResponseSuccessful(fragment.context, fragment.coordinatorLayout, response, true)) {
            final java.lang.Object body = response.body();
            if (body != null && ((ServerResponse) body).isSuccess()) {
                DateUtils.showToast(fragment.context, "Voucher berhasil digunakan");
                // Reloads so the screen reflects the applied voucher.
                fragment.loadSubscription();
            }
        }
    }
}
