/*
 * Routes the Retrofit reply to one sync request. An uncancelled transport failure calls the
 * SyncCallback's onError, and a reply that fails ApiHelper's check or has no body calls onFailed.
 * An accepted reply is parsed into a SyncResponse and a List<RefundedTransaction>. A SyncRunnable
 * receives both, with all constructor values, on the diskIO executor.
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

public final class RefundedTransactionSyncReply implements Callback {
   public final Context context;
   public final CoordinatorLayout layout;
   public final SyncCallback listener;
   public final ServerSyncHistory history;
   public final List list;
   /**
    * Controls only the no-internet snackbar here and is forwarded to the task.
    */
   public final boolean silent;
   public final boolean retry;
   public final String tag;

   public RefundedTransactionSyncReply(Context context, CoordinatorLayout layout, SyncCallback listener, ServerSyncHistory history, List list, boolean silent, boolean retry, String tag) {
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
      // Failures on a call whose isCanceled() is true are dropped without a listener callback.
      if (!call.isCanceled()) {
         this.listener.onError();
         if (!this.silent) {
            ApiHelper.showNoInternetSnackbar(this.context, this.layout);
         }
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      // Because of the && order, body() is checked for null only after ApiHelper accepts the
      // response.
      if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
         ServerResponse serverResponse = (ServerResponse)response.body();
         // parseData reads the SyncResponse from the whole reply, while the next line decodes only
         // its "object" member.
         SyncResponse syncResponse = (SyncResponse)MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
         // Without the token subclass, Gson would not know the element type and would not produce
         // RefundedTransaction objects.
         List items = (List)DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), (new RefundedTransactionListTypeToken()).getType());
         AppDatabase database = AppDatabase.getInstance(this.context);
         Executor executor = AppExecutors.getInstance().diskIO;
         // The diskIO executor takes the database work off the callback thread; 20 is passed as
         // the fixed final argument.
         executor.execute(new SyncRunnable(database, this.history, syncResponse, items, this.listener, this.list, this.context, this.layout, this.silent, this.retry, this.tag, 20));
      } else {
         this.listener.onFailed();
      }

   }
}
