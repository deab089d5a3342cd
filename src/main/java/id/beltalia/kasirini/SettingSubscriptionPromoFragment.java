/*
 * Runs the promo code page inside SettingSubscriptionFragment's pager. On creation it fetches the
 * subscription details and shows the referral code, the voucher list and the parent's expiration
 * date. If the subscription is active but was stored as inactive, it reopens the app. Redeeming a
 * voucher posts the code and, on success, fetches the details again. Both requests drive the
 * parent's progress view and no-internet container, so this fragment must be hosted by that
 * parent.
 */
package id.beltalia.kasirini;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SubscriptionResponse;
import id.beltalia.kasirini.adapter.SubscriptionVoucherAdapter;

import Util.DateUtils;
import Util.UserSession;
import Util.CommonUtils;
import Util.MiscUtils;
import Util.ApiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.CashierApi;

import java.util.ArrayList;
import java.util.HashMap;

public class SettingSubscriptionPromoFragment extends Fragment
        implements SubscriptionVoucherAdapter.VoucherListener {

    /**
     * Holds the one request in flight; a redeem request replaces the detail request here, and
     * onDestroyView cancels only whichever is stored.
     */
    public Call currentCall;
    /** The voucher-list redeem request and its wait dialog (see SubscriptionVoucherAdapter). */
    public Call redeemCall;
    public android.app.ProgressDialog loadingDialog;

    /**
     * Set at the start of loadSubscription; redeemVoucher and both callbacks depend on it, so
     * loadSubscription must run first, as onCreateView ensures.
     */
    public SettingSubscriptionFragment parentFragment;

    public Unbinder unbinder;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.progress)
    public View progress;

    @BindView(R.id.tv_referral_code)
    public TextView tvReferralCode;

    @BindView(R.id.et_voucher)
    public EditText etVoucher;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public SubscriptionVoucherAdapter voucherAdapter;
    /**
     * Shared with voucherAdapter, which reads from this same list, so changes here must be
     * followed by a notify call.
     */
    public final ArrayList vouchers = new ArrayList<>();

    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * Kept from onAttach because the network callbacks use it after onCreateView returns.
     */
    public Context context;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (currentCall != null) {
            // A cancelled request still calls onFailure, but the isCanceled checks there keep it
            // from showing the no-internet UI on a dead view.
            currentCall.cancel();
        }
        this.unbinder.unbind();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_setting_subscription_promo, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, view);
        // The request is asynchronous and Retrofit delivers its callbacks on the main thread, so
        // the adapter below is in place before onResponse can read it.
        loadSubscription();
        voucherAdapter = new SubscriptionVoucherAdapter(vouchers, this);
        RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(voucherAdapter);
        loadingDialog = new android.app.ProgressDialog(context);
        loadingDialog.setCancelable(false);
        return view;
    }

    public final void loadSubscription() {
        // The cast fails if this fragment is hosted anywhere other than
        // SettingSubscriptionFragment.
        parentFragment = (SettingSubscriptionFragment) getParentFragment();
        // When offline, the parent's no-internet container is shown and no request is sent, so the
        // progress view is never shown in this case.
        if (!NetworkChangeReceiver.isConnected(context)) {
            View view = parentFragment.noInternetContainer;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        parentFragment.showProgress();
        currentCall = ApiHelper.getSessionApiClient(context)
                .create(CashierApi.class).getSubscriptionDetail();
        currentCall.enqueue(new Callback() {
            @Override
            public final void onFailure(Call apiCall, Throwable th) {
                parentFragment.hideProgress();
                // Cancellation from onDestroyView should not look like a network error.
                if (!apiCall.isCanceled()) {
                    View view = parentFragment.noInternetContainer;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public final void onResponse(Call call, Response apiResponse) {
                parentFragment.hideProgress();
                if (ApiHelper.isResponseSuccessful(context, coordinatorLayout, apiResponse, true)) {
                    Object body = apiResponse.body();
                    if (body == null) {
                        return;
                    }
                    // The fragment may have been removed while the request ran; updating views or
                    // starting activities after that would fail.
                    if (!isAdded()) {
                        return;
                    }
                    SubscriptionResponse subscriptionResponse = (SubscriptionResponse) MiscUtils.parseData((ServerResponse) body,
                            DateUtils.createGson(), SubscriptionResponse.class);
                    SettingSubscriptionFragment parent = parentFragment;
                    String expirationDate = DateUtils.formatDateOnly(subscriptionResponse.getSubsciptionExpiredAt(), true);
                    parent.tvExpirationDate.setText(expirationDate);
                    tvReferralCode.setText(subscriptionResponse.getReferralCode());
                    // The list is cleared and refilled rather than appended to, so a reload after
                    // redeeming does not duplicate vouchers.
                    vouchers.clear();
                    voucherAdapter.notifyDataSetChanged();
                    vouchers.addAll(subscriptionResponse.getKasiriniVoucher());
                    voucherAdapter.notifyDataSetChanged();
                    // 0 is View.VISIBLE and 8 is View.GONE: an empty voucher list shows emptyView,
                    // and three vouchers hide it.
                    emptyView.setVisibility(((vouchers.size() == 0) ? 0 : 8));
                    if (subscriptionResponse.isActive()) {
                        // The flag defaults to true, so the restart below happens only when a
                        // false value was stored earlier.
                        boolean z = UserSession.getUserPreferences(context).getBoolean("SUBSCRIPTION_ACTIVE", true);
                        if (!z) {
                            // Removing the key rather than writing true means a later read falls
                            // back to the default, so the restart does not repeat on the next
                            // load.
                            SharedPreferences.Editor edit = UserSession.getUserPreferences(context).edit();
                            edit.remove("SUBSCRIPTION_ACTIVE");
                            edit.apply();
                            // With no active employee stored, the user goes to employee login;
                            // otherwise straight to MainActivity. The current activity is finished
                            // so back does not return to this screen.
                            startActivity((UserSession.getActiveEmployee(context) == null) ? new Intent(getActivity(), LoginEmployee.class) : new Intent(getActivity(), MainActivity.class));
                            getActivity().finish();
                            return;
                        }
                        return;
                    }
                    DateUtils.showToast(context, "Langganan berakhir, langganan lagi yuk untuk melanjutkan");
                }
            }
        });
    }

    @OnClick(R.id.tv_referral_code)
    public void copyReferralCode() {
        Context context = this.context;
        String text = tvReferralCode.getText().toString();
        Toast toast = DateUtils.toast;
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("REFERRAL_CODE", text));
        DateUtils.showToast(context, "Kode Referral Telah Disalin");
    }

    @OnClick(R.id.redeem_voucher_button)
    public void redeemVoucher() {
        // Only a zero length is rejected here; a code made only of spaces passes this check.
        if (etVoucher.getText().length() == 0) {
            DateUtils.showToast(context, "Kode voucher tidak boleh kosong");
        } else if (!NetworkChangeReceiver.isConnected(context)) {
            ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
        } else {
            // parentFragment was set by the loadSubscription call in onCreateView.
            parentFragment.showProgress();
            CashierApi api = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("code", DateUtils.getTrimmedTextOrEmpty(etVoucher));
            // Overwrites currentCall, so from here on onDestroyView cancels this redeem request
            // rather than an earlier detail request.
            currentCall = api.redeemVoucher(params);
            currentCall.enqueue(new Callback() {
                @Override
                public final void onResponse(Call call, Response apiResponse) {
                    parentFragment.hideProgress();
                    // The view may be gone by the time the answer arrives.
                    if (getView() == null) {
                        return;
                    }
                    if (ApiHelper.isResponseSuccessful(context,
                            coordinatorLayout, apiResponse, true)) {
                        Object o = apiResponse.body();
                        // An HTTP success is not enough; the server body must also report success
                        // before the field is cleared.
                        if (o != null && ((ServerResponse) o).isSuccess()) {
                            etVoucher.setText("");
                            DateUtils.showToast(context, "Kode voucher berhasil ditukarkan");
                            // Reloading refreshes the expiration date and the voucher list that
                            // the redeemed code may have changed.
                            loadSubscription();
                        }
                    }
                }

                @Override
                public final void onFailure(Call apiCall, Throwable th) {
                    parentFragment.hideProgress();
                    if (!apiCall.isCanceled()) {
                        ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
                    }
                }
            });
        }
    }
}
