package app.online2;

public final class GestorContinuation extends yb.c_2 {
    public final RoomService service;
    public Object result;
    public int label;

    public GestorContinuation(RoomService service, yb.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object w(Object result) {
        // The resumed value is stored before execute runs, so it can be read when the call is
        // re-entered.
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend call
        this.label |= 0x80000000;
        return this.service.execute(this);
    }
}
