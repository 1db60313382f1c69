/*
 * Reads and writes MensajeSistema as a kotlinx.serialization structure of four required elements:
 * id as a long, titulo and mensaje as strings, and prioridad as an int. The static descriptor sets
 * the serial name and element order. childSerializers, deserialize and serialize all follow
 * indices 0 to 3 in that order. Decoding tracks which elements arrived in a bit mask and leaves
 * the final completeness check to the model's constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MensajeSistemaSerializer implements GeneratedSerializer {
    public static final MensajeSistemaSerializer INSTANCE = new MensajeSistemaSerializer();
    /**
     * Assigned in the static block after INSTANCE exists, so the descriptor is built with the
     * non-null serializer.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.dominio.modelo.MensajeSistema", INSTANCE, 4);
        // Each false marks its element as not optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("titulo", false);
        pluginGeneratedSerialDescriptor.addElement("mensaje", false);
        pluginGeneratedSerialDescriptor.addElement("prioridad", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element, in index order; both strings share one StringSerializer.
        return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        // The strings start as null and id and prioridad start at 0. These starting values survive
        // only if their element is missing, and in that case the constructor throws on the missing
        // bit instead of building an object.
        String titulo = null;
        String mensaje = null;
        long id = 0;
        boolean decoding = true;
        int seen = 0;
        int prioridad = 0;
        while (decoding) {
            // Elements may arrive in any order. -1 ends the loop, indices 0 to 3 set bits 1, 2, 4
            // and 8, and any other index throws UnknownFieldException.
            int index = composite.decodeElementIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = composite.decodeLongElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                titulo = composite.decodeStringElement(serialDesc, 1);
                seen |= 2;
            } else if (index == 2) {
                mensaje = composite.decodeStringElement(serialDesc, 2);
                seen |= 4;
            } else if (index == 3) {
                prioridad = composite.decodeIntElement(serialDesc, 3);
                seen |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDesc);
        return new MensajeSistema(seen, id, titulo, mensaje, prioridad);
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        MensajeSistema value = (MensajeSistema) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        // Elements are written in index order 0 to 3 before endStructure closes the structure.
        composite.encodeLongElement(serialDesc, 0, value.id);
        composite.encodeStringElement(serialDesc, 1, value.titulo);
        composite.encodeStringElement(serialDesc, 2, value.mensaje);
        composite.C(3, value.prioridad, serialDesc);
        composite.endStructure(serialDesc);
    }
}
