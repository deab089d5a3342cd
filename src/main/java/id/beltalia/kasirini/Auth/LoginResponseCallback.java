/*
 * Handles the reply to the email or phone login started by LoginActivity.onLoginRequested. On
 * success it parses the user data, stores the token and profile fields in the "USER" preferences
 * and opens ChooseOutletActivity in a fresh task. On failure it shows a no-internet snackbar
 * unless the call was cancelled. It reads and resets the activity's shared loginCall field.
 */
package id.beltalia.kasirini.Auth;

import Util.ApiHelper;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.Object.RegisterResponseObject;
import id.beltalia.kasirini.Object.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback{
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response)
    {
        activity.hideProgress();
        // The field is reset only when it still refers to this call, so a newer request is not
        // forgotten.
        if (activity.loginCall == call) activity.loginCall = null;
        if (!ApiHelper.isResponseSuccessful(activity.getApplicationContext(), activity.coordinatorLayout, response, true))
        {
            return;
        }
        if (response.body() == null) return;
        ServerResponse serverResponse = (ServerResponse) response.body();

        RegisterResponseObject registerResponseObject = (RegisterResponseObject) MiscUtils.parseData(serverResponse, DateUtils.createGson(), RegisterResponseObject.class);

        SharedPreferences preferences = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // ISLOGIN and REFRESH_CONTENT are written with fixed values on every successful login,
        // alongside the token and profile fields.
        editor.putString("TOKEN", registerResponseObject.getToken());
        editor.putString("ISLOGIN", "LOGIN");
        editor.putString("REFRESH_CONTENT", "REFRESH");

        editor.putString("NAME", registerResponseObject.getName());
        editor.putString("EMAIL", registerResponseObject.getEmail());
        editor.putString("PHONE", registerResponseObject.getPhone());
        editor.apply();

        Intent intent = new Intent(activity.getApplicationContext(), ChooseOutletActivity.class);
        // Clearing the task removes LoginActivity, so back from the outlet screen does not return
        // to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public final void onFailure(Call call, Throwable t)
    {
        activity.hideProgress();
        if (activity.loginCall == call) activity.loginCall = null;
        Log.d("GAGAL2", String.valueOf(t.getMessage()));
        // Calls cancelled from LoginActivity.onBackPressed end without a snackbar.
        if (call.isCanceled()) return;
        ApiHelper.showNoInternetSnackbar(activity.getApplicationContext(), activity.coordinatorLayout);
    }
}
