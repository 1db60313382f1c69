/*
 * Converts VersionPermitidaRow values to and from a one-element structure holding the required
 * string version. Decoding reads elements until the end marker, records bit 1 when version
 * arrives, and hands the value and mask to VersionPermitidaRow's constructor. Encoding writes
 * version unconditionally. The serializer instance and its descriptor are created once in the
 * static initializer.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VersionPermitidaRowSerializer implements GeneratedSerializer {
    public static final VersionPermitidaRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int i = 1;
        String str = null;
        int i2 = 0;
        // The loop ends when decodeElementIndex returns -1. Index 0 reads version and any other
        // index throws UnknownFieldException, so input without version leaves str null and the
        // mask 0.
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                i2 |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        // Argument order here is value then mask, the reverse of the mask-first order used by
        // SalaPlyRowSerializer and EsperaRowSerializer.
        return new VersionPermitidaRow(str, i2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VersionPermitidaRow versionPermitidaRow = (VersionPermitidaRow) value;
        Intrinsics.checkNotNullParameter(versionPermitidaRow, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, versionPermitidaRow.version);
        beginStructure.endStructure(descriptor);
    }

    static {
        VersionPermitidaRowSerializer versionPermitidaRowSerializer = new VersionPermitidaRowSerializer();
        INSTANCE = versionPermitidaRowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorMonedero.VersionPermitidaRow", versionPermitidaRowSerializer, 1);
        // false marks version as required, matching the unconditional write in serialize.
        pluginGeneratedSerialDescriptor.addElement("version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
