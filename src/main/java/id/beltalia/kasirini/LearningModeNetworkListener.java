/*
 * Reacts to connectivity changes for the learning-mode screen. On connect it requests a
 * demo-outlet login. A reply with success true is handed to two chained SwitchingListener tasks
 * run through SyncManager.executeOnDatabase. An unsuccessful HTTP response, an empty body, success
 * false or a network failure clears the static LearningModeActivity.demoFlag. On disconnect it
 * clears the flag and shows the no-internet container.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.util.Log;
import android.view.View;

import api.CashierApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import Util.ApiHelper;
import Util.SwitchingListener;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.sync.SyncManager;

public final class LearningModeNetworkListener implements NetworkChangeReceiver.SyncCallback {
    public final LearningModeActivity activity;

    public LearningModeNetworkListener(final LearningModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected() {
        ApiHelper.getSessionApiClient(activity.getApplicationContext()).create(CashierApi.class).loginDemoOutlet().enqueue(new Callback() {
            @Override
            public final void onResponse(final Call apiCall, final Response apiResponse) {
                final boolean request = ApiHelper.isResponseSuccessful(activity.getApplicationContext(), activity.coordinatorLayout, apiResponse, true);
                // Both an unsuccessful response and a null body stop here, so the cast below never
                // receives null.
                if (!request || apiResponse.body() == null) {
                    Log.d("LEARNING", "NOTOK");
                    LearningModeActivity.demoFlag = false;
                    return;
                }
                Log.d("LEARNING", "OK");
                ServerResponse resp = (ServerResponse) apiResponse.body();
                // A response whose success is false clears demoFlag and leaves the screen as it is.
                if (resp.isSuccess()) {
                    Log.d("LEARNING", "SUCCESS");
                    Context context = activity.getApplicationContext();
                    // prepare carries this listener, code 3 and the parsed response. It becomes
                    // the payload of the code-0 task that SyncManager runs with the application
                    // context.
                    final SwitchingListener prepare = new SwitchingListener(LearningModeNetworkListener.this, 3, resp);
                    SwitchingListener task = new SwitchingListener(context, 0, prepare);
                    SyncManager.executeOnDatabase(context, task);
                } else {
                    LearningModeActivity.demoFlag = false;
                }
            }

            @Override
            public final void onFailure(Call apiCall, Throwable t) {
                Log.d("ONFAILURE", String.valueOf(t.getLocalizedMessage()));
                Log.d("LEARNING", "FAILURE");
                LearningModeActivity.demoFlag = false;
            }
        });
    }

    @Override
    public final void onDisconnected() {
        Log.d("ONDISCO", "NO");
        // Clearing the flag here matches every failure path of onConnected.
        LearningModeActivity.demoFlag = false;
        activity.noInternetContainer.setVisibility(View.VISIBLE);
    }
}
