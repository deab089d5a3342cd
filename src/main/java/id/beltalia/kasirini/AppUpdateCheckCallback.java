/*
 * Handles the result of the Retrofit call that checks whether an app update exists, reporting back
 * to MainActivity. A failed call shows a no-internet snackbar in the activity's snackbar container
 * and logs the error. A successful, non-empty response is parsed into an AppUpdate with a Gson
 * built by DateUtils. When an update is available, UpdateRequiredActivity is started with
 * REQUIRED_UPDATE set to false.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import id.beltalia.kasirini.Object.AppUpdate;
import id.beltalia.kasirini.Object.ServerResponse;

import Util.DateUtils;
import Util.MiscUtils;
import Util.ApiHelper;

public final class AppUpdateCheckCallback implements Callback {
    public final MainActivity activity;

    public AppUpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        MainActivity mainActivity = activity;
        ApiHelper.showNoInternetSnackbar(mainActivity.getApplicationContext(),mainActivity.binding.snackbarContainer);
        // The empty-string prefix turns a missing message into the text null instead of passing
        // null to Log.d.
        Log.d("MIPAD", "" + throwable.getLocalizedMessage());
    }
    @Override
    public void onResponse(Call call, Response response) {
        MainActivity mainActivity = activity;
        if (ApiHelper.isResponseSuccessful(mainActivity.getApplicationContext(),mainActivity.binding.snackbarContainer,response,true)) {
            ServerResponse serverResponse = (ServerResponse) response.body();
            // Retrofit can return a null body even when the status check passes, and parsing is
            // skipped in that case.
            if (serverResponse != null) {
                AppUpdate update = (AppUpdate) MiscUtils.parseData(serverResponse, DateUtils.createGson(), AppUpdate.class);
                Log.d("TEST", update.isUpdateAvailable()+"");
                if (update.isUpdateAvailable()) {
                    Intent intent = new Intent(mainActivity.getApplicationContext(), UpdateRequiredActivity.class);
                    intent.putExtra("REQUIRED_UPDATE",false);
                    Log.d("TEST", "MASUK2");
                    mainActivity.startActivity(intent);
                }
            }
        }
    }
}
