package sql;

/**
 * androidx.sqlite.db.SupportSQLiteStatement as some DAOs name it. The DAOs pass the value before
 * the index to bindString and bindDouble.
 * Room's statements reach the DAOs wrapped as q1.f_2, which implements this.
 */
public interface SqlStatement extends androidx.sqlite.db.SupportSQLiteStatement {
    /** bindString with the value first. */
    void bindString(String value, int index);

    /** bindDouble with the value first. */
    void bindDouble(double value, int index);
}
