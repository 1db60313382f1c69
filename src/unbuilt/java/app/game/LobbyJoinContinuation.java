/*
 * Frame used when unirseAntesala suspends; only the view model is kept, in L$0. w stores the
 * resumed value, sets label's top bit and calls unirseAntesala again with this frame.
 */
package app.game;

public final class LobbyJoinContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyJoinContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unirseAntesala(this);
    }
}
