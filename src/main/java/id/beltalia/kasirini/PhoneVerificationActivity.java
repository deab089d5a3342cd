/*
 * Verifies the user's phone with a one-time code. On create it requests a code, starts the SMS
 * Retriever and registers a receiver whose code lands in the pin view. The pin view's watcher
 * calls verifyCode as soon as the text reaches codeLength, so typed, pasted and SMS-filled codes
 * all take the same path; a server success opens ChooseOutletActivity and finishes this screen. A
 * dialog lets the user switch delivery method, which changes verificationMethod, codeLength and
 * the instruction and sends a new code. Every request is stored in currentCall so that Back can
 * cancel it first.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import api.AuthApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaos.view.PinView;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.ServerResponse;

import java.util.HashMap;

import Util.ApiHelper;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneVerificationActivity extends IAActivity implements MySMSBroadcastReceiver.SmsListener {

    public static final int NO_VALUE = 0;

    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.otp_code) PinView pinView;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.instruction) TextView instruction;

    /**
     * Last request enqueued; every request overwrites it, and only onBackPressed cancels and
     * clears it.
     */
    public Call currentCall;
    /**
     * Delivery method sent with each resend request; only the method dialog changes it.
     */
    public int verificationMethod = 1;
    /**
     * Digit count that triggers automatic verification, also used as the pin view's box count
     * after a method change.
     */
    public int codeLength = 6;
    /**
     * Registered in onCreate and unregistered in onDestroy; its listener is this activity.
     */
    public final MySMSBroadcastReceiver smsReceiver = new MySMSBroadcastReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait.
        if (getResources().getBoolean(R.bool.is_tablet)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_phone_verification);
        ButterKnife.bind(this);

        // Focus goes to the pin view only on phones.
        if (!getResources().getBoolean(R.bool.is_tablet)){
            pinView.requestFocus();
        }
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Exact match, so the request fires when the last digit arrives (with codeLength
                // 6, the sixth digit); setting a full code at once also triggers it.
                if (length == codeLength) {
                    verifyCode(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Asks the server to send a code as soon as the screen opens, using the current method.
        resendPhone();

        // Start listening for the verification SMS
        com.google.android.gms.auth.api.phone.SmsRetrieverClient client = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this);
        com.google.android.gms.tasks.Task task = client.startSmsRetriever();
        java.util.concurrent.Executor mainExecutor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        // Both outcomes are ignored; the receiver below is registered either way.
        task.addOnSuccessListener(mainExecutor, unused -> {

        });

        task.addOnFailureListener(mainExecutor, error -> {

        });

        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION are delivered.
        registerReceiver(smsReceiver, intentFilter, com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION, null);
        // A received code goes to onOtpReceived, which fills the pin view and so triggers the
        // watcher.
        smsReceiver.listener = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When offline only the snackbar shows; the status check runs again on the next resume.
        if (!NetworkChangeReceiver.isConnected(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
        } else {
            progress.setVisibility(View.VISIBLE);
            AuthApi iAPI = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
            currentCall = iAPI.getPhoneVerificationStatus();
            currentCall.enqueue(new PhoneVerificationCallback(PhoneVerificationActivity.this));
        }
        // Shown even when offline; an empty string if no PHONE preference is stored.
        tvPhone.setText(UserSession.getUserPreferences(getApplicationContext()).getString("PHONE", ""));
    }

    @OnClick(R.id.tv_use_other_method)
    public void openOtherVerificationDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(supportFragmentManager, supportFragmentManager);
        // An earlier dialog with the same tag is removed in the same transaction, so only one is
        // shown.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        PhoneVerificationMethod verificationDialog = new PhoneVerificationMethod();
        Bundle args = new Bundle();
        // The dialog receives the current method under SORT_TYPE and returns its choice under the
        // same key.
        args.putInt("SORT_TYPE", this.verificationMethod);
        verificationDialog.setArguments(args);
        // Registered with this activity as lifecycle owner and again on every open, replacing the
        // previous listener for this key.
        getSupportFragmentManager().setFragmentResultListener("PhoneVerificationMethod", this, (requestKey, result) -> {
            int method = result.getInt("SORT_TYPE");
            // 0, which getInt returns when the key is absent, means no choice and changes nothing.
            if (method != 0) {
                switch (method) {
                    case Constants.PhoneVerificationMethod.SMS:
                        verificationMethod = Constants.CUSTOMER_PHONE_VERIFICATION_METHOD_SMS;
                        codeLength = Constants.CUSTOMER_PHONE_VERIFICATION_CODE_LENGTH;
                        instruction.setText(getString(R.string.enter_code_you_received_via_sms));
                        break;
                    case Constants.PhoneVerificationMethod.FLASH_CALL:
                        verificationMethod = Constants.CUSTOMER_PHONE_VERIFICATION_METHOD_MISSED_CALL;
                        // Flash-call codes are one digit shorter than SMS and WhatsApp codes.
                        codeLength = Constants.CUSTOMER_PHONE_VERIFICATION_CODE_LENGTH-1;
                        instruction.setText(getString(R.string.enter_code_you_received_via_missed_call));
                        break;
                    case Constants.PhoneVerificationMethod.WHATSAPP:
                        verificationMethod = Constants.CUSTOMER_PHONE_VERIFICATION_METHOD_WHATSAPP;
                        codeLength = Constants.CUSTOMER_PHONE_VERIFICATION_CODE_LENGTH;
                        instruction.setText(getString(R.string.enter_code_you_received_via_whatsapp));
                        break;
                }
                // Runs for any non-zero result, so an unknown value keeps the old settings but
                // still clears the pin and requests a new code.
                pinView.setItemCount(codeLength);
                pinView.setText("");
                resendPhone();
            }
        });
        verificationDialog.show(ft, "dialog");
    }

    /**
     * Sends the code; only a response that passes ApiHelper's check and has a body reporting
     * success moves on, while any other answer leaves the user on this screen.
     */
    public void verifyCode(String code) {
        if (!NetworkChangeReceiver.isConnected(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
        } else {
            progress.setVisibility(View.VISIBLE);
            AuthApi iAPI = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("code", code);
            currentCall = iAPI.verifyPhone(params);
            currentCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    hideProgress(PhoneVerificationActivity.this);
                    if (ApiHelper.isResponseSuccessful(getApplicationContext(),
                            coordinatorLayout, response, true)) {
                        ServerResponse responseBody = (ServerResponse) response.body();
                        if (responseBody != null) {
                            if (responseBody.isSuccess()) {
                                Intent intent = new Intent(getApplicationContext(), ChooseOutletActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    hideProgress(PhoneVerificationActivity.this);
                    // A call cancelled by Back stays silent; other failures show the no-internet
                    // snackbar.
                    if (!call.isCanceled()){
                        ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
                    }
                }
            });
        }
    }

    @Override
    public void onOtpReceived(String code) {
        // Setting the text fires the pin watcher, which verifies once the code has codeLength
        // digits.
        pinView.setText(code);
    }

    @OnClick(R.id.verify_phone)
    public void verifyPhone(View v) {
        // Manual button: input shorter than codeLength only shows a toast.
        if (pinView.getText().length() < codeLength) {
            DateUtils.showToast(getApplicationContext(), getResources().getString(R.string.please_check_your_code));
            return;
        }
        verifyCode(pinView.getText().toString());
    }

    /**
     * Requests a new code by the current verificationMethod, sent as its decimal string (1 becomes
     * "1"); a successful answer shows a toast.
     */
    @OnClick({R.id.tv_resend})
    public void resendPhone() {
        if (!NetworkChangeReceiver.isConnected(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
        } else {
            progress.setVisibility(View.VISIBLE);
            AuthApi iAPI = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("method", String.valueOf(verificationMethod));
            currentCall = iAPI.resendPhoneVerification(params);
            currentCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    hideProgress(PhoneVerificationActivity.this);
                    if (ApiHelper.isResponseSuccessful(getApplicationContext(),
                            coordinatorLayout, response, true)) {
                        ServerResponse responseBody = (ServerResponse) response.body();
                        if (responseBody != null) {
                            if (responseBody.isSuccess()) {
                                DateUtils.showToast(getApplicationContext(),
                                        getResources().getString(R.string.new_code_has_been_sent_to_your_phone));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    hideProgress(PhoneVerificationActivity.this);
                    if (!call.isCanceled()){
                        ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
                    }
                }
            });
        }
    }

    @OnClick(R.id.change_phone)
    public void changePhone(View view) {
        Intent intent = new Intent(getApplicationContext(), ChangePhoneActivity.class);
        startActivity(intent);
    }

    /**
     * Hides the spinner; every response and failure callback in this class calls it.
     */
    public static void hideProgress(PhoneVerificationActivity activity) {
        activity.progress.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first cancels and clears the stored request, whether or not it has finished; only a
        // press with no stored call leaves the screen.
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }
}
