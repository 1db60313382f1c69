/*
 * Frame for cargarJugadores that keeps the view model, a string, a list and two ints across
 * suspension. w records the resume value, sets label's top bit and re-enters cargarJugadores with
 * a null argument.
 */
package app.game;

import java.util.List;

public final class LobbyListContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public String L$1;
    public List L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyListContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameViewModel.cargarJugadores(this.this$0, null, this);
    }
}
