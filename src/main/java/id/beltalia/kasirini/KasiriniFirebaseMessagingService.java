package id.beltalia.kasirini;

import Util.AppUtil;
import Util.CurrentUserUtil;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import id.beltalia.kasirini.sync.SyncManager;

import java.util.List;

public class KasiriniFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void e(b9.w_2 remoteMessage) {

        final Bundle data = remoteMessage.a;
        Log.d("CHECKMAIN", data.getString("from"));

        // A non-empty payload is read as a JSON list of table names under "model". Sync starts
        // only when that list has entries and a cashier token is stored.
        if (((s.h_2) remoteMessage.H0()).c > 0) {
            final List<String> tableList = AppUtil.createGson().f((String) ((s.h_2) remoteMessage.H0()).getOrDefault("model", null), new StringListTypeToken().b);
            if (tableList != null && tableList.size() > 0 && CurrentUserUtil.getCashierToken(this.getApplicationContext()) != null) {
                SyncManager.addTables(tableList);
                // Started with no views and a no-op callback, since a service has no screen to
                // update.
                SyncManager.startSync(null, null, this, null, new EmptySyncCallback(), false);
            }
        }
        if (remoteMessage.c == null && b9.t_2.l(data)) {
            remoteMessage.c = new b9.w_2.a(new b9.t_2(data));
        }
        if (remoteMessage.c != null) {
            // Logged only; the notification body is not shown here.
            Log.d("CHECKMAIN", "Message Notification Body: " + remoteMessage.c.a);
        }
    }

    @Override
    public void h() {
    }

    @Override
    public void g(String s) {
        Log.d("CHECKMAIN", "Refreshed token received");
    }

    @Override
    public void d() {
    }

    @Override
    public void f() {
    }
}
