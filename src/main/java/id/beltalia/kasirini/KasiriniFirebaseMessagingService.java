/*
 * Handles push messages. When a message carries data, its "model" entry is parsed as a JSON list
 * of table names. If that list is non-empty and a cashier token exists, the tables are queued with
 * SyncManager and a sync starts with no views and a no-op callback. Notification bodies are only
 * logged; the other callbacks do nothing.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.UserSession;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.beltalia.kasirini.sync.SyncManager;

import java.util.List;

public class KasiriniFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("CHECKMAIN", remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            // A missing "model" key gives null JSON, which Gson turns into a null list, so the
            // check below skips the sync.
            final List<String> tableList = DateUtils.createGson().fromJson(remoteMessage.getData().get("model"), new StringListTypeToken().getType());
            if (tableList != null && tableList.size() > 0 && UserSession.getCashierToken(this.getApplicationContext()) != null) {
                SyncManager.addTables(tableList);
                // The tables must be added before startSync runs.
                SyncManager.startSync(null, null, this, null, new EmptySyncCallback(), false);
            }
        }
        if (remoteMessage.getNotification() != null) {
            Log.d("CHECKMAIN", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
    }

    @Override
    public void onNewToken(String s) {
        // The refreshed token is only logged here, not stored or sent.
        Log.d("CHECKMAIN", "Refreshed token received");
    }

    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageSent(String msgId) {
    }
}
