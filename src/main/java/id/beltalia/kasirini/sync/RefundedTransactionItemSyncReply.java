/*
 * Retrofit callback for the refunded-transaction-item sync request. On success with a body, it
 * decodes the sync metadata and the "object" member as a List<RefundedTransactionItem>. It then
 * runs a SyncStepTask on the disk-IO executor with those values, the stored list and flags, pos,
 * and the constant 21. A failed status or a missing body completes the step immediately. A
 * transport failure reports onError only for calls that were not canceled, and shows the
 * no-internet snackbar only when the sync was not forced.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

public final class RefundedTransactionItemSyncReply implements Callback {
    public final Context context;
    public final CoordinatorLayout layout;
    public final SyncManager.SyncCallback callback;
    public final ServerSyncHistory history;
    public final List list;
    public final boolean forceSync;
    public final boolean refresh;
    public final String pos;

    public RefundedTransactionItemSyncReply(Context context, CoordinatorLayout coordinatorLayout, SyncManager.SyncCallback syncCallback, ServerSyncHistory serverSyncHistory, List list, boolean forceSync, boolean refresh, String pos) {
        this.context = context;
        this.layout = coordinatorLayout;
        this.callback = syncCallback;
        this.history = serverSyncHistory;
        this.list = list;
        this.forceSync = forceSync;
        this.refresh = refresh;
        this.pos = pos;
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        CoordinatorLayout coordinatorLayout = this.layout;
        Context context1 = this.context;
        if (ApiHelper.isResponseSuccessful(context1, coordinatorLayout, apiResponse, true)) {
            // The body is null-checked before the cast, so an empty successful reply goes to
            // onComplete instead of being parsed.
            Object body = apiResponse.body();
            if (body != null) {
                ServerResponse serverResponse = (ServerResponse) body;
                SyncResponse syncResponse = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
                Object objectJson = DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), new RefundedTransactionItemListTypeToken().getType());
                AppDatabase instance = AppDatabase.getInstance(context1);
                // Queued on the disk executor so the database work stays off the thread delivering
                // this callback; returning right after the dispatch skips onComplete.
                AppExecutors.getInstance().diskIO.execute(
                        new SyncStepTask(instance, this.history, syncResponse, (List) objectJson, this.callback, this.list, this.context, this.layout, this.forceSync, this.refresh, this.pos, 21));
                return;
            }
        }

        // Reached when the status check fails or the body is absent.
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        // Canceled calls end silently, with neither onError nor a snackbar.
        if (!apiCall.isCanceled()) {
            this.callback.onError();
            if (!this.forceSync) {
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
            }
        }
    }
}
