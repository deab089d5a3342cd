/*
 * Retrofit callback that fetches the list of table names to sync and registers them with
 * SyncManager. A successful reply's data array is decoded as List<String> and passed to
 * SyncManager.addTables. The callback is then told, through onTableSynced, that the step
 * identified by key succeeded. A failed or empty reply ends with onComplete. Non-canceled
 * transport failures report onError.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.Object.ServerResponse;

import java.util.List;

public final class SyncTablesReply implements Callback {
    public final Context context;
    public final CoordinatorLayout layout;
    public final SyncManager.SyncCallback callback;
    public final String key;
    public final boolean forceSync;

    public SyncTablesReply(Context context, CoordinatorLayout coordinatorLayout, SyncManager.SyncCallback syncCallback, String key, boolean forceSync) {
        this.context = context;
        this.layout = coordinatorLayout;
        this.callback = syncCallback;
        this.key = key;
        this.forceSync = forceSync;
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        Object objectJson;
        boolean isResponseSuccessful = ApiHelper.isResponseSuccessful(this.context, this.layout, apiResponse, true);
        SyncManager.SyncCallback syncCallback = this.callback;
        // Short-circuit evaluation means the body is only read and assigned when the status check
        // passed.
        if (!isResponseSuccessful || (objectJson = apiResponse.body()) == null) {
            Log.d("INI ERROR", apiResponse.toString());
            syncCallback.onComplete();
            return;
        }
        // Unlike the other sync replies, this reads getData() rather than the "object" member, and
        // getAsJsonArray throws if data is not a JSON array.
        Object res = DateUtils.createGson().fromJson(((ServerResponse) objectJson).getData().getAsJsonArray(), new TableNameListTypeToken().getType());
        Log.d("CHECKRESULT Result", ((List) res).toString());
        Log.d("CHECKRESULT priority", SyncManager.pendingTables.toString());

        // Tables are registered before onTableSynced fires, so SyncManager already holds them when
        // the callback runs.
        SyncManager.addTables((List) res);
        syncCallback.onTableSynced(this.key, true);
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
