/*
 * Closeable prepared statement with typed index binders; bindDouble and bindText take the index
 * last.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {
   void bindBlob(int i, byte[] bytes);

   void bindDouble(double d, int i);

   void bindLong(int i, long v);

   void bindNull(int i);

   void bindText(String str, int i);
}
