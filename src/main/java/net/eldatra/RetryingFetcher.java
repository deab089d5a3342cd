/*
 * Makes one network request through FetchBase and records elapsed time, URL, response and any
 * IOException in a JSON metadata trace. It then asks a RetryPolicy to turn the outcome into a
 * FetchResult. fetch runs the request and hands off to resolve, and fetchAttempt is a synchronized
 * alias for fetch. When the policy does not stop, the response is dropped and the retry delay
 * comes from the policy, the inherited retryWaitsMillis array or a fixed four-step ladder.
 */
package net.eldatra;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import app.json.JsonObjectWrapper;
import app.json.JsonValueWrapper;
import common.CursorUtil;
import network.FetchBase;
import text.StringUtil;

public final class RetryingFetcher extends FetchBase
{
    public final synchronized FetchResult fetch(final int endpointState, final RetryPolicy retryPolicy)
    {
        final var requestStart = System.currentTimeMillis();
        final var metadataObject = JsonObjectWrapper.create();
        // Starts as an empty-string wrapper, which is what the trace records as the response if
        // the request throws.
        var response = new JsonValueWrapper("");

        try
        {
            response = FetchBase.request(metadataObject, context, uri, requestOptions, requestBody);
        }
        catch (final IOException ex)
        {
            metadataObject.putString("error", StringUtil.orDefault(ex.getMessage(), ""));
            metadataObject.putString("stacktrace", StringUtil.orDefault(Log.getStackTraceString(ex), ""));
            // This call is evaluated before the finally block, so its duration excludes the
            // bookkeeping below; duration, url and response are then added to the same metadata
            // object the result already holds.
            return resolve(endpointState, retryPolicy, System.currentTimeMillis() - requestStart, metadataObject, false, response);
        }
        finally
        {
            // Runs on success, after an IOException, and when any other exception escapes the
            // request.
            metadataObject.putDouble(CursorUtil.durationSeconds(System.currentTimeMillis() - requestStart), "duration");
            metadataObject.putString("url", uri.toString());
            metadataObject.putJsonValue("response", response);
        }
        // Reached only on success, after the finally block has filled in the trace.
        return resolve(endpointState, retryPolicy, System.currentTimeMillis() - requestStart, metadataObject, true, response);
    }

    public RetryingFetcher(final Context context, final Uri uri, final JsonValueWrapper body)
    {
        super(context, uri, body);
    }

    /**
     * Takes the same lock as fetch; Java monitors are reentrant, so the nested call does not
     * block.
     */
    public final synchronized FetchResult fetchAttempt(final int endpointState, final RetryPolicy retryPolicy)
    {
        return fetch(endpointState, retryPolicy);
    }

    public final FetchResult resolve(final int state, final RetryPolicy retryPolicy, final long durationMillis, final JsonObjectWrapper metadataObject, final boolean isOk, final JsonValueWrapper response)
    {
        final var decision = retryPolicy.decide(state, isOk, response);
        // Stopping keeps the response and reports done with no retry and zero delay; every other
        // path below replaces the response with an empty wrapper.
        if (decision.stop) return new FetchResult(true, false, 0, durationMillis, metadataObject, response);

        // A negative delay defers to the fetcher: the inherited retryWaitsMillis array if it is
        // non-empty, otherwise the fixed ladder.
        if (decision.delayMillis < 0)
        {
            long delay;
            // Reads retryWaitsMillis under the lock that fetch holds, since resolve itself is not
            // synchronized.
            synchronized (this)
            {
                if (retryWaitsMillis != null && retryWaitsMillis.length != 0)
                {
                    // State counts from 1 and is clamped into the array: with three entries, state
                    // 0 or 1 reads index 0 and state 5 reads index 2.
                    final var index = Math.min(retryWaitsMillis.length - 1, Math.max(0, state - 1));
                    delay = retryWaitsMillis[index];
                }
                else
                {
                    // States below 1 count as 1, giving 7 s, 30 s, 5 min, then 30 min for state 4
                    // and above.
                    var useState = Math.max(1, state);
                    switch (useState)
                    {
                        case 1:
                            delay = 7000L;
                            break;
                        case 2:
                            delay = 30000L;
                            break;
                        case 3:
                            delay = 300000L;
                            break;
                        default:
                            delay = 1800000L;
                            break;
                    }
                }
            }
            // The elapsed request time fills the result's timestamp slot.
            return new FetchResult(false, decision.retry, delay, durationMillis, metadataObject, new JsonValueWrapper(""));
        }
        else
        {
            return new FetchResult(false, decision.retry, decision.delayMillis, durationMillis, metadataObject, new JsonValueWrapper(""));
        }
    }
}
