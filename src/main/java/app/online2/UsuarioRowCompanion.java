/*
 * Returns the shared UsuarioRowSerializer through its lowercase instance field.
 */
package app.online2;

public final class UsuarioRowCompanion {

    public final yf.a_2 serializer() {
        return UsuarioRowSerializer.instance;
    }
}
