/*
 * Fetches outlet details once a connection is available. Offline, it reports an error. Online, it
 * requests the outlet and parses the "object" member of the response data into an Outlet. It then
 * stores that Outlet through an OutletSyncRunnable on the disk IO executor. The constructor fixes
 * silent to true, so neither snackbar branch in this class runs.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.content.Context;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.OutletSyncRunnable;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.sync.SyncManager.SyncCallback;

public final class OutletSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean silent;

    public OutletSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback) {
        this.context = context;
        this.rootView = rootView;
        this.callback = callback;
        this.silent = true;
    }
    @Override
    public void onDisconnected() {
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "Outlet");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        cashierApi.getOutletDetail().enqueue(new Callback() {
            @Override
            public void onResponse(Call apiCall, Response apiResponse) {
                // An unsuccessful response or a null body falls through to onComplete rather than
                // onError, so the caller sees completion without any outlet being stored.
                if (ApiHelper.isResponseSuccessful(context, rootView, apiResponse, true)) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        ServerResponse serverResponse = (ServerResponse) body;
                        // The raw Callback type gives the body as Object, hence the cast to
                        // ServerResponse. The outlet is parsed with the Gson instance that
                        // DateUtils builds.
                        Outlet outlet = DateUtils.createGson().fromJson(serverResponse.getData().getAsJsonObject().get("object"), Outlet.class);
                        AppDatabase appDatabase = AppDatabase.getInstance(context);
                        Log.d("OUTLET OUTSIDE", "HAHAH");
                        AppExecutors.getInstance().diskIO.execute(new OutletSyncRunnable(outlet, appDatabase, context, callback, "Outlet", 1));
                        // Returning skips onComplete here; the runnable was given the callback and
                        // is left to finish the flow.
                        return;
                    }
                }
                callback.onComplete();
            }

            @Override
            public void onFailure(Call apiCall, Throwable t) {
                t.printStackTrace();
                // A cancelled call produces no callback at all; only other failures report
                // onError.
                if (!apiCall.isCanceled()) {
                    callback.onError();
                    if (!silent)
                        ApiHelper.showNoInternetSnackbar(context, rootView);
                }
            }
        });
    }
}
