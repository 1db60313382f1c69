/*
 * Draws the end-of-round dialog as a composable lambda. When $roundState holds a round result and
 * $matchInProgress holds null, it builds a title (blocked game or normal finish), a winner
 * message, one ScoreRow per team id in $roundPlayers and a goal line from $matchStatus. It hands
 * these, with a remembered next-round action, to RoundDialogs.RoundResultDialog. If
 * $matchInProgress holds a value, only an empty group is emitted, and if there is no round result,
 * nothing is.
 */
package app.game.screens;

import d8.c0_2;

import java.util.ArrayList;
import java.util.List;

import app.coins.ScoreRow;
import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;
import dialogs.RoundDialogs;
import u0.t0_2;
import widgets.TileLists;

public final class RoundResultScreen implements r8.o_2 {
    public final t0_2 $matchInProgress;
    public final ConfiguracionPartida $gameConfig;
    public final t0_2 $handTiles;
    public final t0_2 $tileSet;
    public final t0_2 $tileTheme;
    public final t0_2 $tileSize;
    public final t0_2 $matchStatus;
    public final GameViewModel $onNextRound;
    public final t0_2 $roundState;
    public final int $teamIndex;
    public final boolean $singlePlayer;
    public final List $roundPlayers;

    public RoundResultScreen(t0_2 roundState, boolean singlePlayer, ConfiguracionPartida gameConfig, int teamIndex, List roundPlayers, GameViewModel onNextRound, t0_2 matchInProgress, t0_2 handTiles, t0_2 tileSet, t0_2 tileTheme, t0_2 tileSize, t0_2 matchStatus) {
        this.$roundState = roundState;
        this.$singlePlayer = singlePlayer;
        this.$gameConfig = gameConfig;
        this.$teamIndex = teamIndex;
        this.$roundPlayers = roundPlayers;
        this.$onNextRound = onNextRound;
        this.$matchInProgress = matchInProgress;
        this.$handTiles = handTiles;
        this.$tileSet = tileSet;
        this.$tileTheme = tileTheme;
        this.$tileSize = tileSize;
        this.$matchStatus = matchStatus;
    }

