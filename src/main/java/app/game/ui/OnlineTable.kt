/*
 * Draws an online domino match as the local seat sees it, from GameViewModel's state flows
 * collected into Compose state. Actions go back through GameViewModel's own methods (draw, pass,
 * abandon) or through the ValueDispatcher callbacks (play a tile, chat, clock bar, turn's end).
 * Seats are shown relative to the local seat, `miIndice`. Layers stack in order over the table:
 * the hand's result, the match's result, then the cancellation. The abandon dialog sits outside
 * the Box.
 */
package app.game.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ChatBubble
import app.common.ConfirmDialog
import app.help.CanceledMatchScreen
import app.game.GameViewModel
import app.game.Session
import game.EstadoConexion
import app.game.ui2.GameUi
import app.model.Ficha
import app.model.FichaEnTablero
import app.model.JugadaEnVuelo
import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import app.round.TileDimensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/*
 * The online tables that ComposableRouteContent picks by the room's players (the first commit calls them as the
 * R8-merged `k8.b_2.i`, `kc.a_2.i` and `l5.c0_2.h`, which the build sends here): app.game.GameViewModel's match as
 * the local seat sees it, in the practice tables' layout (app/coins/PracticeTable.kt).
 */

/** Two players; a tournament match (a knockout, maybe its final) names the round in its result. */
@Composable
fun OnlineTwoPlayerTable(
    host: HostOnlineViewModel, table: OnlineTableViewModel, game: GameViewModel, session: Session,
    esEliminatoria: Boolean, esFinal: Boolean, onExit: () -> Any?,
) = MesaOnline(host, table, game, esEliminatoria, esFinal, onExit)

/**
 * The same table for three seats, without knockout titles.
 */
@Composable
fun OnlineThreePlayerTable(host: HostOnlineViewModel, table: OnlineTableViewModel, game: GameViewModel, session: Session, onExit: () -> Any?) =
    MesaOnline(host, table, game, false, false, onExit)

/**
 * The same table for four seats, without knockout titles.
 */
@Composable
fun OnlineFourPlayerTable(host: HostOnlineViewModel, table: OnlineTableViewModel, game: GameViewModel, session: Session, onExit: () -> Any?) =
    MesaOnline(host, table, game, false, false, onExit)

/**
 * The table: score and the turn's clock, the other seats' hands face down, the chain, the pass and draw notices, the
 * pozo while the local seat must draw, "PASAR TURNO" while it can only pass, its hand (a tap plays a tile), the chat,
 * and "SALIR" (or back), which asks "¿Abandonar la partida?". The hand's result, the match's result and a
 * cancellation show over it.
 */
