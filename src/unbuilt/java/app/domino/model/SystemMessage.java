/*
 * Immutable system message (a long id, a title, a text and an int priority), serializable through
 * kotlinx.serialization. SystemMessageSerializer builds instances with the mask constructor, which
 * requires all four elements. The four-argument constructor builds them directly and rejects a
 * null title or text.
 */
package app.domino.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SystemMessage {
    public final long mensajeSistemaId;
    public final String titulo;
    public final String mensaje;
    public final int prioridad;

    public static final SystemMessageCompanion Companion = new SystemMessageCompanion();

    // used by the serializer; seenMask has one bit per decoded element
    public SystemMessage(int seenMask, long mensajeSistemaId, String titulo, String mensaje, int prioridad) {
        // 15 is the bits 1, 2, 4 and 8, one per element, and all are required; a mask of 7 means
        // prioridad was not read, so a missing-field exception is thrown.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, SystemMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mensajeSistemaId = mensajeSistemaId;
        this.titulo = titulo;
        this.mensaje = mensaje;
        this.prioridad = prioridad;
    }

    public SystemMessage(long mensajeSistemaId, String titulo, String mensaje, int prioridad) {
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.mensajeSistemaId = mensajeSistemaId;
        this.titulo = titulo;
        this.mensaje = mensaje;
        this.prioridad = prioridad;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemMessage)) {
            return false;
        }
        SystemMessage other = (SystemMessage) obj;
        return this.mensajeSistemaId == other.mensajeSistemaId
                && Intrinsics.areEqual(this.titulo, other.titulo)
                && Intrinsics.areEqual(this.mensaje, other.mensaje)
                && this.prioridad == other.prioridad;
    }

    public final int hashCode() {
        // The hash starts from Long.hashCode of the id and folds in titulo, mensaje and prioridad
        // with multiplier 31, which are the fields equals compares.
        return Integer.hashCode(this.prioridad) + ((this.mensaje.hashCode() + ((this.titulo.hashCode() + (Long.hashCode(this.mensajeSistemaId) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The id is printed under the label id, the same key the serializer uses for
        // mensajeSistemaId.
        return "MensajeSistema(id=" + this.mensajeSistemaId + ", titulo=" + this.titulo + ", mensaje=" + this.mensaje + ", prioridad=" + this.prioridad + ")";
    }
}
