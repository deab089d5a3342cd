/*
 * Runs the email verification step. The user types a six-digit code into a PinView, the code goes
 * to AuthApi.verifyEmail, and on success the app moves to PhoneVerificationActivity. Each resume
 * checks the verification status when online and shows the stored email; the screen also lets the
 * user resend the code or open ChangeEmailActivity. Every request is stored in the call field, so
 * back cancels the latest one instead of leaving, and cancelled calls end quietly in onFailure.
 * The spinner is shown before each request and hidden by each callback through hideProgress.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.UserSession;
import Util.ApiHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.AuthApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaos.view.PinView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.ServerResponse;

import java.util.HashMap;

public class EmailVerificationActivity extends IAActivity {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.otp_code)
    PinView pinView;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * Latest request from resume, verify or resend; each new request overwrites it, and
     * onBackPressed uses it to cancel.
     */
    public Call call;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // R.bool.is_tablet picks the orientation lock, landscape on tablets and portrait on
        // phones, set before the layout is inflated.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_email_verification);
        ButterKnife.bind(this);

        // Only on phones does the code field get focus at start.
        if (!isTablet) {
            pinView.requestFocus();
        }

        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // submit as soon as all six digits are entered
                if (s.length() == 6) {
                    // Runs each time the length becomes 6, so erasing a digit and typing it again
                    // submits again.
                    verifyCode(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();

        // check internet connection first
        if (!NetworkChangeReceiver.isConnected(getApplicationContext())) {
            // Offline, no status request is made, but the stored email below is still shown.
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
        } else {
            // show progress bar and check verification status
            progress.setVisibility(View.VISIBLE);
            // The status reply is handled by EmailVerificationCallback.
            AuthApi auth = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
            Call call = auth.getEmailVerificationStatus();
            this.call = call;
            this.call.enqueue(new EmailVerificationCallback(this));
        }

        SharedPreferences pref = UserSession.getUserPreferences(getApplicationContext());
        // Shows an empty string when no EMAIL value is stored.
        tvEmail.setText(pref.getString("EMAIL", ""));
    }

    /**
     * Static helper so the anonymous callbacks can hide the spinner on the outer activity.
     */
    public static void hideProgress(EmailVerificationActivity activity) {
        activity.progress.setVisibility(View.GONE);
    }

    public final void verifyCode(String code) {
        // check internet connection first
        if (!NetworkChangeReceiver.isConnected(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
        } else {
            // show progress bar and send the code
            progress.setVisibility(View.VISIBLE);
            AuthApi auth = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
            HashMap<String, String> params = new HashMap<>();
            // The code is sent under the key "code".
            params.put("code", code);
            Call verificationCall = auth.verifyEmail(params);
            this.call = verificationCall;
            this.call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    hideProgress(EmailVerificationActivity.this);

                    // An unsuccessful response stops here; the spinner is already hidden.
                    if(!ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true)) return;

                    ServerResponse verificationResponse = (ServerResponse) response.body();
                    // A null body or isSuccess false leaves the user on this screen to try again.
                    if (verificationResponse != null && verificationResponse.isSuccess()) {
                        Intent intent = new Intent(getApplicationContext(), PhoneVerificationActivity.class);
                        startActivity(intent);
                        // finish removes this screen, so pressing back on phone verification
                        // doesn't return here.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // The spinner is hidden before the cancel check, so a cancel from back press
                    // also clears it.
                    hideProgress(EmailVerificationActivity.this);

                    // Cancellations come from onBackPressed and need no message.
                    if (call.isCanceled()) return;

                    ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
                }
            });
        }
    }

    @OnClick(R.id.verify_email)
    public void verifyEmail(View view) {
        // Manual submit rejects short codes with a toast; a full code takes the same verifyCode
        // path as auto-submit.
        if (pinView.getText().length() < 6) {
            DateUtils.showToast(getApplicationContext(), getResources().getString(R.string.please_check_your_code));
        } else {
            verifyCode(pinView.getText().toString());
        }
    }

    @OnClick(R.id.tv_resend)
    public void resendEmail(View view) {
        // check internet connection first
        if (!NetworkChangeReceiver.isConnected(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
        } else {
            // show progress bar and resend email
            progress.setVisibility(View.VISIBLE);

            AuthApi auth = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
            Call resendCall = auth.resendEmailVerification();
            this.call = resendCall;
            this.call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    hideProgress(EmailVerificationActivity.this);
                    if(!ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true)) return;

                    ServerResponse resendResponse = (ServerResponse) response.body();
                    // Success only shows a toast; the code already entered is left as it is.
                    if (resendResponse != null && resendResponse.isSuccess()) {
                        DateUtils.showToast(getApplicationContext(), getResources().getString(R.string.new_code_has_been_sent_to_your_email));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    hideProgress(EmailVerificationActivity.this);

                    if (call.isCanceled()) return;

                    ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
                }
            });
        }
    }

    @OnClick(R.id.change_email)
    public void changeEmail(View view) {
        // This screen isn't finished, so it stays underneath, and on return onResume reads the
        // email from preferences again.
        Intent intent = new Intent(getApplicationContext(), ChangeEmailActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // While a request is on record, back cancels it and clears the field; only a press with
        // call null leaves the screen.
        if (call != null) {
            call.cancel();
            call = null;
        } else {
            super.onBackPressed();
        }
    }
}
