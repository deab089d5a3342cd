/*
 * Maps the outcome of one Retrofit sync request onto a SyncCallback. A transport failure on an
 * uncancelled call triggers onError and, unless silent, the no-internet snackbar. A response that
 * fails ApiHelper's check or has a null body triggers onFailed. An accepted response is parsed,
 * and its database work is queued on the diskIO executor with every constructor value.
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

/**
 * Callback for one sync request. It parses the "object" member as a List<TransactionVoucher> and
 * hands it to a SyncReplyMergeTask.
 */
public final class TransactionVoucherSyncReply implements Callback {
   public final Context context;
   public final CoordinatorLayout layout;
   public final SyncCallback listener;
   public final ServerSyncHistory history;
   public final List list;
   public final boolean silent;
   public final boolean retry;
   /**
    * Never read by this class itself; it is forwarded to the task.
    */
   public final String tag;

   public TransactionVoucherSyncReply(Context context, CoordinatorLayout layout, SyncCallback listener, ServerSyncHistory history, List list, boolean silent, boolean retry, String tag) {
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
      // If isCanceled() on the call is true, nothing is reported for this failure.
      if (!call.isCanceled()) {
         this.listener.onError();
         // The snackbar is the only step that silent suppresses.
         if (!this.silent) {
            ApiHelper.showNoInternetSnackbar(this.context, this.layout);
         }
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      // ApiHelper receives the context, layout and a true flag; the && keeps body() from being
      // read when that check fails.
      if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
         ServerResponse serverResponse = (ServerResponse)response.body();
         // The SyncResponse comes from the whole reply via parseData, separate from the "object"
         // list.
         SyncResponse syncResponse = (SyncResponse)MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
         List items = (List)DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), (new TransactionVoucherListTypeToken()).getType());
         AppDatabase database = AppDatabase.getInstance(this.context);
         Executor executor = AppExecutors.getInstance().diskIO;
         // On success this class calls no listener method itself; the listener travels to the task
         // with the fixed argument 18.
         executor.execute(new SyncReplyMergeTask(database, this.history, syncResponse, items, this.listener, this.list, this.context, this.layout, this.silent, this.retry, this.tag, 18));
      } else {
         this.listener.onFailed();
      }

   }
}
