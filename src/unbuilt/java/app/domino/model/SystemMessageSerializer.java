/*
 * kotlinx.serialization serializer for SystemMessage. A static descriptor names four required
 * elements whose order fixes the indices 0 to 3. serialize writes all four in that order.
 * deserialize reads them in any order, sets one mask bit for each, and hands the mask to the
 * SystemMessage constructor, which throws if any bit is missing.
 */
package app.domino.model;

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

public final class SystemMessageSerializer implements GeneratedSerializer {

    public static final SystemMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SystemMessageSerializer instance = new SystemMessageSerializer();
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.telrivel.app.dominio.modelo.MensajeSistema", instance, 4);
        // The wire name for mensajeSistemaId is id; all four elements are required (false), so
        // none may be skipped on input.
        serialDescriptorImpl.addElement("id", false);
        serialDescriptorImpl.addElement("titulo", false);
        serialDescriptorImpl.addElement("mensaje", false);
        serialDescriptorImpl.addElement("prioridad", false);
        descriptor = serialDescriptorImpl;
        INSTANCE = instance;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: the long id, two strings, then the int priority.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SystemMessage value = (SystemMessage) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // No element is optional, so every field is written each time, with no default check.
        beginStructure.encodeLongElement(serialDesc, 0, value.mensajeSistemaId);
        beginStructure.encodeStringElement(serialDesc, 1, value.titulo);
        beginStructure.encodeStringElement(serialDesc, 2, value.mensaje);
        // This encoder call takes the descriptor first and the index second, like the other
        // element calls.
        beginStructure.encodeIntElement(serialDesc, 3, value.prioridad);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // one bit per element that was read, checked by the SystemMessage constructor
        int seenMask = 0;
        // Elements that are not read keep zero or null; the mask decides whether construction
        // succeeds.
        int prioridad = 0;
        long mensajeSistemaId = 0L;
        String titulo = null;
        String mensaje = null;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop. Indices 0 to 3 can come in any order, and a repeated index
            // overwrites the earlier value.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                mensajeSistemaId = beginStructure.decodeLongElement(serialDesc, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                titulo = beginStructure.decodeStringElement(serialDesc, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                mensaje = beginStructure.decodeStringElement(serialDesc, 2);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                prioridad = beginStructure.decodeIntElement(serialDesc, 3);
                seenMask |= 8;
            } else {
                // Any other index is outside the descriptor and aborts decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // Example: id, titulo and mensaje without prioridad give a mask of 1|2|4 = 7, short of 15,
        // so the constructor throws a missing-field exception.
        return new SystemMessage(seenMask, mensajeSistemaId, titulo, mensaje, prioridad);
    }
}
