/*
 * Gathers several small callbacks behind one class, with the kind field picking the branch where a
 * method switches on it. apply turns a timeout cause into an exception about opening the database.
 * j builds an object from a component container: an executor, an installations instance, or a
 * wrapper around a provider set and a lazily created shared instance. d reads the app's minimum
 * SDK, and c reads one of two JSON object shapes into report values. No call keeps state for a
 * later one apart from that shared instance.
 */
package app.eventstore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.util.Set;

/**
 * Library code of AppInitCallbacks: the event-store open timeout,
 * Firebase component factories, the min-SDK reader and crash report JSON readers. Nothing in the
 * app calls them, and the library classes they implement are not in the tree, so they stand here
 * apart and this file is left out of the build (see left-out.md).
 */
final class AppInitCallbacksLibraryParts implements EventDatabase.Function, d9.f_2.a, v8.a.a_2, h8.a.a_2, y7.e_2 {
    /**
     * Set at construction. j uses 0 and 1 and its default, c uses 3 and its default, and apply
     * treats every value alike.
     */
    public final int kind;

    AppInitCallbacksLibraryParts(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // The cast runs before the switch, so an input that is not a Throwable fails with
        // ClassCastException before any exception is built.
        Throwable throwable = (Throwable) o;
        switch (kind) {
            case 0:
            default:
                // Every kind reaches this throw, with the given throwable as cause, so apply never
                // returns normally.
                throw new e4.a("Timed out while trying to open db.", throwable);
        }

    }

    @Override
    public void b(v8.b_2 instance) {
    }

    @Override
    public Object j(y7.v_2 container) {
        switch (kind) {
            case 0:
                return ExecutorsRegistrar.a.get();
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                Set installerProviderSet = container.h(d9.d_2.class);
                d9.c_2 instance = d9.c_2.b;
                // Double-checked creation: the unlocked read skips locking once the instance
                // exists, and the second read under the class lock stops two threads from each
                // creating one.
                if (instance == null) {
                    synchronized (d9.c_2.class) {
                        instance = d9.c_2.b;
                        if (instance == null) {
                            instance = new d9.c_2();
                            d9.c_2.b = instance;
                        }
                    }
                }
                return new d9.b_2(installerProviderSet, instance);
        }
    }

    @Override
    public String d(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a null
        // ApplicationInfo both give an empty string.
        return (appInfo != null &&  Build.VERSION.SDK_INT >= 24 /* N */) ? String.valueOf(appInfo.minSdkVersion) : "";
    }

    @Override
    public Object c(JsonReader json) throws IOException {
        String name;
        byte[] imageBytes;
        switch (kind) {
            case 3:
                name = null;
                imageBytes = null;
                // The object must carry filename and contents; any other key is skipped. The keys
                // may come in any order.
                json.beginObject();
                while (json.hasNext()) {
                    switch (json.nextName()) {
                        case "filename":
                            name = json.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null filename");
                            }
                            break;
                        case "contents":
                            // Flag 2 is Base64.NO_WRAP, so the contents are decoded as one
                            // unbroken line.
                            imageBytes = Base64.decode(json.nextString(), 2);
                            if (imageBytes == null) {
                                throw new NullPointerException("Null contents");
                            }
                            break;
                        default:
                            json.skipValue();
                    }
                }

                json.endObject();
                // Every missing field is collected before the throw. An object with neither key
                // gives "Missing required properties: filename contents", and one with only
                // filename gives "... contents".
                String missing = (name == null) ? " filename" : "";

                if (imageBytes == null) {
                    missing = missing + " contents";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new g8.f_2(name, imageBytes);
            default:
                // Each field is set on the builder as its key appears, and unknown keys are
                // skipped. A key that never appears leaves its builder field untouched, and
                // whatever builder.a() does with that is decided there.
                g8.n_2.a builder = new g8.n_2.a();
                json.beginObject();
                while (json.hasNext()) {
                    switch (json.nextName()) {
                        case "baseAddress":
                            builder.a = json.nextLong();
                            break;
                        case "size":
                            builder.b = json.nextLong();
                            break;
                        case "name":
                            // name is reused from the other branch. A null here throws before the
                            // builder is touched.
                            name = json.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            } else {
                                builder.c = name;
                                break;
                            }
                        case "uuid":
                            // The uuid arrives as NO_WRAP Base64 and is stored as a String built
                            // from the decoded bytes, using the charset held in g8.a0.a.
                            byte[] uuid = Base64.decode(json.nextString(), 2);
                            builder.d = new String(uuid, g8.a0.a);
                            break;
                        default:
                            json.skipValue();
                    }
                }
                json.endObject();
                return builder.a();
        }
    }
}
