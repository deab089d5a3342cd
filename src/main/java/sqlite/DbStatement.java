package sqlite;

/**
 * androidx.sqlite.db.SupportSQLiteStatement as some DAOs name it. bindText(value, index) is bindString.
 * Room's statements reach the DAOs wrapped as q1.f_2, which implements this.
 */
public interface DbStatement extends androidx.sqlite.db.SupportSQLiteStatement {
    /** bindString with the value first. */
    default void bindText(String value, int index) {
        bindString(index, value);
    }
}
