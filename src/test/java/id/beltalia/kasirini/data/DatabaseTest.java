/*
 * Checks that a database file at schema version 6 is migrated up to version 17 when the app's Room
 * database opens it. The old file is built from the v6.sql test resource and closed before db()
 * first touches it.
 */
package id.beltalia.kasirini.data;

import static id.beltalia.kasirini.TestSupport.context;
import static id.beltalia.kasirini.TestSupport.db;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.TestSupport;

/** The local database: an older file migrates to the current version. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void version6FileMigratesToTheCurrentSchema() throws Exception {
        // The file is named kasirini, in the context's database folder; the test expects db() to
        // open this same file, so the migration runs on it.
        File file = context().getDatabasePath("kasirini");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        try (BufferedReader sql = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("v6.sql"), StandardCharsets.UTF_8))) {
            // Each non-blank line of v6.sql runs as a single statement, so every statement in the
            // resource must fit on one line.
            for (String line; (line = sql.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    old.execSQL(line);
                }
            }
        }
        // Stamping version 6 is what makes Room treat the file as old. Closing it lets Room open
        // the file itself.
        old.setVersion(6);
        old.close();
        // Room runs every registered migration, then checks each table against the schema.
        assertEquals(17, (int) onDisk(() -> db().getOpenHelper().getWritableDatabase().getVersion()));
    }
}
