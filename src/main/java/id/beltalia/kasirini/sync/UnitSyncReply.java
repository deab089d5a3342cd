/*
 * Handles the Retrofit reply to one sync request for Unit records. When a response passes
 * ApiHelper's check and has a body, it extracts sync metadata and the "object" list from the
 * ServerResponse. It passes both, with the state captured by the constructor, to a
 * SyncReplyMergeTask on the diskIO executor. A rejected reply or an empty body reports onError,
 * and a failed call reports onConnectionFailed unless the call was cancelled. Fields are final and
 * set once per request.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.ApiHelper;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.sync.SyncManager.SyncCallback;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the raw Callback, so the untyped body is cast to ServerResponse by hand.
 */
public final class UnitSyncReply
        implements Callback {
    public final SyncCallback callback;
    /**
     * Kept only to hand the caller's reference, unchanged, to the merge task.
     */
    public final List list;
    public final Context context;
    public final CoordinatorLayout layout;
    /**
     * Decides whether onFailure shows the snackbar, and is forwarded to the task.
     */
    public final boolean silent;
    public final boolean notify;
    public final ServerSyncHistory history;
    public final String syncKey;

    public UnitSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory history, List list, boolean silent, boolean notify, String syncKey) {

        this.context = context;
        this.layout = layout;
        this.callback = callback;
        this.history = history;
        this.list = list;
        this.silent = silent;
        this.notify = notify;
        this.syncKey = syncKey;
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        // A failed check or a null apiResponse.body() ends in onError, so the task is never queued
        // without a payload.
        if (!ApiHelper.isResponseSuccessful(this.context, this.layout, apiResponse, true) || apiResponse.body() == null) {
            this.callback.onError();
            return;
        }
        ServerResponse serverResponse = (ServerResponse)apiResponse.body();
        // The whole body supplies the metadata and its "object" member supplies the records; each
        // parse builds a fresh Gson from DateUtils.
        SyncResponse syncResponse = (SyncResponse)MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
        // The token subclass sets List<Unit> as Gson's target type, so the elements come out
        // typed.
        List data = (List)DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), new UnitListTypeToken().getType());
        // Storage work is left to the merge task, which gets the AppDatabase instance and runs on
        // the diskIO executor.
        AppExecutors.getInstance().diskIO.execute(new SyncReplyMergeTask(AppDatabase.getInstance(this.context), this.history, syncResponse, data, this.callback, this.list,this.context,this.layout, this.silent, this.notify, this.syncKey,8));
    }

    @Override
    public final void onFailure(Call apiCall, Throwable throwable) {
        // Nothing is reported while apiCall.isCanceled() is true; otherwise onConnectionFailed always runs,
        // and the snackbar shows only when not silent.
        if (!apiCall.isCanceled()) {
            this.callback.onConnectionFailed();
            if (!this.silent) {
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
            }
        }
    }
}
