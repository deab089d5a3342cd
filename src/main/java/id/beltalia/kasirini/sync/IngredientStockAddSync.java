/*
 * Starts the upload of ingredient stock additions. startSync builds a session API client and the
 * database handle, then queues a ServerSyncTask with code 5 and tag "IngredientStockAdd" on the
 * disk-I/O executor so the database reads run off the calling thread, and that task reports
 * progress through listener. finish reports an error to listener, showing a no-internet snackbar
 * first only when notify is false.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;

import java.util.concurrent.Executor;

public final class IngredientStockAddSync implements NetworkChangeReceiver.NetworkCallback {
    public final Context context;
    public final SyncManager.SyncCallback listener;
    public final boolean forceSync;
    public final CoordinatorLayout layout;
    public final boolean notify;

    public IngredientStockAddSync(Context context, CoordinatorLayout layout, SyncManager.SyncCallback listener, boolean forceSync, boolean notify)
    {
        this.context = context;
        this.listener = listener;
        this.forceSync = forceSync;
        this.layout = layout;
        this.notify = notify;
    }



    @Override
    public final void startSync() {
        Log.d("CHECKRESULT ISTA", "ISTA");
        Log.d("CURRENTSYNC", "IngredientStockAdd");
        CashierApi api = ApiHelper.getSessionApiClient(context).create(CashierApi.class);

        AppDatabase database = AppDatabase.getInstance(context);

        //execute query on background thread
        Executor diskIO = AppExecutors.getInstance().diskIO;

        // Code 5 selects the branch in ServerSyncTask.run that casts this object back to
        // IngredientStockAddSync, so the code and the callback class must stay paired.
        diskIO.execute(new ServerSyncTask(this,database,listener,forceSync,api,context,layout,notify,"IngredientStockAdd",5));
    }

    @Override
    public final void finish() {
        if (!notify)
        {
            ApiHelper.showNoInternetSnackbar(context, layout);
        }

        listener.onError();
    }
}