@Composable
private fun MesaOnline(
    host: HostOnlineViewModel, table: OnlineTableViewModel, game: GameViewModel,
    esEliminatoria: Boolean, esFinal: Boolean, onExit: () -> Any?,
) {
    val hostState by host.uiState.collectAsState()
    val tableState by table.uiState.collectAsState()
    // One collected hand per seat, indexed by seat number; `manos[yo]` is the local hand.
    val manos = game.manos.map { it.collectAsState().value }
    val turno by game.turno.collectAsState()
    val pozo by game.pozo.collectAsState()
    val cadena by game.tablero.collectAsState()
    val partida by game.estadoPartida.collectAsState()
    val resultado by game.resultadoMano.collectAsState()
    val fin by game.partidaTerminada.collectAsState()
    val chat by game.mensajesChat.collectAsState()
    val segundos by game.segundosRestantes.collectAsState()
    val pasa by game.mostrandoPase.collectAsState()
    val quienPasa by game.jugadorPasando.collectAsState()
    val roba by game.mostrandoRobo.collectAsState()
    val quienRoba by game.jugadorRobando.collectAsState()
    val aviso by game.avisoDesconexion.collectAsState()
    val conexion by game.estadosConexion.collectAsState()
    // The host is recognised by having created a room; a guest takes the room and the seat names
    // from the table's state instead.
    val esHost = hostState.salaCreada != null
    val sala = hostState.salaCreada ?: tableState.room
    val nombres: Map<*, *> = if (esHost) host.playerNames else tableState.usernamesConectados
    val yo = game.miIndice
    val jugadores = game.numJugadores
    // The local seat reads "Tú", others come from the names map keyed by seat, or fall back to a
    // 1-based label: seat 2 with no name shows "Jugador 3".
    fun nombre(seat: Int): String = if (seat == yo) "Tú" else (nombres[seat] as? String) ?: "Jugador ${seat + 1}"
    // a seat away from the room's channel, as the first commit's OnlineGameScreen marks it
    fun marca(seat: Int) = when (conexion[seat]) { EstadoConexion.INESTABLE -> " ⏳"; EstadoConexion.DESCONECTADO -> " ❌"; else -> "" }
    // Set by "SALIR" and by back; while true, the confirm dialog below shows.
    var abandonar by remember { mutableStateOf(false) }
    var chatAbierto by remember { mutableStateOf(false) }
    // Bound to this composable, so the abandon coroutine is cancelled if the table leaves
    // composition.
    val scope = rememberCoroutineScope()

    // the first commit's start of the clock (IniciarJuegoSuspend runs game.iniciarReloj())
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(game, block = IniciarJuegoSuspend(game, null, 0) as Any as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    // the first commit's table callbacks: a tile of the hand, a chat line, the turn bar, the turn's end
    val jugar = remember(game) { ValueDispatcher(game, 0) }
    val enviar = remember(game) { ValueDispatcher(game, 1) }
    val barra = remember(game) { ValueDispatcher(game, 2) }
    val expirado = remember(game) { ValueDispatcher(game, 3) }
    // Runs again on every clock tick, turn change or change in the local hand's size, handing the
    // remaining seconds to the turn's end callback.
    LaunchedEffect(segundos, turno, manos[yo].size) { expirado.o(segundos) }
    // Back is intercepted so that leaving always goes through the confirmation.
    BackHandler { abandonar = true }

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF0B3D2E))) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TextButton(onClick = { abandonar = true }) { Text("SALIR", color = Color.White) }
                // The score line lists each team with its points (0 when the points list is
                // shorter), then the target, e.g. "Nos 30  ·  Ellos 12  (a 100)".
                val equipos = game.config.teamNames.map { it.toString() }
                Text(
                    equipos.indices.joinToString("  ·  ") { "${equipos[it]} ${partida.puntosEquipo.getOrNull(it) ?: 0}" } +
                        "  (a ${partida.puntosParaGanar})",
                    color = Color.White, style = MaterialTheme.typography.bodySmall,
                )
                TextButton(onClick = { chatAbierto = !chatAbierto }) { Text("CHAT", color = Color.White) }
            }
            // The other seats in play order after the local one: with four players and yo = 2 this
            // gives 3, 0, 1.
            for (seat in (1 until jugadores).map { (yo + it) % jugadores }) {
                // Only the seat whose turn it is gets the notice with its remaining seconds.
                val nota = if (turno == seat) " · juega (${segundos}s)" else ""
                Text("${nombre(seat)}${marca(seat)}: ${manos[seat].size} fichas$nota", color = Color.White, modifier = Modifier.padding(horizontal = 12.dp))
            }
            // The clock bar shows only on the local turn and while no hand or match result is up.
            if (turno == yo && resultado == null && fin == null) {
                LinearProgressIndicator(progress = { barra.o(segundos) as Float }, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp))
            }
            // The board takes all height the other rows leave.
            Tablero(game, cadena, Modifier.weight(1f).fillMaxWidth())
            // First match wins: a pass notice beats a draw notice, which beats the must-draw
            // prompt, which beats the turn prompt; otherwise the line is empty.
            val texto = when {
                pasa -> "${nombre(quienPasa)} pasa"
                roba -> "${nombre(quienRoba)} roba del pozo"
                game.debeRobar() -> "No tenés jugada: robá del pozo"
                turno == yo && resultado == null && fin == null -> "Tu turno · ${segundos}s"
                else -> ""
            }
            Text(texto, color = Color(0xFFFFD54F), fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 12.dp))
            // The pozo shows only while the local seat must draw. Null slots are skipped, but each
            // tile keeps its slot index `i` for robarDelPozo. Tiles are drawn face down.
            if (game.debeRobar()) {
                Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    pozo.forEachIndexed { i, ficha ->
                        if (ficha != null) Box(
                            modifier = Modifier.size(22.dp, 44.dp).background(Color(0xFF5D4037), RoundedCornerShape(4.dp))
                                .testTag("pozo").clickable { game.robarDelPozo(i) },
                        )
                    }
                }
            }
            // "PASAR TURNO" appears only when GameViewModel allows a pass.
            if (game.puedePasar()) {
                TextButton(onClick = { game.pasarTurno() }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text("PASAR TURNO", color = Color.White, fontWeight = FontWeight.Bold)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            ) {
                // A tap plays by position in the hand; the test tag carries both halves.
                manos[yo].forEachIndexed { i, ficha ->
                    Cara(ficha, true, 30.dp, 60.dp, Modifier.testTag("mano_${ficha.arriba}_${ficha.abajo}").clickable { jugar.o(i) })
                }
            }
            // The chat opens under the hand when toggled from the top bar.
            if (chatAbierto) Chat(game, chat) { enviar.o(it) }
        }
        // The hand's result shows only while the match is not over. It has no button, so it stays
        // until the view model clears `resultado`.
        resultado?.let { mano ->
            if (fin == null) Aviso(
                if (mano.ganador == yo) "¡Ganaste la mano!" else "${nombre(mano.ganador)} ganó la mano",
                (if (mano.fueTranque) "Tranque · " else "") + "${mano.puntosGanados} puntos",
                null, onExit,
            )
        }
        // The local seat wins when the winning team index equals its team from `teamPerPlayer`, or
        // its own seat when there is no numeric entry: with yo = 1 and teams [0, 1, 0, 1], team 1
        // must win.
        fin?.let { f ->
            val gane = f.indiceEquipoGanador == (game.config.teamPerPlayer.getOrNull(yo) as? Number ?: yo).toInt()
            // The next seat; in a two-player match this is the only opponent.
            val rival = nombre((yo + 1) % jugadores)
            // the titles and subtitles of the first commit's MatchResultScreen
            val titulo = when {
                // Knockout titles come first, final before round; outside a knockout, a loss names
                // the rival only with two players.
                esEliminatoria && gane && esFinal -> "¡Ganaste el torneo!"
                esEliminatoria && gane -> "¡Ganaste el cruce!"
                esEliminatoria && esFinal -> "$rival ganó el torneo"
                esEliminatoria -> "$rival ganó el cruce"
                gane -> "¡Ganaste la partida!"
                jugadores == 2 -> "$rival ganó"
                else -> "Partida terminada"
            }
            // Outside a knockout the line gives every team's final points; in a knockout it tells
            // the outcome in the tournament.
            val sub = when {
                !esEliminatoria -> game.config.teamNames.indices.joinToString("  ·  ") { "${game.config.teamNames[it]} ${f.puntosEquipo.getOrNull(it) ?: 0}" }
                esFinal && gane -> "Sos el campeón del torneo"
                gane -> "Avanzaste a la siguiente ronda"
                esFinal -> "Quedaste subcampeón"
                else -> "Quedaste eliminado del torneo"
            }
            // The only layer whose button leaves the table.
            Aviso(titulo, sub, "Salir al lobby", onExit)
        }
        // The first commit's canceled-match screen: who left, and the bet lost only by one who left by choice.
        aviso?.let {
            // The cancellation covers the table only if the match has not already ended; the bet
            // falls back to 0 without a room.
            if (fin == null) Box(Modifier.fillMaxSize().background(Color(0x99000000)).padding(24.dp), contentAlignment = Alignment.Center) {
                (CanceledMatchScreen(sala?.apuesta ?: 0, onExit as hc.a_2, listOf(it.nombre), it.yoFuiElDesconectado && it.esVoluntaria, it.esVoluntaria)
                    as Any as @Composable () -> Unit)()
            }
        }
    }

    // The dialog shows the room's bet, or 0 when no room is known.
    if (abandonar) {
        val apuesta = sala?.apuesta ?: 0
        ConfirmDialog(
            "¿Abandonar la partida?",
            "Si salís ahora:\n\n• Perdés tu apuesta de $apuesta monedas\n• La partida se cancela para todos\n" +
                "• No vas a poder volver a esta partida\n• Tus rivales recuperan su apuesta",
            "Sí, abandonar",
            "Seguir jugando",
            {
                // The dialog is closed before the coroutine starts, so it does not stay up while
                // the exit runs.
                abandonar = false
                // the exit navigates: back on the main thread once the RPCs ran on IO
                scope.launch(Dispatchers.Main) {
                    // onExit runs only after abandonar returns; if abandonar throws, the coroutine
                    // ends without navigating.
                    game.abandonar()
                    onExit()
                }
            },
            { abandonar = false },
        )
    }
}

