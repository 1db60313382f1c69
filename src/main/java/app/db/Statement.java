/*
 * A closeable handle whose prepare call turns a string into a Cursor2.
 */
package app.db;

public interface Statement extends AutoCloseable {
    Cursor2 prepare(String s);
}
