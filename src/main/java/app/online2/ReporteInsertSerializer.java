/*
 * Singleton serializer for ReporteInsert with six string fields. usuario_id, username, mensaje and
 * version_app sit at indices 0 to 3; dispositivo and version_android sit at 4 and 5 and may be
 * null. c writes all six unconditionally in index order. d switches on each reported index, stores
 * the value, sets one bit per field in i, and passes the mask and six strings to the ReporteInsert
 * constructor.
 */
package app.online2;

import app.lobby2.RoomUtils;

public final class ReporteInsertSerializer implements cg.f0_2 {

    public static final ReporteInsertSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        ReporteInsertSerializer reporteInsertSerializer = new ReporteInsertSerializer();
        INSTANCE = reporteInsertSerializer;
        // All six names are registered with false, and the count 6 must match them.
        cg.f1_2 descriptorBuilder = new cg.f1_2("com.telrivel.app.red.online.GestorReportes.ReporteInsert", reporteInsertSerializer, 6);
        descriptorBuilder.b("usuario_id", false);
        descriptorBuilder.b("username", false);
        descriptorBuilder.b("mensaje", false);
        descriptorBuilder.b("version_app", false);
        descriptorBuilder.b("dispositivo", false);
        descriptorBuilder.b("version_android", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        cg.r1_2 stringSerializer = cg.r1_2.a;
        // The last two entries are wrapped, matching the two fields that c and d handle as
        // nullable.
        return new yf.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, RoomUtils.wrapIfNeeded(stringSerializer), RoomUtils.wrapIfNeeded(stringSerializer)};
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        ReporteInsert reporteInsert = (ReporteInsert) obj;
        ic.l_2.f(reporteInsert, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.p(serialDescriptor, 0, reporteInsert.usuarioId);
        compositeEncoder.p(serialDescriptor, 1, reporteInsert.username);
        compositeEncoder.p(serialDescriptor, 2, reporteInsert.mensaje);
        compositeEncoder.p(serialDescriptor, 3, reporteInsert.versionApp);
        cg.r1_2 stringSerializer = cg.r1_2.a;
        // These two are written through e even when null, because c has no default check here,
        // unlike ParticipanteRowSerializer.
        compositeEncoder.e(serialDescriptor, 4, stringSerializer, reporteInsert.dispositivo);
        compositeEncoder.e(serialDescriptor, 5, stringSerializer, reporteInsert.versionAndroid);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 compositeDecoder = decoder.a(serialDescriptor);
        String usuarioId = null;
        String username = null;
        String mensaje = null;
        String versionApp = null;
        String dispositivo = null;
        String versionAndroid = null;
        boolean running = true;
        // Each bit of i marks a field that was read
        int i = 0;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            // A switch replaces the if chain used in the smaller serializers; case -1 ends the
            // loop.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    usuarioId = compositeDecoder.A(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    username = compositeDecoder.A(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    mensaje = compositeDecoder.A(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    versionApp = compositeDecoder.A(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // Passes the current dispositivo into B together with cg.r1_2.a, the same
                    // element serializer used when encoding.
                    dispositivo = (String) compositeDecoder.B(serialDescriptor, 4, cg.r1_2.a, dispositivo);
                    i |= 16;
                    break;
                case 5:
                    versionAndroid = (String) compositeDecoder.B(serialDescriptor, 5, cg.r1_2.a, versionAndroid);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 stops decoding with eg.r_2.
                    throw new eg.r_2(index);
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Example: all six fields present gives i = 1 + 2 + 4 + 8 + 16 + 32 = 63; a missing
        // version_android leaves bit 32 clear and that value null.
        return new ReporteInsert(i, usuarioId, username, mensaje, versionApp, dispositivo, versionAndroid);
    }
}
