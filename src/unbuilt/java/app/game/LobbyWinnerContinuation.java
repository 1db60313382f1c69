/*
 * Frame for aplicarEstadoDb that carries the view model, a Serializable, an ic.z_2 value and three
 * ints across suspension. w saves the resumed value, sets label's top bit and calls
 * aplicarEstadoDb on the captured view model with null.
 */
package app.game;

import java.io.Serializable;

public final class LobbyWinnerContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public Serializable L$1;
    public ic.z_2 L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyWinnerContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.aplicarEstadoDb(null, this);
    }
}
