/*
 * Suspension frame for TorneoViewModel.actualizarTorneo. L$0 and L$1 keep the view model and a
 * flow across a pause, and w records the resume value, flags label and re-enters the method.
 */
package app.game;

import gf.a1_2;

public final class TournamentContinuation extends yb.c_2 {
    public TorneoViewModel L$0;
    public a1_2 L$1;
    public Object result;
    public int label;
    public final /* synthetic */ TorneoViewModel this$0;

    public TournamentContinuation(TorneoViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TorneoViewModel.actualizarTorneo(this.this$0, this);
    }
}
