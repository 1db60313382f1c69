/*
 * Returns the shared EstadoListosRowSerializer instance to callers needing that serializer.
 */
package app.online2;

public final class SerializerCompanion {
    public SerializerCompanion() {
    }

    public final yf.a_2 serializer() {
        return EstadoListosRowSerializer.INSTANCE;
    }
}
