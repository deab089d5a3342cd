/*
 * Shows a percentage in the host's progress indicator with two decimals and a percent sign, using
 * the default locale's number format; for example, 42.5 becomes 42.50%.
 */
package id.beltalia.kasirini;

public final class ProgressPercentRunnable
implements Runnable {
    public final ActivityResultHandler holder;
    public final double percent;

    public ProgressPercentRunnable(ActivityResultHandler holder, double percent) {
        this.holder = holder;
        this.percent = percent;
    }

    @Override
    public final void run() {
        this.holder.host.progressIndicator.setText((CharSequence)(String.format("%.2f", Double.valueOf(this.percent)) + "%"));
    }
}
