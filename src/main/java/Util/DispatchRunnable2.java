package Util;

import android.os.Handler;

import callback.ResultCallback;
import id.beltalia.kasirini.OptionFormFragment;
import sync.ServerSyncTaskH;

/**
 * mode selects one of four actions. target must have the type that mode casts to, or
 * ClassCastException is thrown. Every value other than 0, 1 and 2 takes the default branch.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag; 
    
    @Override
    public final void run() {
        int mode = this.mode;
        boolean flag = this.flag;
        Object target = this.target;
        switch (mode) {
            case 0:
                BluetoothPrinterManager.finishPrinting( (BluetoothPrinterManager) target, flag);
                break;
            case 1:
                ResultCallback resultCallback = (ResultCallback) target;
                resultCallback.onResult(flag);
                break;
            case 2:
                ServerSyncTaskH scheduler = ((ServerSyncTaskH.Scheduler) target).outer;
                scheduler.enabled = flag;
                if (scheduler.started) {
                    Handler handler = scheduler.handler;
                    // Removes every pending message on this handler, not just the timeout. It then
                    // re-arms the timeout for 300000 ms (5 minutes) only while enabled. Before the
                    // scheduler has started, only the flag changes.
                    handler.removeCallbacksAndMessages( null);
                    if (scheduler.enabled) {
                        handler.postDelayed(scheduler.timeoutRunnable, 300000L);
                        break;
                    }
                }
                break;
            default:
                OptionFormFragment optionFormFragment = (OptionFormFragment) target;
                // The result is delivered only while the fragment is added and flag is false.
                if (optionFormFragment.isAdded() && !flag) {
                    optionFormFragment.listener.onResult(optionFormFragment.result);
                }
                break;
        }
    }

    public DispatchRunnable2( Object obj,  boolean z, int mode) {
        this.mode = mode;
        this.target = obj;
        this.flag = z;
    }
}
