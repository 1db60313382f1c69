/*
 * Encodes and decodes VisibleStateUpdate as four indexed elements: board, hands, current turn and
 * pool. The list elements reuse VisibleStateUpdate.serializers at slots 0, 1 and 3, while the turn
 * goes through output.t and input.w. Decoding gathers values by index into locals, records them in
 * a presence mask and passes both to the VisibleStateUpdate constructor.
 */
package app.lobby;

import java.util.List;

public final class EstadoVisibleUpdateSerializer implements kc.e0_2 {
    public static final EstadoVisibleUpdateSerializer INSTANCE = new EstadoVisibleUpdateSerializer();
    private static final ic.g_2 descriptor;

    @Override
    public final ic.g_2 a() {
        return descriptor;
    }

    /**
     * Writes the four elements in index order, each list through its slot serializer, before
     * ending with output.c.
     */
    @Override
    public final void b(jc.d_2 encoder, Object value) {
        VisibleStateUpdate visibleUpdate = (VisibleStateUpdate)value;
        s8.l_2.f(visibleUpdate, "value");
        ic.g_2 desc = descriptor;
        jc.b_2 output = encoder.a(desc);
        gc.a_2[] fieldSerializers = VisibleStateUpdate.serializers;
        output.d(desc, 0, fieldSerializers[0], visibleUpdate.boardState);
        output.d(desc, 1, fieldSerializers[1], visibleUpdate.handsState);
        output.t(2, visibleUpdate.currentTurn, desc);
        output.d(desc, 3, fieldSerializers[3], visibleUpdate.pool);
        output.c(desc);
    }

    /**
     * Slot 2 holds kc.l0_2.a in place of VisibleStateUpdate.serializers[2], so the array has one
     * entry per element, in index order.
     */
    @Override
    public final gc.a_2[] c() {
        gc.a_2[] fieldSerializers = VisibleStateUpdate.serializers;
        gc.a_2 boardSerializer = fieldSerializers[0];
        gc.a_2 handsSerializer = fieldSerializers[1];
        gc.a_2 poolSerializer = fieldSerializers[3];
        return new gc.a_2[]{boardSerializer, handsSerializer, kc.l0_2.a, poolSerializer};
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 desc = descriptor;
        jc.a_2 input = decoder.a(desc);
        gc.a_2[] fieldSerializers = VisibleStateUpdate.serializers;
        boolean reading = true;
        int seen = 0;
        List boardState = null;
        List handsState = null;
        List pool = null;
        // Stays 0 if index 2 never arrives, and bit 4 of seen then stays clear.
        int currentTurn = 0;
        while (reading) {
            int index = input.p(desc);
            if (index != -1) {
                if (index == 0) {
                    // The current value is passed back in, so a repeated index hands the earlier
                    // value to input.n.
                    boardState = (List) input.n(desc, 0, fieldSerializers[0], boardState);
                    seen |= 1;
                } else if (index == 1) {
                    handsState = (List) input.n(desc, 1, fieldSerializers[1], handsState);
                    seen |= 2;
                } else if (index == 2) {
                    currentTurn = input.w(desc, 2);
                    seen |= 4;
                } else {
                    // Any index other than 0 to 3 or -1 throws gc.m_2 carrying that index.
                    if (index != 3) {
                        throw new gc.m_2(index);
                    }
                    pool = (List) input.n(desc, 3, fieldSerializers[3], pool);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        input.c(desc);
        return new VisibleStateUpdate(seen, boardState, handsState, currentTurn, pool);
    }

    static {
        // The serial name and element names are string literals, so renaming this class or the
        // Java fields leaves the encoded names unchanged; the order of the l calls fixes indexes 0
        // to 3.
        kc.e1_2 serialDescriptor = new kc.e1_2("com.telrivel.app.red.online.GestorSalasOnline.EstadoVisibleUpdate", INSTANCE, 4);
        serialDescriptor.l("estado_tablero", false);
        serialDescriptor.l("estado_manos", false);
        serialDescriptor.l("turno_actual", false);
        serialDescriptor.l("estado_pozo", false);
        descriptor = serialDescriptor;
    }
}
