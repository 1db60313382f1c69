/*
 * Suspension frame for obtenerTorneo. w saves the resume value in result, sets the sign bit of
 * label and calls obtenerTorneo again with a null first argument and this frame.
 */
package app.game;

public final class TournamentSetContinuation extends yb.c_2 {
    public TorneoViewModel L$0;
    public Object result;
    public int label;
    public final /* synthetic */ TorneoViewModel this$0;

    public TournamentSetContinuation(TorneoViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((TorneoViewModel) this.this$0).obtenerTorneo(null, this);
    }
}
