package remap;

import kotlin.jvm.functions.Function0;

/**
 * The waiting room as the first commit's MatchScreenContent calls it: AppUtilsKt.GameScreen takes twenty-four
 * arguments and one changed int; the Kotlin composable app.util.WaitingRoom takes three changed ints.
 */
public final class WaitingRoomForwarders {
    private WaitingRoomForwarders() {
    }

    public static void gameScreen(String codigo, int miIndice, int esperados, java.util.Map conectados,
            String configuracion, String apuesta, app.model.RoomStatus variante, boolean esHost, boolean puedeIniciar,
            boolean preparando, Function0 onIniciar, Function0 onSalir, Function0 onMinimizar, String errorEconomia,
            Function0 onCerrarError, boolean hostDesconectado, boolean sincronizacionFallando, boolean mesaLista,
            boolean confirmando, boolean confirmado, int confirmados, int totalConfirmables, Function0 onListo,
            boolean esPrivada, androidx.compose.runtime.Composer composer, int changed) {
        app.util.WaitingRoomKt.WaitingRoom(codigo, miIndice, esperados, conectados, configuracion, apuesta, variante,
                esHost, puedeIniciar, preparando, onIniciar, onSalir, onMinimizar, errorEconomia, onCerrarError,
                hostDesconectado, sincronizacionFallando, mesaLista, confirmando, confirmado, confirmados,
                totalConfirmables, onListo, esPrivada, composer, changed, 0, 0);
    }

    /**
     * SeekableTransitionState's {@code currentState} as the State that holds it (the first commit's R8 copy of
     * NavHost reads the private delegate field, where the library's own code calls the inlined getter).
     */
    public static androidx.compose.runtime.MutableState currentStateOf(androidx.compose.animation.core.SeekableTransitionState state) {
        try {
            java.lang.reflect.Field field = androidx.compose.animation.core.SeekableTransitionState.class.getDeclaredField("currentState$delegate");
            field.setAccessible(true);
            return (androidx.compose.runtime.MutableState) field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code new PathBuilder()}: the first commit builds it as {@code new gg.l_2(5, false)} (R8's arguments, unused). */
    public static androidx.compose.ui.graphics.vector.PathBuilder pathBuilder(int unused, boolean unused2) {
        return new androidx.compose.ui.graphics.vector.PathBuilder();
    }
}
