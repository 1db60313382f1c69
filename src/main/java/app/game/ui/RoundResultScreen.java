/*
 * Draws the end-of-round summary inside a shared game-screen scope. l reads the EstadoMano in
 * roundState, and when selectedFicha holds null it builds a title, a subtitle, a player ScoreRow
 * and a rival ScoreRow, a goal footer and a click action, then passes them to
 * RoundDialogs.RoundSummary. Tiles are read from playerFichas and opponentFichas at call time.
 */
package app.game.ui;

import app.model.EstadoMano;

import app.model.EstadoPartida;

import app.navigation.ViewModelAction;

import app.online2.HostOnlineViewModel;

import app.ui.components.RoundDialogs;

import app.ui.compose.TextFormat;

import app.ui.dialog.ScoreRow;

import java.util.List;

import v0.v0_2;

public final class RoundResultScreen implements hc.o_2 {
    public final int targetScore;
    public final String opponentName;
    public final int playerScore;
    public final int opponentScore;
    public final int roundWinTarget;
    public final boolean isHost;
    public final int totalScore;
    public final boolean hasNextRound;
    public final HostOnlineViewModel host;
    public final v0_2 selectedFicha;
    public final v0_2 roundState;
    public final v0_2 playerFichas;
    public final v0_2 opponentFichas;

    public RoundResultScreen(v0_2 roundState, int targetScore, String opponentName, int playerScore, int opponentScore, int roundWinTarget, int totalScore, boolean isHost, boolean hasNextRound, HostOnlineViewModel host, v0_2 selectedFicha, v0_2 playerFichas, v0_2 opponentFichas) {
        this.roundState = roundState;
        this.targetScore = targetScore;
        this.opponentName = opponentName;
        this.playerScore = playerScore;
        this.opponentScore = opponentScore;
        this.roundWinTarget = roundWinTarget;
        this.totalScore = totalScore;
        this.isHost = isHost;
        this.hasNextRound = hasNextRound;
        this.host = host;
        this.selectedFicha = selectedFicha;
        this.playerFichas = playerFichas;
        this.opponentFichas = opponentFichas;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        u.q_2 scope = (u.q_2) obj;
        v0.q_2 composer = (v0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ic.l_2.f(scope, "$this$PantallaJuegoComun");
        // If the bits worth 2 and 4 are both clear, 4 is added when composer.f(scope) is true and
        // 2 otherwise; for an input of 0 with f false the value becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // Continuing the trace, 2 & 19 is 2, not 18, so the summary path runs; composer.V() is
        // taken only when the masked bits equal 18 and composer.E() is true.
        if ((intValue & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            EstadoMano mano = (EstadoMano) roundState.getValue();
            if (mano != null) {
                int puntos = mano.puntosGanados;
                int ganador = mano.indiceGanador;
                composer.b0(999417283);
                if (((EstadoPartida) selectedFicha.getValue()) == null) {
                    Integer num = ganador;
                    // num stays non-null only when ganador equals targetScore or opponentScore.
                    if (ganador != targetScore && ganador != opponentScore) num = null;
                    String titulo = mano.fueTranque ? "¡TRANQUE!" : "RONDA TERMINADA";
                    String nombre = opponentName;
                    // Example with targetScore 0 and opponentScore 1: ganador -1 gives Empate, 0
                    // gives the player-win text, 1 gives the opponent name followed by ganó la
                    // ronda, and 3 gives Ronda terminada.
                    String subtitulo = ganador == -1 ? "Empate" : ganador == targetScore ? "¡Tú ganaste la ronda!" : num != null ? nombre.concat(" ganó la ronda") : "Ronda terminada";
                    List nombresJugador = p1.h.z("Tú");
                    // Only the winner's row receives puntos; on a tie or an unmatched ganador both
                    // rows show 0.
                    int puntosJugador = ganador == targetScore ? puntos : 0;
                    List fichasJugador = p1.h.z((List) playerFichas.getValue());
                    int puntaje = playerScore;
                    ScoreRow fila1 = new ScoreRow(nombresJugador, puntosJugador, puntaje, fichasJugador);
                    List nombresRival = p1.h.z(nombre);
                    int puntosRival = ganador == opponentScore ? puntos : 0;
                    List filas = tb.n_2.Q(fila1, new ScoreRow(nombresRival, puntosRival, roundWinTarget, p1.h.z((List) opponentFichas.getValue())));
                    String meta = TextFormat.join("Meta: ", totalScore, " pts");
                    String subtexto = !isHost ? hasNextRound ? "Esperando el inicio de la siguiente ronda" : "Esperando que el anfitrión continúe" : null;
                    j1.h alineacion = j1.c_2.j;
                    j1.q_2 modificador = scope.a(j1.n_2.a, alineacion);
                    composer.b0(716980363);
                    boolean cambioHost = composer.g(isHost);
                    HostOnlineViewModel hostVm = host;
                    // The non-short-circuit | makes both composer.g and composer.h run on every
                    // call. A new ViewModelAction is built and stored through composer.l0 only
                    // when either returns true or composer.P() returns v0.m_2.a; otherwise the
                    // stored object is reused.
                    boolean siguiente = cambioHost | composer.h(hostVm);
                    Object next = composer.P();
                    if (siguiente || next == v0.m_2.a) {
                        next = new ViewModelAction(isHost, hostVm, 1);
                        composer.l0(next);
                    }
                    hc.a_2 alClicar = (hc.a_2) next;
                    composer.p(false);
                    RoundDialogs.RoundSummary(titulo, subtitulo, filas, 0.0f, null, subtexto, meta, alClicar, modificador, composer, 512, 24);
                }
                // Runs for every non-null mano, after composer.b0(999417283), on both outcomes of
                // the selectedFicha check.
                composer.p(false);
            }
        }
        return sb.b0_2.a;
    }
}
