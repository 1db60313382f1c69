/*
 * Holds one serializable snapshot of a room's game state in eleven fields covering board, hands,
 * pool, turn, team points, finish, next starter, cancellation by disconnection, hand number and
 * variant. The constructor receives a bitmask of which fields were present and sets every missing
 * one to null, except variante, which falls back to DOBLE_SEIS. equals, hashCode and toString
 * cover all eleven fields, and the companion supplies EstadoSalaRowSerializer as the serializer.
 */
package app.lobby;

import java.util.List;

/**
 * Snapshot inmutable del estado de una sala
 */
@gc.g_2
public final class EstadoSalaRow {
    public static final EstadoSalaRowCompanion Companion = new EstadoSalaRowCompanion();
    /**
     * Entries line up with the eleven fields by index. Slots 0, 1, 3 and 4 wrap element
     * serializers for the four list fields: slot 1 nests one kc.d_2 inside another, and slot 3
     * first passes FichaDtoSerializer through u8.a_2.h0. The other seven slots are null.
     */
    public static final gc.a_2[] serializers = {new kc.d_2(FichaEnTableroSerializer.instance, 0), new kc.d_2(new kc.d_2(FichaDtoSerializer.INSTANCE, 0), 0), null, new kc.d_2(u8.a_2.h0(FichaDtoSerializer.INSTANCE), 0), new kc.d_2(kc.l0_2.a, 0), null, null, null, null, null, null};
    public final List estadoTablero;
    public final List estadoManos;
    /**
     * Integer rather than int, so an absent turn stays null instead of 0.
     */
    public final Integer turnoActual;
    public final List estadoPozo;
    public final List puntosEquipo;
    /**
     * A Boolean object, so null (absent) and false are different values to equals.
     */
    public final Boolean partidaTerminada;
    public final Integer indiceEmpiezaSiguiente;
    /**
     * Kept apart from canceladaPorDesconexionUsername; each has its own presence bit, 128 and 256.
     */
    public final String canceladaPorDesconexionUuid;
    public final String canceladaPorDesconexionUsername;
    public final Integer numeroMano;
    public final String variante;
    /**
     * Bit values follow field order, from 1 for estadoTablero up to 1024 for variante. Example:
     * seen 5 (1 + 4) keeps estadoTablero and turnoActual, sets the other eight fields to null and
     * sets variante to DOBLE_SEIS.
     */
    public EstadoSalaRow(int seen, List estadoTablero, List estadoManos, Integer turnoActual, List estadoPozo, List puntosEquipo, Boolean partidaTerminada, Integer indiceEmpiezaSiguiente, String canceladaPorDesconexionUuid, String canceladaPorDesconexionUsername, Integer numeroMano, String variante) {
        if ((seen & 1) == 0) {
            this.estadoTablero = null;
        } else {
            this.estadoTablero = estadoTablero;
        }
        if ((seen & 2) == 0) {
            this.estadoManos = null;
        } else {
            this.estadoManos = estadoManos;
        }
        if ((seen & 4) == 0) {
            this.turnoActual = null;
        } else {
            this.turnoActual = turnoActual;
        }
        if ((seen & 8) == 0) {
            this.estadoPozo = null;
        } else {
            this.estadoPozo = estadoPozo;
        }
        if ((seen & 16) == 0) {
            this.puntosEquipo = null;
        } else {
            this.puntosEquipo = puntosEquipo;
        }
        if ((seen & 32) == 0) {
            this.partidaTerminada = null;
        } else {
            this.partidaTerminada = partidaTerminada;
        }
        if ((seen & 64) == 0) {
            this.indiceEmpiezaSiguiente = null;
        } else {
            this.indiceEmpiezaSiguiente = indiceEmpiezaSiguiente;
        }
        if ((seen & 128) == 0) {
            this.canceladaPorDesconexionUuid = null;
        } else {
            this.canceladaPorDesconexionUuid = canceladaPorDesconexionUuid;
        }
        if ((seen & 256) == 0) {
            this.canceladaPorDesconexionUsername = null;
        } else {
            this.canceladaPorDesconexionUsername = canceladaPorDesconexionUsername;
        }
        if ((seen & 512) == 0) {
            this.numeroMano = null;
        } else {
            this.numeroMano = numeroMano;
        }
        // variante is the only field with a non-null fallback, so an absent value reads as
        // DOBLE_SEIS; a present value is stored as given.
        if ((seen & 1024) == 0) {
            this.variante = "DOBLE_SEIS";
        } else {
            this.variante = variante;
        }
    }

