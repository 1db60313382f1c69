/*
 * Runs zero-argument actions on TorneoViewModel, chosen by kind: kinds 0 and 1 reconnect, kind 2
 * resets the tournament session data, and every other kind writes null into resultadoFlow.
 */
package app.enrollment;

import app.game.TorneoViewModel;

import gf.a1_2;

public final class ResetStateAction implements hc.a_2 {
    public final int kind;
    public final TorneoViewModel viewModel;

    public ResetStateAction(TorneoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.viewModel.reconectar();
                break;
            case 1:
                this.viewModel.reconectar();
                break;
            case 2:
                {
                    // Clears the tournament id, player and card lists, and config.
                    TorneoViewModel viewModel = this.viewModel;
                    // The id and the config go through i(null), while the two list flows go
                    // through j(null, ...), and both list flows receive the same tb.u_2.f
                    // instance.
                    viewModel.torneoIdFlow.i(null);
                    a1_2 jugadores = viewModel.jugadoresFlow;
                    // getClass() here throws NullPointerException if the flow field is null,
                    // before anything is written to it.
                    jugadores.getClass();
                    tb.u_2 emptyList = tb.u_2.f;
                    jugadores.j(null, emptyList);
                    a1_2 cartas = viewModel.cartasFlow;
                    cartas.getClass();
                    cartas.j(null, emptyList);
                    viewModel.configFlow.i(null);
                    break;
                }
            default:
                this.viewModel.resultadoFlow.i(null);
                break;
        }
        return sb.b0_2.a;
    }
}
