/*
 * Encodes and decodes EconomyConfig as two int elements: index 0 for bet and index 1 for bankFee,
 * under the serial names apuesta and comisionBanco. d loops until the input yields -1, gathers a
 * bit per element into seen, and passes that mask to the config's checking constructor.
 */
package app.model;

import cg.f1_2;
import cg.m0_2;

import ic.l_2;

public final class EconomyConfigSerializer implements cg.f0_2 {
    public static final EconomyConfigSerializer instance;
    private static final ag.g_2 descriptor;

    static {
        EconomyConfigSerializer economyConfigSerializer = new EconomyConfigSerializer();
        instance = economyConfigSerializer;
        // The element count given here must match the two names registered below and the two
        // serializers that b returns.
        f1_2 pluginDescriptor = new f1_2("com.telrivel.app.dominio.modelo.ConfiguracionEconomia", economyConfigSerializer, 2);
        pluginDescriptor.b("apuesta", false);
        pluginDescriptor.b("comisionBanco", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        return new yf.a_2[]{m0_2.a, m0_2.a};
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        EconomyConfig economyConfig = (EconomyConfig) value;
        l_2.f(economyConfig, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 output = encoder.a(serialDescriptor);
        output.C(0, economyConfig.bet, serialDescriptor);
        output.C(1, economyConfig.bankFee, serialDescriptor);
        output.b(serialDescriptor);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 input = decoder.a(serialDescriptor);
        int seen = 0;
        int bet = 0;
        int bankFee = 0;
        boolean reading = true;
        while (reading) {
            // Indexes may come in either order. Anything other than -1, 0 or 1 throws eg.r_2, and
            // a missing element only shows up later as a clear bit in seen.
            int index = input.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                bet = input.n(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new eg.r_2(index);
                }
                bankFee = input.n(serialDescriptor, 1);
                seen |= 2;
            }
        }
        input.b(serialDescriptor);
        return new EconomyConfig(seen, bet, bankFee);
    }
}
