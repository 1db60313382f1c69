/*
 * Writes and reads UsernameRow as a structure with one required string element named username.
 * serialize writes just that element. deserialize loops over the decoder's element indices,
 * accepts only index 0, and passes the collected value and a one-bit mask to UsernameRow, which
 * throws if the element never appeared.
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

public final class UsernameRowSerializer implements GeneratedSerializer {
    public static final UsernameRowSerializer INSTANCE = new UsernameRowSerializer();
    private static final SerialDescriptor descriptor;

    public UsernameRowSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UsernameRow value = (UsernameRow) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.username);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single StringSerializer for element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UsernameRowSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = 0;
        boolean unknownItems_ = true;
        // Stays null when the input has no username; the mask then stays 0 and the constructor
        // rejects the row.
        String username_ = null;
        while (true) {

            if (unknownItems_) {

                int i = input.decodeElementIndex(descriptor);
                if (i == -1) {
                    unknownItems_ = false;
                } else if (i != 0) {
                    // Any index other than 0 or the -1 end signal aborts decoding.
                    throw new UnknownFieldException(i);
                } else {
                    username_ = input.decodeStringElement(descriptor, 0);
                    // A repeated username element overwrites the earlier value and sets the same
                    // bit again.
                    index |= 1;
                }
            } else {
                input.endStructure(descriptor);
                // The value comes first and the mask second, matching UsernameRow's constructor.
                return new UsernameRow(username_, index);
            }
        }

    }

    static {
        // One element, added as non-optional.
        PluginGeneratedSerialDescriptor e1_2Var = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorRanking.UsernameRow", INSTANCE, 1);
        e1_2Var.addElement("username", false);
        descriptor = e1_2Var;
    }

}
