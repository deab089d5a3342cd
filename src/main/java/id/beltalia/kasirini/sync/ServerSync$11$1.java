package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.ApiHelper;
import Util.AppExecutors;
import Util.AppHelper;
import Util.MiscUtils;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callback.SyncCallback;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

/**
 * Callback for the payment-method sync request. Unlike the employee-role callback, its failure
 * path prints no stack trace.
 */
public final class ServerSync$11$1 implements af.d_2 {
    public final Context context;
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    public final List items;
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public ServerSync$11$1(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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
    public final void onResponse(af.b_2 call, final af.d0_2 response) {

        // The success branch needs both the helper's approval and a non-null response.b.
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.b != null) {
            final ServerResponse serverResponse = (ServerResponse) response.b;
            // SyncResponse and the "object" list are parsed separately from one ServerResponse.
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, AppHelper.createGson(),SyncResponse.class);
            final List<PaymentMethod> syncItems = (List) AppHelper.createGson().c(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new ServerSync$11$1$1().b);

            // SyncUploadTask runs on the disk executor with trailing argument 0. The same task
            // class gets 2 from the transaction-payment callback.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncUploadTask(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 0));

            return;
        }
        // A failed or empty response reports completion, not an error.
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(af.b_2 call, Throwable t) {
        // When call.W() is true, this callback ends without calling anything on the callback.
        if (!call.W()) {
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
