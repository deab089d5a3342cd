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
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

/**
 * Callback for the employee-role sync request. It passes the context, layout, flags and source it
 * was built with to the disk task without changing them.
 */
public final class ServerSync$1$1 implements af.d_2 {
    public final Context context;
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    public final List items;
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public ServerSync$1$1(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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
        // The body is parsed only when the helper accepts the response and response.b is non-null.
        // Any other response skips straight to onComplete.
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.b != null) {
            final ServerResponse serverResponse = (ServerResponse) response.b;
            // The sync metadata and the "object" list are both read from the same ServerResponse.
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, AppHelper.createGson(),SyncResponse.class);
            final List<EmployeeRole> syncItems = (List) AppHelper.createGson().c(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new ServerSync$1$1$1().b);

            // The database work is handed to the disk executor rather than run on the thread
            // delivering this callback. The trailing 0 goes through as given.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncRunnable(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 0));

            return;
        }
        // An unsuccessful or empty response ends in onComplete, not onError.
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(af.b_2 call, Throwable t) {
        t.printStackTrace();
        // If call.W() is true, neither onError nor onComplete runs and no snackbar is shown.
        if (!call.W()) {
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
