/*
 * Retrofit callback for the outlet-logo sync request. A successful reply with a body is decoded
 * into sync metadata and a List<OutletLogo> taken from its "object" member. Both go to a
 * SyncRunnable on the disk-IO executor, together with the list and flags passed to the
 * constructor. Other replies finish with onComplete. Failures of calls that were not canceled
 * report onError and, outside forced syncs, show the no-internet snackbar.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

public final class OutletLogoSyncReply implements Callback {
    public final Context context;
    public final CoordinatorLayout layout;
    public final SyncManager.SyncCallback callback;
    public final ServerSyncHistory history;
    /**
     * Passed unchanged to SyncRunnable alongside the freshly decoded logos; this class never reads
     * or changes it.
     */
    public final List list;
    public final boolean forceSync;
    public final boolean refresh;
    public final String pos;

    public OutletLogoSyncReply(Context context, CoordinatorLayout coordinatorLayout, SyncManager.SyncCallback syncCallback, ServerSyncHistory serverSyncHistory, List list, boolean forceSync, boolean refresh, String pos) {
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
                Object objectJson = DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), new OutletLogoListTypeToken().getType());
                AppDatabase instance = AppDatabase.getInstance(context1);
                // Arguments run context, layout, response, history, callback, pos, decoded list,
                // list. Other replies call a different SyncRunnable constructor with another
                // order, so match the overload when editing.
                AppExecutors.getInstance().diskIO.execute(new SyncRunnable(instance, this.context, this.layout, syncResponse, this.history, this.callback, this.pos, (List) objectJson, this.list, this.forceSync, this.refresh));
                return;
            }
        }

        // Reached on a failed status or a null body; the step still ends with onComplete, not
        // onError.
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        if (!apiCall.isCanceled()) {
            this.callback.onError();
            if (!this.forceSync) {
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
            }
        }
    }
}
