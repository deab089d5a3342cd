/*
 * Turns a bitmap resource into a byte-array resource that holds its JPEG encoding at full quality,
 * and releases the source resource once it is encoded.
 */
package app.transcode;

import android.graphics.Bitmap;

import app.load.BillLoadTask;
import app.options.ServerSyncTaskH;
import app.resource.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * The format is fixed at JPEG and the quality at 100, the top of the 0 to 100 scale that
     * Bitmap.compress takes.
     */
    public BitmapJpegEncoder() {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        this.format = format;
        this.quality = 100;
    }

    @Override
    public final BillLoadTask<byte[]> transcode(BillLoadTask<Bitmap> resource, ServerSyncTaskH options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress(format, quality, stream);
        // Recycling comes only after compress has written every byte to the stream, because the
        // source bitmap must not be read once it is released.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
