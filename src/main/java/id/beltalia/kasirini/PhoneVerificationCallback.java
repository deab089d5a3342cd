/*
 * Handles the Retrofit result of a phone verification request for PhoneVerificationActivity. Both
 * paths first hide the progress indicator. A failed call that was not canceled shows the
 * no-internet snackbar. A successful response is parsed into a RegisterResponseObject. A verified
 * result opens LoginEmployee and finishes the activity, while an unverified one saves the returned
 * phone number to the USER preferences and shows it in tvPhone.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.content.SharedPreferences;

import Util.ApiHelper;
import Util.DateUtils;
import Util.MiscUtils;
import Util.UserSession;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import id.beltalia.kasirini.Object.RegisterResponseObject;
import id.beltalia.kasirini.Object.ServerResponse;

public final class PhoneVerificationCallback implements Callback {
   public final PhoneVerificationActivity activity;

   public PhoneVerificationCallback(PhoneVerificationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call call, Throwable error) {
      PhoneVerificationActivity activity = this.activity;
      // Hidden before anything else, so the indicator is cleared on every outcome, canceled calls
      // included.
      PhoneVerificationActivity.hideProgress(activity);
      if (!call.isCanceled()) {
         ApiHelper.showNoInternetSnackbar(activity.getApplicationContext(), activity.coordinatorLayout);
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      PhoneVerificationActivity activity = this.activity;
      PhoneVerificationActivity.hideProgress(activity);
      if (ApiHelper.isResponseSuccessful(activity.getApplicationContext(), activity.coordinatorLayout, response, true)) {
         ServerResponse serverResponse = (ServerResponse)response.body();
         if (serverResponse != null) {
            RegisterResponseObject result = (RegisterResponseObject)MiscUtils.parseData(serverResponse, DateUtils.createGson(), RegisterResponseObject.class);
            if (result.isVerified()) {
               // finish() takes the verification screen off the back stack, so going back from the
               // login screen does not return here.
               activity.startActivity(new Intent(activity.getApplicationContext(), LoginEmployee.class));
               activity.finish();
            } else {
               // Mode 0 is Context.MODE_PRIVATE. The apply() below commits the in-memory change at
               // once and writes to disk asynchronously.
               SharedPreferences preferences = activity.getSharedPreferences("USER", 0);
               SharedPreferences.Editor editor = preferences.edit();
               editor.putString("PHONE", result.getPhone());
               editor.apply();
               // The shown number is read back through UserSession instead of being taken from
               // result; if no PHONE entry is found there, the empty default is displayed.
               String phone = UserSession.getUserPreferences(activity.getApplicationContext()).getString("PHONE", "");
               activity.tvPhone.setText(phone);
            }
         }
      }

   }
}
