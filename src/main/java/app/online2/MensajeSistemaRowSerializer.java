/*
 * Converts SystemMessageRow objects to and from a kotlinx.serialization format through a
 * four-element descriptor: id, titulo, mensaje and prioridad. deserialize loops over the element
 * indices the decoder yields and records each one seen in a bit mask. It then passes the mask and
 * the values to the SystemMessageRow constructor. serialize writes the first three elements every
 * time and writes prioridad only under the condition noted at its check.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MensajeSistemaRowSerializer implements GeneratedSerializer {
    public static final MensajeSistemaRowSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries follow element order: a long for id, strings for titulo and mensaje, and an
        // int for prioridad.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    static {
        MensajeSistemaRowSerializer mensajeSistemaRowSerializer = new MensajeSistemaRowSerializer();
        instance = mensajeSistemaRowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorMonedero.MensajeSistemaRow", mensajeSistemaRowSerializer, 4);
        // Only prioridad is passed true and so is optional. id, titulo and mensaje are required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("titulo", false);
        pluginGeneratedSerialDescriptor.addElement("mensaje", false);
        pluginGeneratedSerialDescriptor.addElement("prioridad", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // i collects one bit per element seen: id sets 1, titulo 2, mensaje 4 and prioridad 8. A
        // complete row yields 15, and a row without prioridad yields 7.
        int i = 0;
        long j = 0;
        String str = null;
        String str2 = null;
        // j and i2 stay 0, and the two strings stay null, when their elements are absent.
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                j = beginStructure.decodeLongElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = beginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            } else {
                // Any index other than -1 or 0 to 3 aborts decoding by throwing eg.r_2 with that
                // index.
                if (decodeElementIndex != 3) {
                    throw new eg.r_2(decodeElementIndex);
                }
                i2 = beginStructure.decodeIntElement(descriptor2, 3);
                i |= 8;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask goes first, followed by the values in element order. This method itself checks
        // no required element.
        return new SystemMessageRow(i, j, str, str2, i2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SystemMessageRow self = (SystemMessageRow) obj;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // id, title and message are written unconditionally, matching their required status in the
        // descriptor.
        beginStructure.encodeLongElement(descriptor2, 0, self.id);
        beginStructure.encodeStringElement(descriptor2, 1, self.title);
        beginStructure.encodeStringElement(descriptor2, 2, self.message);
        // prioridad is written only when it is not the default 0, unless the format asks for defaults
        if (beginStructure.B(descriptor2) || self.priority != 0) {
            beginStructure.C(3, self.priority, descriptor2);
        }
        beginStructure.endStructure(descriptor2);
    }
}
