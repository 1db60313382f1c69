/*
 * Declares a closeable, resettable cursor that binds parameters by position or name, steps rows
 * with moveToNext, and reads typed column values.
 */
package app.db;

public interface Cursor2 extends AutoCloseable {

    void reset();

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindInt(String name, int value);

    String getText(int index);

    byte[] getBlob(int index);

    boolean isNull(int index);

    long getLong(int index);

    int getColumnCount();

    boolean moveToNext();

    String getColumnName(int index);
}