/** The board: the chain as GameViewModel lays it out (sized once it is measured) and the tile in flight. */
@Composable
private fun Tablero(game: GameViewModel, cadena: List<FichaEnTablero>, modifier: Modifier) {
    // Null while no tile is moving.
    val enVuelo by game.jugadaEnVuelo.collectAsState()
    // GameViewModel lays out in pixels; density turns those sizes into dp for drawing.
    val densidad = LocalDensity.current.density
    BoxWithConstraints(modifier = modifier) {
        val ancho = constraints.maxWidth.toFloat()
        // Both sides are in pixels. The effect hands the board's size and scale to FloatPairAction
        // and runs again whenever either side changes.
        val alto = constraints.maxHeight.toFloat()
        // as the practice table: about nine tiles along the board's shorter side
        LaunchedEffect(ancho, alto) { FloatPairAction(game, minOf(ancho, alto) / (9f * TileDimensions.height), 0).m(ancho, alto) }
        // Each placed tile is drawn at its stored pixel position.
        for (puesta in cadena) EnMesa(puesta.ficha, puesta.esVertical, Offset(puesta.posicionX, puesta.posicionY), densidad)
        // Drawn after the chain, so the moving tile is on top.
        enVuelo?.let { EnVuelo(game, it, densidad) }
    }
}

