/*
 * Keeps a list of transcoder entries, each tied to a source and a result class, and looks up
 * converters for a requested class pair while holding the instance lock. When the source class
 * already fits the requested result class, lookup skips the list. Otherwise entries are tried in
 * insertion order. An entry matches when its source accepts the given class and its output fits
 * the requested class.
 */
package app.transcode;

import app.db.DbUtil;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    /**
     * Raw list of Entry objects in insertion order; earlier entries win in getTranscoder.
     */
    public final ArrayList transcoders = new ArrayList();

    public static final class Entry<Z, R> {
        public final Class<Z> sourceClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> resourceClass;

        public Entry(Class<Z> sourceClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }

    /**
     * Example: for (Bitmap, byte[]), byte[] is not assignable from Bitmap, so an entry registered
     * as Bitmap to byte[] is returned; if nothing matches, an IllegalArgumentException names both
     * classes.
     */
    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> sourceClass, Class<R> resourceClass) {
        if (resourceClass.isAssignableFrom(sourceClass)) {
            // No conversion is needed, so the DbUtil.PASSTHROUGH object is returned, cast to the
            // requested type.
            return (ResourceTranscoder<Z, R>) DbUtil.PASSTHROUGH;
        }
        Iterator it = transcoders.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            if (entry.sourceClass.isAssignableFrom(sourceClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceClass + " to " + resourceClass);
    }

    /**
     * Applies the same test as getTranscoder but collects instead of stopping: the requested class
     * is added once per matching entry, so duplicates can occur, and an empty list means no match.
     */
    public final synchronized ArrayList getTranscodeClasses(Class sourceClass, Class resourceClass) {
        ArrayList arrayList = new ArrayList();
        if (resourceClass.isAssignableFrom(sourceClass)) {
            arrayList.add(resourceClass);
            return arrayList;
        }
        Iterator it = transcoders.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            if (entry.sourceClass.isAssignableFrom(sourceClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                arrayList.add(resourceClass);
            }
        }
        return arrayList;
    }
}
