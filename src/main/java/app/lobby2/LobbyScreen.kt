@file:JvmName("LobbyScreen")

package app.lobby2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.enrollment2.ItemListLambda
import app.enrollment2.StateSetterLambda
import app.enrollment2.TournamentTextLambdas
import app.model.ParticipanteTorneo
import app.model.TournamentSummary
import app.online2.ConfigTorneo
import app.online2.Error
import app.online2.Exito3
import app.online2.Resultado2
import app.navigation.LogoutDialogContent
import app.ui.compose2.TournamentCard
import app.ui.compose2.drawTournamentItem

/**
 * The tournament list as the first commit's `TournamentListContentLambda` hands it over: the tournaments, each drawn
 * by the first commit's list item (`LogoutDialogContent`'s other kind: `TournamentCard`, opened by a tap, with its
 * sign-up or invitation button), the refresh button, the chosen tournament's confirmation, and the answer of the
 * last sign-up or invitation until it is dismissed. [page] (the view model's count of accepted
 * actions) is taken and not drawn.
 */
@Composable
fun TournamentListContent(
    items: List<*>,
    isLoading: Boolean,
    page: Int,
    listState: LazyListState,
    onRefresh: () -> Any?,
    onItemClick: (String) -> Any?,
    onEnroll: (String) -> Any?,
    onAccept: (String) -> Any?,
    result: Resultado2<*>?,
    onDismiss: () -> Any?,
) {
    val torneos = items.map { it as TournamentSummary }
    val invitacion = remember { mutableStateOf(false) }
    val elegido = remember { mutableStateOf<TournamentSummary?>(null) }
    val abrir: (Any?) -> Unit = { onItemClick((it as TournamentSummary).id) }
    val item = LogoutDialogContent(torneos, abrir, invitacion, elegido, 1)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = { onRefresh() }) { TournamentTextLambdas.REFRESH_BUTTON.m(currentComposer, 0) }
        }
        if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(torneos.size, key = { torneos[it].id }) { i -> item.t(this, i, currentComposer, 0) }
        }
    }
    ConfirmDialog(elegido, invitacion, onEnroll, onAccept)
    ResultDialog(result, onDismiss)
}

/**
 * One tournament as the first commit's `TournamentDetailContentLambda` hands it over (with one `changed` int for
 * its seventeen arguments, where the Kotlin composable takes two: the call goes on to [TournamentDetail] through
 * `remap.TournamentForwarders`).
 */
fun TournamentDetailContent(
    entries: List<*>, isLoading: Boolean, page: Int, participants: List<*>, matches: List<*>, isEnrolled: Boolean,
    label: String?, config: ConfigTorneo?, subtitle: String?, onRefresh: () -> Any?, onSelect: (String) -> Any?,
    onBack: () -> Any?, onAccept: (String) -> Any?, onEnroll: (String) -> Any?, onConfirm: ((Any?, Any?, Any?) -> Any?)?,
    result: Resultado2<*>?, onClose: () -> Any?, composer: Composer, changed: Int,
) {
    remap.TournamentForwarders.tournamentDetail(entries, isLoading, page, participants, matches, isEnrolled, label,
        config, subtitle, onRefresh, onSelect, onBack, onAccept, onEnroll, onConfirm, result, onClose, composer, changed)
}

/**
 * The detail: back to the list, the tournament's head (`drawTournamentItem`: its name and its matches' rules),
 * its sign-up or invitation button, the bracket's matches and the participants; [subtitle] is the view model's
 * error. The tournament is the one of [entries] whose id is [label]. While the user has a match to play, "Jugar mi
 * partida" (an own text) hands it to [onConfirm], the lobby's tournament action. [page], [isEnrolled] and [onSelect]
 * are taken and not drawn: nothing in the repo shows their use.
 */
