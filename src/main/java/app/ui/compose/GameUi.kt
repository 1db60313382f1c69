package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.enrollment2.ThemeStyles
import app.common.ConfirmDialog
import app.components.PrimaryButton
import app.game.Session
import app.help.ReportScreen
import app.help.RoomRulesContent
import app.model.CurrencyTransaction
import app.model.EconomyConfig
import app.model.MensajeSistema
import app.model.PartidaReciente
import app.model.RoomStatus
import app.online2.Sala
import app.online2.ServerMessage
import app.online2.Usuario
import app.ranking.RankingRoute
import app.game.ui2.ProfileScreen
import app.ui.compose2.CreateTableScreen
import app.lobby2.TorneosRoute
import sync.RemoteHub
import app.navigation.fetchRoomConfig
import app.navigation.fetchSaldoMonedero
import app.navigation.fetchSistemaMensajes
import app.navigation.fetchTransacciones
import app.navigation.fetchUltimasPartidas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.match.RoundScore
import app.model.EstadoMano
import app.model.Ficha
import app.model.GameConfig

/*
 * Scoring of a CPU hand. A hand is worth the pips left in every hand on the table (the winner's is
 * empty after a domino); they go to the winner's team. Teams are the seats' entries of
 * config.teamPerPlayer: [0, 1, 0, 1] pairs seats 0 and 2 against 1 and 3, [0, 1, 2, 3] is everyone
 * for themselves.
 */

/** A hand won by [winner] dropping their last tile. */
fun dropPlayerRound(winner: Int, config: GameConfig, hands: List<List<Ficha>>): EstadoMano {
    val pips = hands.map(::pipCount)
    return EstadoMano(winner, teamOf(config, winner), pips.sum(), pips, false)
}

/**
 * A blocked hand (tranque): the team holding the fewest pips wins them all; its seat with the fewest
 * pips is named the winner. A tie is settled by playing order from [starter], the seat that opened
 * the hand: the first tied seat in that order wins.
 */
fun computeRoundResult(starter: Int, config: GameConfig, hands: List<List<Ficha>>): RoundScore {
    val pips = hands.map(::pipCount)
    val seats = hands.indices.map { (starter + it).mod(hands.size) }
    val teamPips = seats.groupBy { teamOf(config, it) }.mapValues { (_, members) -> members.sumOf { pips[it] } }
    val fewest = teamPips.values.minOrNull() ?: return RoundScore(-1, -1, 0, pips)
    val team = seats.map { teamOf(config, it) }.first { teamPips[it] == fewest }
    val winner = seats.filter { teamOf(config, it) == team }.minBy { pips[it] }
    return RoundScore(winner, team, pips.sum(), pips)
}

private fun pipCount(hand: List<Ficha>) = hand.sumOf { it.arriba + it.abajo }

private fun teamOf(config: GameConfig, seat: Int): Int = (config.teamPerPlayer.getOrNull(seat) as? Number)?.toInt() ?: seat

/** A bar with a back button, the fifth view that the first commit's ModeDispatchContent hands its action to. */
@Composable
fun renderTopBar(onVolver: () -> Any?) {
    Row(modifier = Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onVolver() }) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Volver", tint = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/**
 * The lobby (route `lobby`), as the first commit's route content RoomScreen hands it its values: [rooms] are the
 * open rooms (salas_disponibles) that the route loads and refreshes, [loading] and [message] its load state; the
 * screen reads the rest itself: the wallet's balance (monedero) and its history (transaccion_moneda), the active
 * system messages (mensajes_sistema), the latest matches (salas_inicio) and the economy settings
 * (configuracion_sistema). "CREAR SALA" opens the create form (CreateTableScreen; "CREAR MESA" creates the room),
 * the profile entry the profile (ProfileScreen); practice opens its setup form, the ranking entry the ranking, the
 * tournaments entry the tournaments, the help entry the rules dialog (the help cards) and the report entry the
 * report dialog. A room code that a notification brought is joined.
 */
