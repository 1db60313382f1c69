/*
 * Converts TransaccionMoneda to and from eight elements in field order: the long id at index 0,
 * strings at 1, 2 and 7, ints at 3 to 5, and descripcion at 6. b hands every field to the output
 * in index order. d loops over incoming indices, fills locals and a bit mask, and leaves rejection
 * of incomplete input to the model's mask constructor. The array from c lines up with the same
 * indices.
 */
package app.domino.model;

import kc.e0_2;
import kc.e1_2;
import kc.l0_2;
import kc.q0_2;
import kc.q1_2;

public final class TransaccionMonedaSerializer implements e0_2 {
    
    public static final TransaccionMonedaSerializer INSTANCE = new TransaccionMonedaSerializer();
    
    private static final ic.g_2 descriptor;
    
    @Override
    public final ic.g_2 a() {
        return descriptor;
    }
    
    @Override
    public final void b(jc.d_2 encoder, Object value) {
        TransaccionMoneda obj = (TransaccionMoneda) value;
        ic.g_2 descriptor = TransaccionMonedaSerializer.descriptor;
        jc.b_2 output = encoder.a(descriptor);
        // id goes through e, the plain strings through D and the ints through t. Only descripcion,
        // at index 6, goes through m with q1_2.a passed explicitly; d passes the same q1_2.a to
        // input.v when reading it back.
        output.e(TransaccionMonedaSerializer.descriptor, 0, obj.id);
        output.D(TransaccionMonedaSerializer.descriptor, 1, obj.usuarioId);
        output.D(TransaccionMonedaSerializer.descriptor, 2, obj.tipo);
        output.t(3, obj.cantidad, TransaccionMonedaSerializer.descriptor);
        output.t(4, obj.saldoAntes, TransaccionMonedaSerializer.descriptor);
        output.t(5, obj.saldoDespues, TransaccionMonedaSerializer.descriptor);
        output.m(TransaccionMonedaSerializer.descriptor, 6, q1_2.a, obj.descripcion);
        output.D(TransaccionMonedaSerializer.descriptor, 7, obj.creadoEn);
        output.c(TransaccionMonedaSerializer.descriptor);
    }
    
    @Override
    public final gc.a_2[] c() {
        // Position 6 holds q1_2.a wrapped by u8.a_2.h0, while positions 1, 2 and 7 use q1_2.a
        // unwrapped. q0_2.a sits at 0 for the long id and l0_2.a at 3 to 5 for the ints, so the
        // order must match indices 0 to 7 in b and d.
        final gc.a_2 descripcionSerializer = u8.a_2.h0(q1_2.a);
        return new gc.a_2[] { q0_2.a, q1_2.a, q1_2.a, l0_2.a, l0_2.a, l0_2.a, descripcionSerializer, q1_2.a };
    }
    
    @Override
    public final Object d(jc.c_2 decoder) {
        final ic.g_2 descriptor = TransaccionMonedaSerializer.descriptor;
        final jc.a_2 input = decoder.a(descriptor);
        int reading = 1;
        long id = 0L;
        // Strings start as null and id and the ints start at 0; a value counts only once its bit
        // is set in seen.
        String usuarioId = null;
        String tipo = null;
        int cantidad = 0;
        int saldoAntes = 0;
        int saldoDespues = 0;
        String descripcion = null;
        String creadoEn = null;
        int seen = 0;
        while (reading != 0) {
            final int index = input.p(TransaccionMonedaSerializer.descriptor);
            // Indices may arrive in any order; -1 ends the loop, 0 to 7 each store one field and
            // set bit 1 << index, and any other value throws gc.m_2.
            switch (index) {
                default: {
                    throw new gc.m_2(index);
                }
                case -1: {
                    reading = 0;
                    continue;
                }
                case 7: {
                    creadoEn = input.B(TransaccionMonedaSerializer.descriptor, 7);
                    seen |= 0x80;
                    continue;
                }
                case 6: {
                    // The current descripcion is passed in as well, so a repeated index 6 hands
                    // the earlier value to input.v.
                    descripcion = (String) input.v(TransaccionMonedaSerializer.descriptor, 6, q1_2.a, descripcion);
                    seen |= 0x40;
                    continue;
                }
                case 5: {
                    saldoDespues = input.w(TransaccionMonedaSerializer.descriptor, 5);
                    seen |= 0x20;
                    continue;
                }
                case 4: {
                    saldoAntes = input.w(TransaccionMonedaSerializer.descriptor, 4);
                    seen |= 0x10;
                    continue;
                }
                case 3: {
                    // Setting the bit before the read makes no difference: if the read throws, d
                    // is left and no instance is built.
                    seen |= 0x8;
                    cantidad = input.w(TransaccionMonedaSerializer.descriptor, 3);
                    continue;
                }
                case 2: {
                    tipo = input.B(TransaccionMonedaSerializer.descriptor, 2);
                    seen |= 0x4;
                    continue;
                }
                case 1: {
                    usuarioId = input.B(TransaccionMonedaSerializer.descriptor, 1);
                    seen |= 0x2;
                    continue;
                }
                case 0: {
                    id = input.k(TransaccionMonedaSerializer.descriptor, 0);
                    seen |= 0x1;
                    continue;
                }
            }
        }
        input.c(TransaccionMonedaSerializer.descriptor);
        return new TransaccionMoneda(seen, id, usuarioId, tipo, cantidad, saldoAntes, saldoDespues, descripcion, creadoEn);
    }
    
    static {
        e1_2 serialDescriptor = new e1_2("com.telrivel.app.dominio.modelo.TransaccionMoneda", TransaccionMonedaSerializer.INSTANCE, 8);
        serialDescriptor.l("id", false);
        serialDescriptor.l("usuarioId", false);
        serialDescriptor.l("tipo", false);
        serialDescriptor.l("cantidad", false);
        serialDescriptor.l("saldoAntes", false);
        serialDescriptor.l("saldoDespues", false);
        serialDescriptor.l("descripcion", false);
        serialDescriptor.l("creadoEn", false);
        descriptor = serialDescriptor;
    }
}
