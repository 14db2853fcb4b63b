package db.wrapper;

/**
 * Shared surface over platform SQLite and SQLCipher compiled statements. Bind indices are 1-based.
 * getNativeStatement returns the underlying object, which callers must cast.
 */
public interface SqlStatement {
    void execute();

    long simpleQueryForLong();

    void bindNull(int index);

    long executeInsert();

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void clearBindings();

    void bindDouble(int index, double value);

    void close();

    Object getNativeStatement();
}
