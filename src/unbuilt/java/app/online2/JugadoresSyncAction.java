/*
 * Callback whose g() branches on the mode fixed at construction. In mode 0 it passes each
 * GameMessage to the ConnectionManager's incomingMessages. In any other mode it turns a list of
 * PresenciaJugador into a set of indices and passes JugadorConectado2 and JugadorDesconectado
 * events, based on that set and the stored connectedIndices, to presenceEvents. It then replaces
 * connectedIndices with the new set.
 */
package app.online2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class JugadoresSyncAction implements gf.i_2 {
    public final int mode;
    public final ConnectionManager manager;

    public JugadoresSyncAction(ConnectionManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final Object g(Object value, wb.c_2 continuation) {
        switch(this.mode) {
            case 0: {
                GameMessage message = (GameMessage)value;
                this.manager.incomingMessages.q(message);
                return sb.b0_2.a;
            }
            default: {
                // Every list element is cast to PresenciaJugador, so a list holding anything else
                // throws ClassCastException.
                ArrayList indices = new ArrayList(tb.o_2.X(((List)value), 10));
                for(Object item: ((List)value)) {
                    indices.add(((PresenciaJugador)item).indice);
                }
                Set actuales = tb.m_2.W0(indices);
                ConnectionManager manager = this.manager;
                Set anteriores = manager.connectedIndices;
                gf.q0 events = manager.presenceEvents;
                // Emit an event for every player index that joined or left since the last update
                for(Object added: tb.e0_2.P(actuales, anteriores)) {
                    events.q(new JugadorConectado2(((Number)added).intValue()));
                }
                for(Object removed: tb.e0_2.P(this.manager.connectedIndices, actuales)) {
                    events.q(new JugadorDesconectado(((Number)removed).intValue()));
                }
                // Assigned only after both loops, because the second loop reads the previous
                // connectedIndices through this.manager. Assigning it earlier would compare
                // actuales with itself.
                this.manager.connectedIndices = actuales;
                return sb.b0_2.a;
            }
        }
    }
}
