/*
 * Reacts to network changes on the learning-mode screen. On connection it asks the cashier API
 * whether the demo outlet is ready, then shows one of the activity's state containers to match. On
 * disconnection it shows the no-internet container. The request runs through Retrofit's enqueue,
 * so the container changes happen later in the callback, not inside onConnected. The activity's
 * containers are the only shared state.
 */
package id.beltalia.kasirini;

import Util.ApiHelper;

import android.content.Context;
import android.util.Log;
import android.view.View;

import api.CashierApi;

import id.beltalia.kasirini.Object.ServerResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DemoOutletReadyCheckListener implements NetworkChangeReceiver.SyncCallback
{
    /**
     * The activity whose public containers this listener toggles; it also supplies the application
     * context for the API client.
     */
    public final LearningModeActivity activity;
    public DemoOutletReadyCheckListener(LearningModeActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onConnected()
    {
        // The service is built from the helper's session client, using the application context
        // rather than the activity itself.
        CashierApi apiService = ApiHelper.getSessionApiClient(activity.getApplicationContext()).create(CashierApi.class);
        Call call = apiService.isDemoOutletReady();
        // enqueue returns at once, and on Android Retrofit delivers the callback on the main
        // thread, which is why the callback can change views directly.
        call.enqueue(new Callback()
        {
            @Override
            public void onFailure(Call apiCall, Throwable throwable)
            {
                // A failure is only logged. The containers keep whatever state they already had,
                // and nothing here retries.
                Log.d("ONFAILURE", String.valueOf(throwable.getLocalizedMessage()));
            }
            @Override
            public void onResponse(Call apiCall, Response response)
            {
                Context applicationContext = activity.getApplicationContext();
                // Only a response that the helper accepts goes further; the coordinator layout and
                // the true flag are handed to it unchanged.
                if (ApiHelper.isResponseSuccessful(applicationContext, activity.coordinatorLayout, response, true))
                {
                    if (response.body() != null)
                    {
                        ServerResponse serverResponse = (ServerResponse) response.body();
                        if (serverResponse.isSuccess())
                        {
                            // The readiness value is read as an int from the is_demo_ready field
                            // of the data object. The values -1, 0 and 1 each select one
                            // container, and any other value leaves every view as it is.
                            int isDemoReady = serverResponse.getData().getAsJsonObject().get("is_demo_ready").getAsInt();
                            if (isDemoReady == -1)
                            {
                                // For -1 only the request container is shown; if requestContainer
                                // is null, none of the four containers is changed.
                                if (activity.requestContainer != null)
                                {
                                    activity.requestContainer.setVisibility(View.VISIBLE);
                                    activity.loadingContainer.setVisibility(View.GONE);
                                    activity.startContainer.setVisibility(View.GONE);
                                    activity.finishContainer.setVisibility(View.GONE);
                                }
                            }
                            else if (isDemoReady == 0)
                            {
                                // For 0 only the loading container is visible, under the same null
                                // check on requestContainer.
                                if (activity.requestContainer != null)
                                {
                                    activity.requestContainer.setVisibility(View.GONE);
                                    activity.loadingContainer.setVisibility(View.VISIBLE);
                                    activity.startContainer.setVisibility(View.GONE);
                                    activity.finishContainer.setVisibility(View.GONE);
                                }
                            }
                            else if (isDemoReady == 1)
                            {
                                // For 1 only the start container is visible. The finish container
                                // is hidden in every branch, so this listener never shows it.
                                if (activity.requestContainer != null)
                                {
                                    activity.requestContainer.setVisibility(View.GONE);
                                    activity.loadingContainer.setVisibility(View.GONE);
                                    activity.startContainer.setVisibility(View.VISIBLE);
                                    activity.finishContainer.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });
    }
    @Override
    public void onDisconnected()
    {
        // Disconnection only logs and reveals the no-internet container. The other containers are
        // not hidden, and nothing in this class hides the no-internet container again.
        Log.d("ONDISCO", "NO");
        activity.noInternetContainer.setVisibility(View.VISIBLE);
    }
}
