/*
 * On resumption u keeps the value in result, sets label's top bit with Integer.MIN_VALUE and
 * re-enters reconnect on this$0, passing itself.
 */
package app.lobby;

public final class NamedContinuation extends j8.c_2 {
    public RoomRealtimeClient L$0;
    public String L$1;
    public int I$0;
    public Object result;
    public int label;
    public final RoomRealtimeClient this$0;
    public NamedContinuation(RoomRealtimeClient client, j8.c_2 continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconnect(this);
    }
}
