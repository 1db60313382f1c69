/*
 * Declares one entry point that opens a Statement from a string.
 */
package app.db;

public interface Database {
    Statement open(String s);
}
