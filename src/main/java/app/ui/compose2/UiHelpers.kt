@file:JvmName("UiHelpersKt")

package app.ui.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MonetizationOn
import androidx.compose.material.icons.filled.Style
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.coins.AnimatedOptionsContent
import app.coins.CountOptionsContent
import app.coins.StateOptionsContent
import app.coins.SelectionCallback
import app.components.PrimaryButton
import app.help.InsufficientCoinsScreen
import app.model.RoomStatus
import app.navigation.fetchSaldoMonedero
import kotlinx.coroutines.launch
import og.AppUtils

// The family-A facade app.ui.compose2.UiHelpersKt. Its members are the first commit's own (app/ui/compose2/
// UiHelpersKt.kt, a file that also holds library code of kotlin-reflect, kotlinx-serialization, okio and others, and
// waits): drawTextButton, which app/help/TopBarContent calls, drawLabeledIcon and drawSectionHeader, which the app/coins
// rows call, and the create form drawCreateTableScreen, which the lobby's HomeScreen shows.

/**
 * The outlined button of TopBarContent's confirm card, with the caller's (decompiled) argument order; bit 0x10 of
 * [defaults] leaves the icon out.
 */
fun drawTextButton(
    changed: Int,
    defaults: Int,
    onClick: () -> Any?,
    modifier: Modifier,
    texto: String,
    composer: Composer,
    icon: ImageVector?,
    enabled: Boolean,
) {
    val content: @Composable () -> Unit = { TextActionButton(texto, onClick, modifier, if (defaults and 0x10 != 0) null else icon) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * drawLabeledIcon and drawSectionHeader, the option chip and the section card, are the same functions as og.AppUtils'
 * OptionChip and SettingSection (R8 copied them into both files): the calls of the app/coins rows go there.
 */
fun drawLabeledIcon(changed: Int, defaults: Int, onClick: hc.a_2, modifier: j1.q_2, texto: String, composer: v0.q_2, icon: w1.f_2?, selected: Boolean) =
    AppUtils.OptionChip(changed, defaults, onClick, modifier, texto, composer, icon, selected)

fun drawSectionHeader(title: String, icon: w1.f_2, content: d1.g_2, composer: v0.q_2, changed: Int) =
    AppUtils.SettingSection(title, icon, content, composer, changed)

/** drawTextButton's body: 56 high, a border of the primary colour at half alpha, the icon before the text. */
@Composable
private fun TextActionButton(texto: String, onClick: () -> Any?, modifier: Modifier, icon: ImageVector?) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier.height(56.dp),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.5.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)),
        contentPadding = PaddingValues(8.dp, 0.dp),
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(texto, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
    }
}

/** drawSectionHeader: a card with the section's icon and title, then its content. */
@Composable
private fun Section(title: String, icon: ImageVector, content: @Composable () -> Unit) {
    val shape = MaterialTheme.shapes.medium
    Column(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface, shape)
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape).padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(18.dp), MaterialTheme.colorScheme.secondary)
            Spacer(Modifier.width(8.dp))
            Text(title, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleSmall)
        }
        Spacer(Modifier.height(12.dp))
        content()
    }
}

/**
 * The create form, "NUEVA MESA", as drawCreateTableScreen writes it: the bet (10 to 100, 40 first), the variant, the
 * players (2 to 4; for 4 each for himself or in teams), the pozo, the points and the room's kind ("Sala privada").
 * "CREAR MESA" (the create action, the file's p6.q_2) reads the wallet's balance (`monedero`): when it does not cover
 * the bet, "SALDO INSUFICIENTE" (the first commit's InsufficientCoinsScreen) shows with [balance]; else the seven
 * values go to [onCrearMesa] (players, individual, pozo, points, variant, private, bet, the lobby's order). With
 * [hasActiveRoom] the button reads "SALA ACTIVA" and is off. The file's other two notices (og.d_2.L and K: an active
 * room, a failed creation) have no texts in any file; a creation's failure shows as [errorMessage].
 */
