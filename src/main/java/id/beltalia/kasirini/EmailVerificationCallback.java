/*
 * Handles the reply to an email verification request for the verification screen. Every outcome
 * first hides the activity's progress indicator. A failed call shows a no-internet snackbar unless
 * the call was cancelled. An accepted response is parsed into a RegisterResponseObject: a verified
 * email moves on to phone verification and closes this screen, otherwise the returned email is
 * stored under USER preferences and displayed.
 */
package id.beltalia.kasirini;

import Util.ApiHelper;
import Util.DateUtils;
import Util.MiscUtils;
import Util.UserSession;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import id.beltalia.kasirini.Object.RegisterResponseObject;
import id.beltalia.kasirini.Object.ServerResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmailVerificationCallback implements Callback
{
    public final EmailVerificationActivity activity;
    public EmailVerificationCallback(EmailVerificationActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onFailure(Call call, Throwable throwable)
    {
        // Progress is hidden before any branch, so it does not stay on screen after a failure.
        EmailVerificationActivity.hideProgress(this.activity);
        // A cancelled call also arrives here; skipping the snackbar keeps cancellation silent.
        if (!call.isCanceled())
        {
            ApiHelper.showNoInternetSnackbar(this.activity.getApplicationContext(), this.activity.coordinatorLayout);
        }
    }
    @Override
    public void onResponse(Call call, Response response)
    {
        EmailVerificationActivity.hideProgress(this.activity);
        if (ApiHelper.isResponseSuccessful(this.activity.getApplicationContext(), this.activity.coordinatorLayout, response, true))
        {
            Object body = response.body();
            if (body != null)
            {
                ServerResponse serverResponse = (ServerResponse) body;
                // The data part of the server response is decoded into a RegisterResponseObject
                // with the Gson built by DateUtils.createGson.
                RegisterResponseObject responseData = (RegisterResponseObject) MiscUtils.parseData(serverResponse, DateUtils.createGson(), RegisterResponseObject.class);
                if (responseData.isVerified())
                {
                    activity.startActivity(new Intent(activity.getApplicationContext(), PhoneVerificationActivity.class));
                    // finish removes this screen, so going back from phone verification does not
                    // return here.
                    activity.finish();
                }
                else
                {
                    SharedPreferences.Editor userPreferences = activity.getSharedPreferences("USER", Context.MODE_PRIVATE).edit();

                    userPreferences.putString("EMAIL", responseData.getEmail());
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    userPreferences.apply();
                    // The label is filled by reading EMAIL back through UserSession rather than
                    // from responseData; an empty string is used when the key is missing.
                    activity.tvEmail.setText(UserSession.getUserPreferences(activity.getApplicationContext()).getString("EMAIL", ""));
                }
            }
        }
    }
}
