/*
 * Receives the result of an employee-role sync call and routes it. An accepted reply with a body
 * is decoded into a SyncResponse and a list of EmployeeRole. Both go, with all eight constructor
 * values, to a SyncRunnable queued on the disk I/O executor. Other replies end with onComplete,
 * and a network failure reports onError unless the call was cancelled.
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
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw Callback, so onResponse gets an untyped Response and casts the body to ServerResponse
 * itself.
 */
public final class EmployeeRoleSyncReply implements Callback {
    public final Context context;
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    /**
     * Passed unchanged to SyncRunnable; nothing in this class reads it.
     */
    public final List items;
    /**
     * Only suppresses the snackbar in onFailure; onError is still called.
     */
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public EmployeeRoleSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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
        // The body is parsed only when the helper accepts the response and response.body() is non-null.
        // Any other response skips straight to onComplete.
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
            final ServerResponse serverResponse = (ServerResponse) response.body();
            // parseData reads the SyncResponse from the body, while the item list comes separately
            // from its "object" member.
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(),SyncResponse.class);
            final List<EmployeeRole> syncItems = (List) DateUtils.createGson().fromJson(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new EmployeeRoleListTypeToken().getType());

            // SyncRunnable gets 0 here; TransactionItemSyncReply hands the same class 2.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncRunnable(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 0));

            // The return skips the onComplete below, so on this path the callback is only handed
            // to the task, never called here.
            return;
        }
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Logged before the cancel check, so cancelled calls print their stack trace too.
        t.printStackTrace();
        // If call.isCanceled() is true, neither onError nor onComplete runs and no snackbar is shown.
        if (!call.isCanceled()) {
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
