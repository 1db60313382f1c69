/*
 * Composable content lambda that shows the final match summary with three rows. When gameState
 * holds an EstadoPartida, it builds a headline naming the winning entry and three ScoreRow entries
 * with the team totals from puntosEquipo and one list state per row. It then draws SummaryCard
 * with a "Salir al lobby" button. The button action is an InvokeOptionalAction of kind 1 around
 * onExit, remembered by the composer and rebuilt only when onExit changes. A null gameState
 * composes nothing.
 */
package app.game.screens;

import cards.SummaryCardKt;
import app.coins.ScoreRow;
import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoPartida;
import d8.Unit;
import r8.Function0;
import r8.Function3;
import s8.Intrinsics;
import u0.Composer;
import u0.MutableState;

import java.util.List;

public final class FinalResultScreen implements Function3 {
    public final MutableState gameState;
    public final ConfiguracionPartida gameData;
    public final Function0 onExit;
    public final MutableState handsState;
    public final MutableState pointsState;
    public final MutableState cpuState;

    public FinalResultScreen(MutableState gameState, ConfiguracionPartida gameData, Function0 onExit, MutableState handsState, MutableState pointsState, MutableState cpuState) {
        this.gameState = gameState;
        this.gameData = gameData;
        this.onExit = onExit;
        this.handsState = handsState;
        this.pointsState = pointsState;
        this.cpuState = cpuState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        t.r_2 scope = (t.r_2) o1;
        Composer composer = (Composer) o2;
        int bits = ((Number) o3).intValue();
        Object zero = 0;
        Intrinsics.checkNotNullParameter(scope, "$this$PantallaJuegoComun");
        // Skip when the scope is unchanged and the composer allows skipping.
        if ((((bits & 6) == 0 ? bits | (composer.changed(scope) ? 4 : 2) : bits) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EstadoPartida value = (EstadoPartida) gameState.getValue();
            if (value != null) {
                List teamPoints = value.puntosEquipo;
                List names = gameData.nombresJugadores;
                int winner = value.indiceEquipoGanador;
                // The headline indexes names with indiceEquipoGanador, so team index and name list
                // must line up. An index outside names gives "¡CPU ganó!".
                String s = "¡" + String.valueOf(winner >= 0 && winner < names.size() ? names.get(winner) : "CPU") + " ganó!";
                // names.get(0) is read unchecked, so names must not be empty. The second and third
                // names fall back to "CPU 1" and "CPU 2".
                List list = wc.l_2.Z(names.get(0));
                // Each total falls back to 0 when puntosEquipo is shorter than the row index. For
                // example, a two-entry list gives the third row 0 points.
                int points0 = ((Number) (teamPoints.size() > 0 ? teamPoints.get(0) : zero)).intValue();
                List list1 = wc.l_2.Z((List) handsState.getValue());
                // The round dialogs pass the round's points in this second position, but every row
                // here passes 0.
                ScoreRow row0 = new ScoreRow(list, 0, points0, list1);
                List list2 = wc.l_2.Z(1 < names.size() ? names.get(1) : "CPU 1");
                int points1 = ((Number) (1 < teamPoints.size() ? teamPoints.get(1) : zero)).intValue();
                List list3 = wc.l_2.Z((List) pointsState.getValue());
                ScoreRow row1 = new ScoreRow(list2, 0, points1, list3);
                List list4 = wc.l_2.Z(2 < names.size() ? names.get(2) : "CPU 2");
                Object rawPoint2 = 2 < teamPoints.size() ? teamPoints.get(2) : zero;
                ScoreRow[] rows = new ScoreRow[3];
                rows[0] = row0;
                rows[1] = row1;
                int points2 = ((Number) rawPoint2).intValue();
                List list5 = wc.l_2.Z((List) cpuState.getValue());
                rows[2] = new ScoreRow(list4, 0, points2, list5);
                List list6 = e8.o_2.v0(rows);
                float width = 240;
                composer.startReplaceableGroup(593400763);
                Function0 exit = onExit;
                boolean exitChanged = composer.changed(exit);
                Object o6 = composer.rememberedValue();
                // Recreates the wrapper only when onExit changed or the slot still holds u0.l_2.a.
                // Recompositions with the same callback therefore reuse one object.
                if (exitChanged || o6 == u0.l_2.a) {
                    o6 = new InvokeOptionalAction(1, exit);
                    composer.updateRememberedValue(o6);
                }
                Function0 action = (Function0) o6;
                composer.p(false);
                i1.h_2 alignment = i1.c_2.j;
                SummaryCardKt.SummaryCard(s, list6, null, width, 0L, null, "Salir al lobby", action, scope.a(i1.n_2.a, alignment), composer, 12586048, 116);
            }
        }
        return Unit.INSTANCE;
    }
}
