/*
 * Holds a system notice with a long id, a title, a body and an int priority, serializable through
 * MensajeSistemaSerializer via the Companion. The five-argument constructor serves decoding and
 * rejects data that lacks any field. The four-argument constructor serves direct construction and
 * requires non-null strings. Equality and hashing cover all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import util.LogUtils;

@Serializable
public final class MensajeSistema {
    public static final MensajeSistemaCompanion Companion = new MensajeSistemaCompanion();

    public final long id;
    public final String titulo;
    public final String mensaje;
    public final int prioridad;

    // Used by the serializer; each bit of seen marks a field that was read.
    public MensajeSistema(int seen, long id, String titulo, String mensaje, int prioridad) {
        // 15 has one bit per field. For example, seen = 11 (binary 1011) lacks bit 4, which is
        // mensaje, so 11 & 15 = 11 and the missing-field exception names that element. Because
        // every bit must be set, titulo and mensaje have been decoded and are not left null.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MensajeSistemaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.titulo = titulo;
        this.mensaje = mensaje;
        this.prioridad = prioridad;
    }

    public MensajeSistema(long id, String titulo, String mensaje, int prioridad) {
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.id = id;
        this.titulo = titulo;
        this.mensaje = mensaje;
        this.prioridad = prioridad;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MensajeSistema)) {
            return false;
        }
        MensajeSistema mensajeSistema = (MensajeSistema) obj;
        if (this.id != mensajeSistema.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titulo, mensajeSistema.titulo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mensaje, mensajeSistema.mensaje)) {
            return false;
        }
        return this.prioridad == mensajeSistema.prioridad;
    }

    public final int hashCode() {
        // Mixes id first, then titulo and mensaje, and adds prioridad last.
        return Integer.hashCode(this.prioridad) + LogUtils.combineHashString(LogUtils.combineHashString(Long.hashCode(this.id) * 31, 31, this.titulo), 31, this.mensaje);
    }

    public final String toString() {
        return "MensajeSistema(id=" + this.id + ", titulo=" + this.titulo + ", mensaje=" + this.mensaje + ", prioridad=" + this.prioridad + ")";
    }
}
