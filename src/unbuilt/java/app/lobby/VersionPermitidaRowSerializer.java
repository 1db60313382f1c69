/*
 * Encodes and decodes VersionPermitidaRow as a structure with one string element, version, at
 * index 0, described by the descriptor built in the static block.
 */
package app.lobby;

public final class VersionPermitidaRowSerializer implements kc.e0_2 {
    public static final VersionPermitidaRowSerializer INSTANCE = new VersionPermitidaRowSerializer();
    private static final ic.g_2 descriptor;

    @Override
    public final ic.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object value) {
        VersionPermitidaRow versionPermitidaRow = (VersionPermitidaRow) value;
        s8.l_2.f(versionPermitidaRow, "value");
        ic.g_2 desc = descriptor;
        jc.b_2 output = encoder.a(desc);
        output.D(desc, 0, versionPermitidaRow.version);
        output.c(desc);
    }

    @Override
    public final gc.a_2[] c() {
        // One entry, kc.q1_2.a, for the single element.
        return new gc.a_2[]{kc.q1_2.a};
    }

    /**
     * Reads indexes until -1: index 0 stores the string and sets seen to 1, and any other index
     * throws gc.m_2. If version never arrives, seen stays 0 and the VersionPermitidaRow
     * constructor refuses it.
     */
    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 desc = descriptor;
        jc.a_2 input = decoder.a(desc);
        boolean reading = true;
        String version = null;
        int seen = 0;
        while (reading) {
            int index = input.p(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new gc.m_2(index);
                }
                version = input.B(desc, 0);
                seen = 1;
            } else {
                reading = false;
            }
        }
        input.c(desc);
        return new VersionPermitidaRow(version, seen);
    }

    static {
        // The serial name is a fixed literal, so it does not follow this class's name or package.
        kc.e1_2 serialDescriptor = new kc.e1_2("com.telrivel.app.red.online.GestorMonedero.VersionPermitidaRow", INSTANCE, 1);
        serialDescriptor.l("version", false);
        descriptor = serialDescriptor;
    }
}
