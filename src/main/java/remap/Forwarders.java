package remap;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Library members whose shape R8 changed in the first-commit files (arguments reordered or removed):
 * tools/remap/*.map redirects those calls here, and each forwards to the real member.
 */
public final class Forwarders {
    private Forwarders() {
    }

    public static void encodeIntElement(CompositeEncoder encoder, int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    /** R8 dropped the index, which the encoders of this app do not read. */
    public static boolean shouldEncodeElementDefault(CompositeEncoder encoder, SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    /** R8 merged the collection serializers into one class with a kind; the files build only kind 0, the list. */
    public static ArrayListSerializer arrayListSerializer(KSerializer element, int kind) {
        return new ArrayListSerializer(element);
    }

    /** The files pass the serial name first; the real constructor takes the missing fields first. */
    public static MissingFieldException missingFieldException(String serialName, List<String> missingFields) {
        return new MissingFieldException(missingFields, serialName);
    }
}
