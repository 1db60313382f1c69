/*
 * Builds the end-of-match results screen whenever a match state with a winner is present. It
 * writes a winner headline, in team or individual form, then builds one ScoreRow per id in
 * equipos. Each row holds member names, player details, the last hand's points for the id that won
 * that hand, and the final match total. The rows go to GameOverContent.render with a cached exit
 * handler that wraps onSalir.
 */
package app.coins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.domino.ui.DominoScreenUtils;
import app.game3.GameOverContent;
import app.model.EstadoMano;
import app.model.EstadoPartida;
import app.model.GameConfig;
import app.ui.compose.TextFormat;
import app.ui.dialog.ScoreRow;

import sb.b0_2;

import v0.v0_2;

public final class GameOverScreen implements hc.o_2 {
    public final v0_2 estadoPartidaState;
    public final boolean individual;
    public final GameConfig config;
    public final int miEquipo;
    public final List equipos;
    public final hc.a_2 onSalir;
    public final v0_2 jugador0;
    public final v0_2 jugador1;
    public final v0_2 jugador2;
    public final v0_2 jugador3;
    /**
     * Last-hand state, read only to credit that hand's points to its winning id.
     */
    public final v0_2 estadoManoState;

    public GameOverScreen(v0_2 estadoPartidaState, boolean individual, GameConfig config, int miEquipo, List equipos, hc.a_2 onSalir, v0_2 jugador0, v0_2 jugador1, v0_2 jugador2, v0_2 jugador3, v0_2 estadoManoState) {
        this.estadoPartidaState = estadoPartidaState;
        this.individual = individual;
        this.config = config;
        this.miEquipo = miEquipo;
        this.equipos = equipos;
        this.onSalir = onSalir;
        this.jugador0 = jugador0;
        this.jugador1 = jugador1;
        this.jugador2 = jugador2;
        this.jugador3 = jugador3;
        this.estadoManoState = estadoManoState;
    }

    @Override
    public final Object l(Object scopeArg, Object composerArg, Object changedArg) {
        u.q_2 scope = (u.q_2) scopeArg;
        v0.q_2 composer = (v0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ic.l_2.f(scope, "$this$PantallaJuegoComun");
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged
        if ((changed & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            EstadoPartida estadoPartida = (EstadoPartida) this.estadoPartidaState.getValue();
            // A null match state renders nothing.
            if (estadoPartida != null) {
                int ganador = estadoPartida.indiceEquipoGanador;
                GameConfig gameConfig = this.config;
                List equiposPorJugador = gameConfig.teamPerPlayer;
                List nombres = gameConfig.playerNames;
                // In team mode ganador is compared with miEquipo. In individual mode 0 means the
                // local player, any other index is looked up in nombres, and an out-of-range index
                // falls back to "CPU".
                String winnerName = !this.individual ? ganador == this.miEquipo ? "¡Ganó tu equipo!" : "El equipo contrario ganó" : ganador == 0 ? "¡Ganaste la partida!" : String.valueOf(ganador >= 0 && ganador < nombres.size() ? nombres.get(ganador) : "CPU") + " ganó";
                List lista = this.equipos;
                ArrayList rows = new ArrayList(tb.o_2.X(lista, 10));
                Iterator it = lista.iterator();
                while (it.hasNext()) {
                    // As on the round screen, the value is compared against equiposPorJugador
                    // entries, so it serves as a team id.
                    int playerId = ((Number) it.next()).intValue();
                    nc.e_2 indices = tb.n_2.O(equiposPorJugador);
                    ArrayList miembros = new ArrayList();
                    Iterator indexIterator = indices.iterator();
                    while (((nc.f_2) indexIterator).h) {
                        Object next = indexIterator.next();
                        // For example, with equiposPorJugador [0,1,0,1], id 0 collects members
                        // [0,2].
                        if (((Number) equiposPorJugador.get(((Number) next).intValue())).intValue() == playerId) {
                            miembros.add(next);
                        }
                    }
                    ArrayList names = new ArrayList(tb.o_2.X(miembros, 10));
                    for (Number number : (ArrayList<Number>) miembros) {
                        int jugador = number.intValue();
                        // The local player 0 is always "Tú", and an index beyond nombres becomes
                        // "CPU " plus the index.
                        names.add(jugador == 0 ? "Tú" : (String) (jugador >= 0 && jugador < nombres.size() ? nombres.get(jugador) : TextFormat.concat("CPU ", jugador)));
                    }
                    ArrayList details = new ArrayList(tb.o_2.X(miembros, 10));
                    for (Number number : (ArrayList<Number>) miembros) {
                        int jugador = number.intValue();
                        details.add(DominoScreenUtils.playerDetail(this.jugador0, this.jugador1, this.jugador2, this.jugador3, jugador));
                    }
                    // The hand state is read twice, and a null either time or a different winner
                    // gives 0. This keeps the last hand's points on the one id that won it.
                    EstadoMano estadoMano = (EstadoMano) this.estadoManoState.getValue();
                    EstadoMano ultimaMano;
                    int puntos;
                    if (estadoMano != null && estadoMano.indiceEquipoGanador == playerId && (ultimaMano = (EstadoMano) this.estadoManoState.getValue()) != null) {
                        puntos = ultimaMano.puntosGanados;
                    } else {
                        puntos = 0;
                    }
                    // Totals come from estadoPartida, which is already known to be non-null here,
                    // with 0 for an id outside puntajes.
                    List equiposAcumulados = estadoPartida.puntosEquipo;
                    rows.add(new ScoreRow(names, puntos, ((Number) (playerId >= 0 && playerId < equiposAcumulados.size() ? equiposAcumulados.get(playerId) : Integer.valueOf(0))).intValue(), details));
                }
                composer.b0(-1751209510);
                hc.a_2 action = this.onSalir;
                // The exit wrapper is rebuilt only when composer.f(action) is true or the stored
                // value is v0.m_2.a. Otherwise the DelegatingAction built around onSalir is
                // reused.
                boolean actionChanged = composer.f(action);
                Object remembered = composer.P();
                if (actionChanged || remembered == v0.m_2.a) {
                    DelegatingAction delegatingAction = new DelegatingAction(2, action);
                    composer.l0(delegatingAction);
                    remembered = delegatingAction;
                }
                hc.a_2 onExit = (hc.a_2) remembered;
                composer.p(false);
                j1.h alignment = j1.c_2.j;
                // The exit button is labelled "Salir al lobby" and runs the cached onExit. The
                // content is aligned with j1.c_2.j inside the scope.
                GameOverContent.render(winnerName, rows, null, 280f, 0L, null, null, "Salir al lobby", onExit, scope.a(j1.n_2.a, alignment), composer, 12585984, 116);
            }
        }
        return b0_2.a;
    }
}
