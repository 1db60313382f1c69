/*
 * Writes and reads MonederoRow values against a static descriptor of three elements: strings at
 * indexes 0 and 2 and an int at index 1, all declared with false. Encoding writes every element on
 * each call, in index order. Decoding records each element read as a bit in seenMask and passes
 * that mask to the MonederoRow constructor.
 */
package app.lobby;

public final class MonederoRowSerializer implements kc.e0_2 {
    public static final MonederoRowSerializer instance;
    private static final ic.g_2 descriptor;
    static {
        MonederoRowSerializer serializer = new MonederoRowSerializer();
        instance = serializer;
        kc.e1_2 builder = new kc.e1_2("com.telrivel.app.red.online.GestorMonedero.MonederoRow", serializer, 3);
        builder.l("usuario_id", false);
        builder.l("saldo", false);
        builder.l("actualizado_en", false);
        descriptor = builder;
    }

    @Override
    public final ic.g_2 a() {
        return MonederoRowSerializer.descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object value) {
        MonederoRow row = (MonederoRow) value;
        s8.l_2.f(row, "value");
        ic.g_2 desc = MonederoRowSerializer.descriptor;
        jc.b_2 output = encoder.a(desc);
        output.D(desc, 0, row.usuarioId);
        // t takes the index first and the descriptor last, the reverse of D's argument order.
        output.t(1, row.saldo, desc);
        output.D(desc, 2, row.actualizadoEn);
        output.c(desc);
    }

    @Override
    public final gc.a_2[] c() {
        kc.q1_2 stringSerializer = kc.q1_2.a;
        return new gc.a_2[]{stringSerializer, kc.l0_2.a, stringSerializer};
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 desc = MonederoRowSerializer.descriptor;
        jc.a_2 input = decoder.a(desc);
        String usuarioId = null;
        String actualizadoEn = null;
        int saldo = 0;
        // Bits are 1 for usuario_id, 2 for saldo and 4 for actualizado_en, so a complete row
        // yields 7.
        int seenMask = 0;
        boolean reading = true;
        while(reading) {
            int index = input.p(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    usuarioId = input.B(desc, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    saldo = input.w(desc, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    actualizadoEn = input.B(desc, 2);
                    seenMask |= 4;
                    break;
                }
                default: {
                    // Indexes beyond 2 throw gc.m_2.
                    throw new gc.m_2(index);
                }
            }
        }
        input.c(desc);
        // The constructor takes saldo before usuarioId, not in element order.
        return new MonederoRow(seenMask, saldo, usuarioId, actualizadoEn);
    }
}
