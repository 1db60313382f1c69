/*
 * Converts EstadisticasUsuario to and from three int elements: indices 0, 1 and 2 for
 * partidasJugadas, partidasGanadas and puntos, in the same order as the names listed in the static
 * block. b hands the three fields to the output in index order. d collects them in any order and
 * leaves the completeness check to the model's mask constructor.
 */
package app.domino.model;

import kc.e0_2;
import kc.e1_2;
import kc.l0_2;

public final class EstadisticasUsuarioSerializer implements e0_2 {
    
    /**
     * The static block assigns this before it builds the descriptor, because the e1_2 constructor
     * receives INSTANCE. Moving the assignment after that call would pass null.
     */
    public static final EstadisticasUsuarioSerializer INSTANCE;
    
    private static final ic.g_2 descriptor;
    
    @Override
    public final ic.g_2 a() {
        return descriptor;
    }
    
    @Override
    public final void b(jc.d_2 encoder, Object value) {
        EstadisticasUsuario obj = (EstadisticasUsuario) value;
        final ic.g_2 descriptor = EstadisticasUsuarioSerializer.descriptor;
        final jc.b_2 output = encoder.a(descriptor);
        output.t(0, obj.partidasJugadas, EstadisticasUsuarioSerializer.descriptor);
        output.t(1, obj.partidasGanadas, EstadisticasUsuarioSerializer.descriptor);
        output.t(2, obj.puntos, EstadisticasUsuarioSerializer.descriptor);
        output.c(EstadisticasUsuarioSerializer.descriptor);
    }
    
    @Override
    public final gc.a_2[] c() {
        return new gc.a_2[] { l0_2.a, l0_2.a, l0_2.a };
    }
    
    @Override
    public final Object d(jc.c_2 decoder) {
        final ic.g_2 descriptor = EstadisticasUsuarioSerializer.descriptor;
        final jc.a_2 input = decoder.a(descriptor);
        int reading = 1;
        int seen = 0;
        int partidasJugadas = 0;
        int partidasGanadas = 0;
        int puntos = 0;
        while (reading != 0) {
            final int index = input.p(EstadisticasUsuarioSerializer.descriptor);
            // -1 ends the loop; 0, 1 and 2 store a field and set bits 0x1, 0x2 and 0x4; any other
            // index throws gc.m_2. A field that never arrives keeps its zero start value, but its
            // bit stays clear, so the model constructor rejects the result instead of silently
            // using zero.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new gc.m_2(index);
                        }
                        puntos = input.w(EstadisticasUsuarioSerializer.descriptor, 2);
                        seen |= 0x4;
                    }
                    else {
                        partidasGanadas = input.w(EstadisticasUsuarioSerializer.descriptor, 1);
                        seen |= 0x2;
                    }
                }
                else {
                    partidasJugadas = input.w(EstadisticasUsuarioSerializer.descriptor, 0);
                    seen |= 0x1;
                }
                continue;
            }
            reading = 0;
        }
        input.c(EstadisticasUsuarioSerializer.descriptor);
        return new EstadisticasUsuario(seen, partidasJugadas, partidasGanadas, puntos);
    }
    
    static {
        INSTANCE = new EstadisticasUsuarioSerializer();
        e1_2 serialDescriptor = new e1_2("com.telrivel.app.dominio.modelo.EstadisticasUsuario", EstadisticasUsuarioSerializer.INSTANCE, 3);
        serialDescriptor.l("partidasJugadas", false);
        serialDescriptor.l("partidasGanadas", false);
        serialDescriptor.l("puntos", false);
        descriptor = serialDescriptor;
    }
}
