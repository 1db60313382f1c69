/*
 * Serializable row with an id, a title, a message and a priority, built only through the seen0
 * constructor that deserialization uses. Bits 0 to 2 of seen0 must all be set for id, title and
 * message, and priority, bit 3, falls back to 0 when absent. equals and hashCode cover the four
 * fields in the same order.
 */
package app.online2;

import b2.LogUtils;
import cg.PluginExceptionsKt;
import ic.Intrinsics;
import yf.Serializable;

@Serializable
public final class SystemMessageRow {
    public static final MensajeSistemaRowCompanion Companion = new MensajeSistemaRowCompanion();

    public final long id;
    public final String title;
    public final String message;
    public final int priority;

    public SystemMessageRow(int seen0, long id, String title, String message, int priority) {
        // 7 = bits 0, 1 and 2. Example: seen0 = 5 lacks title and throws; seen0 = 7 builds a row
        // with priority 0; seen0 = 15 keeps the given priority.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, MensajeSistemaRowSerializer.instance.getDescriptor());
            // This keeps the branch from falling through to the assignments. If the helper ever
            // returned, throw null would raise a NullPointerException.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.message = message;
        if ((seen0 & 8) == 0) {
            this.priority = 0;
            return;
        }
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemMessageRow)) {
            return false;
        }
        SystemMessageRow systemMessageRow = (SystemMessageRow) other;
        if (this.id != systemMessageRow.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, systemMessageRow.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, systemMessageRow.message)) {
            return false;
        }
        return this.priority == systemMessageRow.priority;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31, folds in title and then message, and adds priority's
        // hash last without a further * 31.
        int hash = LogUtils.hashString(LogUtils.hashString(Long.hashCode(this.id) * 31, 31, this.title), 31, this.message);
        return Integer.hashCode(this.priority) + hash;
    }

    @Override
    public final String toString() {
        // Labels are titulo, mensaje and prioridad rather than the field names.
        return "MensajeSistemaRow(id=" + this.id + ", titulo=" + this.title + ", mensaje=" + this.message + ", prioridad=" + this.priority + ")";
    }
}
