package app.lobby;

/**
 * Continuation state for RoomRepository.getCurrentUsername; label records where the suspended call
 * resumes.
 */
public final class SuspendContinuation extends j8.c_2 {
    public Object result;
    public int label;

    public SuspendContinuation(h8.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit tells the suspending function that it is being resumed
        this.label |= 0x80000000;
        return RoomRepository.getCurrentUsername(this);
    }
}
