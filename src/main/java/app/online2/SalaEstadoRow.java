/*
 * Holds a single nullable estado string, and equality, hash and text form use it alone.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import text.TextUtils;

@Serializable
public final class SalaEstadoRow {
    public static final SalaEstadoRowCompanion Companion = new SalaEstadoRowCompanion();
    public final String estado;

    // Bit 0 of the mask tells whether estado was present when decoding.
    public SalaEstadoRow(String estado, int mask) {
        // Example: mask 0 leaves estado null even when a string was passed, while mask 1 keeps the
        // passed value, which may itself be null.
        if ((mask & 1) == 0) {
            this.estado = null;
        } else {
            this.estado = estado;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SalaEstadoRow) && Intrinsics.areEqual(this.estado, ((SalaEstadoRow) obj).estado);
    }

    @Override
    public final int hashCode() {
        // A null estado hashes to 0, and two rows with null estado also compare equal.
        String str = this.estado;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils.concatString("SalaEstadoRow(estado=", this.estado, ")");
    }
}
