/*
 * Returns the single InscripcionRowSerializer instance, reached through InscripcionRow.Companion.
 */
package app.online2;

public final class InscripcionRowCompanion {
    public final yf.a_2 serializer() {
        return InscripcionRowSerializer.INSTANCE;
    }
}
