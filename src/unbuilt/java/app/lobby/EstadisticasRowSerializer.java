/*
 * Single serializer for EstadisticasRow, whose three int fields partidas_jugadas, partidas_ganadas
 * and puntos sit at positions 0 to 2. The static block builds the descriptor once, and every
 * encode and decode call reuses it. Encoding writes the fields in position order. Decoding
 * rebuilds the row from whichever positions arrive, plus a mask of which ones did.
 */
package app.lobby;

public final class EstadisticasRowSerializer implements kc.e0_2 {
    public static final EstadisticasRowSerializer INSTANCE;
    private static final ic.g_2 descriptor;

    static {
        EstadisticasRowSerializer estadisticasRowSerializer = new EstadisticasRowSerializer();
        INSTANCE = estadisticasRowSerializer;
        kc.e1_2 serialDescriptor = new kc.e1_2("com.telrivel.app.red.online.GestorMonedero.EstadisticasRow", estadisticasRowSerializer, 3);
        serialDescriptor.l("partidas_jugadas", true);
        serialDescriptor.l("partidas_ganadas", true);
        serialDescriptor.l("puntos", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ic.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object value) {
        EstadisticasRow row = (EstadisticasRow) value;
        s8.l_2.f(row, "value");
        // The three values are read before the output is opened. A value of 0 is skipped unless
        // output.p answers true, so an all-zero row may write no fields at all.
        int puntos = row.puntos;
        int partidasGanadas = row.partidasGanadas;
        int partidasJugadas = row.partidasJugadas;
        ic.g_2 descriptor = EstadisticasRowSerializer.descriptor;
        jc.b_2 output = encoder.a(descriptor);
        // Los valores en cero (por defecto) solo se escriben si el formato lo exige
        if (output.p(descriptor) || partidasJugadas != 0) {
            output.t(0, partidasJugadas, descriptor);
        }
        if (output.p(descriptor) || partidasGanadas != 0) {
            output.t(1, partidasGanadas, descriptor);
        }
        if (output.p(descriptor) || puntos != 0) {
            output.t(2, puntos, descriptor);
        }
        output.c(descriptor);
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 descriptor = EstadisticasRowSerializer.descriptor;
        jc.a_2 input = decoder.a(descriptor);
        boolean reading = true;
        // mask collects bit 1, 2 or 4 for each position actually read. The EstadisticasRow
        // constructor receives it together with the values, which stay 0 for absent positions.
        int mask = 0;
        int partidasJugadas = 0;
        int partidasGanadas = 0;
        int puntos = 0;
        while (reading) {
            // Positions come in input order, not necessarily 0, 1, 2. An index of -1 ends the
            // loop, and any index above 2 throws gc.m_2 carrying that index.
            int index = input.p(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                partidasJugadas = input.w(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                partidasGanadas = input.w(descriptor, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new gc.m_2(index);
                }
                puntos = input.w(descriptor, 2);
                mask |= 4;
            }
        }
        input.c(descriptor);
        return new EstadisticasRow(mask, partidasJugadas, partidasGanadas, puntos);
    }

    @Override
    public final gc.a_2[] c() {
        kc.l0_2 intSerializer = kc.l0_2.a;
        return new gc.a_2[]{intSerializer, intSerializer, intSerializer};
    }
}
