/*
 * Builds the end-of-match screen for online play inside a common game screen scope. l reads the
 * match, hand and team-name states and derives the title, the two score rows and, for tournament
 * knockouts, a subtitle. It then hands them to AppUtils.GameOverContent together with an exit
 * action. The exit action is a ViewModelCallbacks built from the lobby flag, the host and table
 * view models and the lobby callback. It is remembered in the composer and rebuilt only when one
 * of those four inputs changes. Nothing is drawn until the match state has a value.
 */
package app.game.ui;

import app.game3.AppUtils;
import app.model.EstadoMano;
import app.model.EstadoPartida;
import app.navigation.ViewModelCallbacks;
import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;
import app.ui.dialog.CoinResult;
import app.ui.dialog.ScoreRow;

import sb.b0_2;

import v0.v0_2;

import java.util.List;

/**
 * Pantalla final de partida para multijugador.
 * Arma el título y el subtítulo según el equipo ganador y si se trata de una eliminatoria
 * de torneo, las filas de puntaje de ambos equipos y la acción para salir al lobby.
 */
public final class MatchResultScreen implements hc.o_2 {
    /**
     * Holds the finished match as an EstadoPartida; null means the body draws nothing.
     */
    public final v0_2 $partidaState;
    /**
     * Team indices compared with the winning index to pick the wording and to decide which row
     * gets the hand points.
     */
    public final int $jugadorId;
    public final int $rivalId;
    public final boolean $esEliminatoria;
    public final boolean $esFinal;
    public final String $rivalNombre;
    public final int $miAvatarId;
    public final int $rivalAvatarId;
    public final CoinResult $iconoPartida;
    public final boolean $mostrarLobby;
    public final HostOnlineViewModel $callbackSalir;
    public final OnlineTableViewModel $callbackRevancha;
    public final hc.a_2 $onSalirLobby;
    /**
     * Holds the last hand as an EstadoMano; its points go to the row of whichever of the two teams
     * won that hand.
     */
    public final v0_2 $marcadorState;
    /**
     * These hold the lists of team member names for the two score rows.
     */
    public final v0_2 $nombresLocal;
    public final v0_2 $nombresRival;

    public MatchResultScreen(v0_2 partidaState, int jugadorId, int rivalId, boolean esEliminatoria, boolean esFinal, String rivalNombre, int miAvatarId, int rivalAvatarId, CoinResult iconoPartida, boolean mostrarLobby, HostOnlineViewModel callbackSalir, OnlineTableViewModel callbackRevancha, hc.a_2 onSalirLobby, v0_2 marcadorState, v0_2 nombresLocal, v0_2 nombresRival) {
        this.$partidaState = partidaState;
        this.$jugadorId = jugadorId;
        this.$rivalId = rivalId;
        this.$esEliminatoria = esEliminatoria;
        this.$esFinal = esFinal;
        this.$rivalNombre = rivalNombre;
        this.$miAvatarId = miAvatarId;
        this.$rivalAvatarId = rivalAvatarId;
        this.$iconoPartida = iconoPartida;
        this.$mostrarLobby = mostrarLobby;
        this.$callbackSalir = callbackSalir;
        this.$callbackRevancha = callbackRevancha;
        this.$onSalirLobby = onSalirLobby;
        this.$marcadorState = marcadorState;
        this.$nombresLocal = nombresLocal;
        this.$nombresRival = nombresRival;
    }

