/*
 * Serializer singleton for AccionRow, a two-field object with exito at index 0 and mensaje at
 * index 1. The static block builds the descriptor once, and both c and d address fields by those
 * indices. Decoding collects whatever fields arrive into locals plus a bitmask, then hands all
 * three to the AccionRow constructor.
 */
package app.online2;

public final class AccionRowSerializer implements cg.f0_2 {

    public static final AccionRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        AccionRowSerializer accionRowSerializer = new AccionRowSerializer();
        INSTANCE = accionRowSerializer;
        // The field count of 2 must match the two names registered below, and c and d rely on
        // their order, exito first and mensaje second.
        cg.f1_2 descriptorBuilder = new cg.f1_2("com.telrivel.app.red.online.GestorTorneos.AccionRow", accionRowSerializer, 2);
        descriptorBuilder.b("exito", false);
        descriptorBuilder.b("mensaje", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        // One entry per descriptor field, in index order; cg.r1_2.a is the same entry the other
        // serializers use for every String field.
        return new yf.a_2[]{cg.g_2.a, cg.r1_2.a};
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        AccionRow accionRow = (AccionRow) obj;
        ic.l_2.f(accionRow, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.q(serialDescriptor, 0, accionRow.exito);
        compositeEncoder.p(serialDescriptor, 1, accionRow.mensaje);
        // This must follow both field writes; it pairs with the encoder.a call that opened the
        // structure.
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 compositeDecoder = decoder.a(serialDescriptor);
        boolean running = true;
        // Each bit of i marks a field that was read
        int i = 0;
        String mensaje = null;
        boolean exito = false;
        while (running) {
            // Fields may arrive in any order, so each returned index is handled on its own until
            // -1 ends the loop.
            int index = compositeDecoder.j(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    exito = compositeDecoder.e(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding with eg.r_2 carrying that
                        // index.
                        throw new eg.r_2(index);
                    }
                    mensaje = compositeDecoder.A(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Example: input holding only exito yields i = 1 with mensaje still null, and the
        // constructor receives that mask along with both values.
        return new AccionRow(i, mensaje, exito);
    }
}
