/*
 * Screen for requesting a subscription renewal paid in cash. A radio group picks yearly or
 * monthly, and payNow sends that choice through the session API client. The parent fragment
 * supplies the progress indicator, which is shown before the request and hidden in both callbacks.
 * Views are bound in onCreateView and released in onDestroyView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.listeners.CommonSortRadioListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.CashierApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.ServerResponse;

import java.util.HashMap;

public class SettingSubscriptionCashFragment extends Fragment {

    public static final int UNSET = 0;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.type_fee)
    public TextView typeFee;
    @BindView(R.id.type_price)
    public TextView typePrice;
    @BindView(R.id.total_price)
    public TextView totalPrice;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    public Context context;
    public SettingSubscriptionFragment subscriptionFragment;
    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting_subscription_cash, container, false);
        unbinder = ButterKnife.bind(this, view);
        radioGroup.setOnCheckedChangeListener(new CommonSortRadioListener(this, 2));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.pay_now_button)
    public void payNow() {
        // With no connection the request is never attempted; only a snackbar appears.
        if(!NetworkChangeReceiver.isConnected(context)) {
            Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
            return;
        }

        // The cast throws if the parent is another fragment type; with no parent, the tap does
        // nothing.
        subscriptionFragment = (SettingSubscriptionFragment) getParentFragment();
        if(subscriptionFragment == null) return;

        subscriptionFragment.showProgress();
        CashierApi cashierApi = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        HashMap<String, String> payload = new HashMap<>();
        // Any id other than type_year, including no selection, sends MONTH.
        payload.put("type", radioGroup.getCheckedRadioButtonId() == R.id.type_year ? "YEAR" : "MONTH");
        // On Android, Retrofit runs these callbacks on the main thread, so they can update views
        // directly.
        cashierApi.renewSubscriptionWithCash(payload).enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                subscriptionFragment.hideProgress();
                if(Util.ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true)) {
                    // The alert needs both a response that passes isResponseSuccessful and a body
                    // whose success flag is set; a null body shows nothing here.
                    if(response.body() != null && response.body().isSuccess()) {
                        Util.DateUtils.showAlert(context, "Kami akan menghubungimu untuk proses berlangganan. Pastikan nomormu selalu aktif.", "Mengerti", new DialogClickListener(15), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {
                subscriptionFragment.hideProgress();
                // Cancelled calls are skipped; only other failures show the no-internet snackbar.
                if (!call.isCanceled()) {
                    Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
                }
            }
        });
    }
}
