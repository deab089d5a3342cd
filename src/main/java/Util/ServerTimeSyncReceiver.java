/*
 * Reacts to network changes by asking the server for its time and storing how far the device clock
 * is from it in ApiHelper.serverTimeOffset. The request uses the session client, and its callback
 * runs on the main thread set in ApiHelper. The single listener hears exactly one outcome per
 * attempt: onTableSynced after a successful time read, onComplete for any failed or unusable
 * response, and onError when the network is unavailable.
 */
package Util;

import android.content.Context;
import android.util.Log;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.sync.SyncChainRunner;
import id.beltalia.kasirini.sync.SyncManager;

import java.time.OffsetDateTime;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServerTimeSyncReceiver implements NetworkChangeReceiver.NetworkCallback {
    public final Context context;
    /**
     * Typed as SyncManager.SyncCallback but filled from a SyncChainRunner argument; may be null,
     * and every call on it is guarded.
     */
    public final SyncManager.SyncCallback listener;

    public ServerTimeSyncReceiver(final Context context, final SyncChainRunner listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each network-available event starts a new request; nothing here cancels an earlier one still
     * in flight.
     */
    @Override
    public final void onNetworkAvailable() {
        // call to api get server time
        ApiHelper.getSessionApiClient(context).create(CashierApi.class).getServerTime().enqueue(new Callback() {
            @Override
            public void onResponse(final Call call, final Response apiResponse) {
                // Passes showCallback false with a null layout, so failures show no snackbar,
                // though error codes such as an expired session still act.
                if (ApiHelper.isResponseSuccessful(context, null, apiResponse, false)) {
                    if (apiResponse.body() != null) {
                        // Round trip from OkHttp's send and receive timestamps, e.g. sent at 1000
                        // and received at 1300 gives 300 ms.
                        long rtt = apiResponse.raw().receivedResponseAtMillis() - apiResponse.raw().sentRequestAtMillis();

                        Log.d("Checktime tx", "" + apiResponse.raw().sentRequestAtMillis());
                        Log.d("Checktime rx", "" + apiResponse.raw().receivedResponseAtMillis());
                        Log.d("Checktime rt", "" + rtt);

                        ServerResponse responseDto = (ServerResponse) apiResponse.body();
                        if (responseDto.isSuccess()) {
                            Log.d("Checktime response", "" + responseDto.getData().toString());
                            Log.d("Checktime temp", "" + responseDto.getData().getAsJsonObject().get("server_time").getAsString());
                            // The server_time string is parsed as a WIB time, and the device time
                            // below uses the same zone helper.
                            OffsetDateTime sectl = DateUtils.parseDateTimeWib(responseDto.getData().getAsJsonObject().get("server_time").getAsString());
                            OffsetDateTime devctl = DateUtils.nowWib();

                            long stl = sectl.toInstant().toEpochMilli();
                            Log.d("Checktime stl", "" + stl);
                            long dtl = devctl.toInstant().toEpochMilli();
                            Log.d("Checktime dtl", "" + dtl);

                            Log.d("Checktime stl-dtl", "" + (stl-dtl));
                            // Adds the whole round trip to the server time, e.g. 50000 + 300 =
                            // 50300.
                            long serverTg = stl + rtt;
                            Log.d("Checktime serverTg", "" + serverTg);
                            // Device time is taken after the response arrived, e.g. 50300 - 50100
                            // gives a diff of 200.
                            long diff = serverTg - dtl;
                            Log.d("Checktime diff milis", "" + diff);

                            // The stored value is diff multiplied by 1000, so a diff of 200 is
                            // stored as 200000.
                            ApiHelper.serverTimeOffset = diff * 1000;

                            if (listener != null) {
                                listener.onTableSynced(null, false);
                            }

                            // Once a successful body is handled this returns without onComplete.
                            return;
                        }
                    }
                }

                // Reached for a non-200 response, an empty body or a false success flag.
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onFailure(final Call call, final Throwable t) {
                // A transport failure such as a timeout reports onComplete, the same as a rejected
                // response, not onError.
                if (listener != null) {
                    listener.onComplete();
                }

                Log.d("Checktime", "" + t.getLocalizedMessage());
            }
        });
    }

    @Override
    public final void onNetworkUnavailable() {
        // The only path that reports onError, and it sends no request.
        if (listener != null) {
            listener.onError();
        }
    }
}
