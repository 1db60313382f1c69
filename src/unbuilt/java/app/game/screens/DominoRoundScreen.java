/*
 * Composable content lambda that draws the end-of-round result dialog with a two-row scoreboard.
 * On each composition it reads the round state. When a round result exists and winnerState is
 * still null, it builds two ScoreRow entries from the player names, this round's points, the team
 * totals in scoreState and two further list states, then shows ResultDialog. The dialog action is
 * a GameCommandAction of kind 2, which calls resetGame. The composer remembers that action and
 * rebuilds it only when the view model instance changes.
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

public final class DominoRoundScreen implements Function3 {
    public final MutableState roundState;
    public final ConfiguracionPartida gameData;
    public final GameViewModel game;
    public final MutableState winnerState;
    public final MutableState scoreState;
    public final MutableState pointsState;
    public final MutableState handsState;

    public DominoRoundScreen(MutableState roundState, ConfiguracionPartida gameData, GameViewModel game, MutableState winnerState, MutableState scoreState, MutableState pointsState, MutableState handsState) {
        this.roundState = roundState;
        this.gameData = gameData;
        this.game = game;
        this.winnerState = winnerState;
        this.scoreState = scoreState;
        this.pointsState = pointsState;
        this.handsState = handsState;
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
            // When the round state is null, nothing is composed and only Unit.INSTANCE is
            // returned.
            EstadoMano value = (EstadoMano) roundState.getValue();
            if (value != null) {
                int points = value.puntosGanados;
                int teamWinner = value.indiceEquipoGanador;
                List names = gameData.nombresJugadores;
                // Starts a replaceable group around the winner check. The composer.p(false) call
                // after the if runs on both outcomes of the check, so the group calls stay in step
                // whether or not the dialog appears.
                composer.startReplaceableGroup(61969208);
                // The round dialog is shown only while winnerState holds null. Once an
                // EstadoPartida is stored there, this content draws nothing.
                if ((EstadoPartida) winnerState.getValue() == null) {
                    String title = value.fueTranque ? "¡TRANQUE!" : "RONDA TERMINADA";
                    int winner = value.indiceGanador;
                    // The subtitle depends on the winner index. -1 gives "Empate", 0 gives the
                    // local-player text, and any other index within names shows that name. An
                    // index outside names falls back to "CPU"; for example, winner 3 with two
                    // names yields "CPU ganó la ronda".
                    String subtitle = winner != -1
                            ? (winner != 0
                                ? String.valueOf(winner >= 0 && winner < names.size() ? names.get(winner) : "CPU") + " ganó la ronda"
                                : "¡Tú ganaste la mano!")
                            : "Empate";
                    // names must hold at least one entry, because index 0 is read without a size
                    // check. Index 1 below falls back to "CPU" instead.
                    List list = wc.l_2.Z(names.get(0));
                    // Only the row of the winning team gets this round's points. For example,
                    // teamWinner 1 and points 12 give chips0 0 and chips1 12. A teamWinner outside
                    // 0 and 1 gives both rows 0.
                    int chips0 = teamWinner == 0 ? points : 0;
                    State scores = scoreState;
                    // scoreState must hold a non-null EstadoPartida here. Entries missing from
                    // puntosEquipo fall back to the boxed zero, so a short list shows 0 instead of
                    // throwing.
                    List teamPoints = ((EstadoPartida) scores.getValue()).puntosEquipo;
                    int points0 = ((Number) (teamPoints.size() > 0 ? teamPoints.get(0) : zero)).intValue();
                    List list1 = wc.l_2.Z((List) pointsState.getValue());
                    ScoreRow row0 = new ScoreRow(list, chips0, points0, list1);
                    List list2 = wc.l_2.Z(1 < names.size() ? names.get(1) : "CPU");
                    int chips1 = teamWinner == 1 ? points : 0;
                    List teamPoints2 = ((EstadoPartida) scores.getValue()).puntosEquipo;
                    Object rawPoint1 = 1 < teamPoints2.size() ? teamPoints2.get(1) : zero;
                    ScoreRow[] rows = new ScoreRow[2];
                    rows[0] = row0;
                    int points1 = ((Number) rawPoint1).intValue();
                    List list3 = wc.l_2.Z((List) handsState.getValue());
                    rows[1] = new ScoreRow(list2, chips1, points1, list3);
                    List list4 = e8.o_2.v0(rows);
                    // Second subtitle with the target score; for example, puntosParaGanar 100
                    // gives "Meta: 100 pts".
                    String subtitle2 = "Meta: " + ((EstadoPartida) scores.getValue()).puntosParaGanar + " pts";
                    composer.startReplaceableGroup(-1356972445);
                    GameViewModel vm = game;
                    boolean changed = composer.changedInstance(vm);
                    Object o5 = composer.rememberedValue();
                    // Recreates the action when the view model instance changed or the remembered
                    // slot still holds u0.l_2.a. It is then stored, so later recompositions with
                    // the same view model reuse one object.
                    if (changed || o5 == u0.l_2.a) {
                        o5 = new GameCommandAction(vm, 2);
                        composer.updateRememberedValue(o5);
                    }
                    Function0 action = (Function0) o5;
                    composer.p(false);
                    i1.h_2 alignment = i1.c_2.j;
                    ResultDialogKt.ResultDialog(title, subtitle, list4, 0.0F, null, null, subtitle2, action, scope.a(i1.n_2.a, alignment), composer, 512, 56);
                }
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
