/*
 * Runs barcode detection on one frame. It copies the frame's metadata into a parameter object,
 * hands the image buffer and those parameters to a detector obtained from delegate, and returns
 * the barcodes in a SparseArray. A missing detector or a RemoteException gives an empty result
 * instead of an error. b() forwards to delegate.b().
 */
package app.barcode;

import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.vision.d3_2;
import com.google.android.gms.internal.vision.h4_2;
import com.google.android.gms.internal.vision.i4_2;
import com.google.android.gms.internal.vision.s3_2;

import java.nio.ByteBuffer;

public final class BarcodeNativeDetector extends j6.b_2<Barcode>
{
    public final s3_2 delegate;

    @Override
    @RecentlyNonNull
    public final SparseArray<Barcode> a(@RecentlyNonNull j6.c_2 frame) {
        // Each of the five metadata values is copied into the field of the same name; the
        // assignment order a, b, e, c, d does not change the result.
        final h4_2 frameParams = new h4_2();
        final j6.c_2.a metadata = frame.a;
        frameParams.a = metadata.a;
        frameParams.b = metadata.b;
        frameParams.e = metadata.e;
        frameParams.c = metadata.c;
        frameParams.d = metadata.d;
        final ByteBuffer imageData = frame.b;
        w4.o_2.i(imageData);
        final i4_2 delegate = this.delegate;
        Barcode[] barcodes;
        // without a native handle nothing can be detected
        if (delegate.b() != null) {
            try {
                final e5.d_2 wrappedImage = new e5.d_2<ByteBuffer>(imageData);
                final d3_2 nativeDetector = (d3_2) delegate.b();
                w4.o_2.i(nativeDetector);
                barcodes = nativeDetector.p(wrappedImage, frameParams);
            }
            catch (RemoteException ex) {
                Log.e("BarcodeNativeHandle", "Error calling native barcode detector", ex);
                // The error is logged and replaced by an empty array, so the caller still gets an
                // empty SparseArray rather than an exception.
                barcodes = new Barcode[0];
            }
        } else {
            barcodes = new Barcode[0];
        }
        final SparseArray<Barcode> sparseArray = new SparseArray<>(barcodes.length);
        for (int length = barcodes.length, i = 0; i < length; ++i) {
            final Barcode barcode = barcodes[i];
            // Keys are displayValue.hashCode(), so two barcodes with the same text, or with
            // colliding hashes, share a key and the later one replaces the earlier. Hash keys are
            // not in ascending order, which append allows.
            sparseArray.append(barcode.displayValue.hashCode(), barcode);
        }
        return sparseArray;
    }

    @Override
    public final void b() {
        this.delegate.b();
    }

    public BarcodeNativeDetector(s3_2 delegate) {
        super();
        this.delegate = delegate;
    }
}
