package remap;

/**
 * The ranking screen as the first commit's Java calls it: GameScreenComponents.showRankingScreen takes nineteen
 * arguments and one changed int; the Kotlin composable RankingScreen takes two changed ints and a defaults mask.
 */
public final class RankingForwarders {
    private RankingForwarders() {
    }

    public static void rankingScreen(java.util.List filas, boolean cargando, java.util.List criterios,
            app.model.RankingEntry miPosicion, app.model.RankingOptions criterio, boolean sinConexion,
            kotlin.jvm.functions.Function1 onCriterio, kotlin.jvm.functions.Function0 onReintentar, Integer count,
            java.util.List prices, boolean isFree, boolean isOwner, kotlin.jvm.functions.Function1 onRefresh,
            java.util.ArrayList list, int index, kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onBack,
            kotlin.jvm.functions.Function1 onHelp, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.components.RankingScreenKt.RankingScreen(filas, cargando, criterios, miPosicion, criterio, sinConexion,
                onCriterio, onReintentar, count, prices, isFree, isOwner, onRefresh, list, index, onOpen, onSelect,
                onBack, onHelp, composer, changed, 0, 0);
    }
}
