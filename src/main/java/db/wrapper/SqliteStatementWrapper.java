/*
 * Wraps a platform SQLiteStatement as a SqlStatement and forwards every bind, execute and query
 * call to it. Bind indexes are 1-based, as in SQLite. Bindings persist across executions until
 * clearBindings is called, so one compiled statement can be reused for many rows.
 * getNativeStatement returns the wrapped object for platform-specific calls.
 */
package db.wrapper;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper implements SqlStatement {
    private final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    /**
     * Returns the new row ID, or -1 if the insert failed.
     */
    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    /**
     * Reads the first column of the first row. The platform throws SQLiteDoneException when the
     * query returns no rows.
     */
    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public Object getNativeStatement() {
        return statement;
    }
}
