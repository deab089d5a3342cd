/*
 * Converts the Retrofit reply to one sync request into listener calls or a background task. The
 * SyncCallback gets onError for an uncancelled transport failure and onFailed for a reply that
 * ApiHelper rejects or that has no body. An accepted reply becomes a SyncResponse and a
 * List<TransactionAdditionalCost>, passed with every constructor value to a SyncRunnable on the
 * diskIO executor.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.sync.SyncManager.SyncCallback;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;
import java.util.concurrent.Executor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransactionAdditionalCostSyncReply implements Callback {
   public final Context context;
   public final CoordinatorLayout layout;
   public final SyncCallback listener;
   public final ServerSyncHistory history;
   public final List list;
   public final boolean silent;
   public final boolean retry;
   public final String tag;

   public TransactionAdditionalCostSyncReply(Context context, CoordinatorLayout layout, SyncCallback listener, ServerSyncHistory history, List list, boolean silent, boolean retry, String tag) {
      this.context = context;
      this.layout = layout;
      this.listener = listener;
      this.history = history;
      this.list = list;
      this.silent = silent;
      this.retry = retry;
      this.tag = tag;
   }

   @Override
   public final void onFailure(Call call, Throwable throwable) {
      // When isCanceled() on the call is true, the failure is swallowed and the listener is not notified.
      if (!call.isCanceled()) {
         this.listener.onError();
         // With silent set, the failure is still reported through onError, just without the
         // snackbar.
         if (!this.silent) {
            ApiHelper.showNoInternetSnackbar(this.context, this.layout);
         }
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      // A null body is treated like a rejected response and sent to onFailed.
      if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
         ServerResponse serverResponse = (ServerResponse)response.body();
         SyncResponse syncResponse = (SyncResponse)MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
         // The token subclass preserves List<TransactionAdditionalCost> at runtime; a plain List
         // type would give Gson no element class.
         List items = (List)DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), (new TransactionAdditionalCostListTypeToken()).getType());
         AppDatabase database = AppDatabase.getInstance(this.context);
         Executor executor = AppExecutors.getInstance().diskIO;
         // Database work runs on the diskIO executor instead of the callback thread, with 18 as
         // the fixed last argument.
         executor.execute(new SyncRunnable(database, this.history, syncResponse, items, this.listener, this.list, this.context, this.layout, this.silent, this.retry, this.tag, 18));
      } else {
         this.listener.onFailed();
      }

   }
}
