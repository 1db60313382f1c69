/*
 * Single serializer for SalaDisponibleRow; its static block builds an eleven-position descriptor
 * once, and every call shares it. Encoding writes positions 0 to 10 in order, skipping the four
 * defaulted options when they hold their default. Decoding reads positions in any order and
 * records each one in a bit mask. It then hands the values and the mask to the row constructor,
 * which fills defaults for anything absent.
 */
package app.lobby;

public final class SalaDisponibleRowSerializer implements kc.e0_2 {
    public static final SalaDisponibleRowSerializer INSTANCE;
    private static final ic.g_2 descriptor;

    static {
        SalaDisponibleRowSerializer salaDisponibleRowSerializer = new SalaDisponibleRowSerializer();
        INSTANCE = salaDisponibleRowSerializer;
        kc.e1_2 serialDescriptor = new kc.e1_2("com.telrivel.app.red.online.GestorSalasOnline.SalaDisponibleRow", salaDisponibleRowSerializer, 11);
        serialDescriptor.l("id", false);
        serialDescriptor.l("codigo", false);
        serialDescriptor.l("creador_id", false);
        serialDescriptor.l("creador_username", false);
        serialDescriptor.l("num_jugadores", false);
        serialDescriptor.l("jugadores_actuales", false);
        // The names flagged true are exactly those at positions 6, 7, 9 and 10. These are the four
        // fields the row constructor defaults and the encoder may omit.
        serialDescriptor.l("es_individual", true);
        serialDescriptor.l("usa_pozo", true);
        serialDescriptor.l("estado", false);
        serialDescriptor.l("puntos_para_ganar", true);
        serialDescriptor.l("variante", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ic.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object value) {
        SalaDisponibleRow row = (SalaDisponibleRow) value;
        s8.l_2.f(row, "value");
        ic.g_2 descriptor = SalaDisponibleRowSerializer.descriptor;
        jc.b_2 output = encoder.a(descriptor);
        // The required strings and ints, including estado at position 8, are written
        // unconditionally.
        String id = row.id;
        String variante = row.variante;
        int puntosParaGanar = row.puntosParaGanar;
        boolean usaPozo = row.usaPozo;
        boolean esIndividual = row.esIndividual;
        output.D(descriptor, 0, id);
        output.D(descriptor, 1, row.codigo);
        output.D(descriptor, 2, row.creadorId);
        output.D(descriptor, 3, row.creadorUsername);
        output.t(4, row.numJugadores, descriptor);
        output.t(5, row.jugadoresActuales, descriptor);
        // Los campos con valor por defecto solo se escriben si difieren del valor por defecto
        if (output.p(descriptor) || esIndividual) {
            output.A(descriptor, 6, esIndividual);
        }
        // usaPozo defaults to true, so only false is written unless output.p answers true.
        // puntosParaGanar is written when it is not 100, and variante when it is not "DOBLE_SEIS".
        // For example, a row with usaPozo false, 150 points, esIndividual false and the default
        // variante writes positions 7 and 9 but not 6 or 10.
        if (output.p(descriptor) || !usaPozo) {
            output.A(descriptor, 7, usaPozo);
        }
        output.D(descriptor, 8, row.estado);
        if (output.p(descriptor) || puntosParaGanar != 100) {
            output.t(9, puntosParaGanar, descriptor);
        }
        if (output.p(descriptor) || !s8.l_2.b(variante, "DOBLE_SEIS")) {
            output.D(descriptor, 10, variante);
        }
        output.c(descriptor);
    }

    @Override
    public final gc.a_2[] c() {
        // The order must match the descriptor: strings at 0 to 3, 8 and 10, ints at 4, 5 and 9,
        // and booleans at 6 and 7.
        gc.a_2[] serializers = new gc.a_2[11];
        kc.q1_2 stringSerializer = kc.q1_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        kc.l0_2 intSerializer = kc.l0_2.a;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        kc.g_2 booleanSerializer = kc.g_2.a;
        serializers[6] = booleanSerializer;
        serializers[7] = booleanSerializer;
        serializers[8] = stringSerializer;
        serializers[9] = intSerializer;
        serializers[10] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 descriptor = SalaDisponibleRowSerializer.descriptor;
        jc.a_2 input = decoder.a(descriptor);
        // Locals start at neutral values. For the optional fields these never reach the row,
        // because the mask bit stays clear and the constructor substitutes its own default;
        // puntosParaGanar 0 here becomes 100.
        int mask = 0;
        int numJugadores = 0;
        int jugadoresActuales = 0;
        int puntosParaGanar = 0;
        boolean esIndividual = false;
        boolean usaPozo = false;
        String id = null;
        String codigo = null;
        String creadorId = null;
        String creadorUsername = null;
        String estado = null;
        String variante = null;
        boolean reading = true;
        while (reading) {
            // -1 ends reading, and each index from 0 to 10 sets bit 1 << index. A repeated index
            // overwrites the value and sets the same bit again. Any other index throws gc.m_2.
            int index = input.p(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.B(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    codigo = input.B(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    creadorId = input.B(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    creadorUsername = input.B(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    numJugadores = input.w(descriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    jugadoresActuales = input.w(descriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    esIndividual = input.m(descriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    usaPozo = input.m(descriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    estado = input.B(descriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    puntosParaGanar = input.w(descriptor, 9);
                    mask |= 512;
                    continue;
                case 10:
                    variante = input.B(descriptor, 10);
                    mask |= 1024;
                    continue;
                default:
                    throw new gc.m_2(index);
            }
        }
        input.c(descriptor);
        // Values go in the constructor's grouped order (ints, strings, booleans), not position
        // order. A missing required position makes the constructor fail.
        return new SalaDisponibleRow(mask, numJugadores, jugadoresActuales, puntosParaGanar, id, codigo, creadorId, creadorUsername, estado, variante, esIndividual, usaPozo);
    }
}
