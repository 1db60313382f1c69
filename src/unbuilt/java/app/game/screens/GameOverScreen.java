/*
 * Draws the end-of-match dialog as a composable lambda that is invoked with a scope, a composer
 * and change flags. It reads the match state, and when that state is non-null it builds a headline
 * from the winning team and one ScoreRow per entry of $players. Each row holds member names, hand
 * tiles, round points and match totals. It then passes the rows, with a remembered exit action, to
 * ResultDialogs.GameOverDialog. When the match state is null nothing is emitted.
 */
package app.game.screens;

import d8.c0_2;

import java.util.ArrayList;
import java.util.List;

import app.coins.ScoreRow;
import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;
import results.ResultDialogs;
import u0.t0_2;
import widgets.TileLists;

public final class GameOverScreen implements r8.o_2 {
    public final int $teamIndex;
    public final r8.a_2 $onExit;
    public final t0_2 $matchState;
    public final ConfiguracionPartida $gameConfig;
    public final t0_2 $tileTheme;
    public final t0_2 $tileSet;
    public final t0_2 $handTiles;
    public final t0_2 $tileSize;
    public final t0_2 $roundState;
    public final boolean $singlePlayer;
    public final List $players;

    public GameOverScreen(t0_2 matchState, boolean singlePlayer, ConfiguracionPartida gameConfig, int teamIndex, List players, r8.a_2 onExit, t0_2 handTiles, t0_2 tileSet, t0_2 tileTheme, t0_2 tileSize, t0_2 roundState) {
        this.$matchState = matchState;
        this.$singlePlayer = singlePlayer;
        this.$gameConfig = gameConfig;
        this.$teamIndex = teamIndex;
        this.$players = players;
        this.$onExit = onExit;
        this.$handTiles = handTiles;
        this.$tileSet = tileSet;
        this.$tileTheme = tileTheme;
        this.$tileSize = tileSize;
        this.$roundState = roundState;
    }

    @Override
    public Object i(Object scopeArg, Object composerArg, Object changedArg) {
        t.r_2 scope = (t.r_2) scopeArg;
        u0.p_2 composer = (u0.p_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        s8.l_2.f(scope, "$this$PantallaJuegoComun");
        // When the caller left the scope bits unset, record whether the scope changed: 4 when it
        // changed, 2 when it did not.
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        // Skip the content when nothing changed and the composer allows skipping
        if ((flags & 19) != 18 || !composer.E()) {
            EstadoPartida metadataEstado = (EstadoPartida) this.$matchState.getValue();
            if (metadataEstado != null) {
                int ganador = metadataEstado.indiceEquipoGanador;
                List team = this.$gameConfig.equipoPorJugador;
                List names = this.$gameConfig.nombresJugadores;
                // In single-player mode winner 0 is the local player, and any other index is
                // looked up in the name list, falling back to "CPU" when out of range. In team
                // mode the message only compares the winner with $teamIndex.
                String mensaje = this.$singlePlayer ? ganador == 0 ? "¡Ganaste la partida!" : String.valueOf(ganador >= 0 && ganador < names.size() ? names.get(ganador) : "CPU") + " ganó" : ganador == this.$teamIndex ? "¡Ganó tu equipo!" : "El equipo contrario ganó";
                List players = this.$players;
                ArrayList resultado = new ArrayList(e8.p_2.C0(players, 10));
                // Each entry of $players is a team id, and the two loops below gather the player
                // positions whose entry in equipoPorJugador equals it. For team = [0,1,0,1] and id
                // 1 this gives positions 1 and 3.
                for (Object item : players) {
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
                        // Position 0 is labelled "Tú" and in-range positions use nombresJugadores.
                        // Any other position gets its label from q2.v_2.c with "CPU " and the
                        // position number.
                        iterable.add(carta == 0 ? "Tú" : (String) (carta >= 0 && carta < names.size() ? names.get(carta) : q2.v_2.c("CPU ", carta)));
                    }
                    ArrayList fichas = new ArrayList(e8.p_2.C0(jugadoresEquipo, 10));
                    for (Object miembro : jugadoresEquipo) {
                        int posicionMiembro = ((Number) miembro).intValue();
                        // One tile list per member, in the same order as the names, built from the
                        // four tile states and the member position.
                        fichas.add(TileLists.tilesFor(this.$handTiles, this.$tileSet, this.$tileTheme, this.$tileSize, posicionMiembro));
                    }
                    EstadoMano ronda = (EstadoMano) this.$roundState.getValue();
                    EstadoMano rondaActual;
                    // Round points go only to the team that won the current round in $roundState.
                    // With no round state or a different winner, the row shows 0.
                    int cartasGanadas = (ronda != null && ronda.indiceEquipoGanador == jugador && (rondaActual = (EstadoMano) this.$roundState.getValue()) != null) ? rondaActual.puntosGanados : 0;
                    List times = metadataEstado.puntosEquipo;
                    // The match total is puntosEquipo at the team id, or 0 when the id lies
                    // outside that list.
                    resultado.add(new ScoreRow(iterable, cartasGanadas, ((Number) (jugador >= 0 && jugador < times.size() ? times.get(jugador) : 0)).intValue(), fichas));
                }
                float width = 280;
                // a0 here and the p(false) below wrap the cached-action lookup in its own group,
                // so the two calls must stay paired.
                composer.a0(-1751191558);
                r8.a_2 markups = this.$onExit;
                boolean changed = composer.f(markups);
                // The exit action is kept in the composer slot. It is rebuilt only when $onExit
                // changes or the slot still holds the u0.l_2.a marker, so recompositions reuse one
                // action instance.
                Object remembered = composer.P();
                if (changed || remembered == u0.l_2.a) {
                    remembered = new InvokeOptionalAction(2, markups);
                    composer.k0((Object) remembered);
                }
                r8.a_2 action = (r8.a_2) remembered;
                composer.p(false);
                i1.h_2 vertical = i1.c_2.j;
                // The dialog is given width 280 and the button label "Salir al lobby", and it is
                // aligned through the scope with i1.c_2.j.
                ResultDialogs.GameOverDialog(mensaje, resultado, null, width, 0L, null, "Salir al lobby", action, scope.a(i1.n_2.a, vertical), composer, 12585984, 116);
            }
        } else {
            // Skipping path: nothing is rebuilt and the composer keeps the previous output.
            composer.V();
        }
        return c0_2.a;
    }
}
