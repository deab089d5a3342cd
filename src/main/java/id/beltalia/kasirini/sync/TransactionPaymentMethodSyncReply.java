/*
 * Finishes a transaction payment-method sync request. An approved response with a body is decoded
 * into a SyncResponse and a TransactionPaymentMethod list. A task built from them, the AppDatabase
 * instance and every stored constructor value is queued on the disk I/O executor with the trailing
 * value 2. Responses that fail the check end in onComplete. Network failures of calls that were
 * not cancelled end in onError, followed by the no-internet snackbar unless silent is set.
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
import id.beltalia.kasirini.model.TransactionPaymentMethod;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the transaction payment-method sync request. Its parsed list goes to
 * SyncReplyMergeTask.
 */
public final class TransactionPaymentMethodSyncReply implements Callback {
    public final Context context;
    public final boolean manual;
    /**
     * Given to the task on success and called directly otherwise: onComplete for rejected replies,
     * onError for failures.
     */
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    /**
     * Passed on to the task unchanged; nothing here reads it.
     */
    public final List items;
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public TransactionPaymentMethodSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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

        // Parsing needs both a successful helper check and a non-null response.body().
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
            final ServerResponse serverResponse = (ServerResponse) response.body();
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(),SyncResponse.class);
            // The list comes from the "object" member of the same ServerResponse; the token gives
            // Gson its List<TransactionPaymentMethod> type.
            final List<TransactionPaymentMethod> syncItems = (List) DateUtils.createGson().fromJson(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new TransactionPaymentMethodListTypeToken().getType());

            // Here the trailing value is 2; PaymentMethodSyncReply passes 0 to the same class.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncReplyMergeTask(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 2));

            // The return prevents onComplete from also running once the task is queued.
            return;
        }
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A failure with call.isCanceled() true produces no callback call at all.
        if (!call.isCanceled()) {
            // The throwable is not logged here; only onError and the optional snackbar follow.
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
