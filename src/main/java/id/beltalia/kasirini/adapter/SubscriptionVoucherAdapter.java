/*
 * Lists subscription vouchers and redeems one when its use button is tapped. Binding shows the
 * voucher value and a unit label chosen from the integer unit. A tap treats the listener as a
 * SettingSubscriptionPromoFragment and uses that fragment's context, vouchers, loading dialog and
 * call field. With no connection it shows a snackbar. Otherwise it shows the loading dialog and
 * sends a redeem request whose result is handled by a SubscriptionPromoCallback for the same
 * fragment.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.KasiriniVoucher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingSubscriptionPromoFragment;
import id.beltalia.kasirini.SubscriptionPromoCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SubscriptionVoucherAdapter extends RecyclerView.Adapter {

    /**
     * Must be a SettingSubscriptionPromoFragment, because onClick casts it to one to reach the
     * fragment's fields.
     */
    public final VoucherListener listener;
    public final List<KasiriniVoucher> items;

    public SubscriptionVoucherAdapter(ArrayList<KasiriniVoucher> items, VoucherListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = Util.StaticHelpers.inflateView(parent, R.layout.kasirini_voucher_item, parent, false);
        return new VoucherViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VoucherViewHolder vh = (VoucherViewHolder) holder;
        KasiriniVoucher item = items.get(position);
        String valueSpecial = item.getValue();
        // The value string is shown as received, with no formatting.
        vh.valueView.setText(valueSpecial);
        int unit = item.getUnit();
        String unitSpecial = "";

        // Any unit other than 1, 2 or 3 clears the unit text.
        switch (unit){
            case 1:
                unitSpecial = "Tahun";
                break;
            case 2:
                unitSpecial = "Bulan";
                break;
            case 3:
                unitSpecial = "Hari";
                break;
            default:
                break;
        }
        vh.unitView.setText(unitSpecial);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final VoucherListener listener;
        public final TextView valueView;
        public final TextView unitView;

        public VoucherViewHolder(View itemView, VoucherListener listener) {
            super(itemView);
            this.listener = listener;
            valueView = itemView.findViewById(R.id.value);
            unitView = itemView.findViewById(R.id.unit);
            // Only the use button gets a click listener; no tap handling is set on the rest of the
            // row.
            Button usingBtn = itemView.findViewById(R.id.use_voucher_button);
            usingBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(getAdapterPosition() != RecyclerView.NO_POSITION){
                int position = getAdapterPosition();
                SettingSubscriptionPromoFragment fragment = (SettingSubscriptionPromoFragment) listener;
                // The voucher is read from the fragment's own vouchers list at the adapter
                // position, not from items, so both lists must keep the same order.
                KasiriniVoucher voucher = (KasiriniVoucher) fragment.vouchers.get(position);
                // When offline, no request is sent and the loading dialog is not shown.
                if (!NetworkChangeReceiver.isConnected(fragment.context)) {
                    Util.ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
                } else {
                    fragment.loadingDialog.show();
                    // A session API client is built on each tap from the fragment context.
                    CashierApi api = Util.ApiHelper.getSessionApiClient(fragment.context).create(CashierApi.class);
                    HashMap<String, String> params = new HashMap<>();
                    // The request holds one entry, reward_id, set to the voucher id. The call is
                    // stored in fragment.redeemCall before it is enqueued, so the fragment keeps a
                    // handle to it while it runs.
                    params.put("reward_id", voucher.getId());
                    (fragment.redeemCall = api.redeemVoucher(params)).enqueue(new SubscriptionPromoCallback(fragment));
                }
            }
        }
    }

    public interface VoucherListener {

    }
}
