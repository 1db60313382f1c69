/*
 * Wraps a single timestamp so it can be read through the long-value source interface.
 */
package app.core;

public final class MensajeSistemaRow implements app.compose.text.LongValueSource {
    public final long timestamp;

    public MensajeSistemaRow(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final long getValue() {
        return this.timestamp;
    }
}
