/*
 * Registration screen. It validates the form, logs an analytics event, sends a register request
 * and, on success, stores the returned session details in the USER preferences before opening
 * email verification in a fresh task. The call field holds the request in flight: both callbacks
 * clear it, and onBackPressed cancels it. So a back press during a request stops the request, and
 * a later one leaves the screen. The agreement text gets two clickable, blue, underlined ranges,
 * and a tap on the referral exposer reveals the referral field.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import analytics.CustomLogEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.AuthApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.RegisterRequestObject;
import id.beltalia.kasirini.Object.RegisterResponseObject;
import id.beltalia.kasirini.Object.ServerResponse;

import Util.ApiHelper;
import Util.DateUtils;
import Util.MiscUtils;

public class RegisterActivity extends IAActivity {
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_email) EditText etEmail;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.et_password_confirmation) EditText etPasswordConfirmation;
    @BindView(R.id.et_referral_code) EditText etReferral;
    @BindView(R.id.agreement) TextView tvAgreement;
    @BindView(R.id.referral_code_exposer) View referralCodeExposer;
    @BindView(R.id.referral_code_container) View referralCodeContainer;

    @BindView(R.id.progress) View progress;

    /**
     * Non-null only while a register request is pending.
     */
    public Call call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        SpannableString ss = new SpannableString(getResources().getString(R.string.register_agreement));

        ClickableSpan clickableSpan1 = new TermOfUseSpan(this);
        ClickableSpan clickableSpan2 = new PrivacyPolicySpan(this);
        // Fixed character ranges 64–81 and 86–103 of register_agreement get the terms and privacy
        // spans. Editing that string means updating these offsets, and a string shorter than 103
        // characters makes setSpan throw.
        ss.setSpan(clickableSpan1, 64, 81, 0);
        ss.setSpan(clickableSpan2, 86, 103 , 0);
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        ss.setSpan(fcs, 64, 81, 0);
        ss.setSpan(fcs2, 86, 103, 0);
        UnderlineSpan us = new UnderlineSpan();
        UnderlineSpan us2 = new UnderlineSpan();
        ss.setSpan(us, 64, 81, 0);
        ss.setSpan(us2, 86, 103, 0);

        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(ss, TextView.BufferType.SPANNABLE);
        tvAgreement.setSelected(true);
    }

    @OnClick(R.id.register_button)
    public void registerUser(View view) {
        boolean valid = true;
        // The else-if chain stops at the first failing field, so only one toast shows. The phone
        // must be non-empty and normalize to a non-null value.
        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            valid = false;
            DateUtils.showToast(getApplicationContext(), "Nama tidak boleh kosong");
        } else if (DateUtils.getTrimmedTextOrEmpty(etEmail).length() == 0) {
            valid = false;
            DateUtils.showToast(getApplicationContext(), "Email tidak boleh kosong");
        } else if (DateUtils.getTrimmedTextOrEmpty(etPhone).length() == 0 || DateUtils.normalizePhoneNumber(DateUtils.getTrimmedTextOrEmpty(etPhone)) == null) {
            valid = false;
            DateUtils.showToast(getApplicationContext(), "Pastikan No HP sudah benar");
        } else if (DateUtils.getTrimmedTextOrEmpty(etPassword).length() == 0) {
            valid = false;
            DateUtils.showToast(getApplicationContext(), "Password tidak boleh kosong");
        } else if (DateUtils.getTrimmedTextOrEmpty(etPasswordConfirmation).length() == 0) {
            valid = false;
            DateUtils.showToast(getApplicationContext(), "Konfirmasi password tidak boleh kosong");
        } else if (!etPassword.getText().toString().equals(etPasswordConfirmation.getText().toString())) {
            valid = false;
            DateUtils.showToast(getApplicationContext(), "Password tidak sama");
        }

        if (!valid) return;

        // The event is logged before the connectivity check, so it records the tap even when
        // offline.
        CustomLogEvent customLogEvent = new CustomLogEvent("Registration Complete");
        synchronized (customLogEvent) {
            customLogEvent.putAttribute("user_id", "CLICK REGISTER");
        }
        customLogEvent.log();

        // When offline, a snackbar shows and nothing is sent; the progress view stays hidden.
        if (!NetworkChangeReceiver.isConnected(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            return;
        }

        progress.setVisibility(View.VISIBLE);
        AuthApi api = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
        RegisterRequestObject requestObject = new RegisterRequestObject();
        requestObject.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        requestObject.setEmail(DateUtils.getTrimmedTextOrEmpty(etEmail));
        requestObject.setPhone(DateUtils.normalizePhoneNumber(DateUtils.getTrimmedTextOrEmpty(etPhone)));
        requestObject.setPassword(DateUtils.getTrimmedTextOrEmpty(etPassword));
        requestObject.setPasswordConfirmation(DateUtils.getTrimmedTextOrEmpty(etPasswordConfirmation));
        // The referral code is sent as trimmed text even if its field was never revealed, in which
        // case it is typically empty.
        requestObject.setReferralCode(DateUtils.getTrimmedTextOrEmpty(etReferral));

        call = api.register(requestObject);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                progress.setVisibility(View.GONE);
                // Clears the field only if it still points at this call, so a newer request stored
                // there is kept.
                if (RegisterActivity.this.call == call) RegisterActivity.this.call = null;
                // Stops here when ApiHelper reports the response as unsuccessful.
                if (!ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true)) return;
                if (response.body() != null) {
                    RegisterResponseObject responseObject = (RegisterResponseObject) MiscUtils.parseData((ServerResponse) response.body(), DateUtils.createGson(), RegisterResponseObject.class);
                    // Mode 0 is MODE_PRIVATE. apply writes asynchronously, and the next screen
                    // starts without waiting for the write.
                    SharedPreferences.Editor editor = getSharedPreferences("USER", 0).edit();
                    editor.putString("TOKEN", responseObject.getToken());
                    editor.putString("ISLOGIN", "LOGIN");
                    editor.putString("REFRESH_CONTENT", "REFRESH");
                    editor.putString("NAME", responseObject.getName());
                    editor.putString("EMAIL", responseObject.getEmail());
                    editor.putString("PHONE", responseObject.getPhone());
                    editor.apply();

                    Intent intent = new Intent(getApplicationContext(), EmailVerificationActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the
                    // back stack, so back cannot return to registration.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                progress.setVisibility(View.GONE);
                if (RegisterActivity.this.call == call) RegisterActivity.this.call = null;
                // A call cancelled from onBackPressed also ends up here; the isCanceled check
                // keeps that case from showing the no-internet snackbar.
                if (!call.isCanceled()) ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            }
        });
    }

    @OnClick(R.id.login_button)
    public void openLoginActivity(View view) {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        // Finishing removes registration from the stack behind login.
        finish();
    }

    @OnClick(R.id.referral_code_exposer)
    public void exposeReferralCode(View view) {
        // One-way: the exposer hides itself, and nothing in this class shows it again.
        referralCodeContainer.setVisibility(View.VISIBLE);
        referralCodeExposer.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Example: a back press mid-request cancels and clears call, onFailure then hides progress
        // with no snackbar, and the next back press finishes the screen.
        if (call != null) {
            call.cancel();
            call = null;
        } else {
            super.onBackPressed();
        }
    }
}
