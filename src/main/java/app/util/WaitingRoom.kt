package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.enrollment.ExitRoomComposables
import app.model.RoomStatus
import app.ui.WarningBanner

/**
 * The waiting room of `sala_espera`, as the first commit's MatchScreenContent (mode 1) calls it under the name
 * `AppUtilsKt.GameScreen` (through `remap.WaitingRoomForwarders`): the room's code, the seats with who sits in them,
 * the room's rules and bet; the host starts the match, a guest marks itself ready once the table is full; both can
 * minimize the room (back to the lobby, the room kept) or leave it.
 */
@Composable
fun WaitingRoom(
    codigo: String,
    miIndice: Int,
    esperados: Int,
    conectados: Map<*, *>,
    configuracion: String,
    apuesta: String,
    variante: RoomStatus,
    esHost: Boolean,
    puedeIniciar: Boolean,
    preparando: Boolean,
    onIniciar: () -> Any?,
    onSalir: () -> Any?,
    onMinimizar: () -> Any?,
    errorEconomia: String?,
    onCerrarError: () -> Any?,
    hostDesconectado: Boolean,
    sincronizacionFallando: Boolean,
    mesaLista: Boolean,
    confirmando: Boolean,
    confirmado: Boolean,
    confirmados: Int,
    totalConfirmables: Int,
    onListo: () -> Any?,
    esPrivada: Boolean,
) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (esPrivada) Text("Sala Privada", style = MaterialTheme.typography.titleMedium)
        Text("Código de sala", style = MaterialTheme.typography.labelLarge)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(codigo, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            TextButton(onClick = { app.enrollment.CopyRoomCodeAction(codigo, 0).invoke() }) { Text("Copiar") }
        }
        Text(configuracion)
        Text("${apuesta}monedas · Doble ${variante.maxPip}")
        Text("Jugadores ${conectados.size}/$esperados", fontWeight = FontWeight.Bold)
        for (indice in 0 until maxOf(esperados, conectados.size)) {
            val nombre = conectados[indice] as String?
            val propio = if (indice == miIndice) " (vos)" else ""
            Text(if (nombre == null) "${indice + 1}. Esperando…" else "${indice + 1}. $nombre$propio")
        }
        if (errorEconomia != null) {
            WarningBanner(errorEconomia)
            TextButton(onClick = { onCerrarError() }) { Text("Aceptar") }
        }
        if (sincronizacionFallando) WarningBanner("Sin conexión con el servidor. Reintentando…")
        if (hostDesconectado) WarningBanner("El anfitrión no responde")
        Spacer(Modifier.height(8.dp))
        if (esHost) {
            PrimaryButton("INICIAR PARTIDA", { onIniciar() }, Modifier.fillMaxWidth(), enabled = puedeIniciar && !preparando, cargando = preparando)
        } else if (confirmado) {
            Text("Listos: $confirmados/$totalConfirmables")
            Text("Esperando que el anfitrión inicie la partida")
        } else if (mesaLista) {
            PrimaryButton("Listo", { onListo() }, Modifier.fillMaxWidth(), enabled = !confirmando, cargando = confirmando)
        } else {
            Text("Esperando jugadores")
        }
        // the buttons' contents are the first commit's (RoomButtonContent kinds 1 and 0, held by ExitRoomComposables)
        TextButton(onClick = { onMinimizar() }, content = contenido(ExitRoomComposables.minimizeRoomComposable))
        TextButton(onClick = { onSalir() }, content = contenido(ExitRoomComposables.exitRoomComposable))
    }
}

/**
 * A ComposableLambda as the button's content: it implements the function types of several arities, so Kotlin's
 * checked cast to a function type (which looks at the first arity it implements, 2) refuses it; this cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> contenido(lambda: Any): T = lambda as T
