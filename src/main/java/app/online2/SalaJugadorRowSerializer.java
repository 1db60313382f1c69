/*
 * Reads and writes SalaJugadorRow objects as five elements on one static descriptor. id, sala_id,
 * indice and usuario_id are registered with false and always written. unido_en is registered with
 * true and written only conditionally. Decoding fills locals as each element index arrives and
 * hands SalaJugadorRow a bit mask of those seen. b() lists the per-element serializers in the same
 * index order.
 */
package app.online2;

public final class SalaJugadorRowSerializer implements cg.f0_2 {
    public static final SalaJugadorRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        SalaJugadorRowSerializer salaJugadorRowSerializer = new SalaJugadorRowSerializer();
        INSTANCE = salaJugadorRowSerializer;
        cg.f1_2 serialDescriptor = new cg.f1_2("com.telrivel.app.red.online.GestorSalasOnline.SalaJugadorRow", salaJugadorRowSerializer, 5);
        serialDescriptor.b("id", false);
        serialDescriptor.b("sala_id", false);
        serialDescriptor.b("indice", false);
        serialDescriptor.b("usuario_id", false);
        serialDescriptor.b("unido_en", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final yf.a_2[] b() {
        cg.r1_2 stringSerializer = cg.r1_2.a;
        // Index 2 uses cg.m0_2.a for the int indice. Index 4 wraps the string serializer with
        // p0.b_2.u, matching the separate read call decode uses for unido_en.
        return new yf.a_2[]{stringSerializer, stringSerializer, cg.m0_2.a, stringSerializer, p0.b_2.u(stringSerializer)};
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 descriptor2 = descriptor;
        bg.a_2 input = decoder.a(descriptor2);
        // Each element seen sets bit value 2^index. A row with the four required elements but no
        // unido_en gives mask 1|2|4|8 = 15, and all five give 31. When an element is absent,
        // indice stays 0 and the strings stay null.
        int mask = 0;
        int indice = 0;
        String id = null;
        String salaId = null;
        String usuarioId = null;
        String unidoEn = null;
        boolean reading = true;
        while (reading) {
            int index = input.j(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.A(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                salaId = input.A(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                indice = input.n(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                usuarioId = input.A(descriptor2, 3);
                mask |= 8;
            } else {
                if (index != 4) {
                    // Indices beyond 4 throw eg.r_2 with the offending index.
                    throw new eg.r_2(index);
                }
                unidoEn = (String) input.B(descriptor2, 4, cg.r1_2.a, unidoEn);
                mask |= 16;
            }
        }
        input.b(descriptor2);
        return new SalaJugadorRow(mask, indice, id, salaId, usuarioId, unidoEn);
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        SalaJugadorRow row = (SalaJugadorRow) obj;
        ic.l_2.f(row, "value");
        ag.g_2 descriptor2 = descriptor;
        bg.b_2 output = encoder.a(descriptor2);
        String id = row.id;
        String unidoEn = row.unidoEn;
        output.p(descriptor2, 0, id);
        output.p(descriptor2, 1, row.salaId);
        // Unlike the p calls, C takes the element index first and the descriptor last.
        output.C(2, row.indice, descriptor2);
        output.p(descriptor2, 3, row.usuarioId);
        // The optional join time is written only when set or when defaults are encoded.
        if (output.B(descriptor2) || unidoEn != null) {
            output.e(descriptor2, 4, cg.r1_2.a, unidoEn);
        }
        output.b(descriptor2);
    }
}
