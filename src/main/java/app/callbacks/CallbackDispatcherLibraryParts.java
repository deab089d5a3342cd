/*
 * One class serves several callback interfaces, and the type field picks the behaviour in the two
 * methods that branch on it, readJson and apply. apply reads a cursor from the event store in one
 * of two ways: it returns a single long from the first row, or it builds one scheduled job per row
 * and returns the list. getDeviceType and getComponents never look at type.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import app.components.RegistrarProcessor;
import app.encoding.StoreEncoding;
import app.eventstore.LogEventStore;
import app.json.JsonParsers;
import app.priority.PriorityMapping;
import app.transport.ScheduledJob;
import app.transport.TransportContext;
import app.version.LibraryVersion;

import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Library code of CallbackDispatcher: the Firebase component,
 * library-version and JSON parser callbacks and the event-store cursor mapper of the transport
 * runtime. Nothing in the app calls them, and the library classes they implement are not in the
 * tree, so they stand here apart and this file is left out of the build (see left-out.md).
 */
final class CallbackDispatcherLibraryParts implements LogEventStore.CursorMapper, LibraryVersion.Extractor,
        RegistrarProcessor, JsonParsers.ObjectParser {
    /**
     * Set once at construction. 5 selects value parsing in readJson and 1 selects the single-long
     * cursor read in apply; any other number takes the default branch of each method.
     */
    public final int type;

    CallbackDispatcherLibraryParts(int type) {
        this.type = type;
    }

    @Override
    public final Object readJson(JsonReader reader) throws IOException {
        switch (type) {
            case 5:
                return JsonParsers.parseValue(reader);
            default:
                return JsonParsers.parseEntry(reader);
        }
    }

    @Override
    public final List getComponents(ComponentRegistrar input) {
        return input.getComponents();
    }

    @Override
    public final String getDeviceType(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // The checks run in a fixed order, so a device that reports both the television and the
        // watch feature is reported as tv. Each later feature is queried only at or above the SDK
        // level in its condition. An empty string means no feature matched.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (sdkVersion >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 1:
                Cursor cursor2 = (Cursor) input;
                StoreEncoding store2 = LogEventStore.store;
                // Only the first row is read. An empty cursor yields 0L, never null.
                if (cursor2.moveToNext()) {
                    return cursor2.getLong(0);
                }
                return 0L;
            default:
                Cursor cursor = (Cursor) input;
                StoreEncoding store = LogEventStore.store;
                ArrayList arrayList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    ScheduledJob.Builder builder = TransportContext.builder();
                    // Column 1 is the id, 2 the numeric priority and 3 the Base64 payload text;
                    // column 0 is not read by this mapper.
                    builder.setId(cursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null payload column stays null instead of being decoded. Flag 0 is
                    // Base64.DEFAULT.
                    builder.payload = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }
}
