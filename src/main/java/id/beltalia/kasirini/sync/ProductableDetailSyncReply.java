/*
 * Retrofit callback for the productable-detail sync request. When the reply succeeds and has a
 * body, it parses the sync metadata and the "object" member as a List<ProductableDetail>, logs the
 * decoded list, and queues a SyncRunnable on the disk-IO executor. That runnable receives the
 * history, the list passed in here, the UI handles, the flags and pos. A bad status or an empty
 * body ends the step with onComplete. Network failures print a stack trace and, for calls that
 * were not canceled, report onError.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

public final class ProductableDetailSyncReply implements Callback {
    public final Context context;
    public final CoordinatorLayout layout;
    public final SyncManager.SyncCallback callback;
    public final ServerSyncHistory history;
    public final List list;
    public final boolean forceSync;
    public final boolean refresh;
    public final String pos;

    public ProductableDetailSyncReply(Context context, CoordinatorLayout coordinatorLayout, SyncManager.SyncCallback syncCallback, ServerSyncHistory serverSyncHistory, List list, boolean forceSync, boolean refresh, String pos) {
        this.context = context;
        this.layout = coordinatorLayout;
        this.callback = syncCallback;
        this.history = serverSyncHistory;
        this.list = list;
        this.forceSync = forceSync;
        this.refresh = refresh;
        this.pos = pos;
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        CoordinatorLayout coordinatorLayout = this.layout;
        Context context1 = this.context;
        if (ApiHelper.isResponseSuccessful(context1, coordinatorLayout, apiResponse, true)) {
            ServerResponse serverResponse = (ServerResponse) apiResponse.body();
            if (serverResponse != null) {
                SyncResponse syncResponse = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
                // The TypeToken subclass is what makes Gson produce ProductableDetail elements
                // instead of generic maps.
                Object objectJson = DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), new ProductableDetailListTypeToken().getType());
                Log.d("CHECKPRODUCTABLE", objectJson.toString());
                AppDatabase instance = AppDatabase.getInstance(context1);
                // This SyncRunnable constructor takes history first and ends with the constant 23,
                // unlike the argument order used for outlet logos; the constant is passed through
                // as is.
                AppExecutors.getInstance().diskIO.execute(new SyncRunnable(instance, this.history, syncResponse, (List) objectJson, this.callback, this.list, this.context, this.layout, this.forceSync, this.refresh, this.pos, 23));
                return;
            }
        }

        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        // The trace is printed before the cancel check, so canceled calls are logged even though
        // they skip the callback.
        th.printStackTrace();
        if (!apiCall.isCanceled()) {
            this.callback.onError();
            if (!this.forceSync) {
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
            }
        }
    }
}
