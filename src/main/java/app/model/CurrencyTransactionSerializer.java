/*
 * Converts CurrencyTransaction to and from its serialized form through one shared descriptor of
 * eight elements indexed 0 to 7. c writes each field under its index in declaration order. d reads
 * indexes until the input reports -1, records each index it sees as a bit, and hands everything to
 * CurrencyTransaction's mask-checking constructor. The static block, b, c and d must all agree on
 * the same index-to-field mapping.
 */
package app.model;

import cg.f1_2;
import cg.m0_2;
import cg.r0_2;
import cg.r1_2;

import ic.l_2;

public final class CurrencyTransactionSerializer implements cg.f0_2 {
    public static final CurrencyTransactionSerializer instance;
    private static final ag.g_2 descriptor;

    static {
        CurrencyTransactionSerializer currencyTransactionSerializer = new CurrencyTransactionSerializer();
        instance = currencyTransactionSerializer;
        f1_2 pluginDescriptor = new f1_2("com.telrivel.app.dominio.modelo.TransaccionMoneda", currencyTransactionSerializer, 8);
        pluginDescriptor.b("id", false);
        pluginDescriptor.b("usuarioId", false);
        pluginDescriptor.b("tipo", false);
        pluginDescriptor.b("cantidad", false);
        pluginDescriptor.b("saldoAntes", false);
        pluginDescriptor.b("saldoDespues", false);
        pluginDescriptor.b("descripcion", false);
        pluginDescriptor.b("creadoEn", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ag.g_2 a() {
        return descriptor;
    }

    @Override
    public final yf.a_2[] b() {
        // Position i of the returned array serves element i: id, two strings, three ints,
        // description through p0.b_2.u wrapped around the string serializer, then createdAt.
        r1_2 stringSerializer = r1_2.a;
        yf.a_2 nullableString = p0.b_2.u(stringSerializer);
        m0_2 intSerializer = m0_2.a;
        return new yf.a_2[]{r0_2.a, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, nullableString, stringSerializer};
    }

    @Override
    public final void c(bg.d_2 encoder, Object value) {
        CurrencyTransaction currencyTransaction = (CurrencyTransaction) value;
        l_2.f(currencyTransaction, "value");
        ag.g_2 serialDescriptor = descriptor;
        bg.b_2 output = encoder.a(serialDescriptor);
        output.t(serialDescriptor, 0, currencyTransaction.id);
        output.p(serialDescriptor, 1, currencyTransaction.userId);
        output.p(serialDescriptor, 2, currencyTransaction.type);
        output.C(3, currencyTransaction.amount, serialDescriptor);
        output.C(4, currencyTransaction.balanceBefore, serialDescriptor);
        output.C(5, currencyTransaction.balanceAfter, serialDescriptor);
        // description is the only field written through output.e with the string serializer, which
        // matches its separate handling in b and in d.
        output.e(serialDescriptor, 6, r1_2.a, currencyTransaction.description);
        output.p(serialDescriptor, 7, currencyTransaction.createdAt);
        output.b(serialDescriptor);
    }

    @Override
    public final Object d(bg.c_2 decoder) {
        ag.g_2 serialDescriptor = descriptor;
        bg.a_2 input = decoder.a(serialDescriptor);
        // Fields start at zero or null. Anything left unread is caught by the seen mask in the
        // constructor, not in this method.
        int seen = 0;
        long id = 0;
        String userId = null;
        String description = null;
        String type = null;
        String createdAt = null;
        int amount = 0;
        int balanceBefore = 0;
        int balanceAfter = 0;
        boolean reading = true;
        // Elements may arrive in any order because the switch dispatches each index on its own.
        // Any index outside -1 to 7 throws eg.r_2.
        while (reading) {
            int index = input.j(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.i(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    userId = input.A(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    type = input.A(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    amount = input.n(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    balanceBefore = input.n(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    balanceAfter = input.n(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    description = (String) input.B(serialDescriptor, 6, r1_2.a, description);
                    seen |= 64;
                    break;
                case 7:
                    String value = input.A(serialDescriptor, 7);
                    seen |= 128;
                    createdAt = value;
                    break;
                default:
                    throw new eg.r_2(index);
            }
        }
        input.b(serialDescriptor);
        // Passing seen lets the constructor reject incomplete input; for example, a missing
        // createdAt leaves bit 128 clear.
        return new CurrencyTransaction(seen, id, userId, type, amount, balanceBefore, balanceAfter, description, createdAt);
    }
}
