package app.game.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ExitToApp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.domino.model.ConnectionFailure
import app.enrollment.RetryComposables
import app.domino.ui.UpdateRequiredDialog
import app.domino.ui.VerificationErrorDialog
import app.model.Ficha
import app.model.OutdatedVersionState
import app.model.ValidState
import app.model.FichaEnTablero
import app.model.TilePlacement
import app.online2.ConSesion
import app.online2.Usuario
import app.ui.CloseDialog
import arranque.ArranqueViewModel
import arranque.CuentaSuspendida
import arranque.RegistroPendiente
import arranque.SinConexion

/**
 * Layout of the CPU game's chain. GameViewModel.configure sets the sizes (the board area and the
 * scaled tile); the first tile is centred, end 0 grows upward and end 1 downward. A column that would
 * leave the board turns: one tile lies sideways (end 0 to the left, end 1 to the right) and the chain
 * comes back the other way beside the previous column, so the two ends never meet.
 * A non-double runs along the chain and a double lies across it.
 * The object also holds the start screen (MainScreen, NoConnectionContent), as the first commit's callers name it.
 */
object GameUi {
    /** Width of the board area. */
    @JvmField var layoutBaseWidth = 0f

    /** Height of the board area (configure stores the height here). */
    @JvmField var layoutBoardWidth = 0f

    /** An upright tile: short side across, long side down. */
    @JvmField var layoutTileWidth = 0f
    @JvmField var layoutTileHeight = 0f

    /** A tile lying flat: the same two sides swapped. */
    @JvmField var layoutTileLongWidth = 0f
    @JvmField var layoutTileLongHeight = 0f

    /** Gap between neighbouring tiles. */
    @JvmField var layoutPadding = 0f

    // The names GameSuspendLambda.kt (diseno.DimensionesTablero) gives the board's sizes and the layout: the
    // online chain opens with a lying tile (an upright double), so its tile sizes are the lying ones.
    val anchoTablero: Float get() = layoutBaseWidth
    val altoTablero: Float get() = layoutBoardWidth
    val anchoFicha: Float get() = layoutTileLongWidth
    val altoFicha: Float get() = layoutTileLongHeight
    val anchoFichaDoble: Float get() = layoutTileWidth
    val altoFichaDoble: Float get() = layoutTileHeight
    fun colocarFicha(ficha: Ficha, extremo: Int, nuevoExtremoLibre: Int): TilePlacement = layoutTile(ficha, extremo, nuevoExtremoLibre)

    private enum class Way(val dx: Int, val dy: Int) { UP(0, -1), DOWN(0, 1), LEFT(-1, 0), RIGHT(1, 0) }

    /**
     * A free end: the middle of its open edge, the way the chain grows there, half the across-size of
     * its last tile and, after a sideways corner tile, the way the next column runs.
     */
    private class End(val x: Float, val y: Float, val way: Way, val halfAcross: Float, val nextColumn: Way?)

    private class Spot(val x: Float, val y: Float, val w: Float, val h: Float, val way: Way, val next: End)

    private val ends = arrayOfNulls<End>(2)
    private var placedCount = 0

    /** Forgets the chain before a new hand is dealt. */
    /** The waiting room's "Salir de la sala" icon (app/enrollment/RoomButtonContent): AutoMirrored Rounded.ExitToApp. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : androidx.compose.ui.graphics.vector.ImageVector> getExitToAppIcon(): T =
        Icons.AutoMirrored.Rounded.ExitToApp as T

    @JvmStatic
    fun resetBoardLayout() {
        ends[0] = null
        ends[1] = null
        placedCount = 0
    }

    /**
     * Where end [extremo] takes its next tile (the middle of its open edge), packed as an Offset: x in the high 32
     * bits, y in the low. Before the first tile, the board's centre.
     */
    @JvmStatic
    fun endPosition(extremo: Int): Long {
        val end = ends[extremo]
        val x = end?.x ?: (layoutBaseWidth / 2f)
        val y = end?.y ?: (layoutBoardWidth / 2f)
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }

