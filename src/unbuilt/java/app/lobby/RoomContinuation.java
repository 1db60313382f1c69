/*
 * On resumption u saves the value in result, sets label's top bit and calls
 * GameViewModel.processResponse with this$0 and this object.
 */
package app.lobby;

public final class RoomContinuation extends j8.c_2 {
    public GameViewModel L$0;
    public Object result;
    public int label;
    public final GameViewModel this$0;
    public RoomContinuation(GameViewModel gameViewModel, j8.c_2 continuation) {
        super(continuation);
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameViewModel.processResponse(this.this$0, this);
    }
}
