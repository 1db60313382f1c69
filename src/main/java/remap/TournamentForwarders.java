package remap;

/**
 * The tournament detail as the first commit's Java calls it: LobbyScreen.TournamentDetailContent takes seventeen
 * arguments and one changed int; the Kotlin composable TournamentDetail takes two changed ints.
 */
public final class TournamentForwarders {
    private TournamentForwarders() {
    }

    public static void tournamentDetail(java.util.List entries, boolean isLoading, int page, java.util.List participants,
            java.util.List matches, boolean isEnrolled, String label, app.online2.ConfigTorneo config, String subtitle,
            kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onAccept,
            kotlin.jvm.functions.Function1 onEnroll, kotlin.jvm.functions.Function3 onConfirm,
            app.online2.Resultado2 result, kotlin.jvm.functions.Function0 onClose,
            androidx.compose.runtime.Composer composer, int changed) {
        app.lobby2.LobbyScreen.TournamentDetail(entries, isLoading, page, participants, matches, isEnrolled, label, config,
                subtitle, onRefresh, onSelect, onBack, onAccept, onEnroll, onConfirm, result, onClose, composer, changed, 0);
    }
}
