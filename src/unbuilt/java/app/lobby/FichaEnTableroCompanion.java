/*
 * Returns the shared FichaEnTableroSerializer instance to callers that hold this companion.
 */
package app.lobby;

public final class FichaEnTableroCompanion {
    public final gc.a_2 serializer() {
        return FichaEnTableroSerializer.instance;
    }
}
