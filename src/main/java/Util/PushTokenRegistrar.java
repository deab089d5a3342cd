/*
 * Sends a push token to the server when the network comes back and stores it locally once the
 * server accepts it. onConnected builds a session API client, posts the token as a push_token
 * field, and handles the reply in a Retrofit callback; onDisconnected does nothing. Each
 * onConnected call sends a new request, and failures are only logged, so another attempt waits for
 * the next connect event.
 */
package Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.ServerResponse;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PushTokenRegistrar implements NetworkChangeReceiver.SyncCallback {
    public final Context context;
    public final String pushToken;

    public PushTokenRegistrar(Context context, String pushToken) {
        this.context = context;
        this.pushToken = pushToken;
    }

    @Override
    public final void onDisconnected() {}

    @Override
    public final void onConnected() {
        CashierApi api = ApiHelper.getSessionApiClient(this.context).create(CashierApi.class);

        HashMap<String, String> mapping = new HashMap();
        mapping.put("push_token", this.pushToken);

        // The call is queued asynchronously, so onConnected returns before either callback method
        // runs.
        api.storePushToken(mapping)
                .enqueue(new Callback() {
                    @Override
                    public final void onFailure(Call call, Throwable t) {
                        Log.d("CHECKTOKEN",String.valueOf(t.getLocalizedMessage()));
                    }

                    @Override
                    public final void onResponse(Call call, Response response) {
                        // Saving needs three checks to pass: the helper judges the response
                        // successful, the body is present, and the body's own success flag is
                        // true; if either of the first two fails, only the response is logged.
                        if(ApiHelper.isResponseSuccessful(PushTokenRegistrar.this.context, null, response, false) && response.body() != null){
                            Log.d("CHECKTOKEN","RESPONSEOKE");
                            // Remember the token only once the server has accepted it
                            if(((ServerResponse) response.body()).isSuccess()){
                                SharedPreferences sp = UserSession.getUserPreferences(context);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("PUSH_TOKEN", pushToken);
                                editor.apply();
                            }
                        }else {
                            Log.d("CHECKTOKEN", response.toString());
                        }
                    }
                });
    }

}
