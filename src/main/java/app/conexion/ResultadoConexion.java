package app.conexion;

/**
 * Written from its callers (app/lobby/ErrorMapper, which calls the static, and app/lobby/ErrorState, which extends it):
 * the older files' base of a connection result. errorMessage is the text for an error no specific message covers,
 * logged under the caller's tag, as the built app.online2 toUserMessage gives it.
 */
public abstract class ResultadoConexion {
    public static String errorMessage(Exception exception, String tag) {
        return app.online2.OnlineEnumsKt.toUserMessage(exception, tag);
    }
}
