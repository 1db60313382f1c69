/*
 * Draws the end-of-round panel for a game of one human against one CPU. l() reads the round state
 * and, only while pendingResult holds null, builds a headline, a winner line, two ScoreRows and a
 * goal line. It passes them to ResultScaffold.ResultContent together with a GameActionRunner that
 * deals tiles. Running totals come from the scores state, and the points won in the round go only
 * to the winning team's row.
 */
package app.coins;

import app.model.EstadoMano;
import app.model.EstadoPartida;
import app.model.GameConfig;
import app.ui.compose2.ChipHelper;
import app.ui.components.ResultScaffold;
import app.ui.dialog.ScoreRow;
import java.util.List;
import sb.b0_2;
import v0.v0_2;

// Contenido del resultado de ronda contra una CPU.
public final class OneCpuRoundScreenContent implements hc.o_2 {
    public final v0_2 roundState;
    public final GameConfig board;
    public final GameViewModel game;
    public final v0_2 pendingResult;
    public final v0_2 scores;
    public final v0_2 playerCards;
    public final v0_2 cpuCards;

    public OneCpuRoundScreenContent(v0_2 mutableState, GameConfig estadoPartida, GameViewModel gameViewModel, v0_2 mutableState2, v0_2 mutableState3, v0_2 mutableState4, v0_2 mutableState5) {
        this.roundState = mutableState;
        this.board = estadoPartida;
        this.game = gameViewModel;
        this.pendingResult = mutableState2;
        this.scores = mutableState3;
        this.playerCards = mutableState4;
        this.cpuCards = mutableState5;
    }

    @Override // hc.o_2
    public final Object l(Object obj, Object obj2, Object obj3) {
        u.q_2 screenScope2 = (u.q_2) obj;
        v0.q_2 composer2 = (v0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ic.l_2.f(screenScope2, "$this$PantallaJuegoComun");
        // Si nada cambió y la composición puede omitirse, se salta el grupo.
        if ((((intValue & 6) == 0 ? intValue | (composer2.f(screenScope2) ? 4 : 2) : intValue) & 19) == 18 && composer2.E()) {
            composer2.V();
        } else {
            EstadoMano estadoMano = (EstadoMano) roundState.getValue();
            // When the round state holds null, nothing is drawn.
            if (estadoMano != null) {
                int i = estadoMano.puntosGanados;
                int i2 = estadoMano.indiceEquipoGanador;
                List list = board.playerNames;
                // This b0 is followed by the p(false) after the if block whether or not the panel
                // is drawn.
                composer2.b0(61967992);
                // While pendingResult holds a value, the round panel is not drawn.
                if (((EstadoPartida) pendingResult.getValue()) == null) {
                    String str = estadoMano.fueTranque ? "¡TRANQUE!" : "RONDA TERMINADA";
                    int i3 = estadoMano.indiceGanador;
                    String str2 = "Empate";
                    // indiceGanador -1 keeps "Empate" and 0 names the human. Any other index shows
                    // that name, or "CPU" when the index is outside the list. For example, names
                    // [Yo, Bot] and index 1 give "Bot ganó la ronda".
                    if (i3 != -1) {
                        if (i3 == 0) {
                            str2 = "¡Tú ganaste la mano!";
                        } else {
                            str2 = String.valueOf(i3 >= 0 && i3 < list.size() ? list.get(i3) : "CPU") + " ganó la ronda";
                        }
                    }
                    List jugador = ChipHelper.toChipAvatarList(list.get(0));
                    // The human row gets puntosGanados only when team 0 won. For example, 12
                    // points with team 1 winning give 0 here and 12 on the CPU row.
                    int i4 = i2 == 0 ? i : 0;
                    // scores is read here without a null check, so it must hold an EstadoPartida
                    // whenever this panel is drawn. Totals missing from puntosEquipo show as 0.
                    List list2 = ((EstadoPartida) scores.getValue()).puntosEquipo;
                    ScoreRow row = new ScoreRow(jugador, i4, list2.size() > 0 ? ((Number) list2.get(0)).intValue() : 0, ChipHelper.toChipAvatarList((List) playerCards.getValue()));
                    List jugador2 = ChipHelper.toChipAvatarList(1 < list.size() ? list.get(1) : "CPU");
                    int i5 = i2 == 1 ? i : 0;
                    List list3 = ((EstadoPartida) scores.getValue()).puntosEquipo;
                    ScoreRow row2 = new ScoreRow(jugador2, i5, 1 < list3.size() ? ((Number) list3.get(1)).intValue() : 0, ChipHelper.toChipAvatarList((List) cpuCards.getValue()));
                    // puntosParaGanar is shown as the target, for example "Meta: 100 pts".
                    String str3 = "Meta: " + ((EstadoPartida) scores.getValue()).puntosParaGanar + " pts";
                    composer2.b0(-1356973661);
                    GameViewModel game = this.game;
                    // The GameActionRunner of kind 2, which deals tiles, is rebuilt only when h
                    // reports that the view model changed or P() returns v0.m_2.a.
                    boolean changed = composer2.h(game);
                    Object callback = composer2.P();
                    if (changed || callback == v0.m_2.a) {
                        callback = new GameActionRunner(game, 2);
                        composer2.l0(callback);
                    }
                    hc.a_2 callback2 = (hc.a_2) callback;
                    composer2.p(false);
                    j1.h align = j1.c_2.j;
                    ResultScaffold.ResultContent(str, str2, tb.n_2.Q(new ScoreRow[]{row, row2}), 0.0f, null, null, str3, callback2, screenScope2.a(j1.n_2.a, align), composer2, 512, 56);
                }
                composer2.p(false);
            }
        }
        return b0_2.a;
    }
}
