/*
 * Draws the match-over panel for a game of one human against one CPU. l() reads the match state
 * and builds one ScoreRow for index 0 and one for index 1 of playerNames and puntosEquipo. It
 * passes the rows, a title and the wrapped exit callback to AppUtils.GameOverContent.
 */
package app.coins;

import app.game3.AppUtils;
import app.model.EstadoPartida;
import app.model.GameConfig;
import app.ui.compose2.ChipHelper;
import app.ui.dialog.ScoreRow;
import java.util.List;
import sb.b0_2;
import v0.v0_2;

// Contenido del fin de partida contra una CPU.
public final class OneCpuMatchEndScreenContent implements hc.o_2 {
    public final v0_2 matchState;
    public final GameConfig board;
    public final hc.a_2 onExit;
    public final v0_2 playerCards;
    public final v0_2 cpuCards;

    public OneCpuMatchEndScreenContent(v0_2 mutableState, GameConfig estadoPartida, hc.a_2 callback, v0_2 mutableState2, v0_2 mutableState3) {
        this.matchState = mutableState;
        this.board = estadoPartida;
        this.onExit = callback;
        this.playerCards = mutableState2;
        this.cpuCards = mutableState3;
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
            EstadoPartida estadoPartida = (EstadoPartida) matchState.getValue();
            // When the match state holds null, nothing is drawn and l() still returns b0_2.a.
            if (estadoPartida != null) {
                List list = estadoPartida.puntosEquipo;
                List list2 = board.playerNames;
                // Only winning team index 0 counts as a human win; any other index shows the CPU
                // title.
                String str = estadoPartida.indiceEquipoGanador == 0 ? "¡Ganaste!" : "CPU gana";
                // Index 0 of playerNames is read without a size check, so the list must hold at
                // least one name. The CPU row falls back to "CPU" when there is no second name.
                List jugador = ChipHelper.toChipAvatarList(list2.get(0));
                // A missing total shows as 0. For example, puntosEquipo [7] gives 7 for the player
                // and 0 for the CPU. The second ScoreRow argument is 0 on both rows.
                int playerPoints = list.size() > 0 ? ((Number) list.get(0)).intValue() : 0;
                ScoreRow row = new ScoreRow(jugador, 0, playerPoints, ChipHelper.toChipAvatarList((List) playerCards.getValue()));
                List jugador2 = ChipHelper.toChipAvatarList(1 < list2.size() ? list2.get(1) : "CPU");
                int cpuPoints = 1 < list.size() ? ((Number) list.get(1)).intValue() : 0;
                ScoreRow row2 = new ScoreRow(jugador2, 0, cpuPoints, ChipHelper.toChipAvatarList((List) cpuCards.getValue()));
                List rows = tb.n_2.Q(new ScoreRow[]{row, row2});
                float width = 240;
                composer2.b0(-1356931076);
                hc.a_2 callback = onExit;
                // The DelegatingAction of kind 0 is rebuilt and passed to l0 only when f reports
                // that onExit changed or P() returns v0.m_2.a. Otherwise the object from P() is
                // reused.
                boolean changed = composer2.f(callback);
                Object callback2 = composer2.P();
                if (changed || callback2 == v0.m_2.a) {
                    callback2 = new DelegatingAction(0, callback);
                    composer2.l0(callback2);
                }
                hc.a_2 callback3 = (hc.a_2) callback2;
                // This p(false) follows the b0 above on every path through this branch.
                composer2.p(false);
                j1.h align = j1.c_2.j;
                AppUtils.GameOverContent(str, rows, null, width, 0L, null, null, "Salir al lobby", callback3, screenScope2.a(j1.n_2.a, align), composer2, 12586048, 116);
            }
        }
        return b0_2.a;
    }
}
