/*
 * Writes and reads a ReclamoRow as three elements: exito, mensaje and siguiente_partida_id.
 * Encoding leaves out any element still at its default value unless output.B reports true.
 * Decoding fills in whatever arrives and records it in a bit mask.
 */
package app.online2;

import app.lobby2.RoomUtils;

public final class ReclamoRowSerializer implements cg.f0_2 {
    public static final ReclamoRowSerializer INSTANCE = new ReclamoRowSerializer();
    private static final ag.g_2 descriptor;

    static {
        cg.f1_2 generatedDescriptor = new cg.f1_2("com.telrivel.app.red.online.GestorCruces.ReclamoRow", INSTANCE, 3);
        generatedDescriptor.b("exito", true);
        generatedDescriptor.b("mensaje", true);
        generatedDescriptor.b("siguiente_partida_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        cg.r1_2 stringSerializer = cg.r1_2.a;
        // Index 0 pairs with the boolean exito, index 1 is the string serializer, and index 2
        // wraps that same serializer with RoomUtils.nullable because siguientePartidaId may be
        // null.
        return new yf.a_2[]{cg.g_2.a, stringSerializer, RoomUtils.nullable(stringSerializer)};
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        ReclamoRow value = (ReclamoRow) obj;
        ic.l_2.f(value, "value");
        String siguientePartidaId = value.siguientePartidaId;
        String mensaje = value.mensaje;
        boolean exito = value.exito;
        ag.g_2 desc = descriptor;
        bg.b_2 output = encoder.a(desc);
        // Default values are only written when the format asks for them
        if (output.B(desc) || exito) {
            output.q(desc, 0, exito);
        }
        if (output.B(desc) || !ic.l_2.b(mensaje, "")) {
            output.p(desc, 1, mensaje);
        }
        if (output.B(desc) || siguientePartidaId != null) {
            output.e(desc, 2, cg.r1_2.a, siguientePartidaId);
        }
        output.b(desc);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 desc = descriptor;
        bg.a_2 input = decoder.a(desc);
        String mensaje = null;
        boolean seguir = true;
        int mask = 0;
        boolean exito = false;
        String siguientePartidaId = null;
        // The nested ifs act as a switch on the index: 0 sets bit 1, 1 sets bit 2, 2 sets bit 4,
        // -1 ends the loop and anything else throws eg.r_2. A payload holding only mensaje yields
        // mask 2, with exito false and a null id.
        while (seguir) {
            int index = input.j(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            siguientePartidaId = (String) input.B(desc, 2, cg.r1_2.a, siguientePartidaId);
                            mask |= 4;
                        } else {
                            throw new eg.r_2(index);
                        }
                    } else {
                        mensaje = input.A(desc, 1);
                        mask |= 2;
                    }
                } else {
                    exito = input.e(desc, 0);
                    mask |= 1;
                }
            } else {
                seguir = false;
            }
        }
        input.b(desc);
        // The constructor's argument order is mask, mensaje, siguientePartidaId, exito, which
        // differs from the element order.
        return new ReclamoRow(mask, mensaje, siguientePartidaId, exito);
    }
}
