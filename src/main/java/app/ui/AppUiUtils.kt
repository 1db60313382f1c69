package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Logout
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.PrimaryButton
import app.help.InputChangeHandler
import app.enrollment.LoginSubmitAction
import app.enrollment.PasswordToggleTrailingIcon
import app.enrollment.SignUpPromptComposables
import app.login.LoginViewModel
import app.online2.ErrorMensajeAlt
import app.online2.ExitoResult2
import app.online2.Usuario
import app.model.FichaEnTablero
import app.table.boardEndPosition
import app.theme.Amber
import app.round.TileDimensions as TileMetrics

// The family-A facade app.ui.AppUiUtilsKt, which the first commit's Java files call. Its members are the first
// commit's own (app/ui/AppUiUtilsKt.kt, a file that also holds library code and waits); the login talks to
// app.login.LoginViewModel through the first commit's LoginSubmitAction.
// choosePlacementSide's app.table.TileMetrics is the CPU board's app.round.TileDimensions (joined by the import alias);
// app.table.boardEndPosition reads the chain's ends from app.game.ui2.GameUi.

/**
 * The login route. The third argument is the view model (the NavGraph's call passes null: the destination's
 * own). A login runs only with both fields filled in; a result is taken once (setResult(null)).
 */
@Composable
fun LoginScreen(
    onIrARegistro: () -> Any?,
    onLoginExitoso: (Usuario) -> Any?,
    loginViewModel: LoginViewModel?,
) {
    val authVM = loginViewModel ?: viewModel<LoginViewModel>()
    val usuario = remember { mutableStateOf("") }
    val contrasena = remember { mutableStateOf("") }
    val mostrarError = remember { mutableStateOf(false) }
    val mensajeError = remember { mutableStateOf("") }
    val verContrasena = remember { mutableStateOf(false) }
    val enviando = remember { mutableStateOf(false) } // LoginSubmitAction's flag; the button shows the view model's
    val cargando by authVM.loading.collectAsState()
    val resultado by authVM.state.collectAsState()

    // Runs again on every change of the login result.
    LaunchedEffect(resultado) {
        when (val r = resultado) {
            is ExitoResult2 -> {
                authVM.setResult(null)
                onLoginExitoso(r.usuario)
            }
            is ErrorMensajeAlt -> {
                mostrarError.value = true
                mensajeError.value = r.mensaje
                authVM.setResult(null)
            }
            else -> {}
        }
    }

    val colors = MaterialTheme.colorScheme
    Box(modifier = Modifier.fillMaxSize().background(colors.background)) {
        Column(
            modifier = Modifier.fillMaxSize().imePadding().padding(horizontal = 28.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "INICIAR SESIÓN",
                color = colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayMedium,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Ingresá con tu usuario y contraseña",
                color = colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(40.dp))
            // Typing in either field hides the current error (the first commit's InputChangeHandler).
            MatchCard(
                usuario.value,
                InputChangeHandler(usuario as Any as v0.v0_2, mostrarError as Any as v0.v0_2, 1) as Any as (String) -> Unit,
                "Nombre de usuario",
                Icons.Rounded.Person,
                KeyboardType.Text,
                ImeAction.Next,
                false,
                !cargando,
            )
            Spacer(Modifier.height(16.dp))
            MatchCard(
                contrasena.value,
                InputChangeHandler(contrasena as Any as v0.v0_2, mostrarError as Any as v0.v0_2, 2) as Any as (String) -> Unit,
                "Contraseña",
                Icons.Rounded.Lock,
                KeyboardType.Password,
                ImeAction.Done,
                true,
                !cargando,
                verContrasena.value,
                { verContrasena.value = !verContrasena.value },
            )
            // An error shows only while flagged and with a non-empty message.
            if (mostrarError.value && mensajeError.value.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                WarningBanner(mensajeError.value)
            }
            Spacer(Modifier.height(28.dp))
            PrimaryButton(
                "INICIAR SESIÓN",
                // The first commit's click handler: a login only with both fields filled in.
                {
                    LoginSubmitAction(
                        usuario.value.isNotBlank() && contrasena.value.isNotEmpty(), authVM, mostrarError as Any as v0.v0_2,
                        mensajeError as Any as v0.v0_2, enviando as Any as v0.v0_2, usuario as Any as v0.v0_2,
                        contrasena as Any as v0.v0_2,
                    ).invoke()
                },
                Modifier.fillMaxWidth(),
                !cargando,
                cargando,
            )
            Spacer(Modifier.height(24.dp))
            // the first commit's link text
            TextButton(onClick = { onIrARegistro() }, enabled = !cargando) { SignUpPromptComposables.signUpPromptComposable.l(this, currentComposer, 0) }
        }
    }
}

