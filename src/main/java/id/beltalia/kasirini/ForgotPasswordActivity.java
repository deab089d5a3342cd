/*
 * Lets a user request a password reset by email through AuthApi. resetPassword checks the email
 * field and the network, shows the progress view, queues the request and stores it in pendingCall.
 * Both Retrofit callbacks hide the progress view and clear pendingCall if it still holds their own
 * call. While a request is pending, the back button cancels it instead of leaving the screen. When
 * the server reports success, the screen shows the instruction toast and closes.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.ApiHelper;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.AuthApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.ServerResponse;

import java.util.HashMap;

public class ForgotPasswordActivity extends IAActivity {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.progress)
    View progress;

    /**
     * Non-null only while the latest request is in flight; onBackPressed uses it to choose between
     * cancelling the request and leaving the screen.
     */
    public Call pendingCall;

    @OnClick(R.id.reset_button)
    public void resetPassword(View view) {
        boolean isValid = true;

        if (DateUtils.getTrimmedTextOrEmpty(etEmail).length() == 0) {
            isValid = false;
            DateUtils.showToast(getApplicationContext(), "Email wajib diisi");
        }

        if (!isValid)
            return;

        if (!NetworkChangeReceiver.isNetworkAvailable(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            return;
        }

        progress.setVisibility(View.VISIBLE);

        // Now send new password request into server asynchronously
        AuthApi authApi = ApiHelper.getApiClient(getApplicationContext())
                .create(AuthApi.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("email", DateUtils.getTrimmedTextOrEmpty(etEmail));

        Call task = authApi.requestPasswordReset(param);
        task.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                progress.setVisibility(View.GONE);
                // Stops an older call from clearing a newer call's reference when the button was
                // pressed more than once.
                if (pendingCall == call)
                    pendingCall = null;

                if (ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true)) {
                    ServerResponse serverResponse = (ServerResponse) response.body();
                    if (serverResponse != null) {
                        // The screen stays open when the body is null or the server reports a
                        // failure.
                        if (serverResponse.isSuccess()) {
                            DateUtils.showToast(getApplicationContext(), getResources().getString(R.string.instruction_has_been_sent_to_reset_your_password));
                            ForgotPasswordActivity.this.finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                progress.setVisibility(View.GONE);
                if (pendingCall == call)
                    pendingCall = null;

                // A call cancelled from onBackPressed also lands here; this check keeps it from
                // showing the no-internet snackbar.
                if (!call.isCanceled()) {
                    ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
                }
            }
        });

        // Set after enqueue. On Android, Retrofit posts its callbacks to the main thread, which is
        // still running this method, so no callback runs before this assignment.
        pendingCall = task;

    }


    @Override
    public final void onBackPressed() {
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        } else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        if (!isTablet) {
            // Set the screen orientation to Portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            // Set the screen orientation to Landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_forgot_password);

        ButterKnife.bind(this);

        etEmail.setText(null);
    }
}
