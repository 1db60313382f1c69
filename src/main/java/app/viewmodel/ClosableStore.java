/*
 * Holds a list of closeables, a keyed value map, a set of keys and a volatile closed flag; the
 * static helper closes one AutoCloseable and ignores null.
 */
package app.viewmodel;

import app.state.Closeables;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableStore {
    public final CloseableList closeables = new CloseableList();
    public final LinkedHashMap keyedValues = new LinkedHashMap();
    public final LinkedHashSet closeableKeys = new LinkedHashSet();
    public volatile boolean closed;

    public static void closeUnchecked(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                Closeables.close(autoCloseable);
            } catch (Exception e) {
                // Any exception from the close is rethrown wrapped in a RuntimeException, so
                // callers need no checked-exception handling.
                throw new RuntimeException(e);
            }
        }
    }
}
