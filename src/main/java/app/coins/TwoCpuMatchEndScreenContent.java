/*
 * Draws the match-over panel for a game of one human against two CPUs. When the match state is
 * set, l() builds three ScoreRows for indexes 0, 1 and 2 of playerNames and puntosEquipo. It
 * titles the panel with the winner's name and passes everything, with the wrapped exit callback,
 * to AppUtils.GameOverContent. A null match state draws nothing.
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

// Contenido del fin de partida contra dos CPU.
public final class TwoCpuMatchEndScreenContent implements hc.o_2 {
    public final v0_2 matchState;
    public final GameConfig board;
    public final hc.a_2 onExit;

    public final v0_2 playerCards;
    public final v0_2 cpuCards;
    public final v0_2 cpu2Cards;

    public TwoCpuMatchEndScreenContent(v0_2 mutableState, GameConfig estadoPartida, hc.a_2 callback, v0_2 mutableState2, v0_2 mutableState3, v0_2 mutableState4) {
        this.matchState = mutableState;
        this.board = estadoPartida;
        this.onExit = callback;
        this.playerCards = mutableState2;
        this.cpuCards = mutableState3;
        this.cpu2Cards = mutableState4;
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
            if (estadoPartida != null) {
                List list = estadoPartida.puntosEquipo;
                List list2 = board.playerNames;
                int i = estadoPartida.indiceEquipoGanador;
                // Unlike the one-CPU screen, the title uses the winner's name even for index 0. An
                // index outside playerNames falls back to "CPU". For example, names [Yo, Bot A,
                // Bot B] and index 2 give "¡Bot B ganó!".
                String str = "¡" + (String.valueOf(i >= 0 && i < list2.size() ? list2.get(i) : "CPU") + " ganó!");
                // Index 0 is read without a size check. The CPU rows fall back to "CPU 1" and "CPU
                // 2" when the list is shorter.
                List jugador = ChipHelper.toChipAvatarList(list2.get(0));
                // Totals missing from puntosEquipo show as 0. For example, [10, 4] gives 10, 4 and
                // 0.
                int playerPoints = list.size() > 0 ? ((Number) list.get(0)).intValue() : 0;
                // The second argument is 0 on every row, so no round points appear at match end.
                ScoreRow row = new ScoreRow(jugador, 0, playerPoints, ChipHelper.toChipAvatarList((List) playerCards.getValue()));
                List jugador2 = ChipHelper.toChipAvatarList(1 < list2.size() ? list2.get(1) : "CPU 1");
                int cpuPoints = 1 < list.size() ? ((Number) list.get(1)).intValue() : 0;
                ScoreRow row2 = new ScoreRow(jugador2, 0, cpuPoints, ChipHelper.toChipAvatarList((List) cpuCards.getValue()));
                List jugador3 = ChipHelper.toChipAvatarList(2 < list2.size() ? list2.get(2) : "CPU 2");
                int cpu2Points = 2 < list.size() ? ((Number) list.get(2)).intValue() : 0;
                ScoreRow row3 = new ScoreRow(jugador3, 0, cpu2Points, ChipHelper.toChipAvatarList((List) cpu2Cards.getValue()));
                List rows = tb.n_2.Q(new ScoreRow[]{row, row2, row3});
                float width = 240;
                composer2.b0(593399515);
                hc.a_2 callback = onExit;
                // The DelegatingAction of kind 1 is rebuilt only when f reports that onExit
                // changed or P() returns v0.m_2.a. Kind 1 calls onExit without a null check, so
                // onExit must be non-null by the time the exit action runs.
                boolean changed = composer2.f(callback);
                Object callback2 = composer2.P();
                if (changed || callback2 == v0.m_2.a) {
                    callback2 = new DelegatingAction(1, callback);
                    composer2.l0(callback2);
                }
                hc.a_2 callback3 = (hc.a_2) callback2;
                // This closes the b0 group opened before the callback lookup.
                composer2.p(false);
                j1.h align = j1.c_2.j;
                AppUtils.GameOverContent(str, rows, null, width, 0L, null, null, "Salir al lobby", callback3, screenScope2.a(j1.n_2.a, align), composer2, 12586048, 116);
            }
        }
        return b0_2.a;
    }
}
