/*
 * Reads and writes EstadisticasUsuario as a kotlinx.serialization structure of three required int
 * elements. A static descriptor fixes the serial name and the element order: 0 partidasJugadas, 1
 * partidasGanadas, 2 puntos. deserialize, serialize and childSerializers all follow that order,
 * with one int serializer per element. Decoding records which elements arrived in a bit mask, and
 * the model's constructor checks it.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EstadisticasUsuarioSerializer implements GeneratedSerializer {
    public static final EstadisticasUsuarioSerializer INSTANCE = new EstadisticasUsuarioSerializer();
    /**
     * Built once in the static block. INSTANCE is assigned before that block runs, so the
     * descriptor receives a non-null serializer.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.dominio.modelo.EstadisticasUsuario", INSTANCE, 3);
        // The false argument marks each element as not optional, so all three are required.
        pluginGeneratedSerialDescriptor.addElement("partidasJugadas", false);
        pluginGeneratedSerialDescriptor.addElement("partidasGanadas", false);
        pluginGeneratedSerialDescriptor.addElement("puntos", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer};
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        int seen = 0;
        int partidasGanadas = 0;
        int partidasJugadas = 0;
        int puntos = 0;
        while (decoding) {
            // The format may deliver elements in any order. -1 ends the structure, and each known
            // index sets its own bit, so seen reaches 7 only if all three arrived.
            int index = composite.decodeElementIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                partidasJugadas = composite.decodeIntElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                partidasGanadas = composite.decodeIntElement(serialDesc, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                puntos = composite.decodeIntElement(serialDesc, 2);
                seen |= 4;
            }
        }
        composite.endStructure(serialDesc);
        return new EstadisticasUsuario(seen, partidasJugadas, partidasGanadas, puntos);
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        EstadisticasUsuario value = (EstadisticasUsuario) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        // Fields go out in descriptor index order between beginStructure and endStructure.
        composite.C(0, value.partidasJugadas, serialDesc);
        composite.C(1, value.partidasGanadas, serialDesc);
        composite.C(2, value.puntos, serialDesc);
        composite.endStructure(serialDesc);
    }
}
