/*
 * Builds the end-of-round summary, but only while a hand state exists and the match-end state is
 * still null. It takes the hand's winner and writes a headline and a result message. It then
 * groups players into one ScoreRow per id in equipos and hands these to RoundOverContent.render,
 * together with the match goal and a cached continue handler. Each row carries member names,
 * per-player details from the four player states, the hand's points only for the winning id, and
 * that id's accumulated match score.
 */
package app.coins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.domino.ui.DominoScreenUtils;
import app.model.EstadoMano;
import app.model.EstadoPartida;
import app.model.GameConfig;
import app.ui.components.RoundOverContent;
import app.ui.compose.TextFormat;
import app.ui.dialog.ScoreRow;

import sb.b0_2;

import v0.v0_2;

public final class RoundOverScreen implements hc.o_2 {
    public final v0_2 estadoManoState;
    public final boolean individual;
    public final GameConfig config;
    /**
     * Team id of the local side, compared with the hand winner only in team mode.
     */
    public final int miEquipo;
    public final List equipos;
    public final GameViewModel onContinuar;
    public final v0_2 finPartidaState;
    /**
     * The four player states are only forwarded, with a player index, to
     * DominoScreenUtils.playerDetail.
     */
    public final v0_2 jugador0;
    public final v0_2 jugador1;
    public final v0_2 jugador2;
    public final v0_2 jugador3;
    public final v0_2 partidaState;

    public RoundOverScreen(v0_2 estadoManoState, boolean individual, GameConfig config, int miEquipo, List equipos, GameViewModel onContinuar, v0_2 finPartidaState, v0_2 jugador0, v0_2 jugador1, v0_2 jugador2, v0_2 jugador3, v0_2 partidaState) {
        this.estadoManoState = estadoManoState;
        this.individual = individual;
        this.config = config;
        this.miEquipo = miEquipo;
        this.equipos = equipos;
        this.onContinuar = onContinuar;
        this.finPartidaState = finPartidaState;
        this.jugador0 = jugador0;
        this.jugador1 = jugador1;
        this.jugador2 = jugador2;
        this.jugador3 = jugador3;
        this.partidaState = partidaState;
    }

