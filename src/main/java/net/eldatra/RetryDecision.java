/*
 * A policy's verdict: stop, or go on with a retry flag and a delay, where a negative delay makes
 * the fetcher pick one.
 */
package net.eldatra;

public final class RetryDecision
{
    public final boolean stop;

    public final boolean retry;

    public final long delayMillis;

    public RetryDecision(final boolean stop, final boolean retry, final long delayMillis)
    {
        this.stop = stop;
        this.retry = retry;
        this.delayMillis = delayMillis;
    }
}
