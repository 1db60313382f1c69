/*
 * Draws the tournament match's waiting room from a single LobbyState snapshot and sends the user's
 * taps back through the three callbacks, keeping no state of its own beyond the scroll position.
 * The header, the player lines, the countdown, the ready action, the claim area and the exit are
 * each chosen only from fields of the state, so a new state value redraws the whole room.
 */
package app.lobby2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.game.LobbyState
import app.online2.JugadorEspera
import app.ui.WarningBanner

/**
 * The tournament match's waiting room (`antesala_torneo/{cruceId}`), as the first commit's MatchScreenContent
 * (mode 0) calls it through `RoomUtils.RoomScreen`: the tournament and round, both players with their presence and
 * readiness, the 10-minute wait of the help's rules, "LISTO" ([onListo]), the claim of a match whose rival did not
 * come ([onReclamar]) and leaving ([onSalir]).
 */
@Composable
fun AntesalaTorneo(estado: LobbyState, onListo: () -> Any?, onReclamar: () -> Any?, onSalir: () -> Any?) {
    // The column scrolls vertically, so a long player list or error banner still leaves the
    // buttons below reachable.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Antesala", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(estado.tournamentName, style = MaterialTheme.typography.titleMedium)
        Text(estado.roundText)
        if (estado.loading) CircularProgressIndicator()
        estado.error?.let { WarningBanner(it) }
        // Only entries of type JugadorEspera are listed; any other object in players is silently
        // skipped.
        for (jugador in estado.players.filterIsInstance<JugadorEspera>()) {
            val quien = if (jugador.soyYo) "${jugador.username} (vos)" else jugador.username
            // Checked in this order, a player who is both ready and present shows "Listo", and
            // only a player neither ready nor present shows "Ausente".
            val como = when {
                jugador.listo -> "Listo"
                jugador.presente -> "Presente"
                else -> "Ausente"
            }
            Text("$quien · $como")
        }
        // The countdown splits seconds into minutes and zero-padded seconds, e.g. 125 gives
        // "2:05"; at zero or below the line is hidden.
        if (estado.remainingSec > 0) {
            Text("Tiempo de espera: %d:%02d".format(estado.remainingSec / 60, estado.remainingSec % 60))
        }
        when {
            // The first true case wins: starting, then both ready, then my own ready; only
            // otherwise is LISTO shown, enabled once roomId is set and nothing is loading.
            estado.starting -> Text("Iniciando partida…")
            estado.bothReady -> Text("Ambos listos")
            estado.myReady -> Text("Esperando a tu rival")
            else -> PrimaryButton("LISTO", { onListo() }, Modifier.fillMaxWidth(), enabled = estado.roomId != null && !estado.loading)
        }
        // The claim button passes claiming as cargando; when no claim is possible, the reason
        // appears only if it is not empty.
        if (estado.canClaim) {
            PrimaryButton("Reclamar victoria", { onReclamar() }, Modifier.fillMaxWidth(), cargando = estado.claiming)
        } else if (estado.cannotClaimReason.isNotEmpty()) {
            Text(estado.cannotClaimReason, style = MaterialTheme.typography.bodySmall)
        }
        if (estado.claimWon) Text("¡Ganaste el cruce!", fontWeight = FontWeight.Bold)
        estado.claimMessage?.let { Text(it) }
        // The exit is disabled while leaving is true, so onSalir cannot be triggered again during
        // a departure.
        TextButton(onClick = { onSalir() }, enabled = !estado.leaving) {
            Text("Salir de la sala", color = MaterialTheme.colorScheme.error)
        }
    }
}
