package id.beltalia.kasirini;

import android.content.Intent;
import android.util.Log;

import af.Call;
import af.Callback;
import af.Response;

import id.beltalia.kasirini.Object.AppUpdate;
import id.beltalia.kasirini.Object.ServerResponse;

import Util.AppUtil;
import Util.JsonUtil;
import Util.NetworkHelper;

public final class AppUpdateCheckCallback implements Callback {
    public final MainActivity activity;

    public AppUpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        MainActivity mainActivity = activity;
        NetworkHelper.showNoInternetSnackbar(mainActivity.getApplicationContext(),mainActivity.binding.snackbarContainer);
        // The "" + prefix makes a null message log as "null" instead of throwing.
        Log.d("MIPAD", "" + throwable.getLocalizedMessage());
    }
    @Override
    public void onResponse(Call call, Response response) {
        MainActivity mainActivity = activity;
        // The body is read only when NetworkHelper accepts the response. A null body leaves the
        // current screen unchanged.
        if (NetworkHelper.isResponseSuccessful(mainActivity.getApplicationContext(),mainActivity.binding.snackbarContainer,response,true)) {
            ServerResponse serverResponse = (ServerResponse) response.body;
            if (serverResponse != null) {
                AppUpdate update = (AppUpdate) JsonUtil.parseData(serverResponse, AppUtil.createGson(), AppUpdate.class);
                Log.d("TEST", update.isUpdateAvailable()+"");
                // The update screen opens only when the server reports an update.
                // REQUIRED_UPDATE=false marks this path as not forced.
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
