/*
 * Gives out the shared UsuarioInsertSerializer.INSTANCE whenever serializer() is called.
 */
package app.lobby;

public final class RowSerializers {
    public final gc.a_2 serializer() {
        return UsuarioInsertSerializer.INSTANCE;
    }
}
