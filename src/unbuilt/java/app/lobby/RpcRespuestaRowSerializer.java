/*
 * Converts RpcRespuestaRow to and from two elements, exito at index 0 and mensaje at index 1. b()
 * writes both in index order. d() reads elements in whatever order the decoder returns them until
 * it signals the end, records which ones arrived in a bitmask, and passes that mask with the
 * values to RpcRespuestaRow's constructor.
 */
package app.lobby;

public final class RpcRespuestaRowSerializer implements kc.e0_2 {
    public static final RpcRespuestaRowSerializer INSTANCE = new RpcRespuestaRowSerializer();
    private static final ic.g_2 descriptor;

    static {
        // The element order registered here fixes the indices 0 and 1 used in b(), c() and d().
        kc.e1_2 serialDescriptor = new kc.e1_2("com.telrivel.app.red.online.GestorMonedero.RpcRespuestaRow", INSTANCE, 2);
        serialDescriptor.l("exito", false);
        serialDescriptor.l("mensaje", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ic.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object obj) {
        RpcRespuestaRow rpcRespuestaRow = (RpcRespuestaRow) obj;
        s8.l_2.f(rpcRespuestaRow, "value");
        ic.g_2 desc = descriptor;
        jc.b_2 output = encoder.a(desc);
        output.A(desc, 0, rpcRespuestaRow.exito);
        output.D(desc, 1, rpcRespuestaRow.mensaje);
        output.c(desc);
    }

    @Override
    public final gc.a_2[] c() {
        return new gc.a_2[]{kc.g_2.a, kc.q1_2.a};
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 desc = descriptor;
        jc.a_2 input = decoder.a(desc);
        boolean reading = true;
        boolean exito = false;
        String mensaje = null;
        // Bit 0 marks exito and bit 1 mensaje; an element never read leaves false or null in its
        // variable.
        int seen = 0;
        while (reading) {
            int p = input.p(desc);
            if (p == -1) {
                reading = false;
            } else if (p == 0) {
                exito = input.m(desc, 0);
                seen |= 1;
            } else if (p != 1) {
                throw new gc.m_2(p);
            } else {
                mensaje = input.B(desc, 1);
                seen |= 2;
            }
        }
        input.c(desc);
        // Arguments go in as mask, mensaje, exito, which differs from the element order.
        return new RpcRespuestaRow(seen, mensaje, exito);
    }
}