@Composable
fun WarningBanner(msg: String) {
    val colors = MaterialTheme.colorScheme
    val shape = MaterialTheme.shapes.medium
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.errorContainer, shape)
            .border(1.dp, colors.error.copy(alpha = 0.4f), shape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "⚠️ $msg",
            modifier = Modifier.padding(14.dp),
            color = colors.onErrorContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The field is masked when isPassword is set unless passwordVisible is true. The toggle button (PasswordToggleTrailingIcon)
 * appears only when a callback is given, and shows VisibilityOff while the text is visible.
 */
@Composable
fun MatchCard(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    isPassword: Boolean,
    enabled: Boolean,
    passwordVisible: Boolean = false,
    onTogglePassword: (() -> Unit)? = null,
) {
    val visualTransformation =
        if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None
    val colors = MaterialTheme.colorScheme
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        // the first commit's toggle: drawn only for a password field with a callback
        trailingIcon = PasswordToggleTrailingIcon(onTogglePassword as hc.a_2?, isPassword, passwordVisible) as Any as @Composable () -> Unit,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        singleLine = true,
        shape = MaterialTheme.shapes.large,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colors.primary,
            unfocusedBorderColor = colors.outline,
            focusedTextColor = colors.onSurface,
            unfocusedTextColor = colors.onSurface,
            focusedLabelColor = colors.primary,
            unfocusedLabelColor = colors.onSurfaceVariant,
            cursorColor = colors.primary,
            focusedContainerColor = colors.surface,
            unfocusedContainerColor = colors.surface,
        ),
    )
}

