/*
 * Common database contract implemented by both the platform and SQLCipher adapters: transactions,
 * raw SQL with or without bind arguments, queries returning a Cursor, and compiled statements.
 * getNativeDatabase gives untyped access to the underlying handle.
 */
package db.wrapper;

import android.database.Cursor;
import android.database.SQLException;

public interface SqlDatabase {
    void beginTransaction();

    void close();

    SqlStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql) throws SQLException;

    void execSQL(String sql, Object[] bindArgs) throws SQLException;

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    void setTransactionSuccessful();

    Cursor query(String sql, String[] selectionArgs);

    Object getNativeDatabase();
}
