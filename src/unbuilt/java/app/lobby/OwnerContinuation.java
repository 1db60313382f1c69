/*
 * On resumption u saves the value in result, sets label's top bit and calls connect on this$0
 * again with this object.
 */
package app.lobby;

public final class OwnerContinuation extends j8.c_2 {
    public RoomRealtimeClient L$0;
    public q6.c0_2 L$1;
    public Object result;
    public int label;
    public final RoomRealtimeClient this$0;
    public OwnerContinuation(RoomRealtimeClient client, j8.c_2 continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(this);
    }
}
