/*
 * Handles the response to a transaction-item sync call. After the helper check, the body is read
 * as a ServerResponse. MiscUtils.parseData turns it into a SyncResponse, and its "object" member
 * becomes a TransactionItem list. Those results, the AppDatabase instance and all eight
 * constructor values are packed into a SyncRunnable and run on the disk I/O executor. Rejected
 * replies call onComplete directly; uncancelled failures call onError and, unless silent, show the
 * no-internet snackbar.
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
import id.beltalia.kasirini.model.TransactionItem;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements raw Callback, leaving the casts to ServerResponse and List to onResponse.
 */
public final class TransactionItemSyncReply implements Callback {
    public final Context context;
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    /**
     * Not read by this class; passed straight to SyncRunnable.
     */
    public final List items;
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public TransactionItemSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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

        // The body is parsed only after the helper approves the response and response.body() is
        // non-null.
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
            final ServerResponse serverResponse = (ServerResponse) response.body();
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(),SyncResponse.class);
            // The token is what lets Gson build TransactionItem elements instead of untyped maps.
            final List<TransactionItem> syncItems = (List) DateUtils.createGson().fromJson(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new TransactionItemListTypeToken().getType());

            // SyncRunnable gets 2 here, while EmployeeRoleSyncReply passes it 0.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncRunnable(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 2));

            // Returning stops the onComplete below from following the hand-off.
            return;
        }
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // When call.isCanceled() is true, onError is skipped and no snackbar appears.
        if (!call.isCanceled()) {
            // Sent before any snackbar; silent affects only the snackbar.
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
