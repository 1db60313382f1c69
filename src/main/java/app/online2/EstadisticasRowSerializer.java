/*
 * Encodes and decodes a statistics row of three integer counters, partidas_jugadas,
 * partidas_ganadas and puntos, each declared optional in one shared static descriptor. Writing
 * leaves out any counter that is zero unless B(descriptor) on the encoder returns true. Reading
 * loops over whatever element indices the input supplies, records each one in a seen bitmask and
 * passes the values and the mask to the EstadisticasRow constructor. Both directions open and
 * close a structure with the same descriptor.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EstadisticasRowSerializer
implements GeneratedSerializer {
    public static final EstadisticasRowSerializer INSTANCE = new EstadisticasRowSerializer();
    /**
     * Built once in the static block and shared by getDescriptor, serialize and deserialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorMonedero.EstadisticasRow", INSTANCE, 3);
        // The true flag marks each element as optional, so input that lacks an element still
        // decodes.
        generatedDescriptor.addElement("partidas_jugadas", true);
        generatedDescriptor.addElement("partidas_ganadas", true);
        generatedDescriptor.addElement("puntos", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One int serializer per element, in the descriptor's element order 0 to 2.
        KSerializer[] serializers = new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EstadisticasRow row = (EstadisticasRow)value;
        Intrinsics.checkNotNullParameter((Object)row, "value");
        int puntos = row.puntos;
        int partidasGanadas = row.partidasGanadas;
        int partidasJugadas = row.partidasJugadas;
        SerialDescriptor descriptor = EstadisticasRowSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A zero counter is skipped unless B(descriptor) is true; for example, a row 5, 0, 12
        // writes only elements 0 and 2.
        if (composite.B(descriptor) || partidasJugadas != 0) {
            composite.C(0, partidasJugadas, descriptor);
        }
        if (composite.B(descriptor) || partidasGanadas != 0) {
            composite.C(1, partidasGanadas, descriptor);
        }
        if (composite.B(descriptor) || puntos != 0) {
            composite.C(2, puntos, descriptor);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EstadisticasRowSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int decoding = 1;
        int seen = 0;
        int partidasJugadas = 0;
        int partidasGanadas = 0;
        int puntos = 0;
        // decodeElementIndex returns -1 once the input has no more elements, which ends the loop;
        // any index other than 0 to 2 throws eg.r_2.
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) throw new eg.r_2(index);
                        puntos = composite.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    partidasGanadas = composite.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                partidasJugadas = composite.decodeIntElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            decoding = 0;
        }
        composite.endStructure(descriptor);
        // A counter that never arrived stays 0 with its bit clear: input holding only puntos=7
        // gives seen=4 and the values 0, 0, 7.
        return new EstadisticasRow(seen, partidasJugadas, partidasGanadas, puntos);
    }
}
