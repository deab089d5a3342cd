/*
 * Asks the server to create a demo outlet once the network is reported connected, then updates the
 * learning-mode screen. On connect it sends createDemoOutlet asynchronously through the session
 * API client. If the response passes the helper check, has a body and that body reports success,
 * and requestContainer exists, the screen switches to its loading container. Every outcome
 * (success, rejected response, network failure or disconnection) sets the static
 * LearningModeActivity.demoFlag back to false. On disconnection the no-internet container is shown
 * instead.
 */
package id.beltalia.kasirini;

import android.util.Log;
import android.view.View;

import Util.ApiHelper;

import api.CashierApi;

import id.beltalia.kasirini.Object.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DemoOutletCreateListener implements NetworkChangeReceiver.SyncCallback {

    private final LearningModeActivity learningModeActivity;

    public DemoOutletCreateListener(LearningModeActivity activity) {
        learningModeActivity = activity;
    }

    @Override
    public final void onConnected() {
        ApiHelper.getSessionApiClient(learningModeActivity.getApplicationContext())
                .create(CashierApi.class)
                .createDemoOutlet()
                .enqueue(new Callback<ServerResponse>() {

                            @Override
                            public final void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {

                                // Reading isSuccess needs both the helper's check, which is given
                                // the coordinator layout and a true flag, and a non-null body. If
                                // either fails, the else branch runs and only clears demoFlag.
                                if (ApiHelper.isResponseSuccessful(learningModeActivity.getApplicationContext(), learningModeActivity.coordinatorLayout, response, true)
                                        && response.body() != null) {

                                    // A body with isSuccess false skips the view changes but still
                                    // clears demoFlag below.
                                    if (response.body().isSuccess()) {

                                        // The null check skips all four visibility changes when
                                        // requestContainer is null, leaving the views as they are.
                                        if (learningModeActivity.requestContainer != null) {

                                            learningModeActivity.requestContainer.setVisibility(View.GONE);
                                            learningModeActivity.loadingContainer.setVisibility(View.VISIBLE);
                                            learningModeActivity.startContainer.setVisibility(View.GONE);
                                            learningModeActivity.finishContainer.setVisibility(View.GONE);

                                        }

                                    }

                                    LearningModeActivity.demoFlag = false;

                                } else {
                                    LearningModeActivity.demoFlag = false;
                                }

                            }

                            @Override
                            public final void onFailure(Call<ServerResponse> call, Throwable t) {
                                // String.valueOf turns a missing message into the text "null"
                                // before it is logged.
                                Log.d("ONFAILURE",String.valueOf(t.getLocalizedMessage()));
                                LearningModeActivity.demoFlag = false;
                            }
                        }
                );
    }

    @Override
    public final void onDisconnected() {
        Log.d("ONDISCO","NO");
        // The flag is cleared before the no-internet container is shown, the same reset that the
        // response paths make.
        LearningModeActivity.demoFlag = false;
        learningModeActivity.noInternetContainer.setVisibility(View.VISIBLE);
    }
}
