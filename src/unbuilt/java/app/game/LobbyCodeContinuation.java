/*
 * Frame for GameViewModel.cargarCodigo that keeps the view model and a string in L$0 and L$1. On
 * resume it stores the value, sets label's top bit and calls cargarCodigo again with a null
 * argument.
 */
package app.game;

public final class LobbyCodeContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public String L$1;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyCodeContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameViewModel.cargarCodigo(this.this$0, null, this);
    }
}
