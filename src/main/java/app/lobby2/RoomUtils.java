// R8-outlined helper re-implemented from its call sites: kotlinx.serialization's nullable wrapper.
package app.lobby2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RoomUtils {
    private RoomUtils() {}

    /** {@code BuiltinSerializersKt.getNullable(s)}: the serializer for {@code T?}. */
    public static <T> KSerializer<T> wrapIfNeeded(KSerializer<T> s) {
        return BuiltinSerializersKt.getNullable(s);
    }

    /** Same as {@link #wrapIfNeeded}: {@code BuiltinSerializersKt.getNullable(s)}. */
    public static <T> KSerializer<T> nullable(KSerializer<T> s) {
        return BuiltinSerializersKt.getNullable(s);
    }

    /**
     * The tournament match's waiting room as the first commit's MatchScreenContent (mode 0) calls it: the lobby's
     * state, ready, claim and leave; drawn by the composable {@code TournamentLobby.AntesalaTorneo}.
     */
    public static void RoomScreen(app.game.LobbyState state, kotlin.jvm.functions.Function0 onListo,
            kotlin.jvm.functions.Function0 onReclamar, kotlin.jvm.functions.Function0 onSalir,
            androidx.compose.runtime.Composer composer, int changed) {
        TournamentLobbyKt.AntesalaTorneo(state, onListo, onReclamar, onSalir, composer, changed);
    }
}