@Composable
fun TournamentDetail(
    entries: List<*>, isLoading: Boolean, page: Int, participants: List<*>, matches: List<*>, isEnrolled: Boolean,
    label: String?, config: ConfigTorneo?, subtitle: String?, onRefresh: () -> Any?, onSelect: (String) -> Any?,
    onBack: () -> Any?, onAccept: (String) -> Any?, onEnroll: (String) -> Any?, onConfirm: ((Any?, Any?, Any?) -> Any?)?,
    result: Resultado2<*>?, onClose: () -> Any?,
) {
    val torneo = entries.map { it as TournamentSummary }.firstOrNull { it.id == label }
    val invitacion = remember { mutableStateOf(false) }
    val elegido = remember { mutableStateOf<TournamentSummary?>(null) }
    val partida = torneo?.myMatchId
    // the first commit's PooledAction kind 0: the match, the tournament's name and its round's label
    val jugar = {
        if (torneo != null && partida != null && onConfirm != null)
            onConfirm(partida, torneo.name, if (torneo.currentRound > 0) "Ronda ${torneo.currentRound}" else "")
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { TournamentTextLambdas.BACK_BUTTON.m(currentComposer, 0) }
            Row(modifier = Modifier.weight(1f)) {}
            IconButton(onClick = { onRefresh() }) { TournamentTextLambdas.REFRESH_BUTTON.m(currentComposer, 0) }
        }
        if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        if (subtitle != null) Text(subtitle, color = MaterialTheme.colorScheme.error)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (torneo != null) {
                item {
                    if (config != null) drawTournamentItem(torneo, config)
                    else Text(torneo.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                }
                if (partida != null && onConfirm != null) item { Button(onClick = { jugar() }) { Text("Jugar mi partida") } }
                item {
                    // the setters take the states under their stub type, MutableState once remapped
                    val sobre = invitacion as v0.v0_2
                    val cual = elegido as v0.v0_2
                    TournamentCard.TournamentButtons(torneo, StateSetterLambda(torneo, sobre, cual, 0),
                        StateSetterLambda(torneo, sobre, cual, 1))
                }
            }
            // the first commit's rows of the bracket's matches
            items(matches.size, itemContent = ItemListLambda(matches, jugar as hc.a_2) as Any as @Composable LazyItemScope.(Int) -> Unit)
            if (participants.isNotEmpty()) item { HorizontalDivider() }
            items(participants.map { it as ParticipanteTorneo }) { p ->
                Text(listOfNotNull(p.semilla?.let { "#$it" }, p.username, p.estado).joinToString(" "))
            }
        }
    }
    ConfirmDialog(elegido, invitacion, onEnroll, onAccept)
    ResultDialog(result, onClose)
}

/**
 * The tournament chosen by a card's button (`StateSetterLambda`: kind 0 a sign-up, kind 1 an invitation) is
 * confirmed or left: "Aceptar" signs up or accepts the invitation, "Cancelar" closes.
 */
@Composable
private fun ConfirmDialog(
    elegido: MutableState<TournamentSummary?>,
    invitacion: MutableState<Boolean>,
    onEnroll: (String) -> Any?,
    onAccept: (String) -> Any?,
) {
    val torneo = elegido.value ?: return
    AlertDialog(
        onDismissRequest = { elegido.value = null },
        title = { Text(torneo.name) },
        text = { Text("${torneo.enrolled}/${torneo.seats} · ${torneo.entryCoins} monedas") },
        confirmButton = {
            TextButton(onClick = {
                elegido.value = null
                if (invitacion.value) onAccept(torneo.id) else onEnroll(torneo.id)
            }) { Text("Aceptar") }
        },
        dismissButton = { TextButton(onClick = { elegido.value = null }) { Text("Cancelar") } },
    )
}

/** The server's answer to a sign-up or an invitation (`Exito3` or `Error`), until it is dismissed. */
@Composable
private fun ResultDialog(result: Resultado2<*>?, onDismiss: () -> Any?) {
    val mensaje = when (result) {
        is Exito3 -> result.mensaje
        is Error -> result.mensaje
        else -> return
    }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text("Aceptar") } },
        text = { Text(mensaje) },
    )
}