    @Override
    public final Object l(Object scopeArg, Object composerArg, Object changedArg) {
        u.q_2 scope = (u.q_2) scopeArg;
        v0.q_2 composer = (v0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ic.l_2.f(scope, "$this$PantallaJuegoComun");
        // When bits 1–2 of changed are both clear, one of them is set from composer.f(scope): 4
        // when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged
        if ((changed & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            EstadoMano estadoMano = (EstadoMano) this.estadoManoState.getValue();
            // A null hand state renders nothing at all, not even the enclosing composer.b0/p pair.
            if (estadoMano != null) {
                int gano = estadoMano.indiceEquipoGanador;
                GameConfig gameConfig = this.config;
                List equiposPorJugador = gameConfig.teamPerPlayer;
                List nombres = gameConfig.playerNames;
                composer.b0(-72004949);
                // Once the match-end state holds a value, the summary is skipped, but the closing
                // composer.p(false) after this block still runs to match the composer.b0 call
                // above.
                if (((EstadoPartida) this.finPartidaState.getValue()) == null) {
                    // A winner of -1 keeps "Empate". In individual mode gano is a player index
                    // where 0 is the local player, and in team mode it is a team id.
                    String myTeamMessage = "Empate";
                    if (this.individual) {
                        if (gano != -1) {
                            // An index outside nombres falls back to "CPU", so gano 5 with four
                            // names gives "CPU ganó la ronda".
                            myTeamMessage = gano == 0 ? "¡Tú ganaste la ronda!" : String.valueOf(gano >= 0 && gano < nombres.size() ? nombres.get(gano) : "CPU") + " ganó la ronda";
                        }
                    } else if (gano != -1) {
                        myTeamMessage = gano == this.miEquipo ? "¡Ganó tu equipo!" : "El equipo contrario ganó la ronda";
                    }
                    String title = estadoMano.fueTranque ? "¡TRANQUE!" : "RONDA TERMINADA";
                    Iterable equipoIds = this.equipos;
                    ArrayList rows = new ArrayList(tb.o_2.X(equipoIds, 10));
                    Iterator it = equipoIds.iterator();
                    while (it.hasNext()) {
                        // Each value in equipos is matched against entries of equiposPorJugador,
                        // so playerId acts as a team id here.
                        int playerId = ((Number) it.next()).intValue();
                        // Each value drawn from indices is used as a position in equiposPorJugador
                        // and kept when the entry there equals playerId. With equiposPorJugador
                        // [0,1,0,1] over positions 0..3, id 1 keeps members [1,3].
                        nc.e_2 indices = tb.n_2.O(equiposPorJugador);
                        ArrayList miembros = new ArrayList();
                        Iterator indexIterator = indices.iterator();
                        while (((nc.f_2) indexIterator).h) {
                            Object next = indexIterator.next();
                            if (((Number) equiposPorJugador.get(((Number) next).intValue())).intValue() == playerId) {
                                miembros.add(next);
                            }
                        }
                        ArrayList names = new ArrayList(tb.o_2.X(miembros, 10));
                        for (Number number : (ArrayList<Number>) miembros) {
                            int jugador = number.intValue();
                            // Player 0 is always shown as "Tú", and others by name. An index past
                            // nombres becomes "CPU " plus the index, for example "CPU 3".
                            names.add(jugador == 0 ? "Tú" : (String) (jugador >= 0 && jugador < nombres.size() ? nombres.get(jugador) : TextFormat.concat("CPU ", jugador)));
                        }
                        ArrayList details = new ArrayList(tb.o_2.X(miembros, 10));
                        for (Number number : (ArrayList<Number>) miembros) {
                            int jugador = number.intValue();
                            // details is built over the same miembros order as names, so the two
                            // lists line up entry by entry in the row.
                            details.add(DominoScreenUtils.playerDetail(this.jugador0, this.jugador1, this.jugador2, this.jugador3, jugador));
                        }
                        // Only the id equal to the hand winner gets the hand's points. On a draw,
                        // gano is -1, so no id in range matches and every row shows 0.
                        int puntos = gano == playerId ? estadoMano.puntosGanados : 0;
                        List equiposAcumulados = ((EstadoPartida) this.partidaState.getValue()).puntosEquipo;
                        // The accumulated total is read from the match state's puntajes by id, and
                        // is 0 when the id is outside that list.
                        rows.add(new ScoreRow(names, puntos, ((Number) (playerId >= 0 && playerId < equiposAcumulados.size() ? equiposAcumulados.get(playerId) : Integer.valueOf(0))).intValue(), details));
                    }
                    // The footer shows the match target; a meta of 100 gives "Meta: 100 pts".
                    String winnerMessage = "Meta: " + ((EstadoPartida) this.partidaState.getValue()).puntosParaGanar + " pts";
                    composer.b0(-1751284351);
                    GameViewModel action = this.onContinuar;
                    // The stored handler from composer.P() is reused unless composer.h(action) is
                    // true or the stored value is v0.m_2.a. In that case a new GameActionRunner
                    // over onContinuar is created and stored with composer.l0, so one wrapper
                    // object survives repeated calls while onContinuar stays the same.
                    boolean actionChanged = composer.h(action);
                    Object remembered = composer.P();
                    if (actionChanged || remembered == v0.m_2.a) {
                        GameActionRunner gameActionRunner = new GameActionRunner(action, 8);
                        composer.l0(gameActionRunner);
                        remembered = gameActionRunner;
                    }
                    hc.a_2 onContinue = (hc.a_2) remembered;
                    composer.p(false);
                    j1.h alignment = j1.c_2.j;
                    // The summary is placed in the scope with j1.c_2.j alignment. The title,
                    // result message, rows, goal text and cached handler are the only values taken
                    // from this screen's state.
                    RoundOverContent.render(title, myTeamMessage, rows, 0.0f, null, null, winnerMessage, onContinue, scope.a(j1.n_2.a, alignment), composer, 0, 56);
                }
                composer.p(false);
            }
        }
        return b0_2.a;
    }
}