    /** The opening tile, centred; its arriba is the free value of end 0 and its abajo that of end 1. */
    @JvmStatic
    fun placeFirstTile(ficha: Ficha): FichaEnTablero {
        val upright = !ficha.esDoble()
        val w = if (upright) layoutTileWidth else layoutTileLongWidth
        val h = if (upright) layoutTileHeight else layoutTileLongHeight
        val cx = layoutBaseWidth / 2f
        val cy = layoutBoardWidth / 2f
        ends[0] = End(cx, cy - h / 2f, Way.UP, w / 2f, null)
        ends[1] = End(cx, cy + h / 2f, Way.DOWN, w / 2f, null)
        placedCount = 1
        val headValue: Int? = ficha.arriba // the constructor that keeps extremoLibreInicial
        return FichaEnTablero(ficha, ficha, cx - w / 2f, cy - h / 2f, upright, ficha.abajo, headValue, 1, 0)
    }

    /** Where [ficha], already turned for end [extremo], would land, leaving [nuevoExtremoLibre] free; nothing is placed. */
    @JvmStatic
    fun layoutTile(ficha: Ficha, extremo: Int, nuevoExtremoLibre: Int): TilePlacement {
        val spot = spot(ficha, extremo)
        return TilePlacement(visual(ficha, extremo, spot.way), ficha, spot.x, spot.y, spot.h > spot.w, nuevoExtremoLibre)
    }

    /** Adds [ficha] at end [extremo] where [layoutTile] showed it and returns it as a board tile. */
    @JvmStatic
    fun placeTile(ficha: Ficha, extremo: Int, nuevoExtremoLibre: Int): FichaEnTablero {
        val spot = spot(ficha, extremo)
        ends[extremo] = spot.next
        val order = placedCount++
        return FichaEnTablero(visual(ficha, extremo, spot.way), ficha, spot.x, spot.y, spot.h > spot.w, nuevoExtremoLibre, null, extremo, order)
    }

    /**
     * The tile as drawn: the half that touches the chain faces the previous tile. The logical tile
     * touches with abajo at end 0 and with arriba at end 1, so it is flipped when it grows the other way.
     */
    private fun visual(ficha: Ficha, extremo: Int, way: Way): Ficha {
        val asIs = if (extremo == 0) way == Way.UP || way == Way.LEFT else way == Way.DOWN || way == Way.RIGHT
        return if (asIs || ficha.esDoble()) ficha else ficha.flip()
    }

    private fun spot(ficha: Ficha, extremo: Int): Spot {
        val end = ends[extremo] ?: End(layoutBaseWidth / 2f, layoutBoardWidth / 2f, if (extremo == 0) Way.UP else Way.DOWN, 0f, null)
        val column = end.nextColumn
        if (column != null) return along(ficha, end.x, end.y, column, null)
        val straight = along(ficha, end.x, end.y, end.way, null)
        if (end.way.dy == 0 || (straight.y >= 0f && straight.y + straight.h <= layoutBoardWidth)) return straight
        // The column would leave the board: the corner tile lies beside the last tile's free half.
        val short = layoutTileWidth
        val sideways = if (extremo == 0) Way.LEFT else Way.RIGHT
        val cornerY = end.y - end.way.dy * short / 2f
        val cornerX = end.x + sideways.dx * end.halfAcross
        val back = if (end.way == Way.UP) Way.DOWN else Way.UP
        return along(ficha, cornerX, cornerY, sideways, back)
    }

