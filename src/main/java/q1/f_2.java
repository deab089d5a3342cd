package q1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Short name of androidx.sqlite.db.SupportSQLiteStatement. It wraps the real statement that
 * Room hands out and adds the short names the DAO code calls. The short names, and bindString and
 * bindDouble with the value first, take the value before the index where the real ones take it
 * after.
 */
public final class f_2 implements SupportSQLiteStatement {
    /** The real statement. */
    public final SupportSQLiteStatement statement;

    private f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** Wraps a real statement; a null stays null. */
    public static f_2 wrap(SupportSQLiteStatement statement) {
        if (statement == null || statement instanceof f_2) {
            return (f_2) statement;
        }
        return new f_2(statement);
    }

    /** The real statement behind a wrapped one, for handing back to Room. */
    public static SupportSQLiteStatement unwrap(SupportSQLiteStatement statement) {
        return statement instanceof f_2 ? ((f_2) statement).statement : statement;
    }

    /** bindNull. */
    public void o0(int index) {
        statement.bindNull(index);
    }

    /** bindString, value first. */
    public void S(String value, int index) {
        statement.bindString(index, value);
    }

    /** bindLong. */
    public void K(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindDouble, value first. */
    public void j0(double value, int index) {
        statement.bindDouble(index, value);
    }

    /** executeUpdateDelete. */
    public int y() {
        return statement.executeUpdateDelete();
    }

    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
