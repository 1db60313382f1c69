/*
 * Serializable snapshot of the visible game state: board entries, hands, current turn and pot. One
 * constructor takes a bitmask of decoded fields and rejects incomplete input; the other builds an
 * instance directly from lists. The companion supplies EstadoVisibleUpdateSerializer, and
 * childSerializers holds the element serializer for each property.
 */
package app.lobby;

import java.util.ArrayList;
import java.util.List;
import gc.KSerializer;
import gc.Serializable;
import kc.PluginExceptionsKt;
import s8.Intrinsics;

@Serializable
public final class VisibleStateUpdate {
    public static final EstadoVisibleUpdateCompanion Companion = new EstadoVisibleUpdateCompanion();
    // element serializers per property; the turn needs none
    public static final KSerializer[] childSerializers;
    public final List estadoTablero;
    public final List estadoManos;
    public final int turnoActual;
    public final List estadoPozo;

    static {
        FichaDTOSerializer tileSerializer;
        // The slot order is board, hands, turn, pot. Hands nest the FichaDTO serializer inside two
        // kc.d_2 layers, one more than board and pot have. Pot first passes the FichaDTO
        // serializer through u8.a_2.h0.
        childSerializers = new KSerializer[]{new kc.d_2(FichaEnTableroSerializer.instance, 0),
                new kc.d_2(new kc.d_2(tileSerializer = FichaDTOSerializer.INSTANCE, 0), 0), null,
                new kc.d_2(u8.a_2.h0(tileSerializer), 0)};
    }

    /**
     * Bits 1, 2, 4 and 8 stand for board, hands, turn and pot. seen = 7, which lacks the pot,
     * gives 7 & 15 = 7 rather than 15, so the missing-field exception is raised.
     */
    public VisibleStateUpdate(int seen, List estadoTablero, List estadoManos, int turnoActual, List estadoPozo) {
        // all four properties are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, EstadoVisibleUpdateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.estadoTablero = estadoTablero;
        this.estadoManos = estadoManos;
        this.turnoActual = turnoActual;
        this.estadoPozo = estadoPozo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibleStateUpdate)) {
            return false;
        }
        VisibleStateUpdate estadoVisibleUpdate = (VisibleStateUpdate) other;
        if (!Intrinsics.areEqual(this.estadoTablero, estadoVisibleUpdate.estadoTablero) || !Intrinsics.areEqual(this.estadoManos, estadoVisibleUpdate.estadoManos) || this.turnoActual != estadoVisibleUpdate.turnoActual || !Intrinsics.areEqual(this.estadoPozo, estadoVisibleUpdate.estadoPozo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each list is dereferenced, so all three are expected to be non-null.
        return (((((this.estadoTablero.hashCode() * 31) + this.estadoManos.hashCode()) * 31) + Integer.hashCode(this.turnoActual)) * 31) + this.estadoPozo.hashCode();
    }

    @Override
    public final String toString() {
        return "EstadoVisibleUpdate(estadoTablero=" + this.estadoTablero + ", estadoManos=" + this.estadoManos + ", turnoActual=" + this.turnoActual + ", estadoPozo=" + this.estadoPozo + ")";
    }

    /**
     * Stores the passed lists themselves with no checks, so later changes the caller makes to them
     * show through these fields.
     */
    public VisibleStateUpdate(ArrayList estadoTablero, ArrayList estadoManos, int turnoActual, ArrayList estadoPozo) {
        this.estadoTablero = estadoTablero;
        this.estadoManos = estadoManos;
        this.turnoActual = turnoActual;
        this.estadoPozo = estadoPozo;
    }
}
