/*
 * Receives the Retrofit reply to a composition sync request and passes its payload to background
 * database work. On success the server envelope is decoded twice: once into a SyncResponse, and
 * once, from its "object" member, into a list of Composition. Both go, with the captured history,
 * list, context and flags, to a SyncReplyMergeTask on the disk-I/O executor. A rejected or
 * bodiless reply reports onError; a transport failure reports onFailure unless the call was
 * cancelled.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.sync.SyncManager.SyncCallback;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;
import java.util.concurrent.Executor;

public final class CompositionSyncReply implements Callback {
    public final Context mContext;
    public final CoordinatorLayout layout;
    public final SyncCallback callback2;
    public final ServerSyncHistory history;
    public final List list;
    public final boolean silent2;
    public final boolean showProgress2;
    public final String label2;

    public CompositionSyncReply(Context mContext, CoordinatorLayout layout, SyncCallback callback2, ServerSyncHistory history, List list,
            boolean silent2, boolean showProgress2, String label2) {
        this.mContext = mContext;
        this.layout = layout;
        this.callback2 = callback2;
        this.history = history;
        this.list = list;
        this.silent2 = silent2;
        this.showProgress2 = showProgress2;
        this.label2 = label2;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A rejected response and a null body both end the sync here with onError, so the task
        // never starts without an envelope.
        if (!ApiHelper.isResponseSuccessful(mContext, layout, response, true) || response.body() == null) {
            callback2.onError();
            return;
        }
        ServerResponse serverResponse = (ServerResponse) response.body();
        SyncResponse syncResponse = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
        // The type token carries the element type that List.class alone would lose, so the items
        // come back as Composition objects.
        List items = (List) DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), new CompositionListTypeToken().getType());
        AppDatabase database = AppDatabase.getInstance(mContext);
        Executor executor = AppExecutors.getInstance().diskIO;
        // the last argument selects the branch the shared task runs
        executor.execute(new SyncReplyMergeTask(database, history, syncResponse, items, callback2, list, mContext, layout, silent2, showProgress2, label2, 12));
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A cancelled call counts as deliberate, so it reports nothing: no onFailure and no
        // snackbar.
        if (!call.isCanceled()) {
            callback2.onFailure();
            if (!silent2) {
                ApiHelper.showNoInternetSnackbar(mContext, layout);
            }
        }
    }
}
