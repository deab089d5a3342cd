/*
 * Handles the reply to a payment-method sync request. When the response passes the helper check,
 * the body yields a SyncResponse and, from its "object" member, a PaymentMethod list. Both are
 * handed to a SyncReplyMergeTask along with the stored history, callback, items, context, layout
 * and flags. Rejected replies end in onComplete; failures of a live call end in onError plus,
 * unless silent, the no-internet snackbar.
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
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared against the raw Callback type, which is why the body and the decoded list need explicit
 * casts.
 */
public final class PaymentMethodSyncReply implements Callback {
    public final Context context;
    /**
     * manual and source are never read here; they are only forwarded to the task.
     */
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    public final List items;
    /**
     * Controls only the snackbar; onError is sent either way.
     */
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public PaymentMethodSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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

        // The success branch needs both the helper's approval and a non-null response.body().
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
            final ServerResponse serverResponse = (ServerResponse) response.body();
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(),SyncResponse.class);
            // The token gives Gson List<PaymentMethod> as the target, since a class literal cannot
            // carry the element type.
            final List<PaymentMethod> syncItems = (List) DateUtils.createGson().fromJson(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new PaymentMethodListTypeToken().getType());

            // SyncReplyMergeTask runs on the disk executor with trailing argument 0. The same task
            // class gets 2 from the transaction-payment callback.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncReplyMergeTask(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 0));

            // Leaving here keeps onComplete from firing on the success path; the callback has
            // already been passed to the task.
            return;
        }
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // When call.isCanceled() is true, this callback ends without calling anything on the callback.
        if (!call.isCanceled()) {
            // The throwable is not logged in this class; only onError and, if allowed, the
            // snackbar follow.
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
