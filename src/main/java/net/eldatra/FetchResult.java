/*
 * Immutable outcome of one fetch: whether it finished, whether and after how long to retry, a time
 * value, a metadata trace and the response.
 */
package net.eldatra;

import app.json.JsonObjectAccess;
import app.json.JsonObjectWrapper;
import app.json.JsonValue;
import app.json.JsonValueWrapper;

public final class FetchResult
{
    public final boolean done;

    public final boolean retry;

    public final long delayMillis;

    public final long timestamp;

    public final JsonObjectAccess trace;

    public final JsonValue response;

    /**
     * Takes wrapper arguments but stores them under their JsonObjectAccess and JsonValue
     * supertypes.
     */
    public FetchResult(final boolean done, final boolean retry, final long delayMillis, final long timestamp, final JsonObjectWrapper trace, final JsonValueWrapper response)
    {
        this.done = done;
        this.retry = retry;
        this.delayMillis = delayMillis;
        this.timestamp = timestamp;
        this.trace = trace;
        this.response = response;
    }
}
