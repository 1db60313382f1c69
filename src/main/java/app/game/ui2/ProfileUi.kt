/*
 * Draws the user's profile. ProfileHeader lays out the avatar initial, the name, the balance or a
 * spinner, a share button and an optional notifications prompt. ProfileScreen owns the balance,
 * loading and notification flags as state objects and hands those objects to TopBarContent kind 1.
 * A LaunchedEffect fills the balance and statistics, then clears the loading flag. A confirmation
 * flag opens a dialog whose card ends the session through onCerrarSesion.
 */
package app.game.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.enrollment.ShareAndLinkActions
import app.help.TopBarContent
import app.model.EstadisticasUsuario
import app.navigation.fetchEstadisticasUsuario
import app.navigation.fetchSaldoMonedero
import app.online2.Usuario

/** The profile, which the lobby's profile entry opens; its header is the first commit's TopBarContent kind 1. */
object ProfileUi {
    /**
     * The header that TopBarContent kind 1 draws: the user's initial and name, the balance ([saldo], a spinner while
     * [cargando]), "Compartir" ([onCompartir], ShareAndLinkActions kind 1) and, while the app's notifications are off
     * ([notificaciones]), the way to their settings ([onNotificaciones]).
     */
    @JvmStatic
    @Composable
    fun ProfileHeader(
        usuario: Usuario,
        saldo: Int?,
        cargando: Boolean,
        onCompartir: () -> Any?,
        notificaciones: Boolean,
        onNotificaciones: () -> Any?,
    ) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Box(Modifier.size(72.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape), contentAlignment = Alignment.Center) {
                // take(1) yields an empty string for an empty username, so the circle is simply
                // left blank; "ana" shows "A".
                Text(usuario.username.take(1).uppercase(), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onPrimaryContainer)
            }
            Text(usuario.username, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            // While cargando is true the balance text is not composed, so a null saldo during
            // loading is never printed.
            if (cargando) {
                CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
            } else {
                // A saldo still null after loading prints "-" before "monedas"; a balance of 120
                // prints "120 monedas".
                Text("\uD83E\uDE99 ${saldo ?: "-"} monedas", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
            }
            OutlinedButton(onClick = { onCompartir() }) { Text("Compartir") }
            // The settings prompt is shown only when notificaciones is false.
            if (!notificaciones) {
                TextButton(onClick = { onNotificaciones() }) { Text("Activar notificaciones") }
            }
        }
    }
}

/**
 * The profile: the header (TopBarContent kind 1 with the balance of `monedero`, whether notifications are on, and
 * the notification settings, ShareAndLinkActions kinds 0 and 2), the user's matches played and won (`usuarios`, the
 * statistics HelpSection says the profile keeps), the links of ShareAndLinkActions (support chat, group, web page)
 * and "Cerrar sesión", confirmed on TopBarContent kind 0's card.
 */
@Composable
fun ProfileScreen(usuario: Usuario, onCerrarSesion: () -> Any?) {
    val context = LocalContext.current
    // saldo and cargando stay as MutableState objects rather than delegated vars because the
    // objects themselves go to TopBarContent, which then holds the same state the effect writes.
    val saldo = remember { mutableStateOf<Int?>(null) }
    val cargando = remember { mutableStateOf(true) }
    // Notification status is read once, on first composition, by invoking ShareAndLinkActions kind
    // 0 and casting its result to Boolean; nothing in this screen reads it again.
    val notificaciones = remember { mutableStateOf((ShareAndLinkActions(context, 0) as () -> Any?)() as Boolean) }
    var estadisticas by remember { mutableStateOf<EstadisticasUsuario?>(null) }
    var confirmar by remember { mutableStateOf(false) }
    // Keyed on usuario.id, so a different user restarts loading; the fetches run one after the
    // other, and cargando turns false only after both have returned.
    LaunchedEffect(usuario.id) {
        saldo.value = fetchSaldoMonedero()
        estadisticas = fetchEstadisticasUsuario()
        cargando.value = false
    }
    // Keyed only on usuario and context; because it receives the state holders rather than their
    // values, later writes by the effect land in the objects it already holds without a rebuild.
    val header = remember(usuario, context) {
        TopBarContent(
            usuario, context, ShareAndLinkActions(context, 2) as Any as hc.a_2,
            saldo as Any as v0.v0_2, cargando as Any as v0.v0_2, notificaciones as Any as v0.v0_2,
        )
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        @Suppress("UNCHECKED_CAST")
        (header as Any as @Composable () -> Unit)()
        // The statistics line appears only once fetchEstadisticasUsuario has returned a non-null
        // value.
        estadisticas?.let { Text("Partidas jugadas: ${it.partidasJugadas} \u00b7 Ganadas: ${it.partidasGanadas}") }
        // Each pair is a button label and the ShareAndLinkActions kind run on click, so "Grupo"
        // runs kind 5 and "Página web" kind 3.
        for ((texto, kind) in listOf("Soporte" to 4, "Grupo" to 5, "P\u00e1gina web" to 3)) {
            OutlinedButton(onClick = { (ShareAndLinkActions(context, kind) as () -> Any?)() }, modifier = Modifier.fillMaxWidth()) { Text(texto) }
        }
        // Only raises the confirmation flag; the session ends solely from the dialog's confirm
        // action.
        TextButton(onClick = { confirmar = true }) { Text("Cerrar sesi\u00f3n", color = MaterialTheme.colorScheme.error) }
    }
    if (confirmar) {
        // Cancel resets confirmar, which removes the dialog on the next composition; confirm calls
        // onCerrarSesion.
        val card = remember(onCerrarSesion) {
            TopBarContent(
                "\u00bfCerrar sesi\u00f3n?", "Vas a tener que volver a ingresar con tu usuario y contrase\u00f1a.", "CANCELAR",
                { confirmar = false } as Any as hc.a_2, "CERRAR SESI\u00d3N", { onCerrarSesion() } as Any as hc.a_2,
            )
        }
        // Dismissing by back press or an outside tap clears confirmar exactly as CANCELAR does.
        Dialog(onDismissRequest = { confirmar = false }) {
            @Suppress("UNCHECKED_CAST")
            (card as Any as @Composable () -> Unit)()
        }
    }
}
