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
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.model.TransactionItem;

import java.util.List;

/**
 * Callback for the transaction-item sync request. It feeds SyncRunnable, which the employee-role
 * callback also uses.
 */
public final class ServerSync$14$1 implements af.d_2 {
    public final Context context;
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    public final List items;
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public ServerSync$14$1(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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

        // The body is parsed only after the helper approves the response and response.b is
        // non-null.
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.b != null) {
            final ServerResponse serverResponse = (ServerResponse) response.b;
            // Sync metadata and items come from the same ServerResponse body.
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, AppHelper.createGson(),SyncResponse.class);
            final List<TransactionItem> syncItems = (List) AppHelper.createGson().c(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new ServerSync$14$1$1().b);

            // The work runs on the disk executor. The trailing 2 differs from the 0 that the
            // employee-role callback passes to SyncRunnable.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncRunnable(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 2));

            return;
        }
        // A rejected or empty response ends in onComplete.
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(af.b_2 call, Throwable t) {
        // When call.W() is true, onError is skipped and no snackbar appears.
        if (!call.W()) {
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
