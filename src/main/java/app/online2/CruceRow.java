package app.online2;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A match of a tournament bracket as the RPC torneo_detalle lists it (DetalleRow.cruces; serial name
 * GestorTorneos.CruceRow). CruceRowSerializer builds and writes it: ronda, orden and estado are required, the players
 * and the winner may be absent (null), the three flags default to false.
 */
public final class CruceRow {
    public static final CruceRowCompanion Companion = new CruceRowCompanion();

    public final int ronda;
    public final int orden;
    public final String estado;
    public final String jugador1;
    public final String jugador2;
    public final String ganador;
    public final boolean esMiPartida;
    public final boolean puedoJugar;
    public final boolean iniciada;

    /** Decoding constructor: bit n of seen tells that element n was read. */
    public CruceRow(int seen, int ronda, int orden, String estado, String jugador1, String jugador2, String ganador,
            boolean esMiPartida, boolean puedoJugar, boolean iniciada) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CruceRowSerializer.INSTANCE.getDescriptor());
        }
        this.ronda = ronda;
        this.orden = orden;
        this.estado = estado;
        this.jugador1 = (seen & 8) == 0 ? null : jugador1;
        this.jugador2 = (seen & 16) == 0 ? null : jugador2;
        this.ganador = (seen & 32) == 0 ? null : ganador;
        this.esMiPartida = (seen & 64) != 0 && esMiPartida;
        this.puedoJugar = (seen & 128) != 0 && puedoJugar;
        this.iniciada = (seen & 256) != 0 && iniciada;
    }
}
