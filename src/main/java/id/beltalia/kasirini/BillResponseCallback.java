/*
 * Handles the reply to a network call made on behalf of a POSBillListFragment. A successful HTTP
 * response whose ServerResponse body reports success makes the fragment sync and reload. Any other
 * outcome hides the fragment's progress indicator. Nothing happens once the fragment is no longer
 * added, because its context and layout are used.
 */
package id.beltalia.kasirini;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import id.beltalia.kasirini.Object.ServerResponse;

import Util.ApiHelper;

public final class BillResponseCallback implements Callback {
   public final POSBillListFragment fragment;

   @Override
   public final void onFailure(Call call, Throwable error) {
      POSBillListFragment fragment = this.fragment;
      if(fragment.isAdded()) {
         fragment.hideProgress();
         // A cancelled call hides progress silently, without the no-internet snackbar.
         if(!call.isCanceled()) {
            ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
         }

      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      POSBillListFragment fragment = this.fragment;
      if(fragment.isAdded()) {
         if(ApiHelper.isResponseSuccessful(fragment.context, fragment.coordinatorLayout, response, true) && response.body() != null) {
            // The body is cast to ServerResponse. On this success branch the progress indicator is
            // not hidden here; only syncAndReload is called.
            if(((ServerResponse)response.body()).isSuccess()) {
               fragment.syncAndReload();
            } else {
               fragment.hideProgress();
            }

         } else {
            fragment.hideProgress();
         }
      }
   }

   public BillResponseCallback(POSBillListFragment fragment) {
      this.fragment = fragment;
   }
}
