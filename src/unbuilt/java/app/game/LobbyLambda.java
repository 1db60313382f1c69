/*
 * One collector class serves two streams of GameViewModel, with the branch chosen by the classId
 * fixed at construction. Both branches write into fields of the shared view model and return the
 * same completion value.
 */
package app.game;

import gf.a1_2;

import app.online2.GameMessage;

// Flow collector used by GameViewModel: kind 0 queues incoming messages, any other kind updates the animation-wait flag.
public final class LobbyLambda implements gf.i_2 {
    public final int classId;
    public final GameViewModel viewModel;

    public LobbyLambda(GameViewModel gameViewModel, int i) {
        this.classId = i;
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object g(Object obj, wb.c_2 continuation) {
        switch (this.classId) {
            case 0:
                GameMessage it = (GameMessage) obj;
                this.viewModel.colaEventos.o(it);
                return sb.b0_2.a;
            default:
                int it2 = ((Number) obj).intValue();
                a1_2 mutableStateFlow = this.viewModel.esperandoAnimacion;
                // Threshold example: 2 gives false, while 3 or 4 give true. The flag is replaced
                // on every emission, so it turns false again once values fall below 3.
                Boolean valueOf = Boolean.valueOf(it2 >= 3);
                mutableStateFlow.j(null, valueOf);
                return sb.b0_2.a;
        }
    }
}
