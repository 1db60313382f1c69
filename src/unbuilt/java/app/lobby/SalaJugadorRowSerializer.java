/*
 * Writes and reads SalaJugadorRow values against a static descriptor of five elements: strings at
 * indexes 0, 1 and 3, an int at 2 and a string unido_en at 4. Encoding writes the first four on
 * every call and index 4 only under a condition. Decoding records a bit per element read and
 * passes the mask with the values to the SalaJugadorRow constructor.
 */
package app.lobby;

public final class SalaJugadorRowSerializer implements kc.e0_2 {
    public static final SalaJugadorRowSerializer instance;
    private static final ic.g_2 descriptor;
    static {
        SalaJugadorRowSerializer serializer = new SalaJugadorRowSerializer();
        instance = serializer;
        kc.e1_2 builder = new kc.e1_2("com.telrivel.app.red.online.GestorSalasOnline.SalaJugadorRow", serializer, 5);
        builder.l("id", false);
        builder.l("sala_id", false);
        builder.l("indice", false);
        builder.l("usuario_id", false);
        // unido_en is the only element declared with true, and the only one b() can leave out.
        builder.l("unido_en", true);
        descriptor = builder;
    }

    @Override
    public final ic.g_2 a() {
        return SalaJugadorRowSerializer.descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object value) {
        SalaJugadorRow row = (SalaJugadorRow) value;
        s8.l_2.f(row, "value");
        ic.g_2 desc = SalaJugadorRowSerializer.descriptor;
        jc.b_2 output = encoder.a(desc);
        String id = row.id;
        String unidoEn = row.unidoEn;
        output.D(desc, 0, id);
        output.D(desc, 1, row.salaId);
        // The int indice goes through t with the index before the value and the descriptor last.
        output.t(2, row.indice, desc);
        output.D(desc, 3, row.usuarioId);
        // unido_en is optional and skipped while null unless defaults are forced
        if(output.p(desc) || unidoEn != null) {
            output.m(desc, 4, kc.q1_2.a, unidoEn);
        }
        output.c(desc);
    }

    @Override
    public final gc.a_2[] c() {
        kc.q1_2 stringSerializer = kc.q1_2.a;
        // Position 4 is the string serializer wrapped in u8.a_2.h0, matching the m call b() uses
        // for unido_en.
        return new gc.a_2[]{stringSerializer, stringSerializer, kc.l0_2.a, stringSerializer, u8.a_2.h0(stringSerializer)};
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 desc = SalaJugadorRowSerializer.descriptor;
        jc.a_2 input = decoder.a(desc);
        String id = null;
        String salaId = null;
        String usuarioId = null;
        String unidoEn = null;
        int indice = 0;
        // Bits 1, 2, 4, 8 and 16 mark indexes 0 to 4. A row sent without unido_en yields 15 and
        // leaves unidoEn null.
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
                    id = input.B(desc, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    salaId = input.B(desc, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    indice = input.w(desc, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    usuarioId = input.B(desc, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    // v receives the unidoEn read so far, which is null before index 4 first
                    // appears.
                    unidoEn = (String)input.v(desc, 4, kc.q1_2.a, unidoEn);
                    seenMask |= 16;
                    break;
                }
                default: {
                    // Any index beyond 4 throws gc.m_2 with that index.
                    throw new gc.m_2(index);
                }
            }
        }
        input.c(desc);
        return new SalaJugadorRow(seenMask, id, salaId, indice, usuarioId, unidoEn);
    }
}
