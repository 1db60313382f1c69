/*
 * Encodes and decodes a basic user row of two required strings, id and username. Unlike the
 * optional-field serializers, serialize always writes both elements with no default check.
 * deserialize gathers whichever elements appear, setting bit 1 for id and bit 2 for username, and
 * passes them to the UsuarioBasicRow constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UsuarioBasicRowSerializer
implements GeneratedSerializer {
    public static final UsuarioBasicRowSerializer INSTANCE = new UsuarioBasicRowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.UsuarioBasicRow", INSTANCE, 2);
        // false marks the element as required rather than optional.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("username", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer for each of the two elements, in element order.
        KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UsuarioBasicRow row = (UsuarioBasicRow)value;
        Intrinsics.checkNotNullParameter((Object)row, "value");
        SerialDescriptor descriptor = UsuarioBasicRowSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both strings are written every time, in element order 0 and then 1.
        composite.encodeStringElement(descriptor, 0, row.id);
        composite.encodeStringElement(descriptor, 1, row.username);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UsuarioBasicRowSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        int decoding = 1;
        int seen = 0;
        String username = null;
        // Reads until decodeElementIndex returns -1; any index other than 0 or 1 throws eg.r_2.
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) throw new eg.r_2(index);
                    username = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                id = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            decoding = 0;
        }
        composite.endStructure(descriptor);
        // The constructor takes id, then seen, then username. Input holding only username gives a
        // null id and seen=2.
        return new UsuarioBasicRow(id, seen, username);
    }
}
