/*
 * Singleton serializer for ParticipanteRow with username at index 0 (required), a nullable Integer
 * semilla at index 1 and estado at index 2. c always writes username and writes the other two
 * depending on their values and on compositeEncoder.B. d gathers fields in any order and sets a
 * bit in i for each one before building the row.
 */
package app.online2;

import app.lobby2.RoomUtils;

public final class ParticipanteRowSerializer implements cg.f0_2 {

    public static final ParticipanteRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        ParticipanteRowSerializer participanteRowSerializer = new ParticipanteRowSerializer();
        INSTANCE = participanteRowSerializer;
        cg.f1_2 descriptorBuilder = new cg.f1_2("com.telrivel.app.red.online.GestorTorneos.ParticipanteRow", participanteRowSerializer, 3);
        descriptorBuilder.b("username", false);
        // semilla and estado are registered with true and username with false, which lines up with
        // the two fields c may skip.
        descriptorBuilder.b("semilla", true);
        descriptorBuilder.b("estado", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        cg.r1_2 stringSerializer = cg.r1_2.a;
        // semilla's entry is wrapped through RoomUtils.wrapIfNeeded, as is each nullable field in
        // these serializers.
        return new yf.a_2[]{stringSerializer, RoomUtils.wrapIfNeeded(cg.m0_2.a), stringSerializer};
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        ParticipanteRow participanteRow = (ParticipanteRow) obj;
        ic.l_2.f(participanteRow, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.p(serialDescriptor, 0, participanteRow.username);
        // Optional fields are only written when they differ from their defaults
        if (compositeEncoder.B(serialDescriptor) || participanteRow.semilla != null) {
            // Written with e and an explicit element serializer because semilla may be null;
            // username goes through p.
            compositeEncoder.e(serialDescriptor, 1, cg.m0_2.a, participanteRow.semilla);
        }
        // A row whose estado equals "inscrito" omits the field unless compositeEncoder.B returns
        // true.
        if (compositeEncoder.B(serialDescriptor) || !ic.l_2.b(participanteRow.estado, "inscrito")) {
            compositeEncoder.p(serialDescriptor, 2, participanteRow.estado);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 compositeDecoder = decoder.a(serialDescriptor);
        boolean running = true;
        // Each bit of i marks a field that was read
        int i = 0;
        String username = null;
        Integer semilla = null;
        String estado = null;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    username = compositeDecoder.A(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    semilla = (Integer) compositeDecoder.B(serialDescriptor, 1, cg.m0_2.a, semilla);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new eg.r_2(index);
                    }
                    estado = compositeDecoder.A(serialDescriptor, 2);
                    i |= 4;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Example: input holding username and estado but no semilla gives i = 1 | 4 = 5, and
        // semilla stays null.
        return new ParticipanteRow(i, semilla, username, estado);
    }
}
