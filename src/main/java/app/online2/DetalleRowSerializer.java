/*
 * Reads and writes DetalleRow objects as five named elements: usa_pozo, variante,
 * puntos_para_ganar, cruces and participantes, each registered on one static descriptor with the
 * flag true. Decoding collects whichever elements arrive and passes DetalleRow a bit mask of the
 * ones seen. Encoding writes the elements in index order and may skip those left at their default.
 * b() supplies the per-element serializers, taking the two list serializers from
 * DetalleRow.serializers so both directions share them.
 */
package app.online2;

import java.util.List;

public final class DetalleRowSerializer implements cg.f0_2 {
    public static final DetalleRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        DetalleRowSerializer detalleRowSerializer = new DetalleRowSerializer();
        INSTANCE = detalleRowSerializer;
        cg.f1_2 serialDescriptor = new cg.f1_2("com.telrivel.app.red.online.GestorTorneos.DetalleRow", detalleRowSerializer, 5);
        serialDescriptor.b("usa_pozo", true);
        serialDescriptor.b("variante", true);
        serialDescriptor.b("puntos_para_ganar", true);
        serialDescriptor.b("cruces", true);
        serialDescriptor.b("participantes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final yf.a_2[] b() {
        yf.a_2[] serializers = DetalleRow.serializers;
        // Entry order must match descriptor indices 0 to 4. Entries 3 and 4 come from
        // DetalleRow.serializers, the same array that decode and encode index into.
        return new yf.a_2[]{cg.g_2.a, p0.b_2.u(cg.r1_2.a), p0.b_2.u(cg.m0_2.a), serializers[3], serializers[4]};
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 descriptor2 = descriptor;
        bg.a_2 input = decoder.a(descriptor2);
        yf.a_2[] serializers = DetalleRow.serializers;
        // Each element read sets bit value 2^index. A payload holding only variante and cruces
        // gives mask 2 | 8 = 10, and the elements not seen reach DetalleRow as false or null.
        int mask = 0;
        boolean usaPozo = false;
        String variante = null;
        Integer puntosParaGanar = null;
        List cruces = null;
        List participantes = null;
        boolean reading = true;
        while (reading) {
            // The loop accepts elements in any order and any subset, and stops when input.j
            // returns -1.
            int index = input.j(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                usaPozo = input.e(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                variante = (String) input.B(descriptor2, 1, cg.r1_2.a, variante);
                mask |= 2;
            } else if (index == 2) {
                puntosParaGanar = (Integer) input.B(descriptor2, 2, cg.m0_2.a, puntosParaGanar);
                mask |= 4;
            } else if (index == 3) {
                cruces = (List) input.p(descriptor2, 3, serializers[3], cruces);
                mask |= 8;
            } else {
                if (index != 4) {
                    // Any index outside -1 to 4 aborts decoding with eg.r_2 carrying that index.
                    throw new eg.r_2(index);
                }
                participantes = (List) input.p(descriptor2, 4, serializers[4], participantes);
                mask |= 16;
            }
        }
        input.b(descriptor2);
        return new DetalleRow(mask, usaPozo, variante, puntosParaGanar, cruces, participantes);
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        DetalleRow row = (DetalleRow) obj;
        ic.l_2.f(row, "value");
        List participantes = row.participantes;
        List cruces = row.cruces;
        Integer puntosParaGanar = row.puntosParaGanar;
        String variante = row.variante;
        boolean usaPozo = row.usaPozo;
        ag.g_2 descriptor2 = descriptor;
        bg.b_2 output = encoder.a(descriptor2);
        yf.a_2[] serializers = DetalleRow.serializers;
        // Each element is written only when it differs from its default or when defaults are encoded.
        if (output.B(descriptor2) || usaPozo) {
            output.q(descriptor2, 0, usaPozo);
        }
        if (output.B(descriptor2) || variante != null) {
            output.e(descriptor2, 1, cg.r1_2.a, variante);
        }
        if (output.B(descriptor2) || puntosParaGanar != null) {
            output.e(descriptor2, 2, cg.m0_2.a, puntosParaGanar);
        }
        boolean encodeDefaults = output.B(descriptor2);
        tb.u_2 emptyList = tb.u_2.f;
        // cruces and participantes count as default when ic.l_2.b matches them with tb.u_2.f, and
        // then are left out unless output.B says otherwise.
        if (encodeDefaults || !ic.l_2.b(cruces, emptyList)) {
            output.y(descriptor2, 3, serializers[3], cruces);
        }
        if (output.B(descriptor2) || !ic.l_2.b(participantes, emptyList)) {
            output.y(descriptor2, 4, serializers[4], participantes);
        }
        output.b(descriptor2);
    }
}