    /** The tile placed from the open edge (x, y) growing [way]; after a corner the next column runs [turnTo]. */
    private fun along(ficha: Ficha, x: Float, y: Float, way: Way, turnTo: Way?): Spot {
        val double = ficha.esDoble()
        val long = layoutTileHeight
        val short = layoutTileWidth
        val alongSize = if (double) short else long
        val acrossSize = if (double) long else short
        val gap = layoutPadding
        val vertical = way.dy != 0
        val w = if (vertical) acrossSize else alongSize
        val h = if (vertical) alongSize else acrossSize
        val left = when (way) {
            Way.LEFT -> x - gap - w
            Way.RIGHT -> x + gap
            else -> x - w / 2f
        }
        val top = when (way) {
            Way.UP -> y - gap - h
            Way.DOWN -> y + gap
            else -> y - h / 2f
        }
        val next = if (turnTo == null) {
            val nx = if (way == Way.LEFT) left else if (way == Way.RIGHT) left + w else x
            val ny = if (way == Way.UP) top else if (way == Way.DOWN) top + h else y
            End(nx, ny, way, acrossSize / 2f, null)
        } else {
            // The next column starts under (or over) the corner tile's far half.
            val farX = if (way == Way.LEFT) left + short / 2f else left + w - short / 2f
            End(farX, if (turnTo == Way.DOWN) top + h else top, way, short / 2f, turnTo)
        }
        return Spot(left, top, w, h, way, next)
    }

    // ---- the start screen (route verificando_sesion), called by the first commit's NavGraphContent and ModeDispatchContent ----
    /**
     * The start screen (route verificando_sesion): the session check runs while the app's name shows; then the
     * version gate: with an allowed version a session opens the lobby (onConSesion) and nobody signed in the login
     * (onSinSesion); a version that is no longer allowed can only close the app (onCerrar), and when the versions
     * could not be read the check can be tried again. Without a connection it offers to try again, and a suspended
     * account can only close the app. These views are the kinds of the first commit's ModeDispatchContent (0 close,
     * 1 verification error, 2 update required, 3 no connection). The fourth argument is the check's view model (the
     * NavGraph's call passes null: the destination's own).
     */
    @JvmStatic
    @Composable
    fun MainScreen(
        onSinSesion: () -> Any?,
        onConSesion: (Usuario) -> Any?,
        onCerrar: () -> Any?,
        arranqueViewModel: ArranqueViewModel?,
    ) {
        val arranque = arranqueViewModel ?: viewModel<ArranqueViewModel>()
        val estado by arranque.estado.collectAsState()
        val version by arranque.version.collectAsState()
        LaunchedEffect(estado, version) {
            if (version == ValidState.instance) {
                when (val e = estado) {
                    is ConSesion -> onConSesion(e.usuario)
                    RegistroPendiente -> onSinSesion()
                    else -> {}
                }
            }
        }
        val colors = MaterialTheme.colorScheme
        Box(modifier = Modifier.fillMaxSize().background(colors.background), contentAlignment = Alignment.Center) {
            when {
                estado == SinConexion -> NoConnectionContent(arranque::verificar)
                estado is CuentaSuspendida -> {
                    Column(
                        modifier = Modifier.padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Text("Cuenta suspendida", color = colors.error, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                        Text((estado as CuentaSuspendida).motivo, color = colors.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                    }
                    CloseDialog(onCerrar)
                }
                version == OutdatedVersionState.instance -> UpdateRequiredDialog(onCerrar)
                version == ConnectionFailure.INSTANCE -> VerificationErrorDialog(arranque::verificar)
                else -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("TelriVel", color = colors.primary, fontWeight = FontWeight.Black, style = MaterialTheme.typography.displayMedium)
                    Spacer(Modifier.height(24.dp))
                    CircularProgressIndicator(modifier = Modifier.size(32.dp), strokeWidth = 3.dp)
                }
            }
        }
    }

    /** Shown while there is no connection: the message and a button to try again. */
    @JvmStatic
    @Composable
    fun NoConnectionContent(onReintentar: () -> Any?) {
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "Sin conexión a internet. Verificá tu red.",
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(16.dp))
            // the first commit's button text
            TextButton(onClick = { onReintentar() }) { RetryComposables.retryComposable.l(this, currentComposer, 0) }
        }
    }
}
