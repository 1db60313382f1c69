/*
 * Singleton serializer for PresenciaJugador, with an int indice at index 0 and a username string
 * at index 1, both required. c writes both in index order between opening and closing the
 * composite encoder. d reads them in whatever order the decoder reports, marks each one in i, and
 * builds the object from the mask and values.
 */
package app.online2;

public final class PresenciaJugadorSerializer implements cg.f0_2 {

    public static final PresenciaJugadorSerializer INSTANCE;
    private static final ag.g_2 descriptor;

    static {
        PresenciaJugadorSerializer presenciaJugadorSerializer = new PresenciaJugadorSerializer();
        INSTANCE = presenciaJugadorSerializer;
        cg.f1_2 descriptorBuilder = new cg.f1_2("com.telrivel.app.red.online.PresenciaJugador", presenciaJugadorSerializer, 2);
        descriptorBuilder.b("indice", false);
        descriptorBuilder.b("username", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        // The order must match the descriptor: the int entry for indice first, then the string
        // entry.
        return new yf.a_2[]{cg.m0_2.a, cg.r1_2.a};
    }

    @Override
    public final void c(bg.d_2 encoder, Object obj) {
        PresenciaJugador presenciaJugador = (PresenciaJugador) obj;
        ic.l_2.f(presenciaJugador, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // The int write takes the index before the value and the descriptor last, unlike the
        // string write below.
        compositeEncoder.C(0, presenciaJugador.indice, serialDescriptor);
        compositeEncoder.p(serialDescriptor, 1, presenciaJugador.username);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 compositeDecoder = decoder.a(serialDescriptor);
        boolean running = true;
        // Each bit of i marks a field that was read
        int i = 0;
        // indice stays 0 if it is absent; the low bit of i then stays clear, which tells that case
        // apart from a real 0.
        int indice = 0;
        String username = null;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    indice = compositeDecoder.n(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected with eg.r_2 carrying that index.
                        throw new eg.r_2(index);
                    }
                    username = compositeDecoder.A(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Example: both fields read gives i = 1 | 2 = 3.
        return new PresenciaJugador(i, indice, username);
    }
}
