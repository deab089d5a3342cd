/*
 * Turns the Retrofit reply to one sync request into either a listener signal or a background
 * database task. Transport failures reach the SyncCallback's onError, and replies that fail
 * ApiHelper's check or have no body reach onFailed. Accepted replies are parsed into a
 * SyncResponse and a List<PointCollect> for a SyncStepTask on the diskIO executor.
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

public final class PointCollectSyncReply implements Callback {
   public final Context context;
   public final CoordinatorLayout layout;
   public final SyncCallback listener;
   public final ServerSyncHistory history;
   public final List list;
   public final boolean silent;
   public final boolean retry;
   public final String tag;

   public PointCollectSyncReply(Context context, CoordinatorLayout layout, SyncCallback listener, ServerSyncHistory history, List list, boolean silent, boolean retry, String tag) {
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
      // If isCanceled() on the call is true, the failure is ignored and the listener gets no callback.
      if (!call.isCanceled()) {
         this.listener.onError();
         // The silent flag suppresses only the snackbar; onError has already been called.
         if (!this.silent) {
            ApiHelper.showNoInternetSnackbar(this.context, this.layout);
         }
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      // Both a rejected response and a null body lead to the else branch and onFailed.
      if (ApiHelper.isResponseSuccessful(this.context, this.layout, response, true) && response.body() != null) {
         ServerResponse serverResponse = (ServerResponse)response.body();
         SyncResponse syncResponse = (SyncResponse)MiscUtils.parseData(serverResponse, DateUtils.createGson(), SyncResponse.class);
         // Gson reads only the "object" member with the PointCollectListTypeToken type, while
         // parseData reads the SyncResponse from the whole reply; each step builds its own Gson.
         List items = (List)DateUtils.createGson().fromJson(MiscUtils.getJsonMember(serverResponse, "object"), (new PointCollectListTypeToken()).getType());
         AppDatabase database = AppDatabase.getInstance(this.context);
         Executor executor = AppExecutors.getInstance().diskIO;
         // The task receives the parsed data, all constructor values and the fixed argument 17,
         // and runs off the callback thread.
         executor.execute(new SyncStepTask(database, this.history, syncResponse, items, this.listener, this.list, this.context, this.layout, this.silent, this.retry, this.tag, 17));
      } else {
         this.listener.onFailed();
      }

   }
}
