/*
 * Retrofit callback that decodes the reply's sync metadata and its "object" member before
 * dispatching. A reply that fails ApiHelper's check or has a null body skips dispatch and calls
 * onComplete. Failed calls print their trace and, unless canceled, call onError. The no-internet
 * snackbar is shown only when forceSync is false.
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

/**
 * Handles the productable sales-type sync reply. The parsed list goes to SyncReplyMergeTask on the
 * disk executor.
 */
public final class ProductableSalesTypeSyncReply implements Callback {
    public final Context context;
    public final CoordinatorLayout layout;
    public final SyncManager.SyncCallback callback;
    public final ServerSyncHistory history;
    /**
     * Forwarded to SyncReplyMergeTask next to the freshly decoded list; nothing in this class
     * reads it.
     */
    public final List list;
    public final boolean forceSync;
    public final boolean refresh;
    public final String pos;

    public ProductableSalesTypeSyncReply(Context context, CoordinatorLayout coordinatorLayout, SyncManager.SyncCallback syncCallback, ServerSyncHistory serverSyncHistory, List list, boolean forceSync, boolean refresh, String pos) {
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
        // Parsing runs only when both the status check passes and a body is present; otherwise
        // execution falls through to onComplete.
        if (ApiHelper.isResponseSuccessful(context1, coordinatorLayout, apiResponse, true)) {
            ServerResponse serverResponse = (ServerResponse) apiResponse.body();
            if (serverResponse != null) {
                SyncResponse syncResponse = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
                Object objectJson = DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), new ProductableSalesTypeListTypeToken().getType());
                AppDatabase instance = AppDatabase.getInstance(context1);
                // Argument order matches the productable-detail reply, with the constant 22 passed
                // last; returning afterwards leaves completion to the task.
                AppExecutors.getInstance().diskIO.execute(new SyncReplyMergeTask(instance, this.history, syncResponse, (List) objectJson, this.callback, this.list, this.context, this.layout, this.forceSync, this.refresh, this.pos, 22));
                return;
            }
        }

        // The fallback path for a failed status or a missing body still completes the step rather
        // than reporting an error.
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        // Printed unconditionally, so canceled calls also leave a trace in the log.
        th.printStackTrace();
        if (!apiCall.isCanceled()) {
            this.callback.onError();
            if (!this.forceSync) {
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
            }
        }
    }
}
