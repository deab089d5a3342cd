/*
 * Timer callback that, on each run, posts an ActionRunnable with code 19 wrapping this task to the
 * main thread executor. This moves the work off the timer's background thread; the runnable can
 * reach the location through this task.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable;
import Util.AppExecutors;

import java.util.TimerTask;

public final class AttendanceLocationTask extends TimerTask {
    public final OutletAttendanceLocation location;

    public AttendanceLocationTask(OutletAttendanceLocation location) {
        this.location = location;
    }

    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void run() {
        AppExecutors.getInstance().mainThread.execute(new ActionRunnable(19, this));
    }
}
