/*
 * Processes the reply to a tax and additional-cost sync request. An accepted response yields a
 * SyncResponse plus a TaxAdditionalCost list decoded from the body's "object" member. A
 * SyncStepTask carrying both, the AppDatabase instance and the stored settings is queued on the
 * disk I/O executor. Rejected responses go to onComplete, while failed calls that were not
 * cancelled go to onError and, when silent is false, the no-internet snackbar.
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
import id.beltalia.kasirini.model.TaxAdditionalCost;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps its request settings in public final fields assigned once in the constructor.
 */
public final class TaxAdditionalCostSyncReply implements Callback {
    public final Context context;
    /**
     * manual, source and syncHistory are only forwarded to SyncStepTask.
     */
    public final boolean manual;
    public final SyncCallback callback;
    public final CoordinatorLayout layout;
    public final List items;
    public final boolean silent;
    public final String source;
    public final ServerSyncHistory syncHistory;

    public TaxAdditionalCostSyncReply(Context context, CoordinatorLayout layout, SyncCallback callback, ServerSyncHistory syncHistory, List items, boolean silent, boolean manual, String source) {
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

        // Parsing happens only if the helper reports success and response.body() is non-null.
        if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
            final ServerResponse serverResponse = (ServerResponse) response.body();
            final SyncResponse syncRes = (SyncResponse) MiscUtils.parseData(serverResponse, DateUtils.createGson(),SyncResponse.class);
            // Decoded through TaxAdditionalCostListTypeToken so each element becomes a
            // TaxAdditionalCost rather than a generic map.
            final List<TaxAdditionalCost> syncItems = (List) DateUtils.createGson().fromJson(
                    MiscUtils.getJsonMember(serverResponse, "object"),
                    new TaxAdditionalCostListTypeToken().getType());

            // SyncStepTask gets 0 here; ShiftSyncReply gives the same class 2.
            AppExecutors.getInstance().diskIO.execute(
                    new SyncStepTask(AppDatabase.getInstance(this.context), this.syncHistory, syncRes, syncItems, this.callback, this.items, this.context, this.layout, this.silent, this.manual, this.source, 0));

            // The early return keeps the success path from also calling onComplete.
            return;
        }
        this.callback.onComplete();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A failure with call.isCanceled() true is dropped with no onError and no snackbar.
        if (!call.isCanceled()) {
            // No logging of t happens here; the callback learns of the failure only through
            // onError.
            this.callback.onError();
            if (!this.silent)
                ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
    }
}
