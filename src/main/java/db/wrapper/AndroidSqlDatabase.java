/*
 * Adapts the platform android.database.sqlite.SQLiteDatabase to the SqlDatabase interface by
 * forwarding each call to the wrapped instance, so callers can use one interface for either the
 * platform store or the SQLCipher one. Compiled statements are wrapped in SqliteStatementWrapper
 * so they are also seen as SqlStatement. query forwards to rawQuery with positional selection
 * arguments. Transactions follow the platform order: beginTransaction, then
 * setTransactionSuccessful, then endTransaction.
 */
package db.wrapper;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class AndroidSqlDatabase implements SqlDatabase {
    private final SQLiteDatabase database;

    public AndroidSqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        return new SqliteStatementWrapper(database.compileStatement(sql));
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public Cursor query(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    /**
     * Returns the typed platform handle for callers that hold the concrete class.
     * getNativeDatabase returns the same object untyped through the interface.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public Object getNativeDatabase() {
        return database;
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }
}
