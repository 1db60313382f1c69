/*
 * Writes and reads FichaEnTableroDto values against one static descriptor of four named elements,
 * indexes 0 to 3. The encoder, the decoder and c() all follow that index order. Encoding writes
 * element 0 on every call and the others only under conditions. Decoding accepts elements in any
 * order, records each one read as a bit in seenMask and passes that mask to the FichaEnTableroDto
 * constructor.
 */
package app.lobby;

public final class FichaEnTableroSerializer implements kc.e0_2 {
    public static final FichaEnTableroSerializer instance;
    private static final ic.g_2 descriptor;
    static {
        FichaEnTableroSerializer serializer = new FichaEnTableroSerializer();
        instance = serializer;
        kc.e1_2 builder = new kc.e1_2("com.telrivel.app.red.online.FichaEnTableroDto", serializer, 4);
        builder.l("ficha", false);
        builder.l("ficha_logica", true);
        builder.l("extremo", true);
        builder.l("orden_colocacion", true);
        descriptor = builder;
    }

    @Override
    public final ic.g_2 a() {
        return FichaEnTableroSerializer.descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object value) {
        FichaEnTableroDto dto = (FichaEnTableroDto) value;
        s8.l_2.f(dto, "value");
        ic.g_2 desc = FichaEnTableroSerializer.descriptor;
        jc.b_2 output = encoder.a(desc);
        FichaDtoSerializer fichaSerializer = FichaDtoSerializer.INSTANCE;
        FichaDto ficha = dto.ficha;
        int ordenColocacion = dto.ordenColocacion;
        int extremo = dto.extremo;
        FichaDto fichaLogica = dto.fichaLogica;
        output.d(desc, 0, fichaSerializer, ficha);
        // optional fields are written only when forced or when they differ from their defaults
        if(output.p(desc) || fichaLogica != null) {
            output.m(desc, 1, fichaSerializer, fichaLogica);
        }
        // extremo is left out when it equals 1 and output.p(desc) is false: extremo 1 writes
        // nothing for index 2, while extremo 2 writes it.
        if(output.p(desc) || extremo != 1) {
            output.t(2, extremo, desc);
        }
        if(output.p(desc) || ordenColocacion != 0) {
            output.t(3, ordenColocacion, desc);
        }
        output.c(desc);
    }

    @Override
    public final gc.a_2[] c() {
        FichaDtoSerializer fichaSerializer = FichaDtoSerializer.INSTANCE;
        kc.l0_2 intSerializer = kc.l0_2.a;
        // Positions match descriptor indexes. Indexes 0 and 1 both use FichaDtoSerializer, with
        // index 1 wrapped by u8.a_2.h0 to match the m call b() uses for fichaLogica. Indexes 2 and
        // 3 use kc.l0_2.a for the int elements.
        return new gc.a_2[]{fichaSerializer, u8.a_2.h0(fichaSerializer), intSerializer, intSerializer};
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 desc = FichaEnTableroSerializer.descriptor;
        jc.a_2 input = decoder.a(desc);
        FichaDto ficha = null;
        FichaDto fichaLogica = null;
        int ordenColocacion = 0;
        int extremo = 0;
        boolean reading = true;
        // Each element read sets its own bit: index 0 sets 1, index 1 sets 2, index 2 sets 4 and
        // index 3 sets 8. Reading only ficha and extremo gives seenMask 5.
        int seenMask = 0;
        while(reading) {
            int index = input.p(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    ficha = (FichaDto)input.n(desc, 0, FichaDtoSerializer.INSTANCE, ficha);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    fichaLogica = (FichaDto)input.v(desc, 1, FichaDtoSerializer.INSTANCE, fichaLogica);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    extremo = input.w(desc, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    ordenColocacion = input.w(desc, 3);
                    seenMask |= 8;
                    break;
                }
                default: {
                    // Any index other than -1 to 3 ends decoding by throwing gc.m_2 with that
                    // index.
                    throw new gc.m_2(index);
                }
            }
        }
        input.c(desc);
        return new FichaEnTableroDto(seenMask, ficha, fichaLogica, extremo, ordenColocacion);
    }
}
