/*
 * Keeps the locals of a suspended RoomService.recoverRoomSession call between resumptions:
 * service, room code, username, an iterator, the current SalaRow, a timestamp, an index and the
 * last result. w stores the result, sets the top bit of bits, and re-enters recoverRoomSession
 * with this object.
 */
package app.online2;

import java.util.Iterator;

public final class ProcesoContinuation extends yb.c_2 {
    public RoomService service;
    public String codigo;
    public String username;
    public Iterator iterator;
    public SalaRow paso;
    public long timestamp;
    public int indice;
    public Object resultado;
    public int bits;

    public ProcesoContinuation(wb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object obj) {
        this.resultado = obj;
        // Flag the state so the suspended call resumes instead of starting over
        this.bits |= Integer.MIN_VALUE;
        return RoomService.recoverRoomSession(null, null, this);
    }
}
