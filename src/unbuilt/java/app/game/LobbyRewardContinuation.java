/*
 * Frame for verificarAlineacion that holds the view model, a string, an Integer, an mf.a_2 value
 * and a boolean across suspension. w stores the result, sets label's top bit and calls the method
 * again with null and false arguments.
 */
package app.game;

public final class LobbyRewardContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public String L$1;
    public Integer L$2;
    public mf.a_2 L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyRewardContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameViewModel.verificarAlineacion(this.this$0, null, null, false, this);
    }
}
