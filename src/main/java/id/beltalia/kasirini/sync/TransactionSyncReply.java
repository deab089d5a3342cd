/*
 * Dispatches the reply to a transaction sync call. An accepted body is decoded into a SyncResponse
 * and a Transaction list. A SyncRunnable2 holding them, the AppDatabase instance and all stored
 * settings is queued on the disk I/O executor. Other replies trigger onComplete, and a failed call
 * that was not cancelled triggers onError plus the no-internet snackbar unless silent is true.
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
import id.beltalia.kasirini.model.Transaction;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw Callback type, so the body is cast to ServerResponse by hand.
 */
public final class TransactionSyncReply implements Callback {
    public final Context context;
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    public final List items;
    public final boolean silent;
    /**
     * source and manual are only forwarded to SyncRunnable2; this class never branches on them.
     */
    public final String source;
    public final ServerSyncHistory syncHistory;

    public TransactionSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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

        // Only a response that the helper accepts and that has a non-null response.body() is parsed.
        // Everything else goes to onComplete.
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
            final ServerResponse serverResponse = (ServerResponse) response.body();
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(),SyncResponse.class);
            // The Transaction list comes from the "object" member, separate from the SyncResponse
            // parsed above.
            final List<Transaction> syncItems = (List) DateUtils.createGson().fromJson(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new TransactionListTypeToken().getType());

            // SyncRunnable2 is given 1 here and 3 by ShiftCashFlowSyncReply.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncRunnable2(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 1));

            // This return keeps onComplete from running after the task is queued.
            return;
        }
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // If call.isCanceled() is true, the failure is not reported to the callback or shown to the user.
        if (!call.isCanceled()) {
            this.callback.onError();
            // The snackbar follows onError only when silent is false.
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
