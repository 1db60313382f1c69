package app.online2;

/**
 * Holds the state of a suspended trySend call on owner, keeping estado across the suspension.
 */
public final class CruceContinuation extends yb.c_2 {
    public GameMessage estado;
    public Object resultado;
    public int bits;

    public final ConnectionManager owner;

    public CruceContinuation(ConnectionManager connectionManager, yb.c_2 continuation) {
        super(continuation);
        this.owner = connectionManager;
    }

    @Override
    public final Object w(Object obj) {
        this.resultado = obj;
        // Flag the state so the suspended call resumes instead of starting over
        this.bits |= Integer.MIN_VALUE;
        return this.owner.trySend(null, this);
    }
}
