/*
 * Routes the outcome of a shift sync request. With an approved reply, the ServerResponse body is
 * turned into a SyncResponse and a Shift list. A SyncStepTask then receives these on the disk I/O
 * executor, together with the database instance and all stored constructor values. Other replies
 * finish through onComplete, and only uncancelled failures reach onError and the optional
 * snackbar.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.ApiHelper;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.sync.SyncManager.SyncCallback;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.model.Shift;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses raw Callback generics, so the body arrives as Object and is cast to ServerResponse.
 */
public final class ShiftSyncReply implements Callback {
    public final Context context;
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    /**
     * Handed to SyncStepTask as is; nothing here reads or changes the list.
     */
    public final List items;
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public ShiftSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
        this.context = context;
        this.layout = layout;
        this.callback = callback;
        this.syncHistory = syncHistory;
        this.items = items;
        this.silent = silent;
        this.manual = manual;
        this.source = source;
    }

    @Override
    public final void onResponse(Call call, final Response response) {

        // Only a response the helper accepts, with a non-null response.body(), is parsed. Otherwise
        // onComplete runs.
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
            final ServerResponse serverResponse = (ServerResponse) response.body();
            // Both this decode and the list decode below go through a Gson from
            // DateUtils.createGson().
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(),SyncResponse.class);
            final List<Shift> syncItems = (List) DateUtils.createGson().fromJson(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new ShiftListTypeToken().getType());

            // SyncStepTask gets 2 here and 0 from TaxAdditionalCostSyncReply.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncStepTask(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 2));

            // Without this return the callback would also receive onComplete right after the task
            // was queued.
            return;
        }
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // If call.isCanceled() is true, nothing is reported and no snackbar appears.
        if (!call.isCanceled()) {
            this.callback.onError();
            // silent hides only the snackbar; onError above has already been sent.
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
