/*
 * Exposes the shared ConfigRowSerializer instance through serializer().
 */
package app.lobby;

public final class ConfigRowCompanion {
    public final gc.a_2 serializer() {
        return ConfigRowSerializer.INSTANCE;
    }
}
