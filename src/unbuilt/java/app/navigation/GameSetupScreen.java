/*
 * Builds the match configuration for a local game against the computer from navigation arguments,
 * then hands it to a setup composable. The case index picks the table: two, three or four seats
 * with one human at seat 0 and CPUs in the rest, or a four-seat game split into two teams. Each
 * case reads the same three arguments, resolves the tile variant and constructs a
 * ConfiguracionPartida. It then remembers a navigator-bound callback keyed on the navigator
 * instance. Only the variant branch, the per-seat lists and the target composable differ between
 * cases.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.internal.NavBackStackEntryImpl;

import app.domino.model.ConfiguracionPartida;
import app.domino.model.GameMode;
import app.domino.model.Variant;

import common.SuspendCallKt;

import config.VariantParser;

import panels.GamePanels;

import screens.GameSetupComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GameSetupScreen implements Function4 {
    /**
     * Selects which layout invoke builds: 0, 1 and 2 give two, three and four free-for-all seats,
     * and 3 or any other value gives the team game.
     */
    public final int caseIndex;
    public final NavHostController navigator;

    public GameSetupScreen(NavHostController navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Assigned in exactly one branch of each case before it is passed to the setup composable.
        ConfiguracionPartida partidaLocal;
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) p1;
                NavBackStackEntry back = (NavBackStackEntry) p2;
                ComposerImpl composer = (ComposerImpl) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(back, "back");
                NavBackStackEntryImpl args = back.impl;
                // Each argument is read with its own null check. With no bundle at all, usaPozo is
                // false, puntos is 100 and the variant falls back to DOBLE_SEIS. If a bundle
                // exists but lacks a key, the Android getters return false or 0 instead, so puntos
                // becomes 0 rather than 100. A missing variant string still becomes DOBLE_SEIS
                // through the null check below.
                BaseBundle bundle = args.getArguments();
                boolean usaPozo = bundle != null ? bundle.getBoolean("usaPozo") : false;
                BaseBundle bundle2 = args.getArguments();
                int puntos = bundle2 != null ? bundle2.getInt("puntos") : 100;
                BaseBundle bundle3 = args.getArguments();
                String varianteStr = bundle3 != null ? bundle3.getString("variante") : null;
                if (varianteStr == null) {
                    varianteStr = "DOBLE_SEIS";
                }
                Variant.Companion.getClass();
                // Every parse result other than DOBLE_SEIS goes to the else branch, which builds a
                // DOBLE_NUEVE game and passes that variant explicitly; the DOBLE_SEIS branch uses
                // the constructor without a variant argument.
                Variant parsed = VariantParser.safeName(varianteStr);
                if (parsed == Variant.DOBLE_SEIS) {
                    List humanIndices = CollectionsKt.listOf(0);
                    List cpuIndices = CollectionsKt.listOf(1);
                    // Two seats. The second argument is 7 here and 10 in the other branch. The
                    // index list {0, 1} gives each seat a distinct value, unlike the {0, 1, 0, 1}
                    // list of the team case. The mode is CON_POZO when usaPozo is true and CLASICO
                    // otherwise.
                    partidaLocal = new ConfiguracionPartida(2, 7, 2, humanIndices, cpuIndices, ArraysKt.asList(new Integer[]{0, 1}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU"}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU"}), usaPozo, usaPozo ? GameMode.CON_POZO : GameMode.CLASICO, puntos);
                } else {
                    List humanIndices2 = CollectionsKt.listOf(0);
                    List cpuIndices2 = CollectionsKt.listOf(1);
                    partidaLocal = new ConfiguracionPartida(2, 10, 2, humanIndices2, cpuIndices2, ArraysKt.asList(new Integer[]{0, 1}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU"}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU"}), usaPozo, usaPozo ? GameMode.CON_POZO : GameMode.CLASICO, puntos, Variant.DOBLE_NUEVE);
                }
                composer.startReplaceGroup(-894324844);
                boolean changedInstance = composer.changedInstance(this.navigator);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The callback is recreated if the navigator instance differs from the remembered
                // one, so it never keeps driving a stale controller.
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new NavCallbackLambda(this.navigator, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.end(false);
                // Cases 0, 1 and 2 pass their configurations to three different composables:
                // gameSetupPanel, gameSetupPanelAlt and gameSetupList.
                SuspendCallKt.gameSetupPanel(partidaLocal, (Function0) rememberedValue, null, composer, 0);
                return Unit.INSTANCE;
                
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) p1;
                NavBackStackEntry back2 = (NavBackStackEntry) p2;
                ComposerImpl composer2 = (ComposerImpl) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(back2, "back");
                NavBackStackEntryImpl args2 = back2.impl;
                BaseBundle bundle4 = args2.getArguments();
                boolean usaPozo2 = bundle4 != null ? bundle4.getBoolean("usaPozo") : false;
                BaseBundle bundle5 = args2.getArguments();
                int puntos2 = bundle5 != null ? bundle5.getInt("puntos") : 100;
                BaseBundle bundle6 = args2.getArguments();
                String varianteStr2 = bundle6 != null ? bundle6.getString("variante") : null;
                if (varianteStr2 == null) {
                    varianteStr2 = "DOBLE_SEIS";
                }
                Variant.Companion.getClass();
                Variant parsed2 = VariantParser.safeName(varianteStr2);
                if (parsed2 == Variant.DOBLE_SEIS) {
                    List humanIndices2 = CollectionsKt.listOf(0);
                    // Three seats: the human stays at 0 and the CPUs take 1 and 2. The second
                    // argument is again 7 or 10, depending on the variant.
                    List cpuIndices2 = ArraysKt.asList(new Integer[]{1, 2});
                    partidaLocal = new ConfiguracionPartida(3, 7, 3, humanIndices2, cpuIndices2, ArraysKt.asList(new Integer[]{0, 1, 2}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2"}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2"}), usaPozo2, usaPozo2 ? GameMode.CON_POZO : GameMode.CLASICO, puntos2);
                } else {
                    List humanIndices3 = CollectionsKt.listOf(0);
                    List cpuIndices3 = ArraysKt.asList(new Integer[]{1, 2});
                    partidaLocal = new ConfiguracionPartida(3, 10, 3, humanIndices3, cpuIndices3, ArraysKt.asList(new Integer[]{0, 1, 2}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2"}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2"}), usaPozo2, usaPozo2 ? GameMode.CON_POZO : GameMode.CLASICO, puntos2, Variant.DOBLE_NUEVE);
                }
                composer2.startReplaceGroup(-894286636);
                boolean changedInstance2 = composer2.changedInstance(this.navigator);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new NavCallbackLambda(this.navigator, 2);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                composer2.end(false);
                // This case uses a different remembered callback index (2) and renders through
                // GamePanels rather than SuspendCallKt.
                GamePanels.gameSetupPanelAlt(partidaLocal, (Function0) rememberedValue2, null, composer2, 0);
                return Unit.INSTANCE;
                
            case 2:
                AnimatedContentScope composable3 = (AnimatedContentScope) p1;
                NavBackStackEntry back3 = (NavBackStackEntry) p2;
                ComposerImpl composer3 = (ComposerImpl) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(back3, "back");
                NavBackStackEntryImpl args3 = back3.impl;
                BaseBundle bundle7 = args3.getArguments();
                boolean usaPozo3 = bundle7 != null ? bundle7.getBoolean("usaPozo") : false;
                BaseBundle bundle8 = args3.getArguments();
                int puntos3 = bundle8 != null ? bundle8.getInt("puntos") : 100;
                BaseBundle bundle9 = args3.getArguments();
                String varianteStr3 = bundle9 != null ? bundle9.getString("variante") : null;
                if (varianteStr3 == null) {
                    varianteStr3 = "DOBLE_SEIS";
                }
                Variant.Companion.getClass();
                Variant parsed3 = VariantParser.safeName(varianteStr3);
                if (parsed3 == Variant.DOBLE_SEIS) {
                    // Only the four-seat DOBLE_SEIS game lowers the second argument when the pool
                    // is used: 7 - 2 = 5 with usaPozo, and 7 without. The DOBLE_NUEVE branch keeps
                    // 10 either way.
                    int HUMAN = 7 - (usaPozo3 ? 2 : 0);
                    List humanIndices3 = CollectionsKt.listOf(0);
                    List cpuIndices3 = ArraysKt.asList(new Integer[]{1, 2, 3});
                    partidaLocal = new ConfiguracionPartida(4, HUMAN, 4, humanIndices3, cpuIndices3, ArraysKt.asList(new Integer[]{0, 1, 2, 3}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), usaPozo3, usaPozo3 ? GameMode.CON_POZO : GameMode.CLASICO, puntos3);
                } else {
                    List humanIndices4 = CollectionsKt.listOf(0);
                    List cpuIndices4 = ArraysKt.asList(new Integer[]{1, 2, 3});
                    partidaLocal = new ConfiguracionPartida(4, 10, 4, humanIndices4, cpuIndices4, ArraysKt.asList(new Integer[]{0, 1, 2, 3}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), usaPozo3, usaPozo3 ? GameMode.CON_POZO : GameMode.CLASICO, puntos3, Variant.DOBLE_NUEVE);
                }
                composer3.startReplaceGroup(-894247468);
                boolean changedInstance3 = composer3.changedInstance(this.navigator);
                Object rememberedValue3 = composer3.rememberedValue();
                if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new NavCallbackLambda(this.navigator, 3);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                composer3.end(false);
                GameSetupComposables.gameSetupList(partidaLocal, (Function0) rememberedValue3, null, composer3, 0);
                return Unit.INSTANCE;
                
            // Index 3 and any unexpected index share this team layout.
            case 3:
            default:
                AnimatedContentScope composable4 = (AnimatedContentScope) p1;
                NavBackStackEntry back4 = (NavBackStackEntry) p2;
                ComposerImpl composer4 = (ComposerImpl) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(composable4, "$this$composable");
                Intrinsics.checkNotNullParameter(back4, "back");
                NavBackStackEntryImpl args4 = back4.impl;
                BaseBundle bundle10 = args4.getArguments();
                boolean usaPozo4 = bundle10 != null ? bundle10.getBoolean("usaPozo") : false;
                BaseBundle bundle11 = args4.getArguments();
                int puntos4 = bundle11 != null ? bundle11.getInt("puntos") : 100;
                BaseBundle bundle12 = args4.getArguments();
                String varianteStr4 = bundle12 != null ? bundle12.getString("variante") : null;
                if (varianteStr4 == null) {
                    varianteStr4 = "DOBLE_SEIS";
                }
                Variant.Companion.getClass();
                Variant parsed4 = VariantParser.safeName(varianteStr4);
                if (parsed4 == Variant.DOBLE_SEIS) {
                    // For DOBLE_SEIS the whole configuration comes from defaultConfig, built from
                    // the points and the pool flag, so none of the lists in the else branch apply
                    // to it.
                    partidaLocal = VariantParser.defaultConfig(puntos4, usaPozo4);
                } else {
                    List humanIndices4 = CollectionsKt.listOf(0);
                    List cpuIndices4 = ArraysKt.asList(new Integer[]{1, 2, 3});
                    // Seats 0 and 2 share index 0, and seats 1 and 3 share index 1. That gives two
                    // team indices, matching the two entries in teamNames.
                    List teamIndices = ArraysKt.asList(new Integer[]{0, 1, 0, 1});
                    List playerNames = ArraysKt.asList((String[]) new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"});
                    List teamNames = ArraysKt.asList((String[]) new String[]{"Nosotros", "Ellos"});
                    partidaLocal = new ConfiguracionPartida(4, 10, 4, humanIndices4, cpuIndices4, teamIndices, playerNames, teamNames, usaPozo4, usaPozo4 ? GameMode.CON_POZO : GameMode.CLASICO, puntos4, Variant.DOBLE_NUEVE);
                }
                composer4.startReplaceGroup(-894208588);
                boolean changedInstance4 = composer4.changedInstance(this.navigator);
                Object rememberedValue4 = composer4.rememberedValue();
                if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    // This case binds NavCallbackLambda index 5, although it renders the same
                    // gameSetupList as case 2, which uses index 3.
                    rememberedValue4 = new NavCallbackLambda(this.navigator, 5);
                    composer4.updateRememberedValue(rememberedValue4);
                }
                composer4.end(false);
                GameSetupComposables.gameSetupList(partidaLocal, (Function0) rememberedValue4, null, composer4, 0);
                return Unit.INSTANCE;
        }
    }
}
