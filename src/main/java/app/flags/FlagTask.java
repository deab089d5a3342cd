/*
 * A Runnable keyed by mode. Mode 0 sets DebouncingClickListener.enabled to true when run; every
 * other mode returns without effect.
 */
package app.flags;

public final class FlagTask implements Runnable {
    public final int mode;

    public FlagTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DebouncingClickListener.enabled = true;
                break;
            default:
                break;
        }
    }
}
