/*
 * One callback class serves three listener interfaces, with the meaning of target and argument
 * depending on which callback fires. Task completion with type 0 compares a fetched push token
 * with the one saved under PUSH_TOKEN in the "USER" preferences and starts a sync only when they
 * differ. The session callback stores a server response as the cashier session, and the
 * transaction callback prints and refreshes a cart.
 */
package Util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import id.beltalia.kasirini.LearningModeActivity;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.PosCartTask;
import id.beltalia.kasirini.model.Transaction;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.Map;

public final class PushTokenCallback implements OnCompleteListener, UserSession.SessionCallback, Transaction.TransactionStatusListener {
    public final int type;

    /**
     * The two constructors order their parameters differently: this one takes target, type,
     * argument; the other takes the context argument first.
     */
    public PushTokenCallback(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    public PushTokenCallback(Context context, Object obj, int i) {
        this.type = i;
        this.argument = context;
        this.target = obj;
    }

    public final Object target;
    public final Object argument;

    @Override
    public final void onComplete() {
        // Expects the argument to be a Context and the target a ServerResponse; the demo flag is
        // cleared only after the session is saved.
        LearningModeActivity.saveCashierSession((Context) this.argument, (ServerResponse) this.target);
        LearningModeActivity.demoFlag = false;
    }

    @Override
    public final void onComplete(Task task) {
        // Only type 0 acts on a completed task; any other type ignores it.
        switch (this.type) {
            case 0:
                MiscUtils.checkIsNull(this.target);
                Context context = (Context) this.argument;
                if (task.isSuccessful()) {
                    String str = (String) task.getResult();
                    Log.d("CHECKTOKEN", str);
                    // A missing saved token reads as null, which never equals the fetched string,
                    // so a first run always triggers the update sync.
                    if (str.equals(context.getSharedPreferences("USER", 0).getString("PUSH_TOKEN", (String) null))) {
                        Log.d("CHECKTOKEN", "EQUAL");
                        return;
                    }
                    Log.d("CHECKTOKEN", "NOT EQUAL");
                    Log.d("CHECKTOKEN", "UPDATE PUSH");
                    NetworkChangeReceiver.startSync(context, new PushTokenRegistrar(context, str));
                    return;
                }
                // A failed token request is dropped with no retry or log.
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransactionFinishCalculate() {
        POSCartListFragment pOSCartListFragment = (POSCartListFragment) this.target;
        Transaction transaction = (Transaction) this.argument;
        // Prints using the transaction id first, then posts PosCartTask with code 1 to the main
        // thread for the fragment.
        pOSCartListFragment.printText(transaction.getId());
        AppExecutors.getInstance().mainThread.execute(new PosCartTask(pOSCartListFragment, 1));
    }
}
