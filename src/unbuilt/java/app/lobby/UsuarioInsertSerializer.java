/*
 * Encodes and decodes UsuarioInsert as four String properties, id, username, telefono and
 * email_interno, through one descriptor built in the static block. b writes all four in index
 * order; d collects whichever indices the input reports until -1, records a presence bit per index
 * and hands the mask plus the four values to the UsuarioInsert constructor. The wire name
 * email_interno maps to the field emailInterno.
 */
package app.lobby;

public final class UsuarioInsertSerializer implements kc.e0_2 {

    public static final UsuarioInsertSerializer INSTANCE;
    private static final ic.g_2 descriptor;

    static {
        UsuarioInsertSerializer serializer = new UsuarioInsertSerializer();
        INSTANCE = serializer;

        kc.e1_2 classDesc = new kc.e1_2(
                "com.telrivel.app.red.online.GestorAutenticacion.UsuarioInsert",
                serializer,
                4
        );
        // Every name is registered with false, and b writes each one unconditionally; the call
        // order fixes indices 0 to 3.
        classDesc.l("id", false);
        classDesc.l("username", false);
        classDesc.l("telefono", false);
        classDesc.l("email_interno", false);

        descriptor = classDesc;
    }

    @Override
    public final ic.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object obj) {
        UsuarioInsert value = (UsuarioInsert) obj;
        s8.l_2.f(value, "value");

        ic.g_2 serialDesc = descriptor;
        jc.b_2 out = encoder.a(serialDesc);

        out.D(serialDesc, 0, value.id);
        out.D(serialDesc, 1, value.username);
        out.D(serialDesc, 2, value.telefono);
        out.D(serialDesc, 3, value.emailInterno);

        out.c(serialDesc);
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 serialDesc = descriptor;
        jc.a_2 input = decoder.a(serialDesc);

        // Each bit marks a property that was present in the input
        int mask = 0;
        boolean running = true;

        // A property missing from the input stays null with its bit clear; input holding only id
        // and username yields mask 3.
        String id = null; 
        String username = null; 
        String telefono = null; 
        String emailInterno = null; 

        while (running) {
            int index = input.p(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = input.B(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    username = input.B(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    telefono = input.B(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    emailInterno = input.B(serialDesc, 3);
                    mask |= 8;
                    break;
                default:
                    // Any index other than -1 to 3 throws gc.m_2 carrying that index.
                    throw new gc.m_2(index);
            }
        }

        input.c(serialDesc);
        return new UsuarioInsert(mask, id, username, telefono, emailInterno);
    }

    @Override
    public final gc.a_2[] c() {
        kc.q1_2 stringSer = kc.q1_2.a;
        // One entry per index, all the same kc.q1_2.a object, in index order.
        return new gc.a_2[]{ stringSer, stringSer, stringSer, stringSer };
    }
}
