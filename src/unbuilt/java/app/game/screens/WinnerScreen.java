/*
 * Composable content lambda that shows the final summary for a two-row match. When gameState holds
 * an EstadoPartida, it draws SummaryCard with a headline chosen from indiceEquipoGanador and a
 * "Salir al lobby" button. The card also gets two ScoreRow entries carrying team totals and list
 * states but zero round points. The button action is an InvokeOptionalAction of kind 0 around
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

public final class WinnerScreen implements Function3 {
    public final MutableState gameState;
    public final ConfiguracionPartida gameData;
    public final Function0 onExit;
    public final MutableState handsState;
    public final MutableState pointsState;

    public WinnerScreen(MutableState gameState, ConfiguracionPartida gameData, Function0 onExit, MutableState handsState, MutableState pointsState) {
        this.gameState = gameState;
        this.gameData = gameData;
        this.onExit = onExit;
        this.handsState = handsState;
        this.pointsState = pointsState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        t.r_2 scope = (t.r_2) o;
        Composer composer = (Composer) o1;
        int bits = ((Number) o2).intValue();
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
                // Only index 0 shows "¡Ganaste!". Any other index, including -1, shows "CPU gana".
                String s = value.indiceEquipoGanador == 0 ? "¡Ganaste!" : "CPU gana";
                // names.get(0) is read unchecked, so names must not be empty. The second name
                // falls back to "CPU".
                List list = wc.l_2.Z(names.get(0));
                // Totals missing from puntosEquipo show 0; for example, a one-entry list gives the
                // second row 0.
                int points0 = ((Number) (teamPoints.size() > 0 ? teamPoints.get(0) : zero)).intValue();
                List list1 = wc.l_2.Z((List) handsState.getValue());
                ScoreRow row0 = new ScoreRow(list, 0, points0, list1);
                List list2 = wc.l_2.Z(1 < names.size() ? names.get(1) : "CPU");
                Object rawPoint1 = 1 < teamPoints.size() ? teamPoints.get(1) : zero;
                ScoreRow[] rows = new ScoreRow[2];
                rows[0] = row0;
                int points1 = ((Number) rawPoint1).intValue();
                List list3 = wc.l_2.Z((List) pointsState.getValue());
                rows[1] = new ScoreRow(list2, 0, points1, list3);
                List list4 = e8.o_2.v0(rows);
                float width = 240;
                composer.startReplaceableGroup(-1356929860);
                Function0 exit = onExit;
                boolean exitChanged = composer.changed(exit);
                Object o5 = composer.rememberedValue();
                // Recreates the wrapper only when onExit changed or the slot still holds u0.l_2.a.
                // Otherwise, the remembered object is reused.
                if (exitChanged || o5 == u0.l_2.a) {
                    o5 = new InvokeOptionalAction(0, exit);
                    composer.updateRememberedValue(o5);
                }
                Function0 action = (Function0) o5;
                composer.p(false);
                i1.h_2 alignment = i1.c_2.j;
                SummaryCardKt.SummaryCard(s, list4, null, width, 0L, null, "Salir al lobby", action, scope.a(i1.n_2.a, alignment), composer, 12586048, 116);
            }
        }
        return Unit.INSTANCE;
    }
}
