package id.beltalia.kasirini;

import Util.ApiHelper;

import android.content.Context;
import android.util.Log;
import android.view.View;

import api.ApiService;

import id.beltalia.kasirini.Object.ServerResponse;

/**
 * Checks on reconnect whether the demo outlet is ready and shows the matching screen state.
 */
public final class LearningModeNetworkListener2 implements NetworkChangeReceiver.SyncCallback
{
    public final LearningModeActivity activity;
    public LearningModeNetworkListener2(LearningModeActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onConnected()
    {
        ApiService apiService = ApiHelper.getSessionApiClient(activity.getApplicationContext()).b(ApiService.class);
        af.b_2 call = apiService.isDemoOutletReady();
        // The check is asynchronous, so the containers change only when the reply arrives.
        call.u(new af.d_2()
        {
            @Override
            public void onFailure(af.b_2 apiCall, Throwable throwable)
            {
                // A failure is only logged. The containers keep their current state.
                Log.d("ONFAILURE", throwable.getLocalizedMessage());
            }
            @Override
            public void onResponse(af.b_2 apiCall, af.d0_2 response)
            {
                Context applicationContext = activity.getApplicationContext();
                if (ApiHelper.isResponseSuccessful(applicationContext, activity.coordinatorLayout, response, true))
                {
                    if (response.b != null)
                    {
                        ServerResponse serverResponse = (ServerResponse) response.b;
                        if (serverResponse.isSuccess())
                        {
                            // Only -1, 0 and 1 change the containers: -1 shows the request view, 0
                            // the loading view and 1 the start view. Any other value leaves them
                            // as they are.
                            int isDemoReady = serverResponse.getData().j().m("is_demo_ready").h();
                            if (isDemoReady == -1)
                            {
                                // Only requestContainer is null-checked. The other three
                                // containers are assumed to exist whenever it does.
                                if (activity.requestContainer != null)
                                {
                                    activity.requestContainer.setVisibility(View.VISIBLE);
                                    activity.loadingContainer.setVisibility(View.GONE);
                                    activity.startContainer.setVisibility(View.GONE);
                                    // The finish container is hidden in all three states.
                                    activity.finishContainer.setVisibility(View.GONE);
                                }
                            }
                            else if (isDemoReady == 0)
                            {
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
        Log.d("ONDISCO", "NO");
        // Only shows the no-internet view. The other containers are left as they are.
        activity.noInternetContainer.setVisibility(View.VISIBLE);
    }
}
