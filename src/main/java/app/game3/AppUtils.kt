package app.game3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.coins.GameViewModel
import app.coins.OneCpuMatchEndScreenContent
import app.coins.OneCpuRoundScreenContent
import app.coins.PracticeTable
import app.coins.asStub
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.PrimaryButton
import app.help.InputChangeHandler
import app.login.LoginViewModel
import app.match.RoundResult
import app.ui.components.ResultCard
import app.ui.dialog.ScoreRow
import app.model.Ficha
import app.model.GameConfig
import app.online2.AuthValidator
import app.online2.ErrorMensajeAlt
import app.online2.ExitoResult2
import app.online2.Usuario
import app.ui.WarningBanner
import app.ui.compose.computeRoundResult
import app.help.RoomRulesContent
import app.enrollment.PasswordVisibilityButton
import app.enrollment.LoginPromptComposables
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.window.Dialog

/** How the CPU game decides that a hand is over; also the registration screen, as NavGraphContent names it. */
object AppUtils {
    /** After [seat] placed a tile: a domino when their hand is now empty, otherwise null (play goes on). */
    @JvmStatic
    fun checkRoundEnd(seat: Int, config: GameConfig, hands: List<List<Ficha>>): RoundResult? =
        if (hands.getOrNull(seat)?.isEmpty() == true) RoundResult(RoundResult.Kind.DOMINO, seat) else null

    /** The hand is blocked (every seat passed with the pozo empty): a tranque, won as computeRoundResult says. */
    @JvmStatic
    fun buildTranqueMessage(starter: Int, config: GameConfig, hands: List<List<Ficha>>): RoundResult =
        RoundResult(RoundResult.Kind.TRANQUE, computeRoundResult(starter, config, hands).winnerIndex)

    // ---- the registration route (registro), called by the first commit's NavGraphContent and ScreenStateContent ----
    /**
     * The registration route (registro): onIrALogin goes back to the login, onRegistrado takes the new user, the
     * third argument is the view model that the login shares (the NavGraph's call passes null: the destination's
     * own). Each field shows the rule of AuthValidator that it breaks once it holds text or a registration was
     * tried; a registration runs only with both fields valid. A result is taken once (setResult(null)).
     */
    @JvmStatic
    @Composable
    fun RegisterScreen(onIrALogin: () -> Any?, onRegistrado: (Usuario) -> Any?, loginViewModel: LoginViewModel?) {
        val authVM = loginViewModel ?: viewModel<LoginViewModel>()
        val usuario = remember { mutableStateOf("") }
        val contrasena = remember { mutableStateOf("") }
        val intentado = remember { mutableStateOf(false) }
        val mostrarError = remember { mutableStateOf(false) }
        val mensajeError = remember { mutableStateOf("") }
        val verContrasena = remember { mutableStateOf(false) }
        val cargando by authVM.loading.collectAsState()
        val resultado by authVM.state.collectAsState()

        // Runs again on every change of the registration result.
        LaunchedEffect(resultado) {
            when (val r = resultado) {
                is ExitoResult2 -> {
                    authVM.setResult(null)
                    onRegistrado(r.usuario)
                }
                is ErrorMensajeAlt -> {
                    mostrarError.value = true
                    mensajeError.value = r.mensaje
                    authVM.setResult(null)
                }
                else -> {}
            }
        }

        val errorUsuario = AuthValidator.validateUsername(usuario.value)
        val errorContrasena = AuthValidator.validatePassword(contrasena.value)
        val colors = MaterialTheme.colorScheme
        Box(modifier = Modifier.fillMaxSize().background(colors.background)) {
            Column(
                modifier = Modifier.fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(horizontal = 28.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(40.dp))
                Text(
                    "CREAR CUENTA",
                    color = colors.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.displayMedium,
                )
                Spacer(Modifier.height(40.dp))
                // Typing in either field hides the current error (the first commit's InputChangeHandler).
                LoginField(
                    usuario.value,
                    InputChangeHandler(usuario as Any as v0.v0_2, mostrarError as Any as v0.v0_2, 3) as Any as (String) -> Any?,
                    "Nombre de usuario",
                    "Letras, números y guión bajo; empieza con una letra",
                    Icons.Rounded.Person,
                    KeyboardType.Text,
                    false,
                    !cargando,
                    errorUsuario.takeIf { usuario.value.isNotEmpty() || intentado.value },
                )
                Spacer(Modifier.height(16.dp))
                LoginField(
                    contrasena.value,
                    InputChangeHandler(contrasena as Any as v0.v0_2, mostrarError as Any as v0.v0_2, 4) as Any as (String) -> Any?,
                    "Contraseña",
                    "Al menos 6 caracteres",
                    Icons.Rounded.Lock,
                    KeyboardType.Password,
                    true,
                    !cargando,
                    errorContrasena.takeIf { contrasena.value.isNotEmpty() || intentado.value },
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
                    "CREAR CUENTA",
                    {
                        intentado.value = true
                        if (errorUsuario == null && errorContrasena == null) {
                            mostrarError.value = false
                            authVM.registrar(usuario.value, contrasena.value)
                        } else {
                            mostrarError.value = true
                            mensajeError.value = "Revisá los campos marcados en rojo"
                        }
                    },
                    Modifier.fillMaxWidth(),
                    !cargando,
                    cargando,
                )
                Spacer(Modifier.height(24.dp))
                // the first commit's link text
                TextButton(onClick = { onIrALogin() }, enabled = !cargando) { LoginPromptComposables.loginPromptComposable.l(this, currentComposer, 0) }
                Spacer(Modifier.height(40.dp))
            }
        }
    }

