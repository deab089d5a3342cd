/*
 * Declares a conversion from a resource of type Z to a resource of type R, given options.
 */
package app.transcode;

import app.load.BillLoadTask;
import app.options.ServerSyncTaskH;

public interface ResourceTranscoder<Z, R> {
    BillLoadTask<R> transcode(BillLoadTask<Z> resource, ServerSyncTaskH options);
}