@Composable
fun CloseDialog(onCerrar: () -> Any?) {
    // Back dismisses the dialog; a tap outside does not.
    Dialog(
        onDismissRequest = { onCerrar() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
    ) {
        TextButton(onClick = { onCerrar() }) { Text("Cerrar") }
    }
}

/**
 * Returns 0 or 1, and 1 for an empty board.
 */
fun choosePlacementSide(
    extremoIzquierdo: Float,
    draggedOffset: Long,
    fichasEnTablero: List<FichaEnTablero>,
): Int {
    if (fichasEnTablero.isEmpty()) return 1

    val primera = fichasEnTablero.first()
    if (fichasEnTablero.size == 1 && primera.ficha.esDoble()) {
        // With a single double on the board, the side depends on the vertical position of the drop.
        val limite = TileMetrics.LARGO * extremoIzquierdo / 2.0f + primera.posicionY
        // The y coordinate is in the low 32 bits of the packed offset. Written as !(y < limite),
        // so a NaN y also yields 1.
        if (!(Float.fromBits((draggedOffset and 0xFFFFFFFFL).toInt()) < limite)) return 1
    } else {
        val izquierda = boardEndPosition(0)
        val derecha = boardEndPosition(1)
        // Side 0 wins when the drop is no farther from end 0 than from end 1. A tie goes to 0 and
        // a NaN distance to 1.
        if (!(squaredDistance(draggedOffset, izquierda) <= squaredDistance(draggedOffset, derecha))) return 1
    }

    return 0
}

// Squared distance between two packed (x, y) float pairs.
fun squaredDistance(address: Long, offset: Long): Float {
    val dx: Float = Float.fromBits((address shr 32).toInt()) - Float.fromBits((offset shr 32).toInt())
    val dy: Float = Float.fromBits((address and 0xFFFFFFFFL).toInt()) - Float.fromBits((offset and 0xFFFFFFFFL).toInt())

    // Left squared, since callers only compare distances and a square root would not change the
    // order.
    return dy * dy + dx * dx
}

/**
 * A help card: the title, then the text with its `**bold**` spans (the first commit's BoldMarkupText, as
 * app/ui/AppUiUtilsKt.kt writes it).
 */
@Composable
fun BoldMarkupText(title: String, text: String) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
        val colors = MaterialTheme.colorScheme
        Text(
            title,
            color = colors.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        val boldColor = colors.onSurface
        // Text wrapped in "**" is rendered bold; a "**" without its closing pair stays as it is.
        val annotated = buildAnnotatedString {
            var i = 0
            while (i < text.length) {
                val next = i + 1
                if (next < text.length && text[i] == '*' && text[next] == '*') {
                    val start = i + 2
                    val end = text.indexOf("**", start)
                    if (end > 0) {
                        withStyle(SpanStyle(color = boldColor, fontWeight = FontWeight.Bold)) {
                            append(text.substring(start, end))
                        }
                        i = end + 2
                        continue
                    }
                }
                append(text[i])
                i = next
            }
        }
        Text(
            annotated,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The logout icon (AutoMirrored.Rounded.Logout) of TopBarContent's confirm card, as the first commit's file names it;
 * typed by the caller, as AppIcons' icons.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ImageVector> buildLogoutIcon(): T = Icons.AutoMirrored.Rounded.Logout as T

// members ConfirmFormContent calls: MatchCard under the plain JVM name that the first commit's Java
// calls (the value-class parameters mangle the Kotlin function's)
@JvmName("MatchCard")
@Composable
fun matchCardForJava(
    value: String,
    onValueChange: (String) -> Any?,
    label: String,
    icon: ImageVector,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    isPassword: Boolean,
    enabled: Boolean,
    passwordVisible: Boolean = false,
    onTogglePassword: (() -> Any?)? = null,
) = MatchCard(value, { onValueChange(it) }, label, icon, keyboardType, imeAction, isPassword, enabled, passwordVisible,
    onTogglePassword?.let { toggle -> { toggle() } })
// members GameScreenContent calls: its variant 0, the first commit's three-seat online table (the
// OnlineGameScreen of app/ui/AppUiUtilsKt.kt, which waits), as app/game/ui/OnlineTable.kt builds it
@Composable
fun OnlineGameScreen(
    host: app.online2.HostOnlineViewModel, table: app.online2.OnlineTableViewModel, game: app.game.GameViewModel,
    session: app.game.Session, onExit: () -> Any?,
) = app.game.ui.OnlineThreePlayerTable(host, table, game, session, onExit)

// the lobby's way back to a minimized waiting room: RoomStatusRow as app/ui/AppUiUtilsKt.kt writes it
/**
 * A room is waiting while yaInscrito is false and seats remain. The dot is Amber with some
 * players, the neutral color with none, and tertiary once ready. Text example: "2/3 · Esperando".
 */
@Composable
fun RoomStatusRow(
    ocupadas: Int,
    capacidad: Int,
    yaInscrito: Boolean,
    onRestaurar: () -> Unit,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colorScheme
    val esperando = !yaInscrito && ocupadas < capacidad
    val indicador = if (esperando) {
        if (ocupadas > 0) Amber else colors.onSurfaceVariant
    } else {
        colors.tertiary
    }
    val estado = if (esperando) "Esperando" else "Lista"

    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(colors.surface.copy(alpha = 0.92f), CircleShape)
            .border(1.dp, colors.outlineVariant, CircleShape)
            .clickable { onRestaurar() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.Group, contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.secondary)
            Spacer(Modifier.width(6.dp))
            Text(
                "${ocupadas}/${capacidad}" + " · " + estado,
                color = colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.width(6.dp))
            Box(Modifier.size(7.dp).clip(CircleShape).background(indicador, CircleShape))
            Spacer(Modifier.width(4.dp))
            Icon(
                Icons.Rounded.KeyboardArrowUp,
                contentDescription = "Restaurar sala",
                modifier = Modifier.size(16.dp),
                tint = colors.onSurfaceVariant,
            )
        }
    }
}
