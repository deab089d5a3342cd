/*
 * Processes the Retrofit reply to one sync request and reports to a SyncCallback. Failures before
 * a reply arrives call onError unless the call was cancelled, and replies that ApiHelper rejects
 * or that have no body call onFailed. Accepted replies are decoded into a SyncResponse and a
 * List<Product>, which go to a SyncReplyMergeTask on the diskIO executor.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;
import android.util.Log;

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
 * Callback for one sync request. It parses the "object" member as a List<Product> and hands it to
 * a SyncReplyMergeTask.
 */
public final class ProductSyncReply implements Callback {
   public final Context context;
   public final CoordinatorLayout layout;
   public final SyncCallback listener;
   public final ServerSyncHistory history;
   public final List list;
   public final boolean silent;
   public final boolean retry;
   public final String tag;

   public ProductSyncReply(Context context, CoordinatorLayout layout, SyncCallback listener, ServerSyncHistory history, List list, boolean silent, boolean retry, String tag) {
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
      // The trace is printed before the isCanceled() check, so it appears even for failures that are
      // otherwise ignored.
      throwable.printStackTrace();
      if (!call.isCanceled()) {
         this.listener.onError();
         // Silent replies still call onError above; only the snackbar is skipped.
         if (!this.silent) {
            ApiHelper.showNoInternetSnackbar(this.context, this.layout);
         }
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      // Success needs both ApiHelper's check, given the context, layout and a true flag, and a
      // non-null body; either failing leads to onFailed.
      if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
         // Debug log written only when the reply is accepted.
         Log.d("URGENT", "2");
         ServerResponse serverResponse = (ServerResponse)response.body();
         SyncResponse syncResponse = (SyncResponse)MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
         // ProductListTypeToken carries the element type so Gson yields Product objects instead of
         // generic maps.
         List items = (List)DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), (new ProductListTypeToken()).getType());
         AppDatabase database = AppDatabase.getInstance(this.context);
         Executor executor = AppExecutors.getInstance().diskIO;
         // Work is queued on the diskIO executor so database access leaves the callback thread;
         // every constructor value and the fixed 20 travel with it.
         executor.execute(new SyncReplyMergeTask(database, this.history, syncResponse, items, this.listener, this.list, this.context, this.layout, this.silent, this.retry, this.tag, 20));
      } else {
         this.listener.onFailed();
      }

   }
}
