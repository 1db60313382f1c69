/*
 * Singleton serializer for MonederoRow with three fields: usuario_id (index 0), saldo (index 1)
 * and actualizado_en (index 2). c writes all three in index order. d loops over the indices the
 * decoder reports, fills locals, records each field it reads as a bit in i, and passes the mask
 * and values to the MonederoRow constructor.
 */
package app.online2;

public final class MonederoRowSerializer implements cg.f0_2 {

    public static final MonederoRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        MonederoRowSerializer monederoRowSerializer = new MonederoRowSerializer();
        INSTANCE = monederoRowSerializer;
        // The count 3 must agree with the three names registered below and the three entries
        // returned by b().
        cg.f1_2 descriptorBuilder = new cg.f1_2("com.telrivel.app.red.online.GestorMonedero.MonederoRow", monederoRowSerializer, 3);
        descriptorBuilder.b("usuario_id", false);
        descriptorBuilder.b("saldo", false);
        descriptorBuilder.b("actualizado_en", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        cg.r1_2 stringSerializer = cg.r1_2.a;
        // Indices 0 and 2 share the string entry; the middle entry is the one used for the int
        // saldo.
        return new yf.a_2[]{stringSerializer, cg.m0_2.a, stringSerializer};
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        MonederoRow monederoRow = (MonederoRow) obj;
        ic.l_2.f(monederoRow, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.p(serialDescriptor, 0, monederoRow.usuarioId);
        // Unlike the p calls, this int write takes the index first and the descriptor last.
        compositeEncoder.C(1, monederoRow.saldo, serialDescriptor);
        compositeEncoder.p(serialDescriptor, 2, monederoRow.actualizadoEn);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 compositeDecoder = decoder.a(serialDescriptor);
        boolean running = true;
        // Each bit of i marks a field that was read
        int i = 0;
        String usuarioId = null;
        String actualizadoEn = null;
        // saldo starts at 0, so input without it still passes a number, while bit 2 of i stays
        // clear.
        int saldo = 0;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    usuarioId = compositeDecoder.A(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    saldo = compositeDecoder.n(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new eg.r_2(index);
                    }
                    actualizadoEn = compositeDecoder.A(serialDescriptor, 2);
                    i |= 4;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Example: all three fields present gives i = 1 | 2 | 4 = 7; the constructor's argument
        // order (mask, saldo, usuarioId, actualizadoEn) differs from the index order.
        return new MonederoRow(i, saldo, usuarioId, actualizadoEn);
    }
}
