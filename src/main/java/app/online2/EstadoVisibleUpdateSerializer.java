/*
 * Writes and reads an EstadoVisibleUpdate as six indexed elements, estado_tablero through ply,
 * whose indexes are fixed by the descriptor built in the static block. Encoding writes every
 * element in index order. Decoding takes elements in whatever order the input reports them and
 * records in a bit mask which ones arrived.
 */
package app.online2;

import java.util.List;

public final class EstadoVisibleUpdateSerializer implements cg.f0_2 {
    public static final EstadoVisibleUpdateSerializer INSTANCE = new EstadoVisibleUpdateSerializer();
    private static final ag.g_2 descriptor;

    static {
        // The element names registered here, in this order, fix the index each field uses in c and
        // d, so reordering them changes the layout that is written and expected.
        cg.f1_2 generatedDescriptor = new cg.f1_2("com.telrivel.app.red.online.GestorSalasOnline.EstadoVisibleUpdate", INSTANCE, 6);
        generatedDescriptor.b("estado_tablero", false);
        generatedDescriptor.b("estado_manos", false);
        generatedDescriptor.b("turno_actual", false);
        generatedDescriptor.b("estado_pozo", false);
        generatedDescriptor.b("pases_consecutivos", false);
        generatedDescriptor.b("ply", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        yf.a_2[] serializers = EstadoVisibleUpdate.serializers;
        yf.a_2 tableroSerializer = serializers[0];
        yf.a_2 manosSerializer = serializers[1];
        cg.m0_2 intSerializer = cg.m0_2.a;
        // The returned array is indexed like the descriptor: positions 0, 1 and 3 come from
        // EstadoVisibleUpdate.serializers, and positions 2, 4 and 5 all reuse cg.m0_2.a for the
        // int fields written with C and read with n.
        return new yf.a_2[]{tableroSerializer, manosSerializer, intSerializer, serializers[3], intSerializer, intSerializer};
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        EstadoVisibleUpdate value = (EstadoVisibleUpdate) obj;
        ic.l_2.f(value, "value");
        ag.g_2 desc = descriptor;
        bg.b_2 output = encoder.a(desc);
        yf.a_2[] serializers = EstadoVisibleUpdate.serializers;
        output.y(desc, 0, serializers[0], value.estadoTablero);
        output.y(desc, 1, serializers[1], value.estadoManos);
        output.C(2, value.turnoActual, desc);
        output.y(desc, 3, serializers[3], value.estadoPozo);
        output.C(4, value.pasesConsecutivos, desc);
        output.C(5, value.ply, desc);
        // Closes the structure opened by encoder.a(desc), so it has to come after the last field
        // is written.
        output.b(desc);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 desc = descriptor;
        bg.a_2 input = decoder.a(desc);
        yf.a_2[] serializers = EstadoVisibleUpdate.serializers;
        int mask = 0;
        int turnoActual = 0;
        int pasesConsecutivos = 0;
        int ply = 0;
        List tablero = null;
        List manos = null;
        List pozo = null;
        boolean seguir = true;
        // Reads element indexes until -1 arrives, and each case sets its own bit. For example,
        // receiving indexes 0, 2 and 5 leaves mask = 1 | 4 | 32 = 37. Lists that never arrive stay
        // null and ints that never arrive stay 0; they are passed to the constructor together with
        // the mask.
        while (seguir) {
            int index = input.j(desc);
            switch (index) {
                case -1:
                    seguir = false;
                    break;
                case 0:
                    tablero = (List) input.p(desc, 0, serializers[0], tablero);
                    mask |= 1;
                    break;
                case 1:
                    manos = (List) input.p(desc, 1, serializers[1], manos);
                    mask |= 2;
                    break;
                case 2:
                    turnoActual = input.n(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    pozo = (List) input.p(desc, 3, serializers[3], pozo);
                    mask |= 8;
                    break;
                case 4:
                    pasesConsecutivos = input.n(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    ply = input.n(desc, 5);
                    mask |= 32;
                    break;
                // Any index outside 0..5 throws eg.r_2 carrying that index.
                default:
                    throw new eg.r_2(index);
            }
        }
        input.b(desc);
        return new EstadoVisibleUpdate(mask, tablero, manos, turnoActual, pozo, pasesConsecutivos, ply);
    }
}
