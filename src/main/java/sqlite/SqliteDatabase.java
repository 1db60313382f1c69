/*
 * Closeable database handle exposing its t4.b_2 connection and a write-ahead logging switch.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    t4.b_2 getConnection();
    void setWriteAheadLoggingEnabled(boolean z);
}
