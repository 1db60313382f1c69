package app.coins

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.game.ui2.GameUi
import app.model.EstadoPartida
import app.model.Ficha
import app.model.FichaEnTablero
import app.model.GameConfig
import app.model.JugadaEnVuelo
import app.round.TileDimensions
import kotlin.math.roundToInt

/**
 * The states of a practice table that the first commit's result screens read (their `v0_2` fields): the last
 * hand's result, the match score, the match's end and the four hands, as collected from GameViewModel's flows.
 */
class PracticeStates(
    val mano: State<Any?>,
    val partida: State<Any?>,
    val fin: State<Any?>,
    val manos: List<State<Any?>>,
)

/** A collected flow as the MutableState that the first-commit Java screens take (collectAsState holds one). */
internal fun State<*>.asStub(): v0.v0_2 = this as v0.v0_2

/**
 * The CPU table that the practice routes show (AppUtils, ThreePlayerScreen and DominoScreenUtils.GameScreen, for 2,
 * 3 and 4 players): the opponents' hands face down, the board with the chain as GameViewModel lays it out, the pozo
 * while seat 0 has to draw from it, the pass and drawing notices, and seat 0's hand, whose tiles are played by a tap
 * or dragged onto the board next to the end they should join. [resultados] draws the hand's and the match's result
 * screens over the table.
 */
@Composable
internal fun PracticeTable(
    config: GameConfig,
    onSalir: () -> Any?,
    gameViewModel: GameViewModel?,
    resultados: @Composable BoxScope.(GameViewModel, PracticeStates) -> Unit,
) {
    val game = gameViewModel ?: viewModel { GameViewModel() }
    val estados = PracticeStates(
        game.pendingMoveView.collectAsState(),
        game.boardView.collectAsState(),
        game.roundEndView.collectAsState(),
        listOf(game.firstHandView, game.secondHandView, game.thirdHandView, game.fourthHandView).map { it.collectAsState() },
    )
    val turno = game.currentSeatView.collectAsState()
    val pozo by game.currentHandView.collectAsState()
    val debeRobar by game.canPlayView.collectAsState()
    val cpuRoba by game.passEnabledView.collectAsState()
    val quienRoba by game.lastMoveSeatView.collectAsState()
    val avisoPase by game.animatingView.collectAsState()
    val quienPasa by game.selectedTileView.collectAsState()
    val partida = estados.partida.value as EstadoPartida
    val nombres = config.playerNames.map { it.toString() }

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF0B3D2E))) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TextButton(onClick = { onSalir() }) { Text("SALIR", color = Color.White) }
                val equipos = config.teamNames.map { it.toString() }
                Text(
                    equipos.indices.joinToString("  ·  ") { "${equipos[it]} ${partida.puntosEquipo.getOrNull(it) ?: 0}" } +
                        "  (a ${partida.puntosParaGanar})",
                    color = Color.White, style = MaterialTheme.typography.bodySmall,
                )
            }
            for (seat in 1 until config.playerCount) {
                val mano = estados.manos[seat].value as List<*>
                val nota = when {
                    cpuRoba == true && quienRoba == seat -> " · roba del pozo"
                    turno.value == seat -> " · juega"
                    else -> ""
                }
                Text("${nombres.getOrElse(seat) { "CPU" }}: ${mano.size} fichas$nota", color = Color.White, modifier = Modifier.padding(horizontal = 12.dp))
            }
            Tablero(game, config, turno, Modifier.weight(1f).fillMaxWidth())
            val aviso = when {
                avisoPase == true -> if (quienPasa == 0) "Pasaste" else "${nombres.getOrElse(quienPasa as Int) { "CPU" }} pasa"
                debeRobar == true -> "No tenés jugada: robá del pozo"
                turno.value == 0 -> "Tu turno"
                else -> ""
            }
            Text(aviso, color = Color(0xFFFFD54F), fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 12.dp))
            if (debeRobar == true) Pozo(game, pozo as List<*>)
            ManoPropia(game, turno, estados.manos[0].value as List<*>)
        }
        resultados(game, estados)
    }
}

/** The board: GameViewModel gets its size once (FlagGuardedAction), then the chain and the tile in flight are drawn. */
@Composable
private fun Tablero(game: GameViewModel, config: GameConfig, turno: State<Any?>, modifier: Modifier) {
    val fichas by game.placedTilesView.collectAsState()
    val iniciada = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    BoxWithConstraints(modifier = modifier.onGloballyPositioned { tableroEnPantalla = it.positionInRoot() }) {
        val ancho = constraints.maxWidth.toFloat()
        val alto = constraints.maxHeight.toFloat()
        // A tile 20 x 40 scaled so that about nine tiles fit along the board's shorter side.
        val escala = minOf(ancho, alto) / (9f * TileDimensions.height)
        LaunchedEffect(ancho, alto) {
            FlagGuardedAction(game, escala, config, iniciada.asStub(), 0).m(ancho, alto)
        }
        if (!iniciada.value) return@BoxWithConstraints
        for (puesta in fichas as List<*>) {
            puesta as FichaEnTablero
            FichaEnMesa(puesta.ficha, puesta.esVertical, Offset(puesta.posicionX, puesta.posicionY), density.density)
        }
        val jugada = game.getCurrentMove()
        if (jugada != null) FichaEnVuelo(game, jugada, density.density)
    }
}

