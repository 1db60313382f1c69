/*
 * Carries an action result as a success flag and a message. The mask constructor is the decoding
 * entry, reached through the serializer the companion exposes, and equals, hashCode and toString
 * all use both properties.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AccionRow {
    public static final AccionRowCompanion Companion = new AccionRowCompanion();

    public final boolean exito;
    public final String mensaje;

    // Both properties are required: bits 0 and 1 of the mask must be set.
    public AccionRow(int mask, String mensaje, boolean exito) {
        // Example: a mask of 1, with only bit 0 seen, gives 1 & 3 = 1, so decoding fails instead
        // of building a half-filled row.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, AccionRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.exito = exito;
        this.mensaje = mensaje;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccionRow) && this.exito == ((AccionRow) obj).exito && Intrinsics.areEqual(this.mensaje, ((AccionRow) obj).mensaje);
    }

    @Override
    public final int hashCode() {
        // mensaje.hashCode() is called directly, so mensaje must be non-null here.
        return this.mensaje.hashCode() + (Boolean.hashCode(this.exito) * 31);
    }

    @Override
    public final String toString() {
        return "AccionRow(exito=" + this.exito + ", mensaje=" + this.mensaje + ")";
    }
}
