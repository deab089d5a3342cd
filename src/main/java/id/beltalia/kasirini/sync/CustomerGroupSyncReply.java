/*
 * Receives the server's reply to a customer-group sync request and, when it is usable, queues a
 * SyncReplyMergeTask on the disk IO executor. The constructor stores the context, layout,
 * callback, history record, list and flags once, and both callbacks only read them. A transport
 * failure reports onError, except for a cancelled call. A rejected or bodiless reply reports
 * onComplete. A good reply is parsed twice, into a SyncResponse and into a customer-group list,
 * before both go to the task.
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

public final class CustomerGroupSyncReply implements Callback<ServerResponse> {

    public final SyncCallback callback;

    public final boolean force;

    /**
     * Held by reference and forwarded as is, so the task sees the caller's list object.
     */
    public final List items;

    public final boolean silent;

    public final String syncKey;

    public final Context context;

    public final CoordinatorLayout layout;

    public final ServerSyncHistory serverSyncHistory;

    public CustomerGroupSyncReply(Context context, CoordinatorLayout coordinatorLayout,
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
        SyncCallback serverSyncCallback;
        // A cancelled call returns with no callback at all, which keeps cancellation apart from
        // network errors.
        if (!apiCall.isCanceled()) {
            serverSyncCallback = this.callback;
            serverSyncCallback.onError();
            // silent only hides the snackbar; onError has already run by this point.
            if (!this.silent) {
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
            }
        }
    }

    @Override
    public final void onResponse(Call<ServerResponse> apiCall, Response<ServerResponse> apiResponse) {
        // If the helper check fails or the body is null, the step ends through onComplete, so no
        // task runs and nothing is written.
        if (!ApiHelper.isResponseSuccessful(this.context, this.layout, apiResponse, true) || apiResponse.body() == null) {
            this.callback.onComplete();
            return;
        }
        Response<ServerResponse> apiResponse2 = apiResponse;
        // Both parses run here, before execute, so a malformed body throws on the callback thread
        // and no task is queued. The trailing constant is forwarded unchanged.
        AppExecutors.getInstance().diskIO.execute(new SyncReplyMergeTask(
                AppDatabase.getInstance(this.context),
                this.serverSyncHistory,
                (SyncResponse) MiscUtils.parseData(apiResponse2.body(), DateUtils.createGson(), SyncResponse.class),
                (List) DateUtils.createGson().fromJson(MiscUtils.getJsonMember(apiResponse2.body(), "object"), new CustomerGroupListTypeToken().getType()),
                this.callback,
                this.items,
                this.context,
                this.layout,
                this.silent,
                this.force,
                this.syncKey,
                6));
    }
}
