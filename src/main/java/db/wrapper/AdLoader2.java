/*
 * An adapter that lets code written against SqlStatement run on a SQLCipher compiled statement.
 * Each method makes the same call on the wrapped statement and passes its result straight back,
 * with no checks or conversions of its own.
 */
package db.wrapper;

import net.sqlcipher.database.SQLiteStatement;

/**
 * Delegates each call to a SQLCipher SQLiteStatement, the same way SqliteStatementWrapper does for
 * the platform statement.
 */
public class AdLoader2 implements SqlStatement {
    /**
     * The wrapper holds the only reference it uses. close() closes this statement, and the wrapper
     * must not be used after that.
     */
    private final SQLiteStatement statement;

    public AdLoader2(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public long executeInsert() {
        // The return value is whatever the SQLCipher statement reports for the insert.
        return statement.executeInsert();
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
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Clears the values bound so far, so the statement can be bound again and reused.
     */
    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public Object getNativeStatement() {
        // Returns the SQLCipher statement itself, which callers must cast to net.sqlcipher's
        // SQLiteStatement, not to the platform class.
        return statement;
    }
}
