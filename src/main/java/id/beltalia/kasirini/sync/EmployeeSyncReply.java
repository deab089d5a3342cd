/*
 * Receives the server's answer to an employee sync request and, if it is usable, queues a
 * SyncRunnable task on the disk IO executor. All state comes from the constructor and is read by
 * the two callbacks. A transport failure reports onError and shows the no-internet snackbar unless
 * silent is set, but a cancelled call reports nothing. A rejected or empty reply reports
 * onComplete. A good body is parsed into a SyncResponse and an employee list, which are handed
 * over with the caller's list, flags and key.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import id.beltalia.kasirini.sync.SyncManager.SyncCallback;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

public final class EmployeeSyncReply implements Callback<ServerResponse> {

    public final SyncCallback callback;

    public final boolean force;

    /**
     * Stored by reference and handed on unchanged, so the task works on the caller's object.
     */
    public final List items;

    public final boolean silent;

    public final String syncKey;

    public final Context context;

    public final CoordinatorLayout layout;

    public final ServerSyncHistory serverSyncHistory;

    public EmployeeSyncReply(Context context, CoordinatorLayout coordinatorLayout,
                   SyncCallback callback, ServerSyncHistory serverSyncHistory, List list,
                   boolean silent, boolean force, String syncKey) {
        this.context = context;
        this.layout = coordinatorLayout;
        this.callback = callback;
        this.serverSyncHistory = serverSyncHistory;
        this.items = list;
        this.silent = silent;
        this.force = force;
        this.syncKey = syncKey;
    }

    @Override
    public final void onFailure(Call<ServerResponse> apiCall, Throwable th) {
        // A cancelled call exits with no callback, so cancellation is not counted as an error.
        if (!apiCall.isCanceled()) {
            this.callback.onError();
            // The snackbar only depends on silent; the callback has already been told.
            if (!this.silent) {
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
            }
        }
    }

    @Override
    public final void onResponse(Call<ServerResponse> apiCall, Response<ServerResponse> apiResponse) {
        // A reply the helper rejects, or one without a body, completes the step without any
        // database task.
        if (!ApiHelper.isResponseSuccessful(this.context, this.layout, apiResponse, true) || apiResponse.body() == null) {
            this.callback.onComplete();
            return;
        }
        Response<ServerResponse> apiResponse2 = apiResponse;
        // Both parses run before execute, so a malformed body throws on the callback thread and no
        // task is queued. The trailing constant is passed through as is.
        AppExecutors.getInstance().diskIO.execute(new SyncRunnable(AppDatabase.getInstance(this.context),
                this.serverSyncHistory,
                (SyncResponse) MiscUtils.parseData(apiResponse2.body(), DateUtils.createGson(), SyncResponse.class),
                (List) DateUtils.createGson().fromJson(MiscUtils.getJsonMember(apiResponse2.body(), "object"), new EmployeeListTypeToken().getType()),
                this.callback,
                this.items,
                this.context,
                this.layout,
                this.silent,
                this.force,
                this.syncKey,
                4));
    }
}
