/*
 * Converts ConfiguracionEconomia to and from two int elements: index 0 for apuesta and index 1 for
 * comisionBanco, in the same order as the names listed in the static block. b hands both fields to
 * the output in index order. d loops over incoming indices, keeps one bit per field received and
 * passes that mask to the checking constructor, so incomplete input is rejected there rather than
 * here.
 */
package app.domino.model;

import kc.e0_2;
import kc.e1_2;
import kc.l0_2;

public final class ConfiguracionEconomiaSerializer implements e0_2 {
    
    public static final ConfiguracionEconomiaSerializer INSTANCE = new ConfiguracionEconomiaSerializer();
    
    private static final ic.g_2 descriptor;
    
    @Override
    public final ic.g_2 a() {
        return descriptor;
    }
    
    @Override
    public final void b(jc.d_2 encoder, Object value) {
        ConfiguracionEconomia obj = (ConfiguracionEconomia) value;
        final ic.g_2 descriptor = ConfiguracionEconomiaSerializer.descriptor;
        final jc.b_2 output = encoder.a(descriptor);
        output.t(0, obj.apuesta, ConfiguracionEconomiaSerializer.descriptor);
        output.t(1, obj.comisionBanco, ConfiguracionEconomiaSerializer.descriptor);
        output.c(ConfiguracionEconomiaSerializer.descriptor);
    }
    
    @Override
    public final gc.a_2[] c() {
        return new gc.a_2[] { l0_2.a, l0_2.a };
    }
    
    @Override
    public final Object d(jc.c_2 decoder) {
        final ic.g_2 descriptor = ConfiguracionEconomiaSerializer.descriptor;
        final jc.a_2 input = decoder.a(descriptor);
        int reading = 1;
        int seen = 0;
        int apuesta = 0;
        int comisionBanco = 0;
        while (reading != 0) {
            // Indices may come in any order; a repeated index overwrites the earlier value and
            // sets the same bit again. -1 ends the loop, and any value other than -1, 0 or 1
            // throws gc.m_2 with that index.
            final int index = input.p(ConfiguracionEconomiaSerializer.descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new gc.m_2(index);
                    }
                    comisionBanco = input.w(ConfiguracionEconomiaSerializer.descriptor, 1);
                    seen |= 0x2;
                }
                else {
                    apuesta = input.w(ConfiguracionEconomiaSerializer.descriptor, 0);
                    seen |= 0x1;
                }
                continue;
            }
            reading = 0;
        }
        input.c(ConfiguracionEconomiaSerializer.descriptor);
        return new ConfiguracionEconomia(seen, apuesta, comisionBanco);
    }
    
    static {
        // The last argument, 2, equals the number of names listed below and the length of the
        // array returned by c.
        e1_2 serialDescriptor = new e1_2("com.telrivel.app.dominio.modelo.ConfiguracionEconomia", ConfiguracionEconomiaSerializer.INSTANCE, 2);
        serialDescriptor.l("apuesta", false);
        serialDescriptor.l("comisionBanco", false);
        descriptor = serialDescriptor;
    }
}
