/*
 * Lets the user replace the stored phone number. onCreate fills the field from the saved PHONE
 * preference. changePhone validates and normalizes the input, skips the request when nothing
 * changed, and otherwise sends it through AuthApi while the progress view is shown. The pending
 * Call is kept in call so both callbacks and onBackPressed share it: back cancels a running
 * request first, and each callback hides the progress view and clears call.
 */
package id.beltalia.kasirini;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import Util.DateUtils;
import Util.UserSession;
import Util.ApiHelper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.AuthApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.RegisterRequestObject;
import id.beltalia.kasirini.Object.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChangePhoneActivity extends IAActivity {
    /**
     * Set while a request is in flight. onBackPressed uses it to cancel the request instead of
     * leaving.
     */
    public Call<ServerResponse> call;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * The number as loaded from preferences, or empty when none is stored; it is compared with the
     * normalized input to detect an unchanged value.
     */
    public String savedPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);

        SharedPreferences userPreferences = UserSession.getUserPreferences(getApplicationContext());

        savedPhone = userPreferences.getString("PHONE", "");
        etPhone.setText(savedPhone);
    }

    @OnClick(R.id.change_phone)
    public void changePhone(View view) {
        // Rejects blank input, and any input that normalizePhoneNumber turns into null, with a
        // toast and no request.
        if ((DateUtils.getTrimmedTextOrEmpty(etPhone).length() == 0) || (DateUtils.normalizePhoneNumber(DateUtils.getTrimmedTextOrEmpty(etPhone)) == null)) {
            DateUtils.showToast(getApplicationContext(), "Pastikan No HP sudah benar");
            return;
        }

        final String newPhone = DateUtils.normalizePhoneNumber(DateUtils.getTrimmedTextOrEmpty(etPhone));

        // An unchanged number closes the screen without a network call.
        if (newPhone.equals(savedPhone)) {
            finish();
            return;
        }

        if (!NetworkChangeReceiver.isNetworkAvailable(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            return;
        }

        progress.setVisibility(View.VISIBLE);

        Retrofit retrofit = ApiHelper.getApiClient(getApplicationContext());

        AuthApi authApi = retrofit.create(AuthApi.class);
        RegisterRequestObject requestObject = new RegisterRequestObject();
        requestObject.setPhone(newPhone);

        call = authApi.changePhone(requestObject);

        call.enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                // Clears call only when it still refers to this request, so a newer request
                // started by another tap is not wiped.
                if (ChangePhoneActivity.this.call == call) ChangePhoneActivity.this.call = null;
                progress.setVisibility(View.GONE);
                if (!ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true)) {
                    return;
                }

                // A response that passes the helper but has no body or no success flag only hides
                // the progress view; the screen stays open.
                if (response.body() != null && response.body().isSuccess()) {
                    DateUtils.showToast(getApplicationContext(), getResources().getString(R.string.phone_has_been_changed));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {
                if (ChangePhoneActivity.this.call == call) ChangePhoneActivity.this.call = null;
                progress.setVisibility(View.GONE);
                // A cancel from onBackPressed arrives here as a failure and is dropped silently
                // instead of showing the no-internet snackbar.
                if (call.isCanceled()) {
                    return;
                }

                ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first back press during a request only cancels it and stays on screen; the next
        // press leaves.
        if(call != null){
            call.cancel();
            call = null;
        }else{
            super.onBackPressed();
        }
    }
}
