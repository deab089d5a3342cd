/*
 * Shows the saved email in an editable field and, on changeEmail, checks the entered address
 * before doing anything else. It finishes at once when the address is unchanged, and sends a
 * request only when a network is available. The pending request is kept in call, which both
 * callbacks and Back clear. A Back press during a request only cancels it; a later press leaves
 * the screen.
 */
package id.beltalia.kasirini;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import Util.ApiHelper;
import Util.DateUtils;
import Util.UserSession;

import api.AuthApi;
import butterknife.ButterKnife;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.RegisterRequestObject;
import id.beltalia.kasirini.Object.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user replace the email that is being verified. The same address as the saved one
 * closes the screen with no request; EmailVerificationActivity reads the new address back when it
 * resumes.
 */
public class ChangeEmailActivity extends IAActivity {

    /** Set while a request runs; Back cancels it instead of leaving. */
    public Call<ServerResponse> call;
    /**
     * ButterKnife.bind in onCreate fills these views, so they are null before that call.
     */
    CoordinatorLayout coordinatorLayout;
    View progress;
    EditText etEmail;
    public String savedEmail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_change_email);
        ButterKnife.bind(this);
        // An empty string when no email is stored, so the field starts empty and any valid address
        // counts as a change.
        savedEmail = UserSession.getUserPreferences(getApplicationContext()).getString("EMAIL", "");
        etEmail.setText(savedEmail);
    }

    public void changeEmail(View view) {
        final String newEmail = DateUtils.getTrimmedTextOrEmpty(etEmail);
        // An empty entry, or one that fails Android's email pattern, stops here with a toast
        // before the network is checked.
        if (newEmail.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
            DateUtils.showToast(getApplicationContext(), "Pastikan email sudah benar");
            return;
        }
        if (newEmail.equals(savedEmail)) {
            finish();
            return;
        }
        if (!NetworkChangeReceiver.isNetworkAvailable(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            return;
        }
        progress.setVisibility(View.VISIBLE);
        RegisterRequestObject requestObject = new RegisterRequestObject();
        requestObject.setEmail(newEmail);
        call = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class).changeEmail(requestObject);
        call.enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                // Cleared first, so a later Back press leaves the screen instead of cancelling a
                // call that has already ended.
                ChangeEmailActivity.this.call = null;
                progress.setVisibility(View.GONE);
                if (!ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true)) {
                    return;
                }
                // A successful HTTP response with a null body, or with isSuccess false, shows
                // nothing here and leaves the screen open.
                if (response.body() != null && response.body().isSuccess()) {
                    DateUtils.showToast(getApplicationContext(), "Email berhasil diubah");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {
                ChangeEmailActivity.this.call = null;
                progress.setVisibility(View.GONE);
                // A cancel from onBackPressed also arrives in onFailure. It returns quietly here,
                // so the user does not see a no-internet snackbar for their own cancel.
                if (call.isCanceled()) {
                    return;
                }
                ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Cancelling and nulling call makes the next Back press reach super.onBackPressed.
        if (call != null) {
            call.cancel();
            call = null;
        } else {
            super.onBackPressed();
        }
    }
}
