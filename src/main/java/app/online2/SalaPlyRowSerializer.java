/*
 * Converts SalaPlyRow values to and from a two-element structure: a required string id at index 0
 * and an optional int ply at index 1. Decoding loops over the reported indices, sets bit 1 for id
 * and bit 2 for ply, and passes the mask, ply and id to SalaPlyRow's bitmask constructor. Encoding
 * always writes id and writes ply only under the encoder check. INSTANCE and the descriptor are
 * built once in the static initializer.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SalaPlyRowSerializer implements GeneratedSerializer {
    public static final SalaPlyRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i only drives the loop and becomes 0 at the end marker -1. i2 is the presence mask, and
        // ply keeps 0 when absent, so input holding only id yields mask 1 and ply 0.
        int i = 1;
        int iDecodeIntElement = 0;
        int i2 = 0;
        String strDecodeStringElement = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                strDecodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
                i2 |= 1;
            } else {
                // Any index other than -1, 0 or 1 throws UnknownFieldException, stopping the
                // decode.
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                iDecodeIntElement = beginStructure.decodeIntElement(descriptor, 1);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor);
        return new SalaPlyRow(i2, iDecodeIntElement, strDecodeStringElement);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SalaPlyRow salaPlyRow = (SalaPlyRow) value;
        Intrinsics.checkNotNullParameter(salaPlyRow, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        String id = salaPlyRow.id;
        int ply = salaPlyRow.ply;
        // id is written unconditionally, matching the descriptor, which marks it as not optional.
        beginStructure.encodeStringElement(descriptor, 0, id);
        // ply is written only when defaults are encoded or it is not 0
        if (beginStructure.B(descriptor) || ply != 0) {
            beginStructure.C(1, ply, descriptor);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        SalaPlyRowSerializer salaPlyRowSerializer = new SalaPlyRowSerializer();
        INSTANCE = salaPlyRowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.SalaPlyRow", salaPlyRowSerializer, 2);
        // false marks id as required and true marks ply as optional. The count 2 passed above must
        // match these two addElement calls.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("ply", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
