/*
 * When resumed, u stores the incoming value in result, sets the top bit of label through
 * Integer.MIN_VALUE and calls joinRoom on this$0 again with null, null, null, 0 and this object.
 */
package app.lobby;

public final class MultiArgContinuation extends j8.c_2 {
    public RoomRealtimeClient L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public int I$0;
    public Object result;
    public int label;
    public final RoomRealtimeClient this$0;
    public MultiArgContinuation(RoomRealtimeClient client, j8.c_2 continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.joinRoom(null, null, null, 0, this);
    }
}
