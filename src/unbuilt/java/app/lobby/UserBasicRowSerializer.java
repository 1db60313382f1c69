/*
 * Converts UserBasicRow, a pair of id and username strings, to and from a structured encoding. The
 * static descriptor lists both elements as required. serialize writes both strings by index.
 * deserialize reads them in any order, records which ones arrived in a two-bit mask and passes
 * that mask to the UserBasicRow constructor.
 */
package app.lobby;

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

/**
 * Serializador generado para {@link UserBasicRow}.
 */
public final class UserBasicRowSerializer implements GeneratedSerializer {
    public static final UserBasicRowSerializer instance = new UserBasicRowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Two elements at indexes 0 and 1; the position of each addElement call is the index that
        // serialize and deserialize use.
        final PluginGeneratedSerialDescriptor e1_2 = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.UsuarioBasicRow", UserBasicRowSerializer.instance, 2);
        e1_2.addElement("id", false);
        e1_2.addElement("username", false);
        descriptor = e1_2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserBasicRowSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final UserBasicRow usuarioBasicRow = (UserBasicRow) value;
        Intrinsics.f(usuarioBasicRow, "value");
        final SerialDescriptor descriptor = UserBasicRowSerializer.descriptor;
        final CompositeEncoder actualEncoder = encoder.beginStructure(descriptor);
        actualEncoder.encodeStringElement(descriptor, 0, usuarioBasicRow.id);
        actualEncoder.encodeStringElement(descriptor, 1, usuarioBasicRow.username);
        actualEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in index order.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UserBasicRowSerializer.descriptor;
        final CompositeDecoder actualDecoder = decoder.beginStructure(descriptor);
        // Bit 0x1 marks id and 0x2 marks username. A missing element leaves its string null and
        // its bit clear, so the mask is 0x3 when both arrived and 0x1 when only id did.
        int bitmask = 0;
        String id = null;
        String username = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, 0 reads id and 1 reads username; any other index raises
            // UnknownFieldException.
            final int p = actualDecoder.p(descriptor);
            if (p != -1) {
                if (p == 0) {
                    id = actualDecoder.decodeStringElement(descriptor, 0);
                    bitmask |= 0x1;
                }
                else {
                    if (p != 1) {
                        throw new UnknownFieldException(p);
                    }
                    username = actualDecoder.decodeStringElement(descriptor, 1);
                    bitmask |= 0x2;
                }
            }
            else {
                reading = false;
            }
        }
        actualDecoder.endStructure(descriptor);
        // The argument order is id, mask, username, which is not the element order. No check on
        // the mask is made in this method.
        return new UserBasicRow(id, bitmask, username);
    }
}
