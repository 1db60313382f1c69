package app.online2

import android.os.Build
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest

/**
 * Sends a bug report: a row of `reportes_bugs` with the player's id and name, the message, the app's version
 * (ReporteInsert's own), the phone's maker and model and its Android version. The steps of the first commit's
 * RemoteActions.enviarReporte (family G, which waits): the message is trimmed and must hold 5 to 2000 characters;
 * the answer is [SuccessMessage] or an [ErrorMessage2] with a text for the player.
 */
suspend fun enviarReporte(mensajeOriginal: String, jugadorUsername: String): ServerMessage {
    return try {
        val cliente = supabaseClient()
        val jugadorId = cliente.auth.currentUserOrNull()?.id
            ?: return ErrorMessage2("No hay sesión activa")
        val mensaje = mensajeOriginal.trim()
        if (mensaje.isEmpty()) return ErrorMessage2("El mensaje no puede estar vacío")
        if (mensaje.length < 5) return ErrorMessage2("El mensaje es muy corto")
        if (mensaje.length > 2000) return ErrorMessage2("El mensaje es muy largo (máximo 2000 caracteres)")
        cliente.postgrest.from("reportes_bugs").insert(
            listOf(
                ReporteInsert(
                    jugadorId,
                    jugadorUsername,
                    mensaje,
                    "${Build.MANUFACTURER} ${Build.MODEL}",
                    "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                ),
            ),
        )
        SuccessMessage
    } catch (e: Exception) {
        ErrorMessage2("No se pudo enviar el reporte. Revisá tu conexión.")
    }
}
