/*
 * Writes and reads ReporteInsert values against a static descriptor of six string elements.
 * Indexes 0 to 3 are written with D, and indexes 4 and 5 with m and kc.q1_2.a, all six on every
 * call. c() wraps the last two serializers in u8.a_2.h0. Decoding takes elements in any order,
 * sets one bit per index read and passes the resulting mask with the six strings to the
 * ReporteInsert constructor.
 */
package app.lobby;

public final class ReporteInsertSerializer implements kc.e0_2 {
    public static final ReporteInsertSerializer instance;
    private static final ic.g_2 descriptor;
    static {
        ReporteInsertSerializer serializer = new ReporteInsertSerializer();
        instance = serializer;
        kc.e1_2 builder = new kc.e1_2("com.telrivel.app.red.online.GestorReportes.ReporteInsert", serializer, 6);
        // Every element is declared with false here, and b() writes each of them on every call,
        // with no skip condition.
        builder.l("usuario_id", false);
        builder.l("username", false);
        builder.l("mensaje", false);
        builder.l("version_app", false);
        builder.l("dispositivo", false);
        builder.l("version_android", false);
        descriptor = builder;
    }

    @Override
    public final ic.g_2 a() {
        return ReporteInsertSerializer.descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object value) {
        ReporteInsert reporte = (ReporteInsert) value;
        s8.l_2.f(reporte, "value");
        ic.g_2 desc = ReporteInsertSerializer.descriptor;
        jc.b_2 output = encoder.a(desc);
        output.D(desc, 0, reporte.usuarioId);
        output.D(desc, 1, reporte.username);
        output.D(desc, 2, reporte.mensaje);
        output.D(desc, 3, reporte.versionApp);
        kc.q1_2 stringSerializer = kc.q1_2.a;
        // dispositivo and versionAndroid go through m with no condition on their value, unlike the
        // four fields before them, which use D.
        output.m(desc, 4, stringSerializer, reporte.dispositivo);
        output.m(desc, 5, stringSerializer, reporte.versionAndroid);
        output.c(desc);
    }

    @Override
    public final gc.a_2[] c() {
        kc.q1_2 stringSerializer = kc.q1_2.a;
        return new gc.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, u8.a_2.h0(stringSerializer), u8.a_2.h0(stringSerializer)};
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 desc = ReporteInsertSerializer.descriptor;
        jc.a_2 input = decoder.a(desc);
        String usuarioId = null;
        String username = null;
        String mensaje = null;
        String versionApp = null;
        String dispositivo = null;
        String versionAndroid = null;
        // Bits run 1, 2, 4, 8, 16 and 0x20 for indexes 0 to 5. A report with every element gives
        // 0x3F, and one lacking both dispositivo and version_android gives 15.
        int seenMask = 0;
        boolean reading = true;
        while(reading) {
            int index = input.p(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    usuarioId = input.B(desc, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    username = input.B(desc, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    mensaje = input.B(desc, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    versionApp = input.B(desc, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    // v receives the value read so far, which is null on the first read of index
                    // 4.
                    dispositivo = (String)input.v(desc, 4, kc.q1_2.a, dispositivo);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    versionAndroid = (String)input.v(desc, 5, kc.q1_2.a, versionAndroid);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    // Indexes outside -1 to 5 throw gc.m_2 with the offending index.
                    throw new gc.m_2(index);
                }
            }
        }
        input.c(desc);
        return new ReporteInsert(seenMask, usuarioId, username, mensaje, versionApp, dispositivo, versionAndroid);
    }
}
