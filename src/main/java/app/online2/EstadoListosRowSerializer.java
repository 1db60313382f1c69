package app.online2;

import kotlin.jvm.internal.Intrinsics;

public final class EstadoListosRowSerializer implements cg.f0_2 {
    public static final EstadoListosRowSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        EstadoListosRowSerializer estadoListosRowSerializer = new EstadoListosRowSerializer();
        INSTANCE = estadoListosRowSerializer;
        // The 4 matches the number of names added below, in index order 0 to 3; the decode
        // branches and the serializer array in b rely on that order.
        cg.f1_2 descriptorGenerado = new cg.f1_2("com.telrivel.app.red.online.GestorSalasOnline.EstadoListosRow", estadoListosRowSerializer, 4);
        // Every name is added with true as the second argument. Decoding accepts any subset,
        // because absent fields keep 0 or false.
        descriptorGenerado.b("listos", true);
        descriptorGenerado.b("total", true);
        descriptorGenerado.b("todos", true);
        descriptorGenerado.b("hay_reparto", true);
        descriptor = descriptorGenerado;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        cg.m0_2 serializadorEntero = cg.m0_2.a;
        cg.g_2 serializadorBooleano = cg.g_2.a;
        return new yf.a_2[]{serializadorEntero, serializadorEntero, serializadorBooleano, serializadorBooleano};
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 lector = decoder.a(serialDescriptor);
        boolean seguir = true;
        int listos = 0;
        int total = 0;
        boolean todos = false;
        boolean hayReparto = false;
        int presentes = 0;
        while (seguir) {
            // Loops until the reader returns -1. Indexes 0 and 1 read ints, and 2 and 3 read
            // booleans. Each read sets its bit in presentes (1, 2, 4, 8) for the EstadoListos
            // constructor, and any other index throws eg.r_2.
            int indice = lector.j(serialDescriptor);
            if (indice != -1) {
                if (indice == 0) {
                    listos = lector.n(serialDescriptor, 0);
                    presentes |= 1;
                } else if (indice == 1) {
                    total = lector.n(serialDescriptor, 1);
                    presentes |= 2;
                } else if (indice == 2) {
                    todos = lector.e(serialDescriptor, 2);
                    presentes |= 4;
                } else {
                    if (indice != 3) {
                        throw new eg.r_2(indice);
                    }
                    hayReparto = lector.e(serialDescriptor, 3);
                    presentes |= 8;
                }
            } else {
                seguir = false;
            }
        }
        lector.b(serialDescriptor);
        return new EstadoListos(presentes, listos, total, todos, hayReparto);
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        EstadoListos estadoListos = (EstadoListos) value;
        Intrinsics.checkNotNullParameter(estadoListos, "value");
        boolean hayReparto = estadoListos.hayReparto;
        boolean todos = estadoListos.todos;
        int total = estadoListos.total;
        int listos = estadoListos.listos;
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 escritor = encoder.a(serialDescriptor);
        // A field is written when escritor.B returns true for the descriptor or when the value
        // differs from 0 or false, so listos 0 is left out unless B says otherwise.
        if (escritor.B(serialDescriptor) || listos != 0) {
            escritor.C(0, listos, serialDescriptor);
        }
        if (escritor.B(serialDescriptor) || total != 0) {
            escritor.C(1, total, serialDescriptor);
        }
        if (escritor.B(serialDescriptor) || todos) {
            escritor.q(serialDescriptor, 2, todos);
        }
        if (escritor.B(serialDescriptor) || hayReparto) {
            escritor.q(serialDescriptor, 3, hayReparto);
        }
        escritor.b(serialDescriptor);
    }
}
