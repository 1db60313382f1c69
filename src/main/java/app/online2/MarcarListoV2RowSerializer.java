/*
 * Converts MarcarListoV2Row to and from six named elements through one static descriptor shared by
 * a(), c() and d(). c() writes a field at its position unless the field holds its default and
 * output.B(desc) is false. d() accepts positions in any order, collects them in locals plus a
 * mask, and builds the row once input.j(desc) returns -1. Positions 0 to 5 are exito, mensaje,
 * listos, total, iniciada and soy_host. The mask bits d() sets are the bits the MarcarListoV2Row
 * constructor tests, so the two classes must change together.
 */
package app.online2;

public final class MarcarListoV2RowSerializer implements cg.f0_2 {
    public static final MarcarListoV2RowSerializer INSTANCE = new MarcarListoV2RowSerializer();
    private static final ag.g_2 descriptor;

    static {
        // The count 6 must equal the number of names added below. Each name's position here is the
        // index used in b(), c() and d(), and every element is registered with true.
        cg.f1_2 serialDescriptor = new cg.f1_2("com.telrivel.app.red.online.GestorSalasOnline.MarcarListoV2Row", MarcarListoV2RowSerializer.INSTANCE, 6);
        serialDescriptor.b("exito", true);
        serialDescriptor.b("mensaje", true);
        serialDescriptor.b("listos", true);
        serialDescriptor.b("total", true);
        serialDescriptor.b("iniciada", true);
        serialDescriptor.b("soy_host", true);
        descriptor = serialDescriptor;
    }

    public MarcarListoV2RowSerializer() {
        super();
    }

    @Override
    public ag.g_2 a() {
        return MarcarListoV2RowSerializer.descriptor;
    }

    @Override
    public yf.a_2[] b() {
        // Indexes line up with descriptor positions. One entry is used for the booleans at 0, 4
        // and 5, another for mensaje at 1, and a third for the ints at 2 and 3.
        yf.a_2[] arr = new yf.a_2[6];
        arr[0] = cg.g_2.a;
        arr[1] = cg.r1_2.a;
        arr[2] = cg.m0_2.a;
        arr[3] = cg.m0_2.a;
        arr[4] = cg.g_2.a;
        arr[5] = cg.g_2.a;
        return arr;
    }

    @Override
    public void c(bg.d_2 encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a MarcarListoV2Row.
        MarcarListoV2Row row = (MarcarListoV2Row)value;
        ic.l_2.f(row, "value");
        boolean soyHost = row.soyHost;
        boolean iniciada = row.iniciada;
        int total = row.total;
        int listos = row.listos;
        String mensaje = row.mensaje;
        boolean exito = row.exito;
        ag.g_2 desc = MarcarListoV2RowSerializer.descriptor;
        bg.b_2 output = encoder.a(desc);
        // Default values are only written when the format asks for them
        if(output.B(desc) || exito) {
            output.q(desc, 0, exito);
        }
        // Example with output.B(desc) false: exito false, mensaje "ok", listos 1, total 2 and both
        // other flags false writes only positions 1, 2 and 3.
        if(output.B(desc) || !ic.l_2.b(mensaje, "")) {
            output.p(desc, 1, mensaje);
        }
        if(output.B(desc) || listos != 0) {
            output.C(2, listos, desc);
        }
        if(output.B(desc) || total != 0) {
            output.C(3, total, desc);
        }
        if(output.B(desc) || iniciada) {
            output.q(desc, 4, iniciada);
        }
        if(output.B(desc) || soyHost) {
            output.q(desc, 5, soyHost);
        }
        // Ends the structure begun with encoder.a(desc). Nothing may be written for this row after
        // it.
        output.b(desc);
    }

    @Override
    public Object d(bg.c_2 decoder) {
        ag.g_2 desc = MarcarListoV2RowSerializer.descriptor;
        bg.a_2 input = decoder.a(desc);
        String mensaje = null;
        int listos = 0;
        boolean exito = false;
        // One bit is set per element read. d() never checks the mask, so input that ends at once
        // still yields a row with every field at its default.
        int mask = 0;
        int total = 0;
        boolean iniciada = false;
        boolean soyHost = false;
        boolean reading = true;
        while(reading) {
            // A return of -1 ends the loop. Indexes outside 0 to 5 throw eg.r_2 carrying that
            // index rather than being skipped.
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
                    listos = input.n(desc, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    total = input.n(desc, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    iniciada = input.e(desc, 4);
                    mask |= 0x10;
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
        // Runs after the loop, so the structure is closed before the row is built.
        input.b(desc);
        // Passing the mask lets the constructor keep only the fields actually read. Example:
        // reading only total and iniciada gives mask 8 | 0x10 = 0x18.
        return new MarcarListoV2Row(mask, listos, total, mensaje, exito, iniciada, soyHost);
    }
}
