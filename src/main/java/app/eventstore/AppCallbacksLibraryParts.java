package app.eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * Library code of AppCallbacks: the event-store cursor functions
 * and event encoders of the transport runtime, a Firebase component factory, the installer-name
 * reader and a JSON reader callback. Nothing in the app calls them, and the library classes they
 * implement are not in the tree, so they stand here apart and this file is left out of the build
 * (see left-out.md).
 */
final class AppCallbacksLibraryParts implements EventDatabase.Function, TextInputLayout.f_2, d9.f_2.a, h8.a.a_2, t3.e_2, y7.e_2 {
    public final int kind;

    AppCallbacksLibraryParts(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                // The join keeps only contexts that still have at least one stored event, and
                // distinct lists each of them once.
                return EventDatabase.tryWithCursor(((SQLiteDatabase) o).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new u3.b_2(2));
            case 1:
                return ((Cursor)o).moveToNext();
            case 2:
                // Gives the first column of the next row as a Long, or null once the cursor is
                // exhausted.
                return (((Cursor)o).moveToNext()) ? (((Cursor)o)).getLong(0) : null;
            case 7: {
                byte[] payload;
                g8.a0 report = (g8.a0) o;
                q8.d_2 encoder = h8.a.a_4;
                StringWriter stringWriter = new StringWriter();
                // An IOException is swallowed, and whatever was written so far is still returned
                // as UTF-8 bytes.
                try {
                    encoder.a(report, stringWriter);
                } catch (IOException e) {
                }
                payload = stringWriter.toString().getBytes(Charset.forName("UTF-8"));
                return payload;
            }
            default: {
                // Every kind except 0, 1, 2 and 7 lands here and must be passed a c9.b_2.
                c9.b_2 event = (c9.b_2) o;
                r8.g_2 encoder = b9.u_2.a_4;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // As in case 7, a failed encode returns the bytes written before the failure,
                // which may be none.
                try {
                    encoder.a(event, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            }
        }
    }

    @Override
    public Object j(y7.v_2 container) {
        switch (kind) {
            case 0:
                return ExecutorsRegistrar.b.get();
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public String d(Context context) {
        // When no installer is on record the result is an empty string, never null.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(
                context.getPackageName());

        return installerPackageName != null
                ? FirebaseCommonRegistrar.a(installerPackageName)
                : "";
    }

    @Override
    public Object c(JsonReader json) throws IOException {
        return h8.a.a(json);
    }
}