    /**
     * Compares the eleven fields in declaration order through s8.l_2.b, returning false at the
     * first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstadoSalaRow)) {
            return false;
        }
        EstadoSalaRow fila = (EstadoSalaRow)other;
        if (!s8.l_2.b(this.estadoTablero, fila.estadoTablero)) {
            return false;
        }
        if (!s8.l_2.b(this.estadoManos, fila.estadoManos)) {
            return false;
        }
        if (!s8.l_2.b(this.turnoActual, fila.turnoActual)) {
            return false;
        }
        if (!s8.l_2.b(this.estadoPozo, fila.estadoPozo)) {
            return false;
        }
        if (!s8.l_2.b(this.puntosEquipo, fila.puntosEquipo)) {
            return false;
        }
        if (!s8.l_2.b(this.partidaTerminada, fila.partidaTerminada)) {
            return false;
        }
        if (!s8.l_2.b(this.indiceEmpiezaSiguiente, fila.indiceEmpiezaSiguiente)) {
            return false;
        }
        if (!s8.l_2.b(this.canceladaPorDesconexionUuid, fila.canceladaPorDesconexionUuid)) {
            return false;
        }
        if (!s8.l_2.b(this.canceladaPorDesconexionUsername, fila.canceladaPorDesconexionUsername)) {
            return false;
        }
        if (!s8.l_2.b(this.numeroMano, fila.numeroMano)) {
            return false;
        }
        if (!s8.l_2.b(this.variante, fila.variante)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the ten fields before variante as (hash + fieldHash) * 31, using 0 for null, then adds
     * variante's hash with no final multiply.
     */
    @Override
    public final int hashCode() {
        List tablero = this.estadoTablero;
        int hash = (tablero == null ? 0 : tablero.hashCode()) * 31;
        List manos = this.estadoManos;
        hash = (hash + (manos == null ? 0 : manos.hashCode())) * 31;
        Integer turno = this.turnoActual;
        hash = (hash + (turno == null ? 0 : turno.hashCode())) * 31;
        List pozo = this.estadoPozo;
        hash = (hash + (pozo == null ? 0 : pozo.hashCode())) * 31;
        List puntos = this.puntosEquipo;
        hash = (hash + (puntos == null ? 0 : puntos.hashCode())) * 31;
        Boolean terminada = this.partidaTerminada;
        hash = (hash + (terminada == null ? 0 : terminada.hashCode())) * 31;
        Integer siguiente = this.indiceEmpiezaSiguiente;
        hash = (hash + (siguiente == null ? 0 : siguiente.hashCode())) * 31;
        String uuid = this.canceladaPorDesconexionUuid;
        hash = (hash + (uuid == null ? 0 : uuid.hashCode())) * 31;
        String username = this.canceladaPorDesconexionUsername;
        hash = (hash + (username == null ? 0 : username.hashCode())) * 31;
        Integer mano = this.numeroMano;
        hash = (hash + (mano != null ? mano.hashCode() : 0)) * 31;
        // variante is hashed with no null test, so hashing needs it non-null; the DOBLE_SEIS
        // fallback covers only an absent value.
        return this.variante.hashCode() + hash;
    }

    /**
     * Labels match the Java field names; the last value and the closing parenthesis are handed to
     * DataClassHelpers.finish.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EstadoSalaRow(estadoTablero=");
        sb.append(this.estadoTablero);
        sb.append(", estadoManos=");
        sb.append(this.estadoManos);
        sb.append(", turnoActual=");
        sb.append(this.turnoActual);
        sb.append(", estadoPozo=");
        sb.append(this.estadoPozo);
        sb.append(", puntosEquipo=");
        sb.append(this.puntosEquipo);
        sb.append(", partidaTerminada=");
        sb.append(this.partidaTerminada);
        sb.append(", indiceEmpiezaSiguiente=");
        sb.append(this.indiceEmpiezaSiguiente);
        sb.append(", canceladaPorDesconexionUuid=");
        sb.append(this.canceladaPorDesconexionUuid);
        sb.append(", canceladaPorDesconexionUsername=");
        sb.append(this.canceladaPorDesconexionUsername);
        sb.append(", numeroMano=");
        sb.append(this.numeroMano);
        sb.append(", variante=");
        return app.state.DataClassHelpers.finish(sb, this.variante, ")");
    }
}
