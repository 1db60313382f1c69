/*
 * Converts RankingRow to and from a six-element indexed form. The static block builds one shared
 * descriptor naming each element, and a() returns it. b() lists the per-element serializers in the
 * same index order, c writes a row and d rebuilds one. The descriptor's element order is the index
 * that b, c and d use, and in d also the bit position, so all of them must change together.
 */
package app.online2;

public final class RankingRowSerializer implements cg.f0_2 {
    public static final RankingRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        RankingRowSerializer serializer = new RankingRowSerializer();
        INSTANCE = serializer;
        // Only username is registered with false. The other five, registered with true, are
        // exactly the ones c may skip.
        cg.f1_2 serialDescriptor = new cg.f1_2("com.telrivel.app.red.online.GestorRanking.RankingRow", serializer, 6);
        serialDescriptor.b("username", false);
        serialDescriptor.b("partidas_jugadas", true);
        serialDescriptor.b("partidas_ganadas", true);
        serialDescriptor.b("porcentaje", true);
        serialDescriptor.b("posicion", true);
        serialDescriptor.b("faltan_partidas", true);
        descriptor = serialDescriptor;
    }

    @Override
    public ag.g_2 a() {
        return descriptor;
    }

    @Override
    public yf.a_2[] b() {
        // Elements 3 and 4 are wrapped with p0.b_2.u, matching porcentaje and posicion, the two
        // fields that c and d treat as possibly null.
        yf.a_2 nullablePorcentaje = p0.b_2.u(dg.p_2.a);
        yf.a_2 nullablePosicion = p0.b_2.u(cg.r0_2.a);
        return new yf.a_2[]{cg.r1_2.a, cg.m0_2.a, cg.m0_2.a, nullablePorcentaje, nullablePosicion, cg.m0_2.a};
    }

    @Override
    public void c(bg.d_2 encoder, Object value) {
        RankingRow row = (RankingRow) value;
        ic.l_2.f(row, "value");
        ag.g_2 serialDesc = RankingRowSerializer.descriptor;
        bg.b_2 output = encoder.a(serialDesc);
        String username = row.username;
        int faltanPartidas = row.faltanPartidas;
        Long posicion = row.posicion;
        dg.n_2 porcentaje = (dg.n_2) row.porcentaje;
        int partidasGanadas = row.partidasGanadas;
        int partidasJugadas = row.partidasJugadas;
        // username is always written. Each later element is written only when output.B(serialDesc)
        // is true or the value differs from its default: 0 for the counts, null for porcentaje and
        // posicion. A row with partidasJugadas 0 and posicion null leaves out elements 1 and 4.
        output.p(serialDesc, 0, username);
        if (output.B(serialDesc) || partidasJugadas != 0) {
            output.C(1, partidasJugadas, serialDesc);
        }
        if (output.B(serialDesc) || partidasGanadas != 0) {
            output.C(2, partidasGanadas, serialDesc);
        }
        if (output.B(serialDesc) || porcentaje != null) {
            output.e(serialDesc, 3, dg.p_2.a, porcentaje);
        }
        if (output.B(serialDesc) || posicion != null) {
            output.e(serialDesc, 4, cg.r0_2.a, posicion);
        }
        if (output.B(serialDesc) || faltanPartidas != 0) {
            output.C(5, faltanPartidas, serialDesc);
        }
        output.b(serialDesc);
    }

    @Override
    public Object d(bg.c_2 decoder) {
        ag.g_2 serialDesc = RankingRowSerializer.descriptor;
        bg.a_2 input = decoder.a(serialDesc);
        Long posicion = null;
        int bits = 0;
        String username = null;
        dg.n_2 porcentaje = null;
        int partidasJugadas = 0;
        int partidasGanadas = 0;
        int faltanPartidas = 0;
        // Reads element indexes until -1, storing each value and setting bit 1<<index in bits.
        // Input holding elements 0, 1 and 4 gives bits 1|2|16 = 19. Fields never read keep 0 or
        // null, and RankingRow receives the mask along with the values.
        while(true) {
            int index = input.j(serialDesc);
            switch(index) {
                case -1: {
                    input.b(serialDesc);
                    return new RankingRow(bits, username, partidasJugadas, partidasGanadas, porcentaje, posicion, faltanPartidas);
                }
                case 0: {
                    username = input.A(serialDesc, 0);
                    bits |= 1;
                    break;
                }
                case 1: {
                    partidasJugadas = input.n(serialDesc, 1);
                    bits |= 2;
                    break;
                }
                case 2: {
                    partidasGanadas = input.n(serialDesc, 2);
                    bits |= 4;
                    break;
                }
                case 3: {
                    porcentaje = (dg.n_2) input.B(serialDesc, 3, dg.p_2.a, porcentaje);
                    bits |= 8;
                    break;
                }
                case 4: {
                    posicion = (Long) input.B(serialDesc, 4, cg.r0_2.a, posicion);
                    bits |= 16;
                    break;
                }
                case 5: {
                    faltanPartidas = input.n(serialDesc, 5);
                    bits |= 0x20;
                    break;
                }
                default: {
                    // Any index other than -1 and 0 to 5 stops decoding with eg.r_2, which carries
                    // that index.
                    throw new eg.r_2(index);
                }
            }
        }
    }
}
