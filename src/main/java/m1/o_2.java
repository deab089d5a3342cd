package m1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Short name of androidx.room.RoomDatabase as the DAO code sees it. It is an interface so that
 * AppDatabase (a real RoomDatabase) can stand under every alias name at once; the abstract methods
 * are the real RoomDatabase ones, the short names hand on to them.
 */
public interface o_2 {
    void assertNotSuspendingTransaction();

    void assertNotMainThread();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean isOpen();

    SupportSQLiteOpenHelper getOpenHelper();

    /** assertNotSuspendingTransaction. */
    default void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction. */
    default void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    default void p() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    default void f() {
        endTransaction();
    }

    /** The real database behind an alias. */
    static androidx.room.RoomDatabase real(o_2 database) {
        return (androidx.room.RoomDatabase) database;
    }
}
