package app.db.core;

/**
 * Renamed androidx.room.RoomDatabase as the DAO code sees it. The several names the DAOs call
 * before a query all stand for assertNotSuspendingTransaction. It extends every other alias of
 * RoomDatabase, so a Database can be handed to code that names any of them.
 */
public interface Database extends m1.o_2, o_2, RoomDatabase, room.RoomDatabase {
    default void open() {
        assertNotSuspendingTransaction();
    }

    default void connect() {
        assertNotSuspendingTransaction();
    }

    default void ensureOpen() {
        assertNotSuspendingTransaction();
    }

    default void assertQueryAllowed() {
        assertNotSuspendingTransaction();
    }

    default void checkQueryAllowed() {
        assertNotSuspendingTransaction();
    }

    default void beforeQuery() {
        assertNotSuspendingTransaction();
    }

    void runInTransaction(Runnable body);

    /** runInTransaction. */
    default void o(Runnable body) {
        runInTransaction(body);
    }
}
