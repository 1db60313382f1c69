/*
 * Frame for esperarAnimacion that also keeps a long in J$0 across suspension. w stores the resumed
 * value, sets label's top bit and calls esperarAnimacion on the captured view model with this
 * frame.
 */
package app.game;

public final class LobbyTimeContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public long J$0;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyTimeContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.esperarAnimacion(this);
    }
}
