/*
 * Serializes FichaDto as three int elements, id, arriba and abajo, at indexes 0 to 2. The static
 * block builds the single instance and its descriptor. d reads elements in any order into a
 * presence mask, and c always writes all three.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;

public final class FichaDtoSerializer implements cg.f0_2 {
    public static final FichaDtoSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        FichaDtoSerializer fichaDtoSerializer = new FichaDtoSerializer();
        INSTANCE = fichaDtoSerializer;
        cg.f1_2 descriptorGenerado = new cg.f1_2("com.telrivel.app.red.online.FichaDto", fichaDtoSerializer, 3);
        // These names take false as the second argument, unlike those in
        // EstadoListosRowSerializer, and the encoder below writes each one regardless of its
        // value.
        descriptorGenerado.b("id", false);
        descriptorGenerado.b("arriba", false);
        descriptorGenerado.b("abajo", false);
        descriptor = descriptorGenerado;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        cg.m0_2 serializadorEntero = cg.m0_2.a;
        return new yf.a_2[]{serializadorEntero, serializadorEntero, serializadorEntero};
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 lector = decoder.a(serialDescriptor);
        boolean seguir = true;
        int id = 0;
        int presentes = 0;
        int abajo = 0;
        int arriba = 0;
        while (seguir) {
            // Each read sets a bit: id 1, arriba 2, abajo 4. The mask goes to the FichaDto
            // constructor, so input with only id gives mask 1 with arriba and abajo passed as 0.
            // An index other than 0, 1, 2 or -1 throws eg.r_2.
            int indice = lector.j(serialDescriptor);
            if (indice != -1) {
                if (indice == 0) {
                    id = lector.n(serialDescriptor, 0);
                    presentes |= 1;
                } else if (indice == 1) {
                    arriba = lector.n(serialDescriptor, 1);
                    presentes |= 2;
                } else {
                    if (indice != 2) {
                        throw new eg.r_2(indice);
                    }
                    abajo = lector.n(serialDescriptor, 2);
                    presentes |= 4;
                }
            } else {
                seguir = false;
            }
        }
        lector.b(serialDescriptor);
        return new FichaDto(presentes, id, arriba, abajo);
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        FichaDto ficha = (FichaDto) value;
        Intrinsics.checkNotNullParameter(ficha, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 escritor = encoder.a(serialDescriptor);
        escritor.C(0, ficha.id, serialDescriptor);
        escritor.C(1, ficha.arriba, serialDescriptor);
        escritor.C(2, ficha.abajo, serialDescriptor);
        escritor.b(serialDescriptor);
    }
}
