/*
 * Serializes RpcRespuestaRow as a boolean exito at index 0 and a string mensaje at index 1. d
 * gathers both with a presence mask, and c always writes both in index order.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;

public final class RpcRespuestaRowSerializer implements cg.f0_2 {
    public static final RpcRespuestaRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        RpcRespuestaRowSerializer rpcRespuestaRowSerializer = new RpcRespuestaRowSerializer();
        INSTANCE = rpcRespuestaRowSerializer;
        cg.f1_2 descriptorGenerado = new cg.f1_2("com.telrivel.app.red.online.GestorMonedero.RpcRespuestaRow", rpcRespuestaRowSerializer, 2);
        descriptorGenerado.b("exito", false);
        descriptorGenerado.b("mensaje", false);
        descriptor = descriptorGenerado;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        // Array order matches the element indexes: a boolean serializer for exito, then cg.r1_2.a
        // for mensaje.
        return new yf.a_2[]{cg.g_2.a, cg.r1_2.a};
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 lector = decoder.a(serialDescriptor);
        String mensaje = null;
        boolean seguir = true;
        int presentes = 0;
        boolean exito = false;
        while (seguir) {
            int indice = lector.j(serialDescriptor);
            if (indice != -1) {
                // Index 1 reads the string and sets bit 2, index 0 reads the boolean and sets bit
                // 1, -1 ends the loop, and anything else throws eg.r_2. mensaje stays null when it
                // never arrives.
                if (indice != 0) {
                    if (indice != 1) {
                        throw new eg.r_2(indice);
                    }
                    mensaje = lector.A(serialDescriptor, 1);
                    presentes |= 2;
                } else {
                    exito = lector.e(serialDescriptor, 0);
                    presentes |= 1;
                }
            } else {
                seguir = false;
            }
        }
        lector.b(serialDescriptor);
        // Arguments follow the constructor's order, mask then mensaje then exito, which is the
        // reverse of element order.
        return new RpcRespuestaRow(presentes, mensaje, exito);
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        RpcRespuestaRow fila = (RpcRespuestaRow) value;
        Intrinsics.checkNotNullParameter(fila, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 escritor = encoder.a(serialDescriptor);
        escritor.q(serialDescriptor, 0, fila.exito);
        escritor.p(serialDescriptor, 1, fila.mensaje);
        escritor.b(serialDescriptor);
    }
}
