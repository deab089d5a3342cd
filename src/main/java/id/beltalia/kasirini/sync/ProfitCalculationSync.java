/*
 * Asks the server to recalculate profit only when the shared SyncManager.forceSync flag is set,
 * and otherwise reports "REQUEST_CALCULATE_PROFIT" as synced at once. The request runs
 * asynchronously through Retrofit's enqueue. A reply whose body reports success clears the flag
 * and reports the same key as synced. Any other reply ends with onComplete, and a failed call that
 * was not cancelled ends with onError.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.ServerResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfitCalculationSync implements NetworkChangeReceiver.NetworkCallback
{
    public final SyncManager.SyncCallback listener;
    public final Context context;
    public final CoordinatorLayout layout;
    public final boolean notify;

    public ProfitCalculationSync(Context context, CoordinatorLayout layout, SyncManager.SyncCallback listener) {
        this.listener = listener;
        this.context = context;
        this.layout = layout;
        // notify is fixed to true here, so neither onFailure nor finish shows the no-internet
        // snackbar for this class.
        this.notify = true;
    }

    @Override
    public final void startSync() {
        Log.d("CURRENTSYNC", "REQUEST_CALCULATE_PROFIT");
        // Read from the static field rather than taken from the constructor, so whichever code
        // last set SyncManager.forceSync decides whether a request goes out.
        boolean forceSync = SyncManager.forceSync;
        if(!forceSync)
        {
            Log.d("CURRENTSYNC", "NONEED");
            listener.onTableSynced("REQUEST_CALCULATE_PROFIT",true);
            return;
        }

        Log.d("CURRENTSYNC", "NEED");

        ApiHelper.getSessionApiClient(context).create(CashierApi.class).calculateProfit().enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Log.d("CURRENTSYNC", "ONRESPONSE");
                if (ApiHelper.isResponseSuccessful(context, layout, response, true) && response.body() != null)
                {
                    Log.d("CURRENTSYNC", "RESPONSEOKE");
                    ServerResponse result = (ServerResponse) response.body();
                    if (result.isSuccess()) {
                        Log.d("CURRENTSYNC", "REQUEST CALCULATE SUCCESS");
                        // Cleared before reporting, so a later startSync skips the network call
                        // until something sets the flag again.
                        SyncManager.forceSync = false;
                        listener.onTableSynced("REQUEST_CALCULATE_PROFIT", true);
                    }
                    else
                    {
                        Log.d("CURRENTSYNC", "NOTSUCCESS");
                        listener.onComplete();
                    }
                }
                else
                {
                    Log.d("CURRENTSYNC", response.toString());
                    // Replies rejected by isResponseSuccessful, or with a null body, end here with
                    // onComplete, not onError.
                    listener.onComplete();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.d("CURRENTSYNCF", String.valueOf(t.getLocalizedMessage()));
                // A cancelled call reports nothing to listener.
                if (!call.isCanceled()) {
                    listener.onError();
                    if (!notify)
                    {
                        ApiHelper.showNoInternetSnackbar(context, layout);
                    }
                }
            }
        });

    }

    @Override
    public final void finish() {
        if (!notify)
        {
            ApiHelper.showNoInternetSnackbar(context, layout);
        }

        listener.onError();
    }
}
