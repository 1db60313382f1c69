/*
 * Turns an exception into a Spanish message for the user, testing the exception type first and
 * then fixed substrings of its message. Unmatched cases fall through to
 * ResultadoConexion.errorMessage with the tag "GestorMonedero". The static scope and cache are
 * built once, when the class loads.
 */
package app.lobby;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentHashMap;
import app.conexion.ResultadoConexion;
import jb.StringsKt;

public final class ErrorMapper {
    public static final sb.c_2 scope;
    public static final ConcurrentHashMap cache;

    static {
        nb.p1_2 job = nb.z_2.d();
        ub.e_2 defaultScheduler = nb.h0_2.a;
        scope = nb.z_2.c(a.a_2.x0(job, ub.d_2.h));
        cache = new ConcurrentHashMap<>();
    }

    public static final String toUserMessage(Exception exception) {
        String message = exception.getMessage();
        // A null message becomes a fixed text, so the substring checks never receive null.
        String msg = message == null ? "Error desconocido" : message;
        // Any IOException, or a message containing "network", takes the no-connection branch
        // before the other checks run. An IOException whose message mentions timeout therefore
        // gets the no-connection text, not the timeout text.
        if (!(exception instanceof UnknownHostException) && !(exception instanceof SocketTimeoutException)
                && !(exception instanceof ConnectException) && !(exception instanceof IOException)
                && !StringsKt.contains((CharSequence) msg, (CharSequence) "network", true)) {
            if (StringsKt.contains((CharSequence) msg, (CharSequence) "timeout", true)) {
                return "La conexi\u00f3n tard\u00f3 demasiado. Reintent\u00e1.";
            }
            if (StringsKt.contains((CharSequence) msg, (CharSequence) "permission denied", true)) {
                return "No ten\u00e9s permiso para esta operaci\u00f3n.";
            }
            if (StringsKt.contains((CharSequence) msg, (CharSequence) "Saldo insuficiente", true)) {
                return "Alg\u00fan jugador no tiene saldo suficiente.";
            }
            return ResultadoConexion.errorMessage(exception, "GestorMonedero");
        }
        return "Sin conexi\u00f3n a internet. Verific\u00e1 tu red.";
    }
}
