/*
 * Serializer for UsernameRow with a single element, username, at position 0. c() writes username
 * unconditionally. d() reads until input.j(desc) returns -1, then passes the value and a mask to
 * the UsernameRow constructor. Any index other than 0 or -1 throws eg.r_2.
 */
package app.online2;

public final class UsernameRowSerializer implements cg.f0_2 {
    public static final UsernameRowSerializer INSTANCE = new UsernameRowSerializer();
    private static final ag.g_2 descriptor;

    static {
        cg.f1_2 serialDescriptor = new cg.f1_2("com.telrivel.app.red.online.GestorRanking.UsernameRow", UsernameRowSerializer.INSTANCE, 1);
        // Registered with false, unlike the true given to each element in both MarcarListo
        // serializers. Correspondingly, c() writes this element with no default check.
        serialDescriptor.b("username", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ag.g_2 a() {
        return UsernameRowSerializer.descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        return new yf.a_2[]{cg.r1_2.a};
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        UsernameRow row = (UsernameRow)value;
        ic.l_2.f(row, "value");
        ag.g_2 desc = UsernameRowSerializer.descriptor;
        bg.b_2 output = encoder.a(desc);
        output.p(desc, 0, row.username);
        output.b(desc);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 desc = UsernameRowSerializer.descriptor;
        bg.a_2 input = decoder.a(desc);
        String username = null;
        int mask = 0;
        boolean reading = true;
        while(reading) {
            int index = input.j(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    username = input.A(desc, 0);
                    // Assigned 1 rather than or-ed, since this is the only element. If username
                    // never arrives, mask stays 0 and username stays null, and both are passed to
                    // UsernameRow as they are.
                    mask = 1;
                    break;
                }
                default: {
                    throw new eg.r_2(index);
                }
            }
        }
        input.b(desc);
        return new UsernameRow(username, mask);
    }
}
