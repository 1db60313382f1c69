/*
 * Converts CruceRow values to and from a structured format field by field, using one descriptor
 * built once in the static block. The descriptor lists nine named elements in index order, from
 * ronda at 0 to iniciada at 8, and b(), c() and d() all rely on that same numbering. Encoding
 * always writes the three required fields and writes the six optional ones only under a condition.
 * Decoding accepts elements in any order and records which ones arrived in a bit mask that goes to
 * the CruceRow constructor.
 */
package app.online2;

import app.dispatch.g_2;
import app.lobby2.RoomUtils;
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

public final class CruceRowSerializer implements f0_2 {

    public static final CruceRowSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        CruceRowSerializer serializer = new CruceRowSerializer();
        INSTANCE = serializer;

        // The count 9 must equal the number of b(name, flag) calls below and the length of the
        // array from b(); the flag is true for exactly the six fields that c() may leave out.
        f1_2 props = new f1_2(
                "com.telrivel.app.red.online.GestorTorneos.CruceRow",
                serializer,
                9
        );
        props.b("ronda", false);
        props.b("orden", false);
        props.b("estado", false);
        props.b("jugador1", true);
        props.b("jugador2", true);
        props.b("ganador", true);
        props.b("es_mi_partida", true);
        props.b("puedo_jugar", true);
        props.b("iniciada", true);
        descriptor = props;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        // Element serializers by index: two ints, the text estado, three nullable texts passed
        // through RoomUtils.wrapIfNeeded, then three booleans.
        return new yf.a_2[]{
                m0_2.a,
                m0_2.a,
                r1_2.a,
                RoomUtils.wrapIfNeeded(r1_2.a),
                RoomUtils.wrapIfNeeded(r1_2.a),
                RoomUtils.wrapIfNeeded(r1_2.a),
                cg.g_2.a,
                cg.g_2.a,
                cg.g_2.a,
        };
    }

    @Override
    public final void c(d_2 encoder, Object value) {
        CruceRow self = (CruceRow) value;
        l_2.f(self, "value");

        g_2 desc = descriptor;
        // Every write between getting output here and output.b(desc) at the end goes into the same
        // structure, so that closing call must come last.
        b_2 output = encoder.a(desc);

        // The index argument ties each write to its descriptor element; swapping 0 and 1 would
        // make the decoder read ronda as orden.
        output.C(0, self.ronda, desc);
        output.C(1, self.orden, desc);
        output.p(desc, 2, self.estado);
        // Optional fields are written only when they differ from their defaults (or when the format asks for all)
        if (output.B(desc) || self.jugador1 != null) {
            output.e(desc, 3, r1_2.a, self.jugador1);
        }
        if (output.B(desc) || self.jugador2 != null) {
            output.e(desc, 4, r1_2.a, self.jugador2);
        }
        if (output.B(desc) || self.ganador != null) {
            output.e(desc, 5, r1_2.a, self.ganador);
        }
        // A false boolean counts as its default, so with esMiPartida false and B(desc) false
        // nothing is written and the decoder keeps false.
        if (output.B(desc) || self.esMiPartida) {
            output.q(desc, 6, self.esMiPartida);
        }
        if (output.B(desc) || self.puedoJugar) {
            output.q(desc, 7, self.puedoJugar);
        }
        if (output.B(desc) || self.iniciada) {
            output.q(desc, 8, self.iniciada);
        }

        output.b(desc);
    }

    @Override
    public final Object d(c_2 decoder) {
        g_2 desc = descriptor;
        a_2 input = decoder.a(desc);

        // These starting values are also the results for any field missing from the input: 0, null
        // or false.
        int ronda = 0;
        int orden = 0;
        String estado = null;
        String jugador1 = null;
        String jugador2 = null;
        String ganador = null;
        boolean esMiPartida = false;
        boolean puedoJugar = false;
        boolean iniciada = false;
        // Bit mask of the fields that were present in the input
        int field = 0;

        boolean readingActive = true;
        while (readingActive) {
            // j returns the next element index, or -1 once no elements remain; indices can arrive
            // in a different order from the writes in c().
            int index = input.j(desc);
            switch (index) {
                case -1:
                    readingActive = false;
                    break;
                case 0:
                    ronda = input.n(desc, 0);
                    field |= 0x1;
                    break;
                case 1:
                    orden = input.n(desc, 1);
                    field |= 0x2;
                    break;
                case 2:
                    estado = input.A(desc, 2);
                    field |= 0x4;
                    break;
                case 3:
                    // The current value is passed along with the nullable-text serializer, and a
                    // repeated index 3 simply overwrites jugador1.
                    jugador1 = (String) input.B(desc, 3, r1_2.a, jugador1);
                    field |= 0x8;
                    break;
                case 4:
                    jugador2 = (String) input.B(desc, 4, r1_2.a, jugador2);
                    field |= 0x10;
                    break;
                case 5:
                    ganador = (String) input.B(desc, 5, r1_2.a, ganador);
                    field |= 0x20;
                    break;
                case 6:
                    esMiPartida = input.e(desc, 6);
                    field |= 0x40;
                    break;
                case 7:
                    puedoJugar = input.e(desc, 7);
                    field |= 0x80;
                    break;
                case 8:
                    iniciada = input.e(desc, 8);
                    field |= 0x100;
                    break;
                default:
                    // An index outside 0 to 8 is rejected with r_2 instead of being skipped.
                    throw new r_2(index);
            }
        }

        input.b(desc);

        // Example: input holding only ronda, orden and estado leaves field at 0x1 | 0x2 | 0x4 =
        // 0x7, both players and ganador null and all three flags false.
        return new CruceRow(field, ronda, orden, estado, jugador1, jugador2, ganador, esMiPartida, puedoJugar, iniciada);
    }
}
