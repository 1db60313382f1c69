/*
 * Encodes and decodes SalaJugadorInsert as three required elements, sala_id, indice and
 * usuario_id, at indices 0, 1 and 2 of a descriptor built once at class load. Encoding writes all
 * three in index order. Decoding reads them in whatever order they arrive and builds a mask of the
 * ones seen for the SalaJugadorInsert constructor.
 */
package app.online2;

import app.dispatch.g_2;
import bg.a_2;
import bg.b_2;
import bg.c_2;
import bg.d_2;
import cg.f0_2;
import cg.f1_2;
import cg.m0_2;
import cg.r1_2;
import eg.r_2;
import ic.l_2;

public final class SalaJugadorInsertSerializer implements f0_2 {

    public static final SalaJugadorInsertSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        SalaJugadorInsertSerializer serializer = new SalaJugadorInsertSerializer();
        INSTANCE = serializer;

        // The element count 3 matches the three b calls, and the false flag marks each element as
        // one the encoder always writes.
        f1_2 props = new f1_2(
                "com.telrivel.app.red.online.GestorSalasOnline.SalaJugadorInsert",
                serializer,
                3
        );
        props.b("sala_id", false);
        props.b("indice", false);
        props.b("usuario_id", false);
        descriptor = props;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        // Types by index are text, int, text, matching the writes in c and the reads in d.
        return new yf.a_2[]{
                r1_2.a,
                m0_2.a,
                r1_2.a,
        };
    }

    @Override
    public final void c(d_2 encoder, Object value) {
        SalaJugadorInsert self = (SalaJugadorInsert) value;
        l_2.f(self, "value");

        g_2 desc = descriptor;
        b_2 output = encoder.a(desc);

        output.p(desc, 0, self.salaId);
        output.C(1, self.indice, desc);
        output.p(desc, 2, self.usuarioId);

        output.b(desc);
    }

    @Override
    public final Object d(c_2 decoder) {
        g_2 desc = descriptor;
        a_2 input = decoder.a(desc);

        // With no input elements these stay null, 0 and null, and field stays 0.
        String salaId = null;
        int indice = 0;
        String usuarioId = null;
        // Bit mask of the fields that were present in the input
        int field = 0;

        boolean readingActive = true;
        while (readingActive) {
            int index = input.j(desc);
            switch (index) {
                case -1:
                    readingActive = false;
                    break;
                case 0:
                    salaId = input.A(desc, 0);
                    field |= 0x1;
                    break;
                case 1:
                    indice = input.n(desc, 1);
                    field |= 0x2;
                    break;
                case 2:
                    usuarioId = input.A(desc, 2);
                    field |= 0x4;
                    break;
                default:
                    // Unknown indices raise r_2 rather than being ignored.
                    throw new r_2(index);
            }
        }

        input.b(desc);

        // indice comes before salaId in this argument list; for example, input with only sala_id
        // and usuario_id gives field 0x1 | 0x4 = 0x5.
        return new SalaJugadorInsert(field, indice, salaId, usuarioId);
    }
}
