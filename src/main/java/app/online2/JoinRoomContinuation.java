/*
 * Holds the saved state of a suspended ConnectionManager.joinRoom call and, when a result arrives,
 * re-enters joinRoom with itself.
 */
package app.online2;

import yb.c_2;

public final class JoinRoomContinuation extends c_2 {
    public int intArg;
    public Object result;
    public int label;
    public final ConnectionManager owner;
    public ConnectionManager receiver;
    public String stringArg1;
    public String stringArg2;
    public String stringArg3;

    public JoinRoomContinuation(ConnectionManager owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Resumes the suspended call with the delivered result
    @Override
    public final Object w(Object result) {
        this.result = result;
        // Setting bit 31 marks label, so label 1 becomes 0x80000001; joinRoom gets null and 0
        // here, so it must take its state from this object.
        this.label |= Integer.MIN_VALUE;
        return owner.joinRoom(null, null, null, 0, this);
    }
}
