package n1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Obfuscated name of androidx.room.migration.Migration: subclasses write their steps in a(), which
 * gets the database wrapped as r1.c_2.
 */
public abstract class a extends Migration {
    public a(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate. */
    public abstract void a(r1.c_2 database);

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        a(new r1.c_2(database));
    }
}
