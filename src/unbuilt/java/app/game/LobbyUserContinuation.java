/*
 * Frame for aplicarMovimiento that keeps the view model, a string, an ic.v_2 value and two ints
 * across suspension. w stores the resume value, sets label's top bit and re-enters
 * aplicarMovimiento with a null argument.
 */
package app.game;

public final class LobbyUserContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public String L$1;
    public ic.v_2 L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyUserContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameViewModel.aplicarMovimiento(this.this$0, null, this);
    }
}
