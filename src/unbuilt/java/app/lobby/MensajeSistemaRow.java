/*
 * Holds an id, two strings and an int prioridad as an immutable value built from a seenMask of
 * decoded elements. The constructor demands the low three mask bits and uses prioridad 0 when bit
 * 8 is absent. equals compares all four fields, and hashCode combines the same four.
 */
package app.lobby;

import app.state.StateHelpers;

@gc.g_2
public final class MensajeSistemaRow {
    public static final MensajeSistemaRowCompanion Companion;
    public final long id;
    public final String titulo;
    public final String mensaje;
    public final int prioridad;

    static {
        Companion = new MensajeSistemaRowCompanion();
    }

    public MensajeSistemaRow(int seenMask, long id, String titulo, String mensaje, int prioridad) {
        // id, titulo and mensaje are required
        if(7 != (seenMask & 7)) {
            // When any of bits 1, 2 or 4 is missing, kc.c1_2.j receives the mask, the required
            // mask 7 and the serializer's descriptor. The throw null after it keeps the
            // constructor from finishing.
            kc.c1_2.j(seenMask, 7, MensajeSistemaRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.titulo = titulo;
        this.mensaje = mensaje;
        // seenMask 7 sets prioridad to 0 whatever the argument is, while 15 keeps the argument.
        if((seenMask & 8) == 0) {
            this.prioridad = 0;
            return;
        }
        this.prioridad = prioridad;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MensajeSistemaRow)) {
            return false;
        }
        if(this.id != ((MensajeSistemaRow)other).id) {
            return false;
        }
        if(!s8.l_2.b(this.titulo, ((MensajeSistemaRow)other).titulo)) {
            return false;
        }
        return s8.l_2.b(this.mensaje, ((MensajeSistemaRow)other).mensaje) ? this.prioridad == ((MensajeSistemaRow)other).prioridad : false;
    }

    @Override
    public final int hashCode() {
        return this.prioridad + StateHelpers.hashCombine(StateHelpers.hashCombine(Long.hashCode(this.id) * 0x1F, 0x1F, this.titulo), 0x1F, this.mensaje);
    }

    @Override
    public final String toString() {
        return "MensajeSistemaRow(id=" + this.id + ", titulo=" + this.titulo + ", mensaje=" + this.mensaje + ", prioridad=" + this.prioridad + ")";
    }
}