@Composable
fun HomeScreen(
    usuario: Usuario,
    session: Session,
    onLogout: () -> Any?,
    onBack: () -> Any?,
    onLeaveRoom: suspend () -> Unit,
    onCreateRoom: (Int, Boolean, Boolean, Int, RoomStatus, Boolean, Int) -> Any?,
    onJoinRoom: (String) -> Any?,
    creando: Boolean,
    error: String?,
    rooms: List<Sala>,
    loading: Boolean,
    message: String?,
    onDismissMessage: () -> Any?,
    onPractice: (Int, Boolean, Boolean, Int, RoomStatus) -> Any?,
    hasMinimizedRoom: Boolean,
    onTournament: (Any?, Any?, Any?) -> Any?,
) {
    var saldo by remember { mutableStateOf<Int?>(null) }
    var historial by remember { mutableStateOf<List<CurrencyTransaction>>(emptyList()) }
    var mensajes by remember { mutableStateOf<List<MensajeSistema>>(emptyList()) }
    var recientes by remember { mutableStateOf<List<PartidaReciente>>(emptyList()) }
    var economia by remember { mutableStateOf(EconomyConfig(40, 20)) }
    var verHistorial by remember { mutableStateOf(false) }
    var codigo by remember { mutableStateOf("") }
    var verPractica by remember { mutableStateOf(false) }
    var verRanking by remember { mutableStateOf(false) }
    var verTorneos by remember { mutableStateOf(false) }
    var verAyuda by remember { mutableStateOf(false) }
    var verReporte by remember { mutableStateOf(false) }
    var verCrear by remember { mutableStateOf(false) }
    var verPerfil by remember { mutableStateOf(false) }
    LaunchedEffect(usuario.id) {
        mensajes = fetchSistemaMensajes()
        economia = fetchRoomConfig()
        recientes = fetchUltimasPartidas()
    }
    // the balance and the history, read again when the tournaments (whose fee they may charge) close
    LaunchedEffect(usuario.id, verTorneos) {
        if (!verTorneos) {
            saldo = fetchSaldoMonedero()
            historial = fetchTransacciones()
        }
    }
    // a room code that a notification brought (MainActivity puts its codigo_sala in RemoteHub) is joined
    val codigoAviso by RemoteHub.shared.collectAsState()
    LaunchedEffect(codigoAviso) { codigoAviso?.let { RemoteHub.shared.value = null; onJoinRoom(it) } }
    // the practice setup of og/AppUtils.kt ("INICIAR PARTIDA" opens the table through onPractice); back returns
    if (verPractica) {
        BackHandler { verPractica = false }
        og.AppUtils.PracticeSetupScreen(onPractice as Any as hc.q_2, null, currentComposer as Any as v0.q_2, 0)
        return
    }
    // the create form of app/ui/compose2 ("CREAR MESA" creates the room through onCreateRoom); back returns
    if (verCrear) {
        BackHandler { verCrear = false }
        CreateTableScreen(onCreateRoom, creando, error, saldo, hasMinimizedRoom)
        return
    }
    // the profile (app/game/ui2/ProfileUi.kt); back returns
    if (verPerfil) {
        BackHandler { verPerfil = false }
        ProfileScreen(usuario, onLogout)
        return
    }
    // the ranking (app/ranking/RankingRoute.kt); back returns
    if (verRanking) {
        BackHandler { verRanking = false }
        RankingRoute()
        return
    }
    // the tournaments (app/lobby2/TorneosRoute.kt); back returns
    if (verTorneos) {
        BackHandler { verTorneos = false }
        TorneosRoute(onPlay = onTournament)
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Hola, ${usuario.username}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                Text(
                    "\uD83E\uDE99 ${saldo ?: "-"} monedas",
                    modifier = Modifier.clickable { verHistorial = true }.padding(8.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
        items(mensajes) { m ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(m.titulo, fontWeight = FontWeight.Bold)
                    Text(m.mensaje, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        val aviso = error ?: message
        if (aviso != null) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(aviso, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.error)
                    if (message != null) TextButton(onClick = { onDismissMessage() }) { Text("OK") }
                }
            }
        }
        item {
            Text(
                "Apuesta: ${economia.bet} monedas \u00b7 Comisi\u00f3n: ${economia.bankFee}%",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        item {
            PrimaryButton(
                "CREAR SALA",
                { verCrear = true },
                Modifier.fillMaxWidth(),
            )
        }
        item {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(codigo, { codigo = it.uppercase() }, Modifier.weight(1f), singleLine = true,
                    // the first commit's title and hint of the private room's code
                    label = { ThemeStyles.roomCodeTitle.m(currentComposer, 0) }, placeholder = { ThemeStyles.roomCodeHint.m(currentComposer, 0) })
                OutlinedButton(onClick = { onJoinRoom(codigo.trim()) }, enabled = codigo.isNotBlank()) { Text("UNIRSE") }
            }
        }
        item {
            OutlinedButton(onClick = { verPractica = !verPractica }, modifier = Modifier.fillMaxWidth()) {
                Text("PRACTICA")
            }
        }

        item { Text("Salas disponibles", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold) }
        if (loading && rooms.isEmpty()) {
            item { CircularProgressIndicator() }
        } else if (rooms.isEmpty()) {
            item { Text("No hay salas disponibles", color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
        items(rooms) { sala ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text("Sala de ${sala.creadorUsername}", fontWeight = FontWeight.Bold)
                        Text(
                            "${sala.jugadoresActuales}/${sala.numJugadores} jugadores \u00b7 " +
                                (if (sala.usaPozo) "Con pozo" else "Sin pozo") + " \u00b7 ${sala.puntosParaGanar} pts",
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text("Apuesta: ${sala.apuesta} monedas", style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = { onJoinRoom(sala.codigo) }) { Text("UNIRSE") }
                }
            }
        }
        item {
            OutlinedButton(onClick = { verPerfil = true }, modifier = Modifier.fillMaxWidth()) { Text("Perfil") }
        }
        item {
            OutlinedButton(onClick = { verRanking = true }, modifier = Modifier.fillMaxWidth()) { Text("Ranking") }
        }
        item {
            OutlinedButton(onClick = { verTorneos = true }, modifier = Modifier.fillMaxWidth()) { Text("Torneos") }
        }
        item {
            OutlinedButton(onClick = { verAyuda = true }, modifier = Modifier.fillMaxWidth()) { Text("AYUDA") }
        }
        item {
            OutlinedButton(onClick = { verReporte = true }, modifier = Modifier.fillMaxWidth()) { Text("REPORTAR UN PROBLEMA") }
        }
        item { Text("\u00daltimas partidas", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold) }
        items(recientes) { p ->
            Text(
                "${p.creadorUsername} \u00b7 ${p.jugadoresActuales}/${p.numJugadores} \u00b7 ${p.estado}",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        item {
            TextButton(onClick = { onLogout() }, modifier = Modifier.padding(bottom = 16.dp)) { Text("CERRAR SESI\u00d3N") }
        }
    }
    if (verHistorial) {
        Dialog(onDismissRequest = { verHistorial = false }) {
            WalletHistory(historial) { verHistorial = false }
        }
    }
    // the rules dialog (RoomRulesContent kind 0: the help cards; its close icon and "ENTENDIDO" close it)
    if (verAyuda) {
        Dialog(onDismissRequest = { verAyuda = false }) {
            @Suppress("UNCHECKED_CAST")
            (RoomRulesContent(0) { verAyuda = false } as Any as @Composable () -> Unit)()
        }
    }
    // the report dialog (ReportScreen), with the states its host holds; its card pads itself to the screen's width
    // (a platform-wide dialog measures its fillMaxSize box without end); its close asks first once something is written
    if (verReporte) {
        val scope = rememberCoroutineScope() as Any as df.w_2
        val enviando = remember { mutableStateOf(false) } as Any as v0.v0_2
        val texto = remember { mutableStateOf("") } as Any as v0.v0_2
        val confirmarCierre = remember { mutableStateOf(false) }
        val resultado = remember { mutableStateOf<ServerMessage?>(null) } as Any as v0.v0_2
        Dialog(onDismissRequest = { verReporte = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            @Suppress("UNCHECKED_CAST")
            (ReportScreen(scope, usuario.username, { verReporte = false }, enviando, texto, confirmarCierre as Any as v0.v0_2, resultado)
                as Any as @Composable () -> Unit)()
        }
        if (confirmarCierre.value) {
            ConfirmDialog("\u00bfCerrar el reporte?", "Lo que escribiste se va a perder.", "S\u00ed, cerrar", "Seguir escribiendo",
                { verReporte = false }, { confirmarCierre.value = false })
        }
    }
}

/**
 * The wallet's full history, as the first commit's o4/m_2 variant 3 draws it: a header "HISTORIAL COMPLETO" with a
 * close icon, a divider, the movements or the empty state, and a "CERRAR" button.
 */
@Composable
fun WalletHistory(history: List<CurrencyTransaction>, onClose: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f)
            .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.large)
            .border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.large),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(20.dp, 18.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("HISTORIAL COMPLETO", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = onClose, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Rounded.Close, contentDescription = "Cerrar", modifier = Modifier.size(18.dp))
            }
        }
        HorizontalDivider(modifier = Modifier.fillMaxWidth(0.85f).align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(8.dp))
        if (history.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Todav\u00eda no ten\u00e9s movimientos", textAlign = TextAlign.Center, style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.height(6.dp))
                Text(
                    "Cuando juegues tu primera partida vas a ver ac\u00e1 el historial",
                    modifier = Modifier.padding(horizontal = 24.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f), contentPadding = PaddingValues(16.dp, 4.dp)) {
                items(history) { t ->
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(t.description ?: t.type, style = MaterialTheme.typography.bodyMedium)
                            Text("Saldo: ${t.balanceAfter}", style = MaterialTheme.typography.bodySmall)
                        }
                        Text(
                            if (t.amount > 0) "+${t.amount}" else "${t.amount}",
                            color = if (t.amount >= 0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
        Box(modifier = Modifier.fillMaxWidth().padding(20.dp, 16.dp)) {
            PrimaryButton("CERRAR", onClose, Modifier.fillMaxWidth())
        }
    }
}

// members GameScreenContent calls: its other variant, the online table of the same five arguments
// that is not the three-seat one (AppUiUtilsKt.OnlineGameScreen): the four-seat table of app/game/ui/OnlineTable.kt
@Composable
fun renderGameScreen(
    host: app.online2.HostOnlineViewModel, table: app.online2.OnlineTableViewModel, game: app.game.GameViewModel,
    session: Session, onExit: () -> Any?,
) = app.game.ui.OnlineFourPlayerTable(host, table, game, session, onExit)
