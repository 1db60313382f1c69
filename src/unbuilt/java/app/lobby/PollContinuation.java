/*
 * On resumption u saves the value in result, sets label's top bit and re-enters the static
 * RoomRepository.generateUniqueRoomCode with itself.
 */
package app.lobby;

public final class PollContinuation extends j8.c_2 {
    public String L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RoomRepository.generateUniqueRoomCode(this);
    }

    public PollContinuation(h8.c_2 continuation) {
        super(continuation);
    }
}
