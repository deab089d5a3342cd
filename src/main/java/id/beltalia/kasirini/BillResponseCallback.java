package id.beltalia.kasirini;

import af.b_2;
import af.d0_2;
import af.d_2;

import id.beltalia.kasirini.Object.ServerResponse;

import Util.ApiHelper;

/**
 * Handles the result of a bill request for the list fragment.
 */
public final class BillResponseCallback implements d_2 {
   public final POSBillListFragment fragment;

   @Override
   public final void onFailure(b_2 call, Throwable error) {
      POSBillListFragment fragment = this.fragment;
      // The reply may arrive after the fragment is detached, and then it is ignored.
      if(fragment.isAdded()) {
         fragment.hideProgress();
         if(!call.W()) {
            ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
         }

      }
   }

   @Override
   public final void onResponse(b_2 call, d0_2 response) {
      POSBillListFragment fragment = this.fragment;
      if(fragment.isAdded()) {
         if(ApiHelper.isResponseSuccessful(fragment.context, fragment.coordinatorLayout, response, true) && response.b != null) {
            if(((ServerResponse)response.b).isSuccess()) {
               // Only a successful body reloads the list. Every other path just hides the
               // progress.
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
