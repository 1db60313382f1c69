/*
 * Hands out the shared MensajeJuegoSerializer.INSTANCE as the serializer.
 */
package app.lobby;

public final class MensajeJuegoCompanion {
    public final gc.a_2 serializer() {
        return MensajeJuegoSerializer.INSTANCE;
    }
}