    /**
     * receiver is the screen scope used to align the content; changedArg carries the change flags
     * that decide an early return.
     */
    @Override
    public final Object l(Object receiver, Object composerArg, Object changedArg) {
        u.q_2 PantallaJuegoComun = (u.q_2) receiver;
        v0.q_2 $composer = (v0.q_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        ic.l_2.f(PantallaJuegoComun, "$this$PantallaJuegoComun");
        // When bits 1 and 2 of $changed are both clear, they are filled from the receiver check.
        // If the result masked with 19 gives 18 and $composer.E() is true, $composer.V() runs and
        // nothing is built. For example, $changed 16 with a false check becomes 18, and 18 & 19 is
        // 18.
        if (((($changed & 6) == 0 ? $changed | ($composer.f(PantallaJuegoComun) ? 4 : 2) : $changed) & 19) == 18 && $composer.E()) {
            $composer.V();
            return b0_2.a;
        }
        EstadoPartida p = (EstadoPartida) this.$partidaState.getValue();
        if (p != null) {
            int ganador = p.indiceEquipoGanador;
            // Solo queda con valor si ganó alguno de los dos equipos de la mesa
            Integer rIdx = ganador;
            // Example: with jugadorId 0 and rivalId 1, a winner index of 2 leaves rIdx null, so a
            // regular match shows "Partida terminada".
            if (ganador != this.$jugadorId && ganador != this.$rivalId) {
                rIdx = null;
            }
            EstadoMano mLocal = (EstadoMano) this.$marcadorState.getValue();
            EstadoMano mLocalActual;
            // The local row gets the hand's puntosGanados only when that hand was won by
            // jugadorId, and 0 otherwise; the state is read twice, so a change between the reads
            // can also give 0.
            int puntosLocalEnMano = (mLocal != null && mLocal.indiceGanador == this.$jugadorId && (mLocalActual = (EstadoMano) this.$marcadorState.getValue()) != null) ? mLocalActual.puntosGanados : 0;
            EstadoMano mRival = (EstadoMano) this.$marcadorState.getValue();
            EstadoMano mRivalActual;
            // The same rule applies to the rival. Both rows read the one marcadorState, so when
            // the two ids differ, at most one row shows non-zero points.
            int puntosRivalEnMano = (mRival != null && mRival.indiceGanador == this.$rivalId && (mRivalActual = (EstadoMano) this.$marcadorState.getValue()) != null) ? mRivalActual.puntosGanados : 0;
            boolean esEliminatoria = this.$esEliminatoria;
            boolean esFinal = this.$esFinal;
            String rivalNombre = this.$rivalNombre;
            // In a knockout, the title reports a tournament win in a final and a round win
            // otherwise, and any winner other than jugadorId is reported as the rival. Outside
            // knockouts, a winner that is neither team gives the neutral title.
            String titulo = esEliminatoria ? (ganador == this.$jugadorId && esFinal) ? "¡Ganaste el torneo!" : ganador == this.$jugadorId ? "¡Ganaste el cruce!" : esFinal ? rivalNombre.concat(" ganó el torneo") : rivalNombre.concat(" ganó el cruce") : ganador == this.$jugadorId ? "¡Ganaste la partida!" : rIdx != null ? rivalNombre.concat(" ganó") : "Partida terminada";
            ScoreRow[] filasPuntaje = new ScoreRow[2];
            List etiquetaLocal = p1.h.z("Tú");
            List compLocal = (List) this.$nombresLocal.getValue();
            // Row 0 is the local team with the player's avatar and row 1 is the rival with the
            // rival's avatar, in that order.
            filasPuntaje[0] = new ScoreRow(etiquetaLocal, puntosLocalEnMano, this.$miAvatarId, p1.h.z(compLocal));
            List etiquetaRival = p1.h.z(this.$rivalNombre);
            List compRival = (List) this.$nombresRival.getValue();
            filasPuntaje[1] = new ScoreRow(etiquetaRival, puntosRivalEnMano, this.$rivalAvatarId, p1.h.z(compRival));
            List listaFilas = tb.n_2.Q(filasPuntaje);
            // The CoinResult icon is shown only outside knockouts.
            CoinResult iconoResultado = this.$esEliminatoria ? null : this.$iconoPartida;
            // A subtitle exists only in knockouts: champion, advanced to the next round, runner-up
            // in a final, or eliminated.
            String sub = this.$esEliminatoria ? (this.$esFinal && ganador == this.$jugadorId) ? "Sos el campeón del torneo" : ganador == this.$jugadorId ? "Avanzaste a la siguiente ronda" : this.$esFinal ? "Quedaste subcampeón" : "Quedaste eliminado del torneo" : null;
            j1.q_2 modifierAlign = PantallaJuegoComun.a(j1.n_2.a, j1.c_2.j);
            $composer.b0(717086504);
            // The bitwise or evaluates all four checks, so every input is compared each time
            // rather than stopping at the first change.
            boolean changed = $composer.g(this.$mostrarLobby) | $composer.h(this.$callbackSalir) | $composer.h(this.$callbackRevancha) | $composer.f(this.$onSalirLobby);
            Object callbacks = $composer.P();
            // The stored action is reused across recompositions unless an input changed or the
            // slot holds v0.m_2.a.
            if (changed || callbacks == v0.m_2.a) {
                callbacks = new ViewModelCallbacks(this.$mostrarLobby, this.$callbackSalir, this.$callbackRevancha, this.$onSalirLobby, 3);
                $composer.l0(callbacks);
            }
            hc.a_2 accionSalir = (hc.a_2) callbacks;
            $composer.p(false);
            // The title, rows, icon, subtitle and the fixed "Salir al lobby" label go to
            // GameOverContent, along with the exit action and the aligned modifier; the numeric
            // arguments are passed through as given.
            AppUtils.GameOverContent(titulo, listaFilas, iconoResultado, 240f, 0L, null, sub, "Salir al lobby", accionSalir, modifierAlign, $composer, 12586048, 48);
        }
        return b0_2.a;
    }
}
