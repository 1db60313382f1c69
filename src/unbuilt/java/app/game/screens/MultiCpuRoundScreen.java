/*
 * Composable content lambda that shows the end-of-round dialog with a three-row scoreboard. It
 * works when gameState holds an EstadoMano and winnerState is still null. It builds three ScoreRow
 * entries and gives this round's points only to the row whose index equals indiceEquipoGanador.
 * Each row also gets its team total from scoreState and one list state. ResultDialog then shows
 * them with the target score as second subtitle. The dialog action is a GameCommandAction of kind
 * 5, which calls resetGame and is remembered until the view model instance changes.
 */
package app.game.screens;

import app.coins.ScoreRow;
import dialogs.ResultDialogKt;
import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;
import d8.Unit;
import r8.Function0;
import r8.Function3;
import s8.Intrinsics;
import u0.Composer;
import u0.MutableState;
import u0.State;

import java.util.List;

public final class MultiCpuRoundScreen implements Function3 {
    public final MutableState gameState;
    public final ConfiguracionPartida gameData;
    public final GameViewModel game;
    public final MutableState winnerState;
    public final MutableState scoreState;
    public final MutableState pointsState;
    public final MutableState handsState;
    public final MutableState cpuState;

    public MultiCpuRoundScreen(MutableState gameState, ConfiguracionPartida gameData, GameViewModel game, MutableState winnerState, MutableState scoreState, MutableState pointsState, MutableState handsState, MutableState cpuState) {
        this.gameState = gameState;
        this.gameData = gameData;
        this.game = game;
        this.winnerState = winnerState;
        this.scoreState = scoreState;
        this.pointsState = pointsState;
        this.handsState = handsState;
        this.cpuState = cpuState;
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
            // Although named gameState, this field is read as an EstadoMano. When it is null,
            // nothing is composed.
            EstadoMano value = (EstadoMano) gameState.getValue();
            if (value != null) {
                int points = value.puntosGanados;
                int teamWinner = value.indiceEquipoGanador;
                List names = gameData.nombresJugadores;
                composer.startReplaceableGroup(-5034763);
                // Once winnerState holds an EstadoPartida, the round dialog is not drawn. The
                // composer.p(false) call after the if still runs, keeping the group started just
                // above in step.
                if ((EstadoPartida) winnerState.getValue() == null) {
                    String title = value.fueTranque ? "¡TRANQUE!" : "RONDA TERMINADA";
                    int winner = value.indiceGanador;
                    // Winner -1 gives "Empate", and 0 gives "¡Tú ganaste la ronda!". An index
                    // within names gives that name, and any other index falls back to "CPU"; for
                    // example, winner 5 with three names yields "CPU ganó la ronda".
                    String subtitle = winner != -1
                            ? (winner != 0
                                ? String.valueOf(winner >= 0 && winner < names.size() ? names.get(winner) : "CPU") + " ganó la ronda"
                                : "¡Tú ganaste la ronda!")
                            : "Empate";
                    // names.get(0) is unchecked, so names must hold at least one entry. Indices 1
                    // and 2 fall back to "CPU 1" and "CPU 2".
                    List list = wc.l_2.Z(names.get(0));
                    // Round points go to one row only. For example, teamWinner 2 and points 9 give
                    // the rows 0, 0 and 9. A teamWinner outside 0 to 2 gives every row 0.
                    int chips0 = teamWinner == 0 ? points : 0;
                    State scores = scoreState;
                    // scoreState is read several times and must hold a non-null EstadoPartida. A
                    // puntosEquipo shorter than three entries gives 0 for the missing rows.
                    List teamPoints = ((EstadoPartida) scores.getValue()).puntosEquipo;
                    int points0 = ((Number) (teamPoints.size() > 0 ? teamPoints.get(0) : zero)).intValue();
                    // The row lists come from pointsState, handsState and cpuState in that order,
                    // and each state must hold a List.
                    List list1 = wc.l_2.Z((List) pointsState.getValue());
                    ScoreRow row0 = new ScoreRow(list, chips0, points0, list1);
                    List list2 = wc.l_2.Z(1 < names.size() ? names.get(1) : "CPU 1");
                    int chips1 = teamWinner == 1 ? points : 0;
                    List teamPoints2 = ((EstadoPartida) scores.getValue()).puntosEquipo;
                    int points1 = ((Number) (1 < teamPoints2.size() ? teamPoints2.get(1) : zero)).intValue();
                    List list3 = wc.l_2.Z((List) handsState.getValue());
                    ScoreRow row1 = new ScoreRow(list2, chips1, points1, list3);
                    List list4 = wc.l_2.Z(2 < names.size() ? names.get(2) : "CPU 2");
                    int chips2 = teamWinner != 2 ? 0 : points;
                    List teamPoints3 = ((EstadoPartida) scores.getValue()).puntosEquipo;
                    Object rawPoint2 = 2 < teamPoints3.size() ? teamPoints3.get(2) : zero;
                    ScoreRow[] rows = new ScoreRow[3];
                    rows[0] = row0;
                    rows[1] = row1;
                    int points2 = ((Number) rawPoint2).intValue();
                    List list5 = wc.l_2.Z((List) cpuState.getValue());
                    rows[2] = new ScoreRow(list4, chips2, points2, list5);
                    List list6 = e8.o_2.v0(rows);
                    String subtitle2 = "Meta: " + ((EstadoPartida) scores.getValue()).puntosParaGanar + " pts";
                    composer.startReplaceableGroup(593345410);
                    GameViewModel vm = game;
                    boolean changed = composer.changedInstance(vm);
                    Object o5 = composer.rememberedValue();
                    // Rebuilds the action only when the view model instance changed or the slot
                    // still holds u0.l_2.a. Otherwise, the remembered object is reused across
                    // recompositions.
                    if (changed || o5 == u0.l_2.a) {
                        o5 = new GameCommandAction(vm, 5);
                        composer.updateRememberedValue(o5);
                    }
                    Function0 action = (Function0) o5;
                    composer.p(false);
                    i1.h_2 alignment = i1.c_2.j;
                    ResultDialogKt.ResultDialog(title, subtitle, list6, 0.0F, null, null, subtitle2, action, scope.a(i1.n_2.a, alignment), composer, 512, 56);
                }
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
