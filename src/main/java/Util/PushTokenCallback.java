package Util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import guard.SynchronizationGuard;
import id.beltalia.kasirini.LearningModeActivity;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.PosCartTask;
import id.beltalia.kasirini.model.Transaction;
import messaging.BroadcastProcessor;
import messaging.InlineExecutor;
import messaging.IntentHandlingService;
import messaging.RequestDeduplicator;
import metrics.EventEncoding;
import platform.PlatformVersion;
import scheduling.Uploader;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import transport.AdapterCallbackAlt;
import transport.TransportContext;

import java.util.Iterator;
import java.util.Map;

/**
 * One callback class serves several interfaces. type selects the branch in call, continueWith and
 * onComplete(Task), and the expected types of target and argument depend on that branch.
 * onComplete() and onTransactionFinishCalculate ignore type.
 */
public final class PushTokenCallback implements OnCompleteListener, SynchronizationGuard.CriticalSection, Continuation, UserSession.SessionCallback, Transaction.TransactionStatusListener {
    public final int type;

    public PushTokenCallback(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Unlike the other constructor, this one takes the context first and stores it in argument.
     */
    public PushTokenCallback(Context context, Object obj, int i) {
        this.type = i;
        this.argument = context;
        this.target = obj;
    }

    public final Object target;
    public final Object argument;

    @Override
    public final void onComplete() {
        LearningModeActivity.saveCashierSession((Context) this.argument, (ServerResponse) this.target);
        // demoFlag is cleared only after the session has been saved.
        LearningModeActivity.demoFlag = false;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 1:
                Uploader uploader = (Uploader) this.target;
                TransportContext transportContext = (TransportContext) this.argument;
                return uploader.eventStore.hasPendingEvents(transportContext);
            default:
                Uploader metricsUploader = (Uploader) this.target;
                Map map = (Map) this.argument;
                Iterator it = map.entrySet().iterator();
                // Each entry maps a String key to an Integer count. Each count is recorded as
                // dropped with priority INVALID_PAYLOD, and the call returns null.
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    int intValue = ((Integer) entry.getValue()).intValue();
                    EventEncoding.EventPriority eventPriority = EventEncoding.EventPriority.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    metricsUploader.metricsStore.recordDroppedEvents((long) intValue, eventPriority, str);
                }
                return null;
        }
    }

    @Override
    public final Object continueWith(Task task) {
        switch (this.type) {
            case 4:
                Context context = (Context) this.argument;
                Intent intent = (Intent) this.target;
                // Only on Android O or later, and only when the result is 402, does this chain a
                // bindToService call. Any other result returns the original task unchanged.
                if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
                    return BroadcastProcessor.bindToService(context, intent).continueWith(new InlineExecutor(0), new AdapterCallbackAlt(7));
                }
                return task;
            default:
                RequestDeduplicator deduplicator = (RequestDeduplicator) this.target;
                String str = (String) this.argument;
                // The key is removed under the deduplicator's own lock, and the task is returned
                // unchanged.
                synchronized (deduplicator) {
                    deduplicator.pendingRequests.remove(str);
                }
                return task;
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                MiscUtils.checkIsNull(this.target);
                Context context = (Context) this.argument;
                // A failed token task is ignored and is not retried.
                if (task.isSuccessful()) {
                    String str = (String) task.getResult();
                    Log.d("CHECKTOKEN", str);
                    // If no PUSH_TOKEN is stored, getString returns null, equals is false, and a
                    // sync starts. Only a token that differs from the stored one triggers
                    // re-registration.
                    if (str.equals(context.getSharedPreferences("USER", 0).getString("PUSH_TOKEN", (String) null))) {
                        Log.d("CHECKTOKEN", "EQUAL");
                        return;
                    }
                    Log.d("CHECKTOKEN", "NOT EQUAL");
                    Log.d("CHECKTOKEN", "UPDATE PUSH");
                    NetworkChangeReceiver.startSync(context, new PushTokenRegistrar(context, str));
                    return;
                }
                return;
            default:
                IntentHandlingService service = (IntentHandlingService) this.target;
                Intent intent = (Intent) this.argument;
                service.finishTask(intent);
                return;
        }
    }

    @Override
    public final void onTransactionFinishCalculate() {
        POSCartListFragment pOSCartListFragment = (POSCartListFragment) this.target;
        Transaction transaction = (Transaction) this.argument;
        pOSCartListFragment.printText(transaction.getId());
        // The cart task is posted to the main thread after printText has run.
        AppExecutors.getInstance().mainThread.execute(new PosCartTask(pOSCartListFragment, 1));
    }
}
