/*
 * Gives access to the shared ReclamoRowSerializer instance.
 */
package app.online2;

public final class ReclamoRowCompanion {

    public final yf.a_2 serializer() {
        return ReclamoRowSerializer.INSTANCE;
    }
}