/** The tile in flight glides to its place, then GameViewModel puts it down. */
@Composable
private fun EnVuelo(game: GameViewModel, jugada: JugadaEnVuelo, densidad: Float) {
    // Progress runs from 0 to 1 and starts fresh for each new move.
    val avance = remember(jugada) { Animatable(0f) }
    LaunchedEffect(jugada) {
        avance.animateTo(1f, tween(350))
        // Placing only when this move is still the current animation keeps a replaced move from
        // being put down.
        if (game.animacionEnCurso === jugada) game.colocarFichaAnimada()
    }
    // Each point packs two floats, x in the high 32 bits and y in the low 32, as
    // GameUi.endPosition builds them.
    val desde = Offset(Float.fromBits((jugada.puntoA ushr 32).toInt()), Float.fromBits(jugada.puntoA.toInt()))
    val hasta = Offset(Float.fromBits((jugada.puntoB ushr 32).toInt()), Float.fromBits(jugada.puntoB.toInt()))
    // Straight-line interpolation: at progress 0.5 the tile sits halfway between the two points.
    EnMesa(jugada.fichaVisual, jugada.esVertical, desde + (hasta - desde) * avance.value, densidad)
}

@Composable
private fun EnMesa(ficha: Ficha, vertical: Boolean, arriba: Offset, densidad: Float) {
    // An upright tile uses the upright sizes, a lying one the long sizes, both converted from
    // pixels to dp.
    val w = (if (vertical) GameUi.layoutTileWidth else GameUi.layoutTileLongWidth) / densidad
    val h = (if (vertical) GameUi.layoutTileHeight else GameUi.layoutTileLongHeight) / densidad
    // The offset is in pixels, rounded to whole pixels.
    Box(modifier = Modifier.offset { IntOffset(arriba.x.roundToInt(), arriba.y.roundToInt()) }) {
        Cara(ficha, vertical, w.dp, h.dp)
    }
}

/** A tile's face: its two halves with their pips as numbers. */
@Composable
private fun Cara(ficha: Ficha, vertical: Boolean, ancho: Dp, alto: Dp, modifier: Modifier = Modifier) {
    val cara = Modifier.size(ancho, alto).background(Color(0xFFFAF7EE), RoundedCornerShape(4.dp)).border(1.dp, Color.DarkGray, RoundedCornerShape(4.dp))
    // The pips are half the shorter side: a 30×60 dp tile gets 15 sp numbers.
    val medio = (minOf(ancho, alto).value * 0.5f).sp
    val mitades: @Composable () -> Unit = {
        Text("${ficha.arriba}", color = Color.Black, fontSize = medio, lineHeight = medio)
        Text("${ficha.abajo}", color = Color.Black, fontSize = medio, lineHeight = medio)
    }
    // Upright tiles stack arriba over abajo; lying tiles put them side by side.
    if (vertical) {
        Column(modifier.then(cara), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceEvenly) { mitades() }
    } else {
        Row(modifier.then(cara), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) { mitades() }
    }
}

/** The match's chat: its lines, a field and "ENVIAR". */
@Composable
private fun Chat(game: GameViewModel, mensajes: List<app.model.MensajeChat>, enviar: (String) -> Unit) {
    // The draft survives recomposition but not the chat closing.
    var texto by remember { mutableStateOf("") }
    // The panel is capped at 220 dp, and the message list scrolls inside it.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).heightIn(max = 220.dp)) {
        Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            // A line is shown as the local player's own when its username equals the local name;
            // its time is the timestamp's hour and minute in the device's time zone.
            for (m in mensajes) ChatBubble(m, m.username == game.miNombre, java.text.SimpleDateFormat("HH:mm").format(java.util.Date(m.timestamp)))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(texto, { texto = it }, label = { Text("Mensaje") }, modifier = Modifier.weight(1f).padding(4.dp))
            // Sends the field's text as it stands, then clears the field.
            TextButton(onClick = { enviar(texto); texto = "" }) { Text("ENVIAR") }
        }
    }
}

/** A card over the table: a title, a line and, when given, its button. */
@Composable
private fun Aviso(titulo: String, linea: String, boton: String?, onClick: () -> Any?) {
    // A dimmed layer over the whole table, with the card centred on it.
    Box(modifier = Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        Card(modifier = Modifier.padding(24.dp)) {
            Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(titulo, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Text(linea, modifier = Modifier.padding(top = 8.dp))
                // Without a button text, the card offers no action.
                if (boton != null) TextButton(onClick = { onClick() }) { Text(boton) }
            }
        }
    }
}
