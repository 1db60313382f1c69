/*
 * Converts SalaRow to and from a thirteen-element indexed form. The static block builds the shared
 * descriptor, and its element order fixes the index used everywhere else. b() returns one
 * serializer per index, c writes elements 0 to 12 in that order, and d reads them in any order and
 * rebuilds the row through a bitmask. Elements registered with false are always written by c.
 * Those registered with true are written only when they differ from a default or
 * output.B(serialDesc) is true.
 */
package app.online2;

public final class SalaRowSerializer implements cg.f0_2 {
    public static final SalaRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    @Override
    public final yf.a_2[] b() {
        // Entry order must follow the descriptor. Index 7 (creado_en) alone is wrapped by
        // p0.b_2.u, and cg.g_2.a sits exactly at elements 4, 5 and 11, the three boolean fields.
        cg.r1_2 stringSerial = cg.r1_2.a;
        yf.a_2 nullableString = p0.b_2.u(stringSerial);
        return new yf.a_2[]{
            stringSerial, stringSerial, stringSerial, cg.m0_2.a, cg.g_2.a, cg.g_2.a, stringSerial, nullableString, cg.m0_2.a, cg.m0_2.a, stringSerial, cg.g_2.a, cg.m0_2.a
        };
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        SalaRow self = (SalaRow) value;
        ic.l_2.f(self, "value");
        ag.g_2 serialDesc = descriptor;
        bg.b_2 output = encoder.a(serialDesc);

        String id = self.id;
        String codigo = self.codigo;
        String creadorId = self.creadorId;
        String estado = self.estado;
        String creadoEn = self.creadoEn;
        String variante = self.variante;
        int apuesta = self.apuesta;
        int puntosParaGanar = self.puntosParaGanar;
        int numeroMano = self.numeroMano;
        int numJugadores = self.numJugadores;
        boolean esPrivada = self.esPrivada;
        boolean esIndividual = self.esIndividual;
        boolean usaPozo = self.usaPozo;

        // Elements 0, 1, 2, 3 and 6 are written with no condition, which is why estado comes out
        // between usaPozo and creadoEn to keep index order.
        output.p(serialDesc, 0, id);
        output.p(serialDesc, 1, codigo);
        output.p(serialDesc, 2, creadorId);
        output.C(3, numJugadores, serialDesc);

        // Optional elements are skipped when equal to these defaults: esIndividual false, usaPozo
        // true (so it is written only when false), creadoEn null, puntosParaGanar 100, numeroMano
        // 1, variante "DOBLE_SEIS" per ic.l_2.b, esPrivada false and apuesta 40. With
        // puntosParaGanar 100 and usaPozo true, elements 8 and 5 are left out.
        if (output.B(serialDesc) || esIndividual) {
            output.q(serialDesc, 4, esIndividual);
        }
        if (output.B(serialDesc) || !usaPozo) {
            output.q(serialDesc, 5, usaPozo);
        }
        output.p(serialDesc, 6, estado);
        if (output.B(serialDesc) || creadoEn != null) {
            output.e(serialDesc, 7, cg.r1_2.a, creadoEn);
        }
        if (output.B(serialDesc) || puntosParaGanar != 100) {
            output.C(8, puntosParaGanar, serialDesc);
        }
        if (output.B(serialDesc) || numeroMano != 1) {
            output.C(9, numeroMano, serialDesc);
        }
        if (output.B(serialDesc) || !ic.l_2.b(variante, "DOBLE_SEIS")) {
            output.p(serialDesc, 10, variante);
        }
        if (output.B(serialDesc) || esPrivada) {
            output.q(serialDesc, 11, esPrivada);
        }
        if (output.B(serialDesc) || apuesta != 40) {
            output.C(12, apuesta, serialDesc);
        }

        output.b(serialDesc);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDesc = descriptor;
        bg.a_2 input = decoder.a(serialDesc);

        String id = null;
        String codigo = null;
        String creadorId = null;
        String estado = null;
        String creadoEn = null;
        String variante = null;
        int apuesta = 0;
        int puntosParaGanar = 0;
        int numeroMano = 0;
        int numJugadores = 0;
        boolean esPrivada = false;
        boolean esIndividual = false;
        boolean usaPozo = false;
        // Bit n set means element n was read. Fields never read keep the 0, false or null set
        // here, not the defaults c compares against: puntosParaGanar stays 0, not 100.
        int bits = 0;

        // Here index is only a loop flag, dropped to 0 when j returns -1; read carries the element
        // index.
        int index = 1;
        while (index != 0) {
            int read = input.j(serialDesc);
            switch (read) {
                case -1:
                    index = 0;
                    break;
                case 0:
                    id = input.A(serialDesc, 0);
                    bits |= 1; // Activamos el bit 0 (id)
                    break;
                case 1:
                    codigo = input.A(serialDesc, 1);
                    bits |= 2; // Activamos el bit 1 (codigo)
                    break;
                case 2:
                    creadorId = input.A(serialDesc, 2);
                    bits |= 4; // Activamos el bit 2 (creadorId)
                    break;
                case 3:
                    numJugadores = input.n(serialDesc, 3);
                    bits |= 8; // Activamos el bit 3 (numJugadores)
                    break;
                case 4:
                    esIndividual = input.e(serialDesc, 4);
                    bits |= 16; // Activamos el bit 4 (esIndividual)
                    break;
                case 5:
                    usaPozo = input.e(serialDesc, 5);
                    bits |= 32; // Activamos el bit 5 (usaPozo)
                    break;
                case 6:
                    estado = input.A(serialDesc, 6);
                    bits |= 64; // Activamos el bit 6 (estado)
                    break;
                case 7:
                    creadoEn = (String) input.B(serialDesc, 7, cg.r1_2.a, creadoEn);
                    bits |= 128; // Activamos el bit 7 (creadoEn)
                    break;
                case 8:
                    puntosParaGanar = input.n(serialDesc, 8);
                    bits |= 256; // Activamos el bit 8 (puntosParaGanar)
                    break;
                case 9:
                    numeroMano = input.n(serialDesc, 9);
                    bits |= 512; // Activamos el bit 9 (numeroMano)
                    break;
                case 10:
                    variante = input.A(serialDesc, 10);
                    bits |= 1024; // Activamos el bit 10 (variante)
                    break;
                case 11:
                    esPrivada = input.e(serialDesc, 11);
                    bits |= 2048; // Activamos el bit 11 (esPrivada)
                    break;
                case 12:
                    apuesta = input.n(serialDesc, 12);
                    bits |= 4096; // Activamos el bit 12 (apuesta)
                    break;
                default:
                    // Any index other than -1 and 0 to 12 aborts decoding with eg.r_2, which
                    // carries that index.
                    throw new eg.r_2(read);
            }
        }

        input.b(serialDesc);

        // The values go to SalaRow together with bits. Reading only elements 0, 1, 2, 3 and 6
        // gives bits 1+2+4+8+64 = 79.
        return new SalaRow(bits, numJugadores, puntosParaGanar, numeroMano, apuesta, id, codigo, creadorId, estado, creadoEn, variante, esIndividual, usaPozo, esPrivada);
    }

    static {
        SalaRowSerializer proxy = new SalaRowSerializer();
        INSTANCE = proxy;
        // Registration order sets indexes 0 to 12. The second argument is false for the five
        // elements c always writes and true for the eight it may skip.
        cg.f1_2 quote = new cg.f1_2("com.telrivel.app.red.online.GestorSalasOnline.SalaRow", proxy, 13);
        quote.b("id", false);
        quote.b("codigo", false);
        quote.b("creador_id", false);
        quote.b("num_jugadores", false);
        quote.b("es_individual", true);
        quote.b("usa_pozo", true);
        quote.b("estado", false);
        quote.b("creado_en", true);
        quote.b("puntos_para_ganar", true);
        quote.b("numero_mano", true);
        quote.b("variante", true);
        quote.b("es_privada", true);
        quote.b("apuesta", true);
        descriptor = quote;
    }
}
