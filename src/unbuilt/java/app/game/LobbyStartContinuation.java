/*
 * Frame for iniciarAntesala, with only the view model kept in L$0. w saves the resumed value in
 * result, sets the top bit of label and re-enters iniciarAntesala with this frame.
 */
package app.game;

public final class LobbyStartContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyStartContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameViewModel.iniciarAntesala(this.this$0, this);
    }
}
