/*
 * Singleton serializer for SalaEstadoRow, whose only field is a nullable, optional estado string
 * at index 0. c writes estado when it is non-null or when compositeEncoder.B returns true, so a
 * row with null estado can encode as an empty structure. d reads estado if present, sets bit 1 in
 * i, and builds the row.
 */
package app.online2;

import app.lobby2.RoomUtils;

public final class SalaEstadoRowSerializer implements cg.f0_2 {

    public static final SalaEstadoRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        SalaEstadoRowSerializer salaEstadoRowSerializer = new SalaEstadoRowSerializer();
        INSTANCE = salaEstadoRowSerializer;
        cg.f1_2 descriptorBuilder = new cg.f1_2("com.telrivel.app.red.online.GestorSalasOnline.SalaEstadoRow", salaEstadoRowSerializer, 1);
        descriptorBuilder.b("estado", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        return new yf.a_2[]{RoomUtils.wrapIfNeeded(cg.r1_2.a)};
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        SalaEstadoRow salaEstadoRow = (SalaEstadoRow) obj;
        ic.l_2.f(salaEstadoRow, "value");
        String estado = salaEstadoRow.estado;
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // The optional field is only written when it is set
        if (compositeEncoder.B(serialDescriptor) || estado != null) {
            compositeEncoder.e(serialDescriptor, 0, cg.r1_2.a, estado);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 compositeDecoder = decoder.a(serialDescriptor);
        boolean running = true;
        int i = 0;
        String estado = null;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                // Only index 0 is valid here; any other index throws eg.r_2.
                if (index != 0) {
                    throw new eg.r_2(index);
                }
                // Decodes through the same cg.r1_2.a element serializer used for encoding, passing
                // in the current estado.
                estado = (String) compositeDecoder.B(serialDescriptor, 0, cg.r1_2.a, estado);
                i |= 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // The constructor takes estado before the mask, the opposite of the argument order the
        // other rows here use.
        return new SalaEstadoRow(estado, i);
    }
}
