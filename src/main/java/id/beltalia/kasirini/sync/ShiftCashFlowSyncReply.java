/*
 * Completes a shift cash-flow sync call. An approved reply is decoded twice from the same
 * ServerResponse: once into a SyncResponse, and once, through its "object" member, into a
 * ShiftCashFlow list. The pair is queued on the disk I/O executor inside a SyncRunnable2, along
 * with every value the constructor stored. Unapproved replies call onComplete; a network failure
 * that was not a cancellation calls onError and may show a snackbar.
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
import id.beltalia.kasirini.model.ShiftCashFlow;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShiftCashFlowSyncReply implements Callback {
    public final Context context;
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    public final List items;
    public final boolean silent;
    public final String source;
    /**
     * Forwarded to SyncRunnable2 untouched; this class has no use of its own for it.
     */
    public final ServerSyncHistory syncHistory;

    public ShiftCashFlowSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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

        // The success path needs the helper's approval and a non-null response.body().
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
            final ServerResponse serverResponse = (ServerResponse) response.body();
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(),SyncResponse.class);
            // ShiftCashFlowListTypeToken supplies the List<ShiftCashFlow> type that Gson needs to
            // build typed elements.
            final List<ShiftCashFlow> syncItems = (List) DateUtils.createGson().fromJson(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new ShiftCashFlowListTypeToken().getType());

            // SyncRunnable2 receives 3 from this class and 1 from TransactionSyncReply.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncRunnable2(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 3));

            // Returning here means the onComplete below runs only for rejected replies.
            return;
        }
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // When call.isCanceled() is true, neither onError nor the snackbar runs.
        if (!call.isCanceled()) {
            // Called before the snackbar, whether or not silent is set.
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
