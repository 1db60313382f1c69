/*
 * Frame for procesarSalidaVoluntaria that keeps the view model, two strings and one untyped value
 * in L$0 to L$3. On resume, w saves the value, sets label's top bit and calls the method with
 * three null arguments.
 */
package app.game;

public final class LobbyRoomContinuation extends yb.c_2 {
    public GameViewModel L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final /* synthetic */ GameViewModel this$0;

    public LobbyRoomContinuation(GameViewModel this$0, yb.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameViewModel.procesarSalidaVoluntaria(this.this$0, null, null, null, this);
    }
}
