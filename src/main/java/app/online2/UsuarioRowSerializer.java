/*
 * Converts UsuarioRow to and from a seven-element indexed form. The static block registers the
 * elements once. b() gives their serializers by index, c writes a row, and d rebuilds one through
 * a bitmask passed to the UsuarioRow constructor. Keep the descriptor order, the b() array, the
 * writes in c and the bits in d aligned.
 */
package app.online2;

public final class UsuarioRowSerializer implements cg.f0_2 {
    public static final UsuarioRowSerializer instance;
    private static final ag.g_2 descriptor;

    @Override
    public final yf.a_2[] b() {
        // Index 6 (razon_bloqueo) alone is wrapped with p0.b_2.u, and the two cg.g_2.a entries sit
        // at elements 4 and 5, the two boolean fields.
        cg.r1_2 stringSerial = cg.r1_2.a;
        yf.a_2 nullableString = p0.b_2.u(stringSerial);
        return new yf.a_2[]{
            stringSerial, stringSerial, stringSerial, stringSerial, cg.g_2.a, cg.g_2.a, nullableString
        };
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        UsuarioRow self = (UsuarioRow) value;
        ic.l_2.f(self, "value");
        ag.g_2 serialDesc = descriptor;
        bg.b_2 output = encoder.a(serialDesc);

        String id = self.id;
        String razonBloqueo = self.razonBloqueo;
        boolean esAdmin = self.esAdmin;
        boolean estaBloqueado = self.estaBloqueado;

        // The four elements registered with false are always written; username, telefono and
        // emailInterno are read straight from self rather than through locals.
        output.p(serialDesc, 0, id);
        output.p(serialDesc, 1, self.username);
        output.p(serialDesc, 2, self.telefono);
        output.p(serialDesc, 3, self.emailInterno);

        // Optional elements are left out at their defaults (esAdmin and estaBloqueado false,
        // razonBloqueo null) unless output.B(serialDesc) is true. A row with both flags false and
        // no razonBloqueo writes only elements 0 to 3.
        if (output.B(serialDesc) || esAdmin) {
            output.q(serialDesc, 4, esAdmin);
        }
        if (output.B(serialDesc) || estaBloqueado) {
            output.q(serialDesc, 5, estaBloqueado);
        }
        if (output.B(serialDesc) || razonBloqueo != null) {
            output.e(serialDesc, 6, cg.r1_2.a, razonBloqueo);
        }

        output.b(serialDesc);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDesc = descriptor;
        bg.a_2 input = decoder.a(serialDesc);

        String id = null;
        String username = null;
        String telefono = null;
        String emailInterno = null;
        String razonBloqueo = null;
        boolean esAdmin = false;
        boolean estaBloqueado = false;
        int bits = 0;

        // Here index is a loop flag, cleared when j returns -1; read holds the element index.
        int index = 1;
        while (index != 0) {
            int read = input.j(serialDesc);
            switch (read) {
                case -1:
                    index = 0;
                    break;
                case 0:
                    id = input.A(serialDesc, 0);
                    bits |= 1; // Activamos el bit 0 (id)
                    break;
                case 1:
                    username = input.A(serialDesc, 1);
                    bits |= 2; // Activamos el bit 1 (username)
                    break;
                case 2:
                    telefono = input.A(serialDesc, 2);
                    bits |= 4; // Activamos el bit 2 (telefono)
                    break;
                case 3:
                    emailInterno = input.A(serialDesc, 3);
                    bits |= 8; // Activamos el bit 3 (emailInterno)
                    break;
                case 4:
                    esAdmin = input.e(serialDesc, 4);
                    bits |= 16; // Activamos el bit 4 (esAdmin)
                    break;
                case 5:
                    estaBloqueado = input.e(serialDesc, 5);
                    bits |= 32; // Activamos el bit 5 (estaBloqueado)
                    break;
                case 6:
                    razonBloqueo = (String) input.B(serialDesc, 6, cg.r1_2.a, razonBloqueo);
                    bits |= 64; // Activamos el bit 6 (razonBloqueo)
                    break;
                default:
                    // Any index other than -1 and 0 to 6 ends decoding with eg.r_2.
                    throw new eg.r_2(read);
            }
        }

        input.b(serialDesc);

        // Reading just the four required elements gives bits 1+2+4+8 = 15; the flags then stay
        // false and razonBloqueo null.
        return new UsuarioRow(bits, id, username, telefono, emailInterno, esAdmin, estaBloqueado, razonBloqueo);
    }

    static {
        UsuarioRowSerializer proxy = new UsuarioRowSerializer();
        instance = proxy;
        cg.f1_2 quote = new cg.f1_2("com.telrivel.app.red.online.GestorAutenticacion.UsuarioRow", proxy, 7);
        quote.b("id", false);
        quote.b("username", false);
        quote.b("telefono", false);
        quote.b("email_interno", false);
        quote.b("es_admin", true);
        quote.b("esta_bloqueado", true);
        quote.b("razon_bloqueo", true);
        descriptor = quote;
    }
}