    // ---- the waiting room's notice (sala_espera), called by the first commit's MatchScreenContent ----
    /**
     * What a guest sees over the waiting room once the room is gone or [anfitrion] closed it: the first commit's
     * closed-room card (RoomRulesContent kind 1: "SALA CERRADA", "SALIR AL LOBBY" running [onSalir]) under a line
     * naming the host.
     */
    @JvmStatic
    @Composable
    fun ExitScreen(anfitrion: String, onSalir: () -> Any?) {
        Dialog(onDismissRequest = {}) {
            Column(
                Modifier.background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.large).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("$anfitrion cerró la sala", style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                @Suppress("UNCHECKED_CAST")
                (RoomRulesContent(1) { onSalir() } as Any as @Composable () -> Unit)()
            }
        }
    }

    // ---- the practice table against one CPU (route practica/2j), called by the first commit's GameScreenBuilder ----
    /**
     * The two-player practice table ([config] as GameScreenBuilder builds it): [onSalir] goes back to the lobby,
     * [gameViewModel] is the CPU game (null: the route's own). The hand's and the match's results are the first
     * commit's OneCpuRoundScreenContent and OneCpuMatchEndScreenContent.
     */
    @JvmStatic
    @Composable
    fun GameScreen(config: GameConfig, onSalir: () -> Any?, gameViewModel: GameViewModel?) {
        PracticeTable(config, onSalir, gameViewModel) { game, s ->
            val ronda = remember(game, s) {
                OneCpuRoundScreenContent(s.mano.asStub(), config, game, s.fin.asStub(), s.partida.asStub(), s.manos[0].asStub(), s.manos[1].asStub())
            }
            ronda.l(this, currentComposer, 0)
            val fin = remember(game, s) {
                OneCpuMatchEndScreenContent(s.fin.asStub(), config, onSalir as hc.a_2, s.manos[0].asStub(), s.manos[1].asStub())
            }
            fin.l(this, currentComposer, 0)
        }
    }

    /**
     * The match's result card (the CPU games' match-end screens): [titulo] names the winner, one row per side with
     * its total, and the button [textoBoton] ("Salir al lobby"). [ancho] is the card's width in dp; [subtitulo] a
     * line under the title; [resultado] (the coins won online), [color] and [estilo] are not drawn here. The Java
     * callers pass their composer as for a composable of ten parameters with one `changed` int (an object's
     * composable would take two), so the call goes on, with that composer, to the card's composable of the same
     * shape (GameOverContent.render).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GameOverContent(
        titulo: String,
        filas: List<ScoreRow>,
        resultado: Any?,
        ancho: Float,
        color: Long,
        estilo: Any?,
        subtitulo: String?,
        textoBoton: String,
        onClick: () -> Any?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        remap.ComposeForwarders.gameOverContent(titulo, filas, resultado, ancho, color, estilo, subtitulo, textoBoton, onClick, modifier, composer, changed, defaults)
    }

    /**
     * A field of the registration form, as the first commit's LoginFormScreen re-invokes it: red, with [error] under
     * it, while a rule is broken, else [hint]. The field is masked when isPassword is set unless passwordVisible; the
     * toggle appears only when a callback is given.
     */
    @JvmStatic
    @JvmName("LoginField")
    @Composable
    fun LoginField(
        value: String,
        onValueChange: (String) -> Any?,
        label: String,
        hint: String,
        icon: ImageVector,
        keyboardType: KeyboardType,
        isPassword: Boolean,
        enabled: Boolean,
        error: String?,
        passwordVisible: Boolean = false,
        onTogglePassword: (() -> Any?)? = null,
    ) {
        val colors = MaterialTheme.colorScheme
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(label) },
            leadingIcon = { Icon(icon, contentDescription = null) },
            // the first commit's toggle, in the field's trailing icon color: drawn only for a password field with a callback
            trailingIcon = {
                PasswordVisibilityButton(isPassword, onTogglePassword as hc.Function0?, passwordVisible, LocalContentColor.current.value.toLong())
                    .invoke(currentComposer, 0)
            },
            supportingText = { Text(error ?: hint) },
            isError = error != null,
            visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = if (isPassword) ImeAction.Done else ImeAction.Next),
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
}
