/*
 * Returns the shared serializer instance for SalaJugadorInsert values.
 */
package app.online2;

public final class SalaJugadorInsertCompanion {
    public SalaJugadorInsertCompanion() {
    }

    public final yf.a_2 serializer() {
        return SalaJugadorInsertSerializer.INSTANCE;
    }
}