@Composable
fun CreateTableScreen(
    onCrearMesa: (Int, Boolean, Boolean, Int, RoomStatus, Boolean, Int) -> Any?,
    isLoading: Boolean,
    errorMessage: String?,
    balance: Int?,
    hasActiveRoom: Boolean,
) {
    val jugadores = remember { mutableIntStateOf(2) }
    val individual = remember { mutableStateOf<Any?>(true) }
    val pozo = remember { mutableStateOf<Any?>(true) }
    val puntos = remember { mutableIntStateOf(100) }
    val variante = remember { mutableStateOf<Any?>(RoomStatus.DOBLE_SEIS) }
    var privada by remember { mutableStateOf(false) }
    val apuesta = remember { mutableIntStateOf(40) }
    var saldoInsuficiente by remember { mutableStateOf(false) }
    var creando by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    if (saldoInsuficiente) {
        Dialog(onDismissRequest = { saldoInsuficiente = false }) {
            @Suppress("UNCHECKED_CAST")
            (InsufficientCoinsScreen({ saldoInsuficiente = false } as hc.a_2, balance, apuesta.intValue) as Any as @Composable () -> Unit)()
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("NUEVA MESA", color = MaterialTheme.colorScheme.primary, textAlign = TextAlign.Center, style = MaterialTheme.typography.displayMedium)
        Text(
            "Configur\u00e1 tu partida",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(2.dp))
        if (hasActiveRoom) {
            Notice("\u2139\ufe0f Ya ten\u00e9s una sala de espera activa. Cerr\u00e1la para crear otra.", false)
        }
        Section("APUESTA", Icons.Filled.MonetizationOn) { BetSlider(apuesta) }
        Spacer(Modifier.height(4.dp))
        Section("VARIANTE", Icons.Filled.Style) { options(StateOptionsContent(variante, 0)) }
        Section("CANTIDAD DE JUGADORES", Icons.Filled.Group) { options(CountOptionsContent(jugadores, 0)) }
        // the team mode is asked only for 4 players; its value is kept while hidden
        if (jugadores.intValue == 4) {
            Section("MODO DE EQUIPO", Icons.Filled.Groups) { AnimatedOptionsContent(individual, 0)(null, currentComposer, 0) }
        }
        Section("POZO", Icons.Filled.Layers) { options(StateOptionsContent(pozo, 2)) }
        Section("PUNTOS L\u00cdMITE", Icons.Filled.EmojiEvents) { options(CountOptionsContent(puntos, 1)) }
        Section("TIPO DE SALA", Icons.Filled.Lock) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Sala privada", Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
                Switch(checked = privada, onCheckedChange = { privada = it })
            }
        }
        if (errorMessage != null) {
            Spacer(Modifier.height(8.dp))
            Notice("\u26a0\ufe0f " + errorMessage, true)
        }
        Spacer(Modifier.height(12.dp))
        PrimaryButton(
            if (hasActiveRoom) "SALA ACTIVA" else "CREAR MESA",
            {
                scope.launch {
                    creando = true
                    val saldo = fetchSaldoMonedero()
                    if (saldo == null || saldo < apuesta.intValue) {
                        saldoInsuficiente = true
                    } else {
                        onCrearMesa(
                            jugadores.intValue, individual.value == true, pozo.value == true, puntos.intValue,
                            variante.value as RoomStatus, privada, apuesta.intValue,
                        )
                    }
                    creando = false
                }
            },
            Modifier.fillMaxWidth(),
            enabled = !isLoading && !hasActiveRoom,
            cargando = isLoading || creando,
            icono = Icons.Filled.Add,
        )
        Spacer(Modifier.height(8.dp))
    }
}

/** A section's option row (app/coins/PracticeSetupOptions.kt), run with this composer. */
@Composable
private fun options(content: (Any?, Any?) -> Any?) {
    content(currentComposer, 0)
}

/** The bet: its value with a coin, a slider from 10 to 100 in steps of 10 (the first commit's SelectionCallback
 * snaps it), and the two bounds under it. */
@Composable
private fun BetSlider(apuesta: MutableIntState) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("${apuesta.intValue} \ud83e\ude99", color = MaterialTheme.colorScheme.tertiary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        Slider(apuesta.intValue.toFloat(), { SelectionCallback(apuesta as Any as v0.c1_2, 1).o(it) }, Modifier.fillMaxWidth(), valueRange = 10f..100f, steps = 8)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("10", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            Text("100", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The active-room notice and the error line: a framed text across the form. */
@Composable
private fun Notice(texto: String, error: Boolean) {
    val shape = MaterialTheme.shapes.medium
    val colors = MaterialTheme.colorScheme
    Box(
        Modifier.fillMaxWidth().background(if (error) colors.errorContainer else colors.secondaryContainer, shape)
            .border(1.dp, (if (error) colors.error else colors.secondary).copy(alpha = 0.4f), shape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            texto,
            Modifier.fillMaxWidth().padding(14.dp),
            color = if (error) colors.onErrorContainer else colors.onSecondaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

// members PasswordVisibilityIcon calls: the password field's "Mostrar contraseña" icon
val visibilityOffIcon: ImageVector get() = Icons.Filled.VisibilityOff

// members SimpleContent calls: its info (kind 2) and error (kind 4) banners, the form's framed notice
object ComposeBanners {
    @JvmStatic
    @Composable
    fun InfoBanner(texto: String) = Notice(texto, false)

    @JvmStatic
    @Composable
    fun ErrorBanner(texto: String) = Notice(texto, true)
}
