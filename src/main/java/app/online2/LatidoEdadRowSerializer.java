/*
 * Converts LatidoEdadRow values to and from kotlinx.serialization formats as three required,
 * non-null elements: jugador_id as a string, and indice and edad_seg as ints. The descriptor fixes
 * their indices 0 to 2, which childSerializers, the decode branches and serialize follow. Unlike
 * the other row serializers shown, nothing here is optional. Every element is always written, and
 * the mask of decoded elements goes to the LatidoEdadRow constructor with the values.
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

public final class LatidoEdadRowSerializer implements GeneratedSerializer {
    public static final LatidoEdadRowSerializer INSTANCE = new LatidoEdadRowSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * Plain serializers with no wrapping, matching the non-null decodeStringElement and
     * decodeIntElement calls.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    /**
     * jugadorId, indice and edadSeg start at null, 0 and 0 and keep those values if their element
     * never arrives. Bits 1, 2 and 4 record which elements were read, so a complete record yields
     * seen = 7.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String jugadorId = null;
        int indice = 0;
        int edadSeg = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                jugadorId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                indice = beginStructure.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0 to 2 stops decoding with UnknownFieldException.
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                edadSeg = beginStructure.decodeIntElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the mask, then indice, edadSeg and jugadorId, which differs from
        // element order.
        return new LatidoEdadRow(seen, indice, edadSeg, jugadorId);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all three elements unconditionally, in index order. No default check applies because
     * none of them is optional.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        LatidoEdadRow latidoEdadRow = (LatidoEdadRow) obj;
        Intrinsics.checkNotNullParameter(latidoEdadRow, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String jugadorId = latidoEdadRow.jugadorId;
        int indice = latidoEdadRow.indice;
        int edadSeg = latidoEdadRow.edadSeg;
        beginStructure.encodeStringElement(serialDescriptor, 0, jugadorId);
        beginStructure.encodeIntElement(serialDescriptor, 1, indice);
        beginStructure.encodeIntElement(serialDescriptor, 2, edadSeg);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Passing false to each addElement marks that element as required on input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.LatidoEdadRow", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("jugador_id", false);
        pluginGeneratedSerialDescriptor.addElement("indice", false);
        pluginGeneratedSerialDescriptor.addElement("edad_seg", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
