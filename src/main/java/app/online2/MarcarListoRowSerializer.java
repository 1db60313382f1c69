/*
 * Serializer for MarcarListoRow built around one static descriptor with six named elements, shared
 * by a(), c() and d(). c() writes each field at its position only when output.B(desc) is true or
 * the field differs from its default. d() reads positions in any order into locals, records each
 * one read as a mask bit, and passes the mask with the values to the MarcarListoRow constructor.
 * Element positions 0 to 5 are the indexes c() writes with and d() switches on, so adding,
 * renaming or reordering elements means changing the static block, b(), c() and d() together.
 */
package app.online2;

public final class MarcarListoRowSerializer implements cg.f0_2 {
    public static final MarcarListoRowSerializer INSTANCE = new MarcarListoRowSerializer();
    private static final ag.g_2 descriptor;

    static {
        // The count 6 must match the six names added below, which fix positions 0 to 5 in this
        // order. ambosListos and soyHost use the names ambos_listos and soy_host. Every element is
        // registered with true.
        cg.f1_2 serialDescriptor = new cg.f1_2("com.telrivel.app.red.online.GestorTorneos.MarcarListoRow", MarcarListoRowSerializer.INSTANCE, 6);
        serialDescriptor.b("exito", true);
        serialDescriptor.b("mensaje", true);
        serialDescriptor.b("ambos_listos", true);
        serialDescriptor.b("listos", true);
        serialDescriptor.b("total", true);
        serialDescriptor.b("soy_host", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ag.g_2 a() {
        return MarcarListoRowSerializer.descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        // There is one entry per descriptor position. The same entry sits at positions 0, 2 and 5,
        // which hold the boolean fields; a second sits at 1 for mensaje; a third sits at 3 and 4
        // for the int counts.
        return new yf.a_2[]{cg.g_2.a, cg.r1_2.a, cg.g_2.a, cg.m0_2.a, cg.m0_2.a, cg.g_2.a};
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        MarcarListoRow row = (MarcarListoRow)value;
        ic.l_2.f(row, "value");
        boolean soyHost = row.soyHost;
        int total = row.total;
        int listos = row.listos;
        boolean ambosListos = row.ambosListos;
        String mensaje = row.mensaje;
        boolean exito = row.exito;
        ag.g_2 desc = MarcarListoRowSerializer.descriptor;
        bg.b_2 output = encoder.a(desc);
        // Default values are only written when the format asks for them
        if(output.B(desc) || exito) {
            output.q(desc, 0, exito);
        }
        // mensaje is compared with the empty string, so a row whose mensaje is "" skips position 1
        // unless output.B(desc) is true.
        if(output.B(desc) || !ic.l_2.b(mensaje, "")) {
            output.p(desc, 1, mensaje);
        }
        if(output.B(desc) || ambosListos) {
            output.q(desc, 2, ambosListos);
        }
        // Example with output.B(desc) false: listos 0 and total 2 write position 4 but not
        // position 3.
        if(output.B(desc) || listos != 0) {
            output.C(3, listos, desc);
        }
        if(output.B(desc) || total != 0) {
            output.C(4, total, desc);
        }
        if(output.B(desc) || soyHost) {
            output.q(desc, 5, soyHost);
        }
        // Closes the structure opened by encoder.a(desc), after all conditional writes above.
        output.b(desc);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 desc = MarcarListoRowSerializer.descriptor;
        bg.a_2 input = decoder.a(desc);
        String mensaje = null;
        // Bits 1, 2, 4, 8, 16 and 0x20 mark exito, mensaje, ambosListos, listos, total and soyHost
        // as read. Elements that are never read keep these initial locals: null, 0 or false.
        int mask = 0;
        int listos = 0;
        int total = 0;
        boolean exito = false;
        boolean ambosListos = false;
        boolean soyHost = false;
        boolean reading = true;
        while(reading) {
            // A return of -1 ends the loop, and 0 to 5 each read one element. Any other index
            // throws eg.r_2 carrying that index, so an unknown position aborts decoding instead of
            // being skipped.
            int index = input.j(desc);
            switch(index) {
                case 0: {
                    exito = input.e(desc, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    mensaje = input.A(desc, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    ambosListos = input.e(desc, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    listos = input.n(desc, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    total = input.n(desc, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    soyHost = input.e(desc, 5);
                    mask |= 0x20;
                    break;
                }
                case -1: {
                    reading = false;
                    break;
                }
                default: {
                    throw new eg.r_2(index);
                }
            }
        }
        // Closes the structure before the row is built, after the loop has consumed every element.
        input.b(desc);
        // The arguments follow the constructor's order, not the descriptor order. Example: reading
        // only mensaje and total gives mask 2 | 16 = 18.
        return new MarcarListoRow(mask, listos, total, mensaje, exito, ambosListos, soyHost);
    }
}
