/*
 * On resumption u saves the value in result, sets label's top bit with Integer.MIN_VALUE and calls
 * sendState on this$0 with null, 0 and itself.
 */
package app.lobby;

public final class StateContinuation extends j8.c_2 {
    public RoomRealtimeClient L$0;
    public StateSnapshot L$1;
    public int I$0;
    public Object result;
    public int label;
    public final RoomRealtimeClient this$0;
    public StateContinuation(RoomRealtimeClient client, h8.c_2 continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendState(null, 0, this);
    }
}
