/*
 * Keeps the state of a suspended ConnectionManager.sendWithRetry call: a manager, a message, step,
 * attempt, index and total counters, and the last result. w saves the result, sets the top bit of
 * bits, and calls sendWithRetry again on owner with null, 0 and false plus this object.
 */
package app.online2;

public final class ReparteContinuation extends yb.c_2 {
    public ConnectionManager reglas;
    public GameMessage estado;
    public int paso;
    public int intento;
    public int indice;
    public int total;
    public Object resultado;
    public int bits;

    public final ConnectionManager owner;

    public ReparteContinuation(ConnectionManager connectionManager, wb.c_2 continuation) {
        super(continuation);
        this.owner = connectionManager;
    }

    @Override
    public final Object w(Object obj) {
        this.resultado = obj;
        // Flag the state so the suspended call resumes instead of starting over
        this.bits |= Integer.MIN_VALUE;
        return this.owner.sendWithRetry(null, 0, false, this);
    }
}
