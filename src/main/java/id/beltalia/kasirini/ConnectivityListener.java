/*
 * Each time the network becomes available, asks the session API client to log out the demo outlet.
 * If the HTTP response is successful, has a body and reports success, it runs a database operation
 * through SyncManager. That operation uses a SwitchingListener wrapping a PushTokenCallback built
 * from the same response. Network failure, an unsuccessful response, a null body or a disconnect
 * clear LearningModeActivity.demoFlag.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import api.CashierApi;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.sync.SyncManager;

import Util.ApiHelper;
import Util.PushTokenCallback;
import Util.SwitchingListener;

public final class ConnectivityListener implements NetworkChangeReceiver.NetworkCallback {
   public final Context mContext;

   public ConnectivityListener(Context context) {
      this.mContext = context;
   }

   @Override
   public final void onConnected() {
      ApiHelper.getSessionApiClient(this.mContext).create(CashierApi.class).logoutDemoOutlet().enqueue(new Callback() {
         @Override
         public final void onFailure(Call call, Throwable error) {
            Log.d("ONFAILURE", String.valueOf(error.getLocalizedMessage()));
            LearningModeActivity.demoFlag = false;
         }

         @Override
         public final void onResponse(Call call, Response response) {
            // No layout is passed, unlike the fragment callback, so nothing here gives a snackbar
            // a view to attach to.
            if (ApiHelper.isResponseSuccessful(ConnectivityListener.this.mContext, null, response, false) && response.body() != null) {
               ServerResponse serverResponse = (ServerResponse) response.body();
               if (serverResponse.isSuccess()) {
                  Context context = ConnectivityListener.this.mContext;
                  // The listener and the callback both receive the same stored context as the sync
                  // call.
                  SyncManager.executeOnDatabase(context, new SwitchingListener(context, 0, new PushTokenCallback(context, serverResponse, 6)));
               }
               // A body whose isSuccess is false also returns here, so demoFlag keeps its current
               // value on that path.
               return;
            }
            LearningModeActivity.demoFlag = false;
         }
      });
   }

   @Override
   public final void onDisconnected() {
      Log.d("ONDISCO", "NO");
      LearningModeActivity.demoFlag = false;
   }
}
