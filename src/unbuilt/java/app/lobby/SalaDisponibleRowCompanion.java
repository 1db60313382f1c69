/*
 * Hands out the shared SalaDisponibleRowSerializer instance through serializer().
 */
package app.lobby;

public final class SalaDisponibleRowCompanion {
    public final gc.a_2 serializer() {
        return SalaDisponibleRowSerializer.INSTANCE;
    }
}