/** Where the board sits on the screen, to turn a dragged tile's position into board coordinates. */
private var tableroEnPantalla = Offset.Zero

/** The tile in flight glides from where it left to its place on the board, and is then put down there. */
@Composable
private fun FichaEnVuelo(game: GameViewModel, jugada: JugadaEnVuelo, densidad: Float) {
    val avance = remember(jugada) { Animatable(0f) }
    LaunchedEffect(jugada) {
        avance.animateTo(1f, tween(350))
        if (game.getCurrentMove() === jugada) game.commitCurrentMove()
    }
    val desde = if (jugada.esIA) Offset(GameUi.layoutBaseWidth / 2f, 0f) else Offset(Float.fromBits((jugada.puntoA ushr 32).toInt()), Float.fromBits(jugada.puntoA.toInt()))
    val hasta = Offset(Float.fromBits((jugada.puntoB ushr 32).toInt()), Float.fromBits(jugada.puntoB.toInt()))
    val t = avance.value
    FichaEnMesa(jugada.fichaVisual, jugada.esVertical, desde + (hasta - desde) * t, densidad)
}

/** A tile on the board at [arriba] (its top-left corner, in pixels), upright or lying. */
@Composable
private fun FichaEnMesa(ficha: Ficha, vertical: Boolean, arriba: Offset, densidad: Float) {
    val w = (if (vertical) GameUi.layoutTileWidth else GameUi.layoutTileLongWidth) / densidad
    val h = (if (vertical) GameUi.layoutTileHeight else GameUi.layoutTileLongHeight) / densidad
    Box(modifier = Modifier.offset { IntOffset(arriba.x.roundToInt(), arriba.y.roundToInt()) }) {
        Ficha(ficha, vertical, w.dp, h.dp)
    }
}

/** A tile's face: its two halves with their pips as numbers. */
@Composable
private fun Ficha(ficha: Ficha, vertical: Boolean, ancho: Dp, alto: Dp, modifier: Modifier = Modifier) {
    val cara = Modifier.size(ancho, alto).background(Color(0xFFFAF7EE), RoundedCornerShape(4.dp)).border(1.dp, Color.DarkGray, RoundedCornerShape(4.dp))
    val medio = (minOf(ancho, alto).value * 0.5f).sp
    if (vertical) {
        Column(modifier = modifier.then(cara), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceEvenly) {
            Text("${ficha.arriba}", color = Color.Black, fontSize = medio, lineHeight = medio)
            Text("${ficha.abajo}", color = Color.Black, fontSize = medio, lineHeight = medio)
        }
    } else {
        Row(modifier = modifier.then(cara), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {
            Text("${ficha.arriba}", color = Color.Black, fontSize = medio, lineHeight = medio)
            Text("${ficha.abajo}", color = Color.Black, fontSize = medio, lineHeight = medio)
        }
    }
}

/** The pozo's tiles face down while seat 0 has to draw: a tap takes that tile (RoundIndexAction). */
@Composable
private fun Pozo(game: GameViewModel, pozo: List<*>) {
    val robar = remember(game) { RoundIndexAction(game, 0) }
    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for ((i, ficha) in pozo.withIndex()) {
            if (ficha == null) continue
            Box(
                modifier = Modifier.size(22.dp, 44.dp).background(Color(0xFF5D4037), RoundedCornerShape(4.dp))
                    .testTag("pozo").clickable { robar.o(i) },
            )
        }
    }
}

/**
 * Seat 0's hand. On its turn a tile is played by a tap, or dragged and dropped near the end it should join
 * (PlayMoveAction: where it starts and where it was dropped, in board coordinates).
 */
@Composable
private fun ManoPropia(game: GameViewModel, turno: State<Any?>, mano: List<*>) {
    val jugar = remember(game) { PlayMoveAction(game, turno.asStub(), 0) }
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
    ) {
        for ((i, elemento) in mano.withIndex()) {
            val ficha = elemento as Ficha
            var enPantalla by remember(ficha.id) { mutableStateOf(Offset.Zero) }
            var arrastre by remember(ficha.id) { mutableStateOf(Offset.Zero) }
            val desde = { enPantalla - tableroEnPantalla }
            Ficha(
                ficha, true, 30.dp, 60.dp,
                Modifier.testTag("mano_${ficha.arriba}_${ficha.abajo}")
                    .onGloballyPositioned { enPantalla = it.positionInRoot() }
                    .graphicsLayer { translationX = arrastre.x; translationY = arrastre.y }
                    .clickable { jugar.t(ficha, i, desde(), desde()) }
                    .pointerInput(ficha.id) {
                        detectDragGestures(
                            onDragEnd = {
                                val soltada = desde() + arrastre
                                arrastre = Offset.Zero
                                jugar.t(ficha, i, desde(), soltada)
                            },
                            onDragCancel = { arrastre = Offset.Zero },
                        ) { cambio, delta ->
                            cambio.consume()
                            arrastre += delta
                        }
                    },
            )
        }
    }
}
