/*
 * Maps a string id to one tournament operation on TorneoViewModel, chosen by the kind fixed at
 * construction, and then returns a fixed result object.
 */
package app.enrollment;

import app.game.TorneoViewModel;

public final class IdSelectionHandler implements hc.k_2 {
    public final int kind;
    public final TorneoViewModel viewModel;

    public IdSelectionHandler(TorneoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object value) {
        int kind = this.kind;
        String id = (String) value;
        // Kind 0 and any kind outside 1 to 3 reconnect, kinds 1 and 3 load, and kind 2 restarts;
        // for example, kind 7 falls to the default and calls reconectarTorneo.
        switch (kind) {
            case 0:
                ic.l_2.f(id, "id");
                viewModel.reconectarTorneo(id);
                break;
            case 1:
                ic.l_2.f(id, "id");
                viewModel.cargarTorneo(id);
                break;
            case 2:
                ic.l_2.f(id, "id");
                viewModel.reiniciarTorneo(id);
                break;
            case 3:
                ic.l_2.f(id, "id");
                viewModel.cargarTorneo(id);
                break;
            default:
                ic.l_2.f(id, "id");
                viewModel.reconectarTorneo(id);
                break;
        }
        return sb.b0_2.a;
    }
}
