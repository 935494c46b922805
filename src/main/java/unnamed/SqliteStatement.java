package unnamed;

/**
 * Once closed is set, checkNotClosed makes every call that checks it fail.
 */
public abstract class SqliteStatement implements AutoCloseable {
    public final DatabaseHandle connection;
    public boolean closed;
    public final String sql;

    public SqliteStatement(DatabaseHandle connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public abstract void bindLong(int i, long j);

    public abstract void bindBlob(int i, byte[] bArr);

    public abstract void bindText(int i, String str);

    public abstract void bindNull(int i);

    public abstract int getColumnCount();

    public abstract String getColumnName(int i);

    public abstract long getLong(int i);

    /**
     * Reads column 0 only. Any non-zero value counts as true.
     */
    public boolean getBoolean() {
        return getLong(0) != 0;
    }

    public abstract byte[] getBlob(int i);

    public abstract String getText(int i);

    public abstract boolean isNull(int i);

    public abstract boolean step();

    public void verifyOpen() {
        checkNotClosed();
    }

    /**
     * If throwSqlError ever returned, throw null would still end the method with an exception.
     */
    public final void checkNotClosed() {
        if (this.closed) {
            MatrixEqualsKt.throwSqlError(21, "statement is closed");
            throw null;
        }
    }
}