    @Override
    public Object i(Object scopeArg, Object composerArg, Object changedArg) {
        String titulo;
        t.r_2 scope = (t.r_2) scopeArg;
        u0.p_2 composer = (u0.p_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        s8.l_2.f(scope, "$this$PantallaJuegoComun");
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        // Skip the content when nothing changed and the composer allows skipping
        if ((flags & 19) != 18 || !composer.E()) {
            EstadoMano estadoMano = (EstadoMano) this.$roundState.getValue();
            if (estadoMano != null) {
                int ganador = estadoMano.indiceEquipoGanador;
                List team = this.$gameConfig.equipoPorJugador;
                List names = this.$gameConfig.nombresJugadores;
                // Opens a group that the p(false) after the if block closes, whether or not the
                // dialog is drawn, so both paths keep the same group structure.
                composer.a0(-71986997);
                // The round dialog is shown only while $matchInProgress is null. Once that state
                // holds a value, this screen draws nothing inside the group.
                if (((EstadoPartida) this.$matchInProgress.getValue()) == null) {
                    String mensaje = "Empate";
                    if (this.$singlePlayer) {
                        // A winner of -1 means a tie in both modes. In single-player mode 0 is the
                        // local player and other indices take a name or "CPU". In team mode the
                        // winner is compared with $teamIndex.
                        if (ganador == -1) {
                            mensaje = "Empate";
                        } else if (ganador == 0) {
                            mensaje = "¡Tú ganaste la ronda!";
                        } else {
                            StringBuilder texto = new StringBuilder();
                            texto.append(ganador >= 0 && ganador < names.size() ? names.get(ganador) : "CPU");
                            texto.append(" ganó la ronda");
                            mensaje = texto.toString();
                        }
                    } else if (ganador == -1) {
                        mensaje = "Empate";
                    } else if (ganador == this.$teamIndex) {
                        mensaje = "¡Ganó tu equipo!";
                    } else {
                        mensaje = "El equipo contrario ganó la ronda";
                    }
                    // fueTranque picks the blocked-game title over the normal round-end title.
                    if (estadoMano.fueTranque) {
                        titulo = "¡TRANQUE!";
                    } else {
                        titulo = "RONDA TERMINADA";
                    }
                    Iterable roundPlayers = this.$roundPlayers;
                    ArrayList resultado = new ArrayList(e8.p_2.C0(roundPlayers, 10));
                    // For each team id, collect the positions in equipoPorJugador that hold that
                    // id. With team = [1,0,1,0] and id 0 that is positions 1 and 3.
                    for (Object item : roundPlayers) {
                        int jugador = ((Number) item).intValue();
                        x8.e_2 states = e8.o_2.t0(team);
                        ArrayList jugadoresEquipo = new ArrayList();
                        for (Object indice : states) {
                            int posicion = ((Number) indice).intValue();
                            if (((Number) team.get(posicion)).intValue() == jugador) {
                                jugadoresEquipo.add(indice);
                            }
                        }
                        ArrayList iterable = new ArrayList(e8.p_2.C0(jugadoresEquipo, 10));
                        for (Object miembro : jugadoresEquipo) {
                            int carta = ((Number) miembro).intValue();
                            // Position 0 is labelled "Tú" and in-range positions use
                            // nombresJugadores. Others get a label from q2.v_2.c with "CPU " and
                            // the position.
                            iterable.add(carta == 0 ? "Tú" : carta >= 0 && carta < names.size() ? (String) names.get(carta) : q2.v_2.c("CPU ", carta));
                        }
                        ArrayList fichas = new ArrayList(e8.p_2.C0(jugadoresEquipo, 10));
                        for (Object miembro : jugadoresEquipo) {
                            int posicionMiembro = ((Number) miembro).intValue();
                            // One tile list per member, in the same order as the labels above.
                            fichas.add(TileLists.tilesFor(this.$handTiles, this.$tileSet, this.$tileTheme, this.$tileSize, posicionMiembro));
                        }
                        // Round points come straight from the round winner index, so on a tie (-1)
                        // every row with a non-negative team id shows 0.
                        int cartasGanadas = ganador == jugador ? estadoMano.puntosGanados : 0;
                        t0_2 estadoPartida = this.$matchStatus;
                        // $matchStatus is read directly here, so this branch needs it to hold an
                        // EstadoPartida. Totals fall back to 0 for ids outside puntosEquipo.
                        List times = ((EstadoPartida) estadoPartida.getValue()).puntosEquipo;
                        resultado.add(new ScoreRow(iterable, cartasGanadas, ((Number) (jugador >= 0 && jugador < times.size() ? times.get(jugador) : 0)).intValue(), fichas));
                    }
                    // The goal line reads, for example, "Meta: 100 pts" when puntosParaGanar is
                    // 100.
                    String estadoPartidaPuntos = "Meta: " + ((EstadoPartida) this.$matchStatus.getValue()).puntosParaGanar + " pts";
                    composer.a0(-1751266399);
                    // The next-round action wraps $onNextRound with the value 8 and is cached in
                    // the composer slot. It is rebuilt only when the view model changes or the
                    // slot holds the u0.l_2.a marker.
                    boolean changed = composer.h(this.$onNextRound);
                    Object markups = composer.P();
                    if (changed || markups == u0.l_2.a) {
                        GameViewModel viewModel = this.$onNextRound;
                        markups = new GameCommandAction(viewModel, 8);
                        composer.k0((Object) markups);
                    }
                    r8.a_2 action = (r8.a_2) markups;
                    composer.p(false);
                    i1.h_2 vertical = i1.c_2.j;
                    // Title, message, rows, goal line and action are passed along, with the scope
                    // aligning the dialog by i1.c_2.j.
                    RoundDialogs.RoundResultDialog(titulo, mensaje, resultado, 0.0f, null, null, estadoPartidaPuntos, action, scope.a(i1.n_2.a, vertical), composer, 0, 56);
                }
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return c0_2.a;
    }
}
