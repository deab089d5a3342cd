/*
 * Retrofit callback for the access-right sync request. On a successful reply with a body, it
 * decodes the sync metadata and reads the "object" member as a List<AccessRight>. It then passes
 * both, with the values captured at construction, to a SyncResponseRunner on the disk-IO executor.
 * Any other reply ends the step with onComplete, and a transport failure reports onError unless
 * the call was canceled.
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

public final class AccessRightSyncReply implements Callback {
    public final Context context;
    public final CoordinatorLayout layout;
    public final SyncManager.SyncCallback callback;
    public final ServerSyncHistory history;
    public final boolean forceSync;
    public final boolean refresh;
    public final String ip;

    public AccessRightSyncReply(Context context, CoordinatorLayout coordinatorLayout, SyncManager.SyncCallback syncCallback, ServerSyncHistory serverSyncHistory, boolean forceSync, boolean refresh, String ip) {
        this.context = context;
        this.layout = coordinatorLayout;
        this.callback = syncCallback;
        this.history = serverSyncHistory;
        this.forceSync = forceSync;
        this.refresh = refresh;
        this.ip = ip;
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        CoordinatorLayout coordinatorLayout = this.layout;
        Context context1 = this.context;
        // Both checks must pass before any parsing; a failed status or a null body falls through
        // to the log and onComplete below instead of dispatching work.
        if (ApiHelper.isResponseSuccessful(context1, coordinatorLayout, apiResponse, true)) {
            ServerResponse serverResponse = (ServerResponse) apiResponse.body();
            if (serverResponse != null) {
                SyncResponse syncResponse = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
                // A named TypeToken subclass supplies the element type, so Gson builds AccessRight
                // instances rather than untyped maps.
                Object objectJson2 = DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), new AccessRightListTypeToken().getType());
                AppDatabase instance = AppDatabase.getInstance(context1);
                SyncManager.SyncCallback syncCallback = this.callback;
                // Returning right after the dispatch means this path never calls onComplete
                // itself.
                AppExecutors.getInstance().diskIO.execute(new SyncResponseRunner(instance, this.context, this.layout, syncResponse, this.history, syncCallback, this.ip, (List) objectJson2, this.forceSync, this.refresh));
                return;
            }
        }

        Log.d("INI ERROR", apiResponse.toString());
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        // A canceled call triggers no callback at all, so only genuine failures reach onError.
        if (!apiCall.isCanceled()) {
            this.callback.onError();
            // Forced syncs skip the no-internet snackbar and report only through the callback.
            if (!this.forceSync) {
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
            }
        }
    }
}
